/*
 * Shows a login form, checks the name and password locally, posts them to the server's login
 * endpoint and, on result code 0, stores the returned session and profile data in shared
 * preferences before opening MainActivity. The remember-password checkbox and the two text
 * watchers share userName and userPwd as a snapshot of the last known input. Saved credentials
 * prefill the form, and any edit that no longer matches the snapshot unchecks the box, which
 * blanks the saved password. findViews must run before setListener so the prefill happens before
 * the watchers exist.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.LoginBean;
import com.quaveto.bosshr.util.BaseCallBack;
import com.quaveto.bosshr.util.LogUtils;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SoftKeyBroadManager;
import com.quaveto.bosshr.util.Utils;

import dmax.dialog.SpotsDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

/**
 * 登陆页面
 */

public class LoginActivity extends Activity implements View.OnClickListener {
    private EditText etName;
    private EditText etPwd;
    private CheckBox checkbox;
    private LinearLayout ll;
    private Button login;
    /**
     * Snapshot of the field contents that the text watchers compare against; it is refreshed in
     * findViews, onClick and the checkbox listener.
     */
    private String userName;
    private String userPwd;
    private ImageView imgName;
    private ImageView imgPwd;
    private RelativeLayout logo;
    private RelativeLayout logRel;
    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * Values last read from the shareLoginName and shareLoginPwd preferences, used to prefill the
     * form.
     */
    private String shareUserName;
    private String shatrUserPwd;
    private OkhttpUtils okhttps = new OkhttpUtils();
    private RelativeLayout RootView;
    private SpotsDialog dialog ;

    private void findViews() {
        RootView= (RelativeLayout) findViewById(R.id.activity_main);
        logo = (RelativeLayout) findViewById(R.id.logo);
        logRel = (RelativeLayout) findViewById(R.id.log_rel);
        ll = (LinearLayout) findViewById(R.id.ll);
        imgName = (ImageView) findViewById(R.id.img_name);
        etName = (EditText) findViewById(R.id.et_name);
        imgPwd = (ImageView) findViewById(R.id.img_pwd);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        login = (Button) findViewById(R.id.login);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        // Prefilling happens here, before setListener attaches the watchers, so setting the text
        // cannot uncheck the box.
        shareUserName = Utils.getStringSharedPreference(this, "shareLoginName");
        shatrUserPwd = Utils.getStringSharedPreference(this, "shareLoginPwd");
        etName.setText(shareUserName);
        etPwd.setText(shatrUserPwd);
        // Taking the snapshot from the prefilled fields means the watchers only react once the
        // text differs from the saved values.
        userName = etName.getText().toString();
        userPwd = etPwd.getText().toString();
        dialog = new SpotsDialog(this);
        login.setOnClickListener(this);
    }

