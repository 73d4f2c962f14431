/*
 * Shows one retirement approval record and its attachments. init asks getTokenUtils for a session
 * id with the stored "updateTime" and the current time; the result comes back through handler,
 * which builds url and starts GetListNotice. That task posts the "id" from the launching intent,
 * parses an OfficalBean, and on result code 0 fills two text fields, saves the record id and lists
 * the attachments. Tapping an attachment opens images in ImagShowActivity and other files in
 * TbsActivity once storage permission is granted; the title icon opens DoubleInfoActivity with the
 * saved record id.
 */
package com.quaveto.bosshr.activity_add;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.WordAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.OfficalBean;
import com.quaveto.bosshr.util.DownloadUtil;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class OfficalInfoActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.w)
    CardView w;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    WordAdapter wordAdapter;
    /**
     * Set only inside handler, and read by GetListNotice, so the task must not run before a
     * session message arrives.
     */
    private String url="";
    private TbsReaderView mTbsReaderView;
    private RelativeLayout relativeLayout;
    private String BASE_PATH = Environment.getExternalStorageDirectory().toString() + "/00文件存储/";
    private String docName = "";
    /**
     * Stays empty until a successful response; tapping the title icon earlier sends an empty id to
     * DoubleInfoActivity.
     */
    private String id="";
    private Loading_view loading;
    private long startTime;
    private long endTime;
    /**
     * Created as a field of the activity, so messages are handled on the main thread, where
     * starting an AsyncTask is permitted.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data=msg.getData();
            // The "id" entry carries the session id used to build the request url.
            String sessionid= data.getString("id");
            data.getString("type");
            // For a session "abc" the url is BASE_URL +
            // "getRetirementApprovalShow;JSESSIONID=abc", putting the session in the path rather
            // than a cookie.
            url=Http.BASE_URL+"getRetirementApprovalShow"+";JSESSIONID="+sessionid;
            // Each message starts a new task instance, as an AsyncTask can be executed only once.
            new GetListNotice().execute();
        }
    };

    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }
    @OnClick(R.id.btn_submit)
    void btnSubmit() {
        Intent intent = new Intent(mContext, TbsActivity.class);
        startActivity(intent);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Shown in GetListNotice.onPreExecute and dismissed in onPostExecute, so it covers the
        // whole request.
        loading=new Loading_view(mContext,R.style.CustomDialog);
        getTypeData("getRetirementApprovalShow");
        tvTitle.setText("退休批文");
        ivDate.setImageResource(R.drawable.warning_bar_icon);
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,DoubleInfoActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        // The reader view fills the tbsView container; displayFile opens documents in it and
        // onDestroy stops it.
        mTbsReaderView=new TbsReaderView(this, this);
        relativeLayout = (RelativeLayout) this.findViewById(R.id.tbsView);
        relativeLayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the attachment's url to check its last four characters, e.g. for "x/a.pdf"
                // (length 7) substring(3,7) gives ".pdf".
                String path=wordAdapter.getItem(position).getAttaUrl();
                int length=wordAdapter.getItem(position).getAttaUrl().length();
                Log.e("截取长度",path.substring(length-4,length));
                // Images open in the image viewer, everything else in the document reader
                if(!(wordAdapter.getItem(position).getAttaUrl().substring(length-4,length).equals(".jpg"))&&!(wordAdapter.getItem(position).getAttaUrl().substring(length-4,length).equals(".png"))&&!(wordAdapter.getItem(position).getAttaUrl().endsWith(".jpeg"))){
                    // Non-image attachments need both storage permissions before the document
                    // screen opens.
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (!EasyPermissions.hasPermissions(OfficalInfoActivity.this, perms)) {
                        // When permission is missing the file is not opened here; the user has to
                        // tap the row again after granting it.
                        EasyPermissions.requestPermissions(OfficalInfoActivity.this, "需要访问手机存储权限！", 10086, perms);
                    } else {
                        Intent web = new Intent(mContext, TbsActivity.class);
                        web.putExtra("path", wordAdapter.getItem(position).getAttaUrl());
                        startActivity(web);
                    }
                }else {
                    // Images skip the permission check and go straight to the image viewer with
                    // the raw url.
                    Intent web = new Intent(mContext, ImagShowActivity.class);
                    web.putExtra("path", wordAdapter.getItem(position).getAttaUrl());
                    startActivity(web);
                }
            }
        });
    }
    /**
     * Time window from the stored "updateTime" to now; the session result arrives later through
     * handler, not as a return value.
     */
    private void getTypeData(String type) {
        startTime= Utils.getlongSharedPreference(mContext,"updateTime");
        endTime=System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, type);
    }
    /**
     * Downloads into the "Beikedownload" location and hands the saved file to displayFile;
     * failures only show a toast.
     */
    private void downFile(String urls){
        DownloadUtil.get().download(urls, "Beikedownload", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.e("文件路径",file.getAbsolutePath());
                displayFile(file.getAbsolutePath());
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                Utils.showToast(OfficalInfoActivity.this, "下载失败");
            }
        });
    }
    /**
     * The reader opens the file only if preOpen accepts its extension, so an unsupported or
     * missing extension leaves the view empty.
     */
    private void displayFile(String path) {
        Bundle bundle = new Bundle();
        Log.e("展示文件",path);
        bundle.putString("filePath", path);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath() + "腾讯文件TBS");
        boolean result = mTbsReaderView.preOpen(getFileType(path), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }
    }
    /**
     * Returns the text after the last dot, e.g. "docx" for "a.docx"; with no dot lastIndexOf is
     * -1, so the whole string is returned.
     */
    private String parseFormat(String fileUrl) {
        return fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_offical_info;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader view so it releases the file it had open.
        mTbsReaderView.onStop();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
    /**
     * Returns "" for a null or empty path or one with no dot; otherwise the text after the last
     * dot, e.g. "pdf" for "a.b.pdf".
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Log.d("print","paramString---->null");
            return str;
        }
        Log.d("print","paramString:"+paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print","i <= -1");
            return str;
        }

        str = paramString.substring(i + 1);
        Log.d("print","paramString.substring(i + 1)------>"+str);
        return str;
    }
    /**
     * Runs the detail request off the main thread and applies the parsed result to the views on
     * it.
     */
    class GetListNotice extends AsyncTask<String,Void,OfficalBean>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected OfficalBean doInBackground(String... urls) {
            String response;
            try {
                // Form fields are mobileLogin=true and the record id passed in by the launching
                // screen.
                response=SingleOkHttpUtils.okSyncPost(OfficalInfoActivity.this,url,"mobileLogin","true","id",getIntent().getStringExtra("id"));
                Log.e("退休批文详情",response);
            }catch (Exception e){
                e.printStackTrace();
                // Returning null makes onPostExecute only dismiss the dialog, leaving the screen
                // unfilled.
                SingleOkHttpUtils.httpException(e,OfficalInfoActivity.this);
                return null;
            }
            return FastJsonTools.getBean(response,OfficalBean.class);
        }

        @Override
        protected void onPostExecute(OfficalBean officalBean) {
            loading.dismiss();
            // Only result code 0 with a non-null result object updates the screen and id; any
            // other response leaves them as they were.
            if(officalBean!=null){
                if(officalBean.getResultcode() == 0){
                    if(officalBean.getResultobject()!=null){
                        tv1.setText(officalBean.getResultobject().getRetirementApprovalType());
                        tv2.setText(officalBean.getResultobject().getFileCode());
                        id=officalBean.getResultobject().getId();
                        wordAdapter=new WordAdapter(mContext, officalBean.getResultobject().getAttachment());
                        listView.setAdapter(wordAdapter);
                    }
                }

            }
        }
    }
}
