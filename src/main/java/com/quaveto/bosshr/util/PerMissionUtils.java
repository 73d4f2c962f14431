/*
 * Checks whether the app holds one Android runtime permission and either reports success at once
 * through an OnPermissionListener or asks the system to show its prompt. Each apply method pairs a
 * manifest permission with one of the request-code constants and passes them to
 * appCommonPermission for an Activity or appFragmentCommonPermission for a Fragment. When a prompt
 * is shown, the listener is not called here: the user's choice arrives in the host's
 * onRequestPermissionsResult with the request code. appDetailSettingIntent separately offers a
 * dialog leading to the app's system settings page.
 */
package com.quaveto.bosshr.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.quaveto.bosshr.intfance.OnPermissionListener;

public class PerMissionUtils {
    /**
     * Each code is distinct, so the host's onRequestPermissionsResult can tell which request a
     * result belongs to.
     */
    public static final int PERMISSION_ALBM_REQUEST = 10010;
    public static final int PERMISSION_CALL_PHONE_REQUEST = 10011;
    public static final int PERMISSION_AUDIO_REQUEST = 10012;
    public static final int PERMISSION_CAMERA_REQUEST = 10013;
    public static final int PERMISSION_LOCATION_REQUEST = 10014;
    public static final int PERMISSION_STORAGE_REQUEST = 10015;
    /**
     *
     * 申请相册权限
     */
    public static void applyAlumPermission(Activity context, OnPermissionListener onPermissionListener) {
        // Album access asks for the same storage permission as applyStoragePermission, but with
        // its own request code so the two results can be handled differently.
        String permissionStr = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        appCommonPermission(context, onPermissionListener, permissionStr, PERMISSION_ALBM_REQUEST);
    }
    /**
     *
     * 申请存储权限
     *
     */
    public static void applyStoragePermission(Activity context, OnPermissionListener onPermissionListener) {
        String permissionStr = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        appCommonPermission(context, onPermissionListener, permissionStr, PERMISSION_STORAGE_REQUEST);
    }
    /**
     *
     * 申请打电话权限
     *
     */
    public static void applyCallPhonePermission(Activity context, OnPermissionListener onPermissionListener) {
        String permissionStr = Manifest.permission.CALL_PHONE;
        appCommonPermission(context, onPermissionListener, permissionStr, PERMISSION_CALL_PHONE_REQUEST);
    }
    /*
    * 麦克风权限
    * */
    public static void applyAudioPermission(Activity context, OnPermissionListener onPermissionListener) {
        String permissionStr = Manifest.permission.RECORD_AUDIO;
        appCommonPermission(context, onPermissionListener, permissionStr, PERMISSION_AUDIO_REQUEST);
    }
    /*
   * 相机权限
   * */
    public static void applyCameraPermission(Activity context, OnPermissionListener onPermissionListener) {
        String permissionStr = Manifest.permission.CAMERA;
        appCommonPermission(context, onPermissionListener, permissionStr, PERMISSION_CAMERA_REQUEST);
    }
    /*
     * 地理位置权限
     * */
    public static void applyLocationPermission(Activity context, OnPermissionListener onPermissionListener) {
        String permissionStr = Manifest.permission.ACCESS_FINE_LOCATION;
        appCommonPermission(context, onPermissionListener, permissionStr, PERMISSION_LOCATION_REQUEST);
    }
    /*
   * 公共方法
   * 申请权限成功之后调用
   * */
    private static void onPermissionSucess(OnPermissionListener onPermissionListener){
        // A null listener is allowed; the granted case then does nothing.
        if (onPermissionListener != null){
            onPermissionListener.onPermissionSucessListener();
        }
    }
    /*
   * 公共方法
   * 申请权限失败之后调用
   * */
    private static void onPermissionFail(OnPermissionListener onPermissionListener){
    }

    /**
     * 跳转到当前应用的设置界面
     */
    public static void appDetailSettingIntent(final Activity context, String msg) {
        // Settings open only after the user confirms in the dialog built by DialogV7Utils with the
        // given message.
        DialogV7Utils.showDialog(context, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // NEW_TASK lets the settings screen open as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI for this app, so the settings page opens on this app's
                // details rather than a general list.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }
        });
    }

    /**
     *
     * 申请取Activity 相应的权限
     *
     */
    public static void appCommonPermission(Activity context, OnPermissionListener onPermissionListener, String permission, int requestCode) {
        // Only a single permission is checked and requested per call.
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(context, permission);
        // When the permission is missing, the request is sent and the method returns without
        // calling the listener; the outcome comes later through the Activity's result callback.
        if (checkCallPhonePermission != (PackageManager.PERMISSION_GRANTED)) {
            //申请权限
            ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
            return;
        } else {
            // Already granted, so the listener runs synchronously within this call.
            onPermissionSucess(onPermissionListener);
            //已经获得授权
        }


    }


    /**
     *
     * 申请取Fragment 相应的权限
     *
     */
    public static void appFragmentCommonPermission(Fragment fragment, Context context, OnPermissionListener onPermissionListener, String permission, int requestCode) {
        // The context is used only for the permission check; the request itself goes through the
        // fragment.
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(context, permission);
        // Requesting through the fragment delivers the result to the fragment's own
        // onRequestPermissionsResult instead of the Activity's.
        if (checkCallPhonePermission != (PackageManager.PERMISSION_GRANTED)) {
            //申请权限
            fragment.requestPermissions( new String[]{permission}, requestCode);
            return;
        } else {
            onPermissionSucess(onPermissionListener);
            //已经获得授权
        }


    }

    /**
     *
     * Fragment 申请存储权限
     *
     */
    public static void applyFragmentStoragePermission(Fragment fragment, Context context, OnPermissionListener onPermissionListener) {
        // Fragment counterpart of applyStoragePermission, sharing the same storage request code.
        String permissionStr = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        appFragmentCommonPermission(fragment, context, onPermissionListener, permissionStr, PERMISSION_STORAGE_REQUEST);
    }

}
