/*
 * Shows one title document with its attachments. init wires the back and list clicks, then asks
 * getTokenUtils for a session id. handler builds the getTitleDocumentDetail URL and starts
 * GetListNotice, which posts the document id and type from the extras tdid and isf in the
 * background. On success it writes five fields into the views listed in ids and gives the
 * attachment list to a new WordAdapter. Tapping an attachment picks a viewer from the file's
 * extension.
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

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.WordAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.ProFileInfoBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

/**
 * One title document (extras "tdid" and its type "isf"), read from getTitleDocumentDetail: title,
 * file number, sending unit, date and text, and its attachments (a picture opens
 * ImagShowActivity, a document TbsActivity).
 */
public class ProFileInfoActivity extends BaseActivity {
    /**
     * Paired by index with the values array in onPostExecute: title, file number, sending unit,
     * send date and content.
     */
    private int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5};
    private ListView listView;
    /**
     * Null until a good reply arrives; the list has no rows to click before then.
     */
    private WordAdapter wordAdapter;
    private Loading_view loading;
    private String url = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pro_file_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("文件详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loading = new Loading_view(mContext, R.style.CustomDialog);
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = wordAdapter.getItem(position).getAttaUrl();
                // The suffix check is case sensitive. "a.png" opens ImagShowActivity, while
                // "a.PNG" or "a.docx" goes to TbsActivity.
                boolean image = path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg");
                Intent intent = new Intent(mContext, image ? ImagShowActivity.class : TbsActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }
        });
        getTokenUtils.getSessionIds(mContext, Utils.getlongSharedPreference(mContext, "updateTime"),
                System.currentTimeMillis(), handler, "getTitleDocumentDetail");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session id travels as a path parameter, as in the other detail screens.
            url = Http.BASE_URL + "getTitleDocumentDetail;JSESSIONID=" + msg.getData().getString("id");
            new GetListNotice().execute();
        }
    };

    class GetListNotice extends AsyncTask<String, Void, ProFileInfoBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected ProFileInfoBean doInBackground(String... strings) {
            String data;
            try {
                // Three form pairs: mobileLogin, the document id and its type, each taken from the
                // extras at request time.
                data = SingleOkHttpUtils.okSyncPost(ProFileInfoActivity.this, url, "mobileLogin", "true",
                        "id", getIntent().getStringExtra("tdid"),
                        "titleDocumentType", getIntent().getStringExtra("isf"));
                Log.e("职称文件详情", data);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ProFileInfoActivity.this);
                // With null, onPostExecute only closes the loading dialog.
                return null;
            }
            return FastJsonTools.getBean(data, ProFileInfoBean.class);
        }

        @Override
        protected void onPostExecute(ProFileInfoBean bean) {
            loading.dismiss();
            if (bean != null && bean.getResultcode() == 0 && bean.getResultobject() != null) {
                ProFileInfoBean.ResultobjectBean o = bean.getResultobject();
                // Five values, matched to ids by index. Both arrays must keep the same length, or
                // the loop reads past values.
                String[] values = {o.getTitle(), o.getFileNumber(), o.getSendUnit(), o.getSendDate(), o.getContent()};
                for (int i = 0; i < ids.length; i++) {
                    ((TextView) findViewById(ids[i])).setText(values[i]);
                }
                // A new adapter is made for each reply instead of updating the old one.
                wordAdapter = new WordAdapter(mContext, o.getAttachment());
                listView.setAdapter(wordAdapter);
            }
        }
    }
}
