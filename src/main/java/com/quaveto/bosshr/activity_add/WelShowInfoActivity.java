/*
 * Shows one public-welfare job application: company name, type, content, remarks and a list of
 * attachments, fetched from the server by the id passed in the launching intent. Loading follows
 * the same chain as the list screen: getTypeData requests a session id with the handler, and the
 * handler builds the detail URL and starts GetListNotice. That task posts the id on a background
 * thread and fills the views on the UI thread. Tapping an attachment opens an image in
 * ImagShowActivity and any other file in TbsActivity, once storage permission is held.
 */
package com.quaveto.bosshr.activity_add;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.WelShowAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WelInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 公益性岗位申请详情
 */
public class WelShowInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_nei)
    TextView tvNei;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.beizhu)
    TextView beizhu;
    WelShowAdapter adapter;
    private Loading_view loading;
    private long startTime;
    private long endTime;
    private String url = "";

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_wel_show_info;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("单位详情");
        // The loading dialog is created before getTypeData so that the task's onPreExecute can
        // show it.
        loading = new Loading_view(mContext, R.style.CustomDialog);
        getTypeData("getCompanyPublicApplyDetail");
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extension is read as the last four characters of the attachment URL, so
                // ".../a.png" gives ".png"; ".jpeg" has five characters, so it is checked with
                // endsWith instead.
                int lenth = adapter.getItem(position).getAttaUrl().length();
                String src = adapter.getItem(position).getAttaUrl();
                Log.e("截取长度", src.substring(lenth - 4, lenth));
                if (adapter.getItem(position).getAttaUrl().substring(lenth - 4, lenth).equals(".jpg") || adapter.getItem(position).getAttaUrl().substring(lenth - 4, lenth).equals(".png") || src.endsWith(".jpeg")) {
                    Intent intent = new Intent(mContext, ImagShowActivity.class);
                    intent.putExtra("path", adapter.getItem(position).getAttaUrl());
                    startActivity(intent);
                } else {
                    // Without both storage permissions, the tap only triggers the request with
                    // code 10086 and nothing opens; the user must tap the attachment again after
                    // granting.
                    String[] perms = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (!EasyPermissions.hasPermissions(WelShowInfoActivity.this, perms)) {
                        EasyPermissions.requestPermissions(WelShowInfoActivity.this, "需要访问手机存储权限！", 10086, perms);
                    } else {
                        Intent intent = new Intent(mContext, TbsActivity.class);
                        intent.putExtra("path", adapter.getItem(position).getAttaUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Makes the same session-id request as the list screen, with a window from the stored
     * "updateTime" value to now.
     */
    private void getTypeData(String name) {
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, name);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            bundle.getString("type");
            // The endpoint name is fixed here, so the name argument of getTypeData never reaches
            // the URL.
            url = Http.BASE_URL + "getCompanyPublicApplyDetail" + ";JSESSIONID=" + sessionId;
            new GetListNotice().execute();

        }
    };

    class GetListNotice extends AsyncTask<String, Void, WelInfoBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected WelInfoBean doInBackground(String... strings) {
            String data = null;
            try {
                data = SingleOkHttpUtils.okSyncPost(WelShowInfoActivity.this, url, "mobileLogin", "true",
                        "id", getIntent().getStringExtra("id"));
                Log.e("公益性岗位详情", data);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, WelShowInfoActivity.this);
                // A failed request yields null, which leaves the detail views as they were and
                // only dismisses the loading dialog.
                return null;
            }
            return FastJsonTools.getBean(data, WelInfoBean.class);
        }

        @Override
        protected void onPostExecute(WelInfoBean bean) {
            loading.dismiss();
            if (bean != null) {
                if (bean.getResultcode() == 0) {
                    if (bean.getResultobject() != null) {
                        tvName.setText(bean.getResultobject().getCompanyName());
                        tvType.setText(bean.getResultobject().getType());
                        tvNei.setText(bean.getResultobject().getContent());
                        beizhu.setText(bean.getResultobject().getRemarks());
                        // Without attachments no adapter is set, so adapter stays null and the
                        // list shows no rows to tap.
                        if(bean.getResultobject().getAttachment()!=null) {
                            adapter = new WelShowAdapter(mContext, bean.getResultobject().getAttachment());
                            listview.setAdapter(adapter);
                        }
                    }
                }
            }
        }
    }
}
