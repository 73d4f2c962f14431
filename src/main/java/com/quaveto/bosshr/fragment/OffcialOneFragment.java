/*
 * Lists the retirement approval documents of one approval type, which subclasses choose by
 * overriding tab(). lazyloadData wires row clicks and calls getTypeData, which asks getSessionIds
 * for a session id; the reply reaches handler, which builds url and starts GetListNotice. That
 * task posts type and fileCode on a background thread and fills the list in onPostExecute. The url
 * and fileCode fields are shared between these steps, and Event changes fileCode and runs the same
 * chain again.
 */
package com.quaveto.bosshr.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity_add.OfficalInfoActivity;
import com.quaveto.bosshr.adapter.OfficalListAdapter;
import com.quaveto.bosshr.base.BaseViewPageFragment;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.bean.OfficalListBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First tab of the retirement approvals (正常退休): the approval documents of its type from
 * getRetirementApprovalList, loaded when the tab is first shown and filtered by the file number of
 * an "ok_finish" event tagged with its tab index. A row opens OfficalInfoActivity.
 */
public class OffcialOneFragment extends BaseViewPageFragment {
    private ListView listView;
    private OfficalListAdapter adapter;
    private Loading_view loading;
    /**
     * Starts empty, so the first load sends an empty fileCode. Event replaces it, and the new
     * value stays for every later load of this tab.
     */
    private String fileCode = "";
    /**
     * Rebuilt by handler before each task starts. The task reads it on its background thread.
     */
    private String url = "";

    /** Index of this tab; the approval type it lists is the index plus one. */
    protected int tab() {
        return 0;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.file_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created once and reused by every GetListNotice. It is shown in onPreExecute and
        // dismissed in onPostExecute, including when the task returns null.
        loading = new Loading_view(mContext, R.style.CustomDialog);
        // Registered here and unregistered in onDestroyView. An event that arrives before
        // lazyloadData still reloads, but onPostExecute drops the result while listView is null.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyloadData() {
        // listView stays null until this runs, which is why onPostExecute checks it.
        listView = (ListView) getView().findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), OfficalInfoActivity.class);
                // adapter is set before any row exists, because rows only appear after
                // onPostExecute installs it.
                intent.putExtra("id", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        getTypeData();
    }

    private void getTypeData() {
        // The handler below receives the session id under "id" in the message data.
        getTokenUtils.getSessionIds(mContext, Utils.getlongSharedPreference(mContext, "updateTime"),
                System.currentTimeMillis(), handler, "getRetirementApprovalList");
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment. Each
     * message it gets starts a new GetListNotice.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session travels as a path parameter. For example, id "abc" gives BASE_URL +
            // "getRetirementApprovalList;JSESSIONID=abc".
            url = Http.BASE_URL + "getRetirementApprovalList;JSESSIONID=" + msg.getData().getString("id");
            new GetListNotice().execute();
        }
    };

    class GetListNotice extends AsyncTask<String, Void, OfficalListBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected OfficalListBean doInBackground(String... params) {
            String result;
            try {
                // The type sent is the tab index plus one: tab 0 sends "1" and tab 2 sends "3".
                // fileCode is sent as it stands, even when empty.
                result = SingleOkHttpUtils.okSyncPost(mContext, url, "mobileLogin", "true",
                        "type", String.valueOf(tab() + 1), "fileCode", fileCode);
                Log.e("退休批文列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                // httpException reports the error. Returning null makes onPostExecute only dismiss
                // the dialog and keep the old rows.
                SingleOkHttpUtils.httpException(e, mContext);
                return null;
            }
            return FastJsonTools.getBean(result, OfficalListBean.class);
        }

        @Override
        protected void onPostExecute(OfficalListBean o) {
            loading.dismiss();
            // resultcode is compared as an int here. A null bean, a non-zero code or a list not
            // yet found leaves the list unchanged.
            if (o != null && o.getResultcode() == 0 && listView != null) {
                if (o.getResultobject() != null) {
                    adapter = new OfficalListAdapter(mContext, o.getResultobject());
                    listView.setAdapter(adapter);
                } else {
                    // Clears the previous rows, so a filter that matches nothing does not leave
                    // the old result on screen.
                    listView.setAdapter(null);
                    ToastUtils.shortToast(mContext, "暂无数据");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent event) {
        // The tag must equal this tab's index as text, for example "1" for OffcialTwoFragment.
        // Events for other tabs are ignored, so each tab keeps its own filter.
        if ("ok_finish".equals(event.getName()) && String.valueOf(tab()).equals(event.getTag())) {
            fileCode = event.getMessage();
            getTypeData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