    //软键盘开启和关闭的监听
    private SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener=new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            // Hides the logo block while the keyboard is open and shows it again when the keyboard
            // closes.
            logo.setVisibility(View.GONE);
        }

        @Override
        public void onSoftKeyboardClosed() {
            logo.setVisibility(View.VISIBLE);
        }
    };
    //登录的点击事件
    @Override
    public void onClick(View v) {
        // Checks run in the order name, password, then password length; the first failure shows a
        // toast, focuses the field at fault and returns without sending anything.
        if (v == login) {
            userName = etName.getText().toString();
            userPwd = etPwd.getText().toString();
            if ("".equals(userName) || userName == null) {
                Utils.showToast(this, "请输入登录名");
                etName.requestFocus();
                return;//强制返回
            } else if ("".equals(userPwd) || userPwd == null) {
                Utils.showToast(this, "请输入登录密码");
                etPwd.requestFocus();
                return;
            } else if (userPwd.length() > 8 || userPwd.length() < 6) {
                Utils.showToast(this, "密码为6-8位的组合数字，请正确输入");
                etPwd.requestFocus();
                return;
            }
            getData(userName,userPwd);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        findViews();
        setListener();
         // The checkbox listener is already attached, so if this call changes the box's state it
         // fires and rewrites the stored name and password from the prefilled fields; setting an
         // unchanged state fires nothing.
         if(Utils.getStringSharedPreference(LoginActivity.this,"check").equals("true")){
             checkbox.setChecked(true);
         }else{
             checkbox.setChecked(false);
         }
        // The manager watches the root layout and reports keyboard opening and closing to the
        // listener above.
        softKeyBroadManager = new SoftKeyBroadManager(RootView);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);//监听软键盘的开启和关闭
    }
    private void setListener() {
        // Checking saves the current name and password; unchecking keeps the name but blanks the
        // stored password, and that stored pair is what findViews and onResume prefill.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 选择监听，可以处理选择状态下的逻辑
                if(isChecked){
                    userName = etName.getText().toString();
                    userPwd = etPwd.getText().toString();
                    Utils.setStringSharedPreference(LoginActivity.this, "shareLoginName", userName);
                    Utils.setStringSharedPreference(LoginActivity.this, "shareLoginPwd", userPwd);
                }else{
                    userName = etName.getText().toString();
                    Utils.setStringSharedPreference(LoginActivity.this, "shareLoginName", userName);
                    Utils.setStringSharedPreference(LoginActivity.this, "shareLoginPwd", "");
                }
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = s.toString();
                // Any edit that makes the name differ from the snapshot unchecks the box; with
                // snapshot "user01", deleting one character gives "user0", the box unchecks and
                // its listener blanks the stored password.
                if(!userName.equals(name)){
                    checkbox.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = s.toString();
                // The same rule applies to the password field, compared against the password
                // snapshot.
                if(!userPwd.equals(password)){
                    checkbox.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Posts username, password and mobileLogin=true as a form map to BASE_URL plus "login"; the
     * callback stores these final parameters, not the fields, so edits made while the request runs
     * do not change what is saved.
     */
    private void getData(final String userName,final String password) {
        String url = Http.BASE_URL+"login";
        Map<String,String> map = new HashMap<String, String>();
        map.put("username",userName);
        map.put("password",password);
        map.put("mobileLogin","true");
        LogUtils.getParamters(url,map);
        okhttps.postMap(url, map, new BaseCallBack() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On a transport failure the dialog is dismissed and a generic error toast is
                // shown; nothing is stored.
                dialog.dismiss();
                Toast.makeText(LoginActivity.this, "系统异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                Log.e("LoginresultData",response);
                // Gson maps the body onto LoginBean; the session id read is null-guarded so a
                // response without a result object still reaches the result-code check.
                LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                String sessionid = loginBean.getResultobject() != null ? loginBean.getResultobject().getSessionid() : null;
                int resultcode = loginBean.getResultcode();
                String msg = loginBean.getResultmessage();
                long time = System.currentTimeMillis();
                // Only result code 0 counts as success; any other code shows the server's message
                // and stays on this screen.
                if(resultcode==0){
                    List<String> role = loginBean.getResultobject().getRole();
                    List<String> perm = loginBean.getResultobject().getPerm();
                    if(role != null){
                        int size = role.size();
                    }

                    // updateTime is the moment of this login in milliseconds, stored beside the
                    // session id it belongs to.
                    Utils.setStringSharedPreference(LoginActivity.this,"sessionId",sessionid);//保存sessionId
                    Utils.setlongSharedPreference(LoginActivity.this,"updateTime",time);//保存当前时间
                    Utils.setStringSharedPreference(LoginActivity.this,"loginName",userName);
                    Utils.setStringSharedPreference(LoginActivity.this,"password",password);
                    String name = loginBean.getResultobject().getName();
                    Utils.setStringSharedPreference(LoginActivity.this,"name",name);
                    String areaId = loginBean.getResultobject().getAreaId();
                    Utils.setStringSharedPreference(LoginActivity.this,"areaId",areaId);
                    String officeId = loginBean.getResultobject().getOfficeId();
                    Utils.setStringSharedPreference(LoginActivity.this,"officeId",officeId);
                    String mobile = loginBean.getResultobject().getMobile();
                    Utils.setStringSharedPreference(LoginActivity.this,"mobile",mobile);
                    Utils.setDataListSharedPreference(LoginActivity.this,"role",role);
                    Utils.setDataListSharedPreference(LoginActivity.this,"perm",perm);
                    String sex = loginBean.getResultobject().getSex();
                    Utils.setStringSharedPreference(LoginActivity.this,"sex",sex);
                    String path = loginBean.getResultobject().getPhotoUrl();
                    Utils.setStringSharedPreference(LoginActivity.this,"path",path);
                    String id = loginBean.getResultobject().getId();
                    Utils.setStringSharedPreference(LoginActivity.this,"id",id);//用户id
                    // Only the first role is kept as role_string, or null when the list is null or
                    // empty; MainActivity reads it to pick its second tab's fragment.
                    String role_string = (role != null && !role.isEmpty()) ? role.get(0) : null;
                    Utils.setStringSharedPreference(LoginActivity.this,"role_string",role_string);//用户role

                    Utils.setStringSharedPreference(LoginActivity.this,"isAuto","true");//保存isAuto
                    // The remember choice is saved as a string flag that onCreate reads back to
                    // set the box; when the box is unchecked the name is still remembered.
                    if(checkbox.isChecked()){
                        Utils.setStringSharedPreference(LoginActivity.this,"check","true");//保存记住密码
                    }else{
                       Utils.setStringSharedPreference(LoginActivity.this,"check","false");
                       Utils.setStringSharedPreference(LoginActivity.this,"shareLoginName",userName);
                    }
                    // finish() only schedules this activity's teardown, so the push registration
                    // below still runs.
                    Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    // The push tags go into a set, so equal ids collapse: if the area and office
                    // ids are the same, three tags are sent instead of four.
                    Set<String> set=new HashSet<>();
                    String areasId = loginBean.getResultobject().getAreaId();
                    String companyId = loginBean.getResultobject().getCompanyId();
                    String officesId = loginBean.getResultobject().getOfficeId();
                    String id1 = loginBean.getResultobject().getId();
                    String role1 = role_string;
                    set.add(areasId);
                    set.add(companyId);
                    set.add(officesId);
                    set.add(role1);
                    Log.e("我c","getAreaId===="+loginBean.getResultobject().getAreaId());
                    Log.e("我c","getCompanyId===="+loginBean.getResultobject().getCompanyId());
                    Log.e("我c","getOfficeId===="+loginBean.getResultobject().getOfficeId());
                    Log.e("我c","getRole===="+role_string);
                    // JPush gets the user id as alias and the set as tags, both with sequence
                    // number 0.
                    JPushInterface.setAlias(LoginActivity.this,0,id1);
                    JPushInterface.setTags(LoginActivity.this,0,set);

                    Log.e("我c","getId===="+loginBean.getResultobject().getId());
                }else{
                    Utils.showToast(LoginActivity.this,msg);
                }
            }

            @Override
            public void onError(String url, Exception e) {
                dialog.dismiss();
                // getMessage() can return null, so the log call is wrapped to keep an exception
                // without a message from escaping the callback.
                try {
                    Log.e("result",e.getMessage().toString());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void BeforeCallBack() {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refilling on each resume goes through the text watchers: if the stored values differ
        // from the snapshot the box is unchecked, otherwise it is left alone.
        shareUserName = Utils.getStringSharedPreference(this, "shareLoginName");
        shatrUserPwd = Utils.getStringSharedPreference(this, "shareLoginPwd");
        etName.setText(shareUserName);
        etPwd.setText(shatrUserPwd);

    }
}
