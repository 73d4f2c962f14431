/*
 * Hosts three tabs switched by a RadioGroup and, alongside them, checks the server for a newer app
 * version. On create it fills a list of three fragments, with the middle one chosen by the
 * role_string preference that LoginActivity stores, and shows an initial service fragment. It then
 * asks getTokenUtils for a session id, which arrives through the Handler; the Handler builds the
 * version URL and starts GetAuthMessage. Its result may show an optional or forced update dialog,
 * and accepting it requests storage permission and then starts UpdateService with the download
 * URL. Back must be pressed twice within two seconds to exit.
 */
package com.quaveto.bosshr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseFragment;
import com.quaveto.bosshr.bean.UpdateBean;
import com.quaveto.bosshr.fragment.SocialCenterFragment;
import com.quaveto.bosshr.fragment.SocialManagerFragment2New;
import com.quaveto.bosshr.fragment.SocialManagerFragmentNew;
import com.quaveto.bosshr.fragment.SocialServiceFragment;
import com.quaveto.bosshr.intfance.OnPermissionListener;
import com.quaveto.bosshr.intfance.OnVerisionUpdateListener;
import com.quaveto.bosshr.service.UpdateService;
import com.quaveto.bosshr.util.BosseUtils;
import com.quaveto.bosshr.util.DialogV7Utils;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.ImageEvent;
import com.quaveto.bosshr.util.PerMissionUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends FragmentActivity implements OnVerisionUpdateListener {



    private  RadioGroup radioGroup ;
    private List<BaseFragment> mFraments;
    private OnVerisionUpdateListener onVerisionUpdateListener;
    /**
     * Nothing in this class writes startTime, so getTypeData passes its default of 0.
     */
    private long startTime;
    private long endTime;
    private String url;
    AlertDialog versionDialog;

    /**
     * Expects msg.obj to be the session id and appends it as a JSESSIONID path parameter, so id
     * "abc" gives BASE_URL + "getAandroidVersion;JSESSIONID=abc"; the version check then starts
     * from this handler's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String  sessionId = (String) msg.obj;//SessionId
            url = Http.BASE_URL + "getAandroidVersion;JSESSIONID="+sessionId;
            new GetAuthMessage().execute();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run before setListener, which uses radioGroup and the fragment list.
        initView();
        setListener();
        getTypeData();
    }

    private void setListener() {
        // The default button is checked before the listener is attached, so no fragment switch
        // fires for it; initView has already shown the first fragment.
        radioGroup.check(R.id.socialService);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to list positions 0, 1 and 2, matching the order in which
                // initFraments adds the fragments.
                switch (checkedId) {
                    case R.id.socialService:
                        changeFragment(getFragment(0));
                        break;
                    case R.id.socialManager:
                        changeFragment(getFragment(1));
                        break;
                    case R.id.socialCenter:
                        changeFragment(getFragment(2));
                        break;
                }
            }
        });
    }

    /**
     * Each switch replaces the container's fragment and pushes the transaction onto the back
     * stack.
     */
    private void changeFragment(Fragment fragment) {//和rg联动，切换到radio选中的fragment
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        ft.replace(R.id.main_fragment,fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Returns the cached instance, so going back to a tab reuses the same fragment object; it
     * returns null only if the list was never built.
     */
    private BaseFragment getFragment(int position) {
        if(mFraments!=null){
            return mFraments.get(position);
        }else{
            return null;
        }
    }
    private void getTypeData() {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionId(MainActivity.this,startTime,endTime,handler);
    }



    //初始化控件
    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        initFraments();//初始化fragment集合
        // This shows a new SocialServiceFragment, separate from the one cached at position 0, so
        // selecting the first tab later swaps in the cached instance.
        changeFragment(new SocialServiceFragment());//开始时候暂时显示的fragment
    }

    //初始化fragments对象字节保存fragment对象的引用，方便随时使用fragment对象
    private void initFraments() {
        mFraments=new ArrayList<BaseFragment>();//新建一个list集合，以便存储引用
        mFraments.add(new SocialServiceFragment());
        String s = Utils.getStringSharedPreference(MainActivity.this, "role_string");
        // Position 1 depends on the role saved at login: exactly "direct" gives
        // SocialManagerFragmentNew, and any other value gives SocialManagerFragment2New.
        if(s.equals("direct")){

                mFraments.add(new SocialManagerFragmentNew());

        }else{
                mFraments.add(new SocialManagerFragment2New());
        }
        mFraments.add(new SocialCenterFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The time of the previous press is kept in shared preferences, so it survives
            // restarts.
            long shareTime = Utils.getlongSharedPreference(this, "finisTime");
            long currentTimeMillis = System.currentTimeMillis();

            // Integer division truncates: presses 1999 ms apart give 1 and exit, while presses
            // 2000 ms apart give 2 and only show the toast.
            long secondsTime = (currentTimeMillis-shareTime)/1000; //如果两次按返回键

            if(secondsTime<2){
                finish();//时间在2秒以内，就执行退出操作
                overridePendingTransition(R.anim.push_in,R.anim.push_out);//退出动画
            }else{
                Utils.showToast(this,"再按一次退出");// //如果大于2秒，就不执行退出操作，并且重新把当前按返回键的时间记下来
                Utils.setlongSharedPreference(this, "finisTime",currentTimeMillis);
            }
            // super.onKeyDown is skipped for the back key, so this branch alone decides what a
            // back press does.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //版本更新监听
        @Override
    public void onVerisionUpdateListener(UpdateBean updateBean) {

    }
    /**
     * Kept as a field because onRequestPermissionsResult has no URL of its own and must download
     * the URL of the update last offered.
     */
    private String downLoadUrl ="";
    class GetAuthMessage extends AsyncTask<String, Void, UpdateBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected UpdateBean doInBackground(String... params) {
            UpdateBean updateBean = null;
            String doInBackground = null;
            try {
                // Runs off the UI thread and posts mobileLogin=true synchronously to the URL the
                // handler built; on any exception httpException is called and null is returned,
                // which onPostExecute ignores.
                doInBackground = SingleOkHttpUtils.okSyncPost(MainActivity.this, url, "mobileLogin", "true");
                Log.e("版本更新", doInBackground);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e,MainActivity.this);
                return null;
            }
            updateBean = FastJsonTools.getBean(doInBackground, UpdateBean.class);
            return updateBean;
        }
        @Override
        protected void onPostExecute(final UpdateBean result) {
            // An update is offered only when the result code is "0", a result object exists and
            // BosseUtils.isUpdate returns true for the server version and the installed version.
            if(result!=null){
                if(result.getResultcode().equals("0")){
                    if(result.getResultobject()!=null){
                        //检查更新，和新版本对比
                        if(result!=null&&result.getResultcode().equals("0")){
                            try {
                                Log.e("版本",result.getResultobject().getVersion()+"\n"+BosseUtils.getVersion(MainActivity.this));
                                boolean update = BosseUtils.isUpdate(result.getResultobject().getVersion(), BosseUtils.getVersion(MainActivity.this));
                                if (update) {
                                    downLoadUrl = result.getResultobject().getUrl();
                                    // A sticky event with id 2 is posted before the dialog, so
                                    // subscribers that register later still receive it.
                                    EventBus.getDefault().postSticky(new ImageEvent().setId(2));
                                    // forceUpdate "0" builds the normal dialog and "1" the forced
                                    // one; any other value shows no dialog. Both dialogs' buttons
                                    // go through checkStoragePerm.
                                    if(result.getResultobject().getForceUpdate().equals("0")){//不强制
                                        versionDialog = DialogV7Utils.updateNormalDialog(MainActivity.this, result.getResultobject().getRemarks(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                checkStoragePerm(result.getResultobject().getUrl());
                                            }
                                        });
                                    }else if(result.getResultobject().getForceUpdate().equals("1")){//强制更新
                                        versionDialog  = DialogV7Utils.updateForceDialog(MainActivity.this, result.getResultobject().getRemarks(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                checkStoragePerm(result.getResultobject().getUrl());
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while comparing versions or building a dialog,
                                // such as a null version field, is printed and the check ends
                                // quietly.
                                e.printStackTrace();
                            }

                        }
                    }

                }
            }
        }
    }
    //检查应用读取权限
    private void checkStoragePerm(final String url){
        // On the success callback the download starts at once; the answer to a system permission
        // prompt is handled in onRequestPermissionsResult, which uses downLoadUrl.
        PerMissionUtils.applyStoragePermission(MainActivity.this, new OnPermissionListener() {
            @Override
            public void onPermissionSucessListener() {
                toDownItent(url);
            }
        });
    }
    //存储权限申请的结果：允许后开始下载
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for PERMISSION_STORAGE_REQUEST with a non-empty result starts the download;
        // a denial does nothing.
        if (requestCode == PerMissionUtils.PERMISSION_STORAGE_REQUEST && grantResults.length > 0
                && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            toDownItent(downLoadUrl);
        }
    }
    private void toDownItent(String  url) {
        // UpdateService receives the app name and the download URL as the app_name and downurl
        // extras.
        Intent intent=new Intent(this, UpdateService.class);
        intent.putExtra("app_name", "人社局");//发送名字
        intent.putExtra("downurl", url);//发送下载地址
        startService(intent);
    }

}
