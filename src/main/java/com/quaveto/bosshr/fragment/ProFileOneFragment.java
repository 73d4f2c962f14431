/*
 * Shows the title documents for receive type "0" in a ListView, fetched from the server once a
 * session id has been obtained. init creates the loading dialog, registers for EventBus events and
 * calls getTypeData, which passes the stored "updateTime", the current time and the handler to
 * getTokenUtils.getSessionIds. The handler builds the request url from the session id it receives
 * and starts GetListNotice, which posts the form in the background and fills the list from the
 * parsed ProFileBean. An "ok_finish" event with tag "0" stores a file-number filter and runs the
 * same chain again, and tapping a row opens ProFileInfoActivity for that document.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity_add.ProFileInfoActivity;
import com.quaveto.bosshr.adapter.ProFileAdapter;
import com.quaveto.bosshr.base.BaseViewPageFragment;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.bean.ProFileBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProFileOneFragment extends BaseViewPageFragment {

    /**
     * Replaced on each successful load and null before the first one; the click listener reads
     * rows from it.
     */
    ProFileAdapter adapter;
    @BindView(R.id.listView)
    ListView listView;

    private Loading_view loading;
    private long startTime;
    private long endTime;
    Unbinder unbinder;
    /**
     * Sent as "fileNumber"; it stays empty until a matching event supplies a value.
     */
    private String fileName = "";
    /**
     * The handler sets this before starting GetListNotice, and doInBackground posts to whatever
     * value it holds at that moment.
     */
    private String url = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        loading = new Loading_view(mContext, R.style.CustomDialog);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        getTypeData("getTitleDocumentList");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProFileInfoActivity.class);
                // "isf" is forwarded from the host activity's intent; the same value is sent as
                // titleDocumentType.
                intent.putExtra("isf", getActivity().getIntent().getStringExtra("isf"));
                intent.putExtra("tdid", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }


    /**
     * The url parameter only goes to getSessionIds; the request address itself is built in the
     * handler.
     */
    private void getTypeData(String url) {
        // The time window passed on runs from the stored update time to now.
        startTime = Utils.getlongSharedPreference(mContext, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(mContext, startTime, endTime, handler, url);
    }

    class GetListNotice extends AsyncTask<String, Void, ProFileBean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        @Override
        protected ProFileBean doInBackground(String... params) {
            String result = null;
            try {
                // A blocking call on the AsyncTask worker thread; the extra arguments are name and
                // value pairs in order.
                result = SingleOkHttpUtils.okSyncPost(getActivity(), url,
                        "mobileLogin", "true",
                        "titleDocumentType", getActivity().getIntent().getStringExtra("isf"),
                        "receiveType", "0",
                        "fileNumber", fileName);
                Log.e("获取政策性", result);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null makes onPostExecute only dismiss the dialog.
                SingleOkHttpUtils.httpException(e, getActivity());
                return null;
            }
            return FastJsonTools.getBean(result, ProFileBean.class);
        }

        @Override
        protected void onPostExecute(ProFileBean o) {
            loading.dismiss();
            // The view may already be unbound by the time the request finishes, since
            // ButterKnife's unbind clears bound fields.
            if (listView == null) {
                return;
            }
            // A result code of 0 counts as success; any other code, or a null bean, leaves the
            // current rows as they are.
            if (o != null && o.getResultcode() == 0) {
                if (o.getResultobject() != null) {
                    adapter = new ProFileAdapter(getActivity(), o.getResultobject());
                    listView.setAdapter(adapter);
                } else {
                    // Clears old rows when the server returns no list.
                    listView.setAdapter(null);
                    ToastUtils.shortToast(mContext, "暂无数据");
                }
            }
        }
    }


    // Receives the session id and loads the document list with it
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            bundle.getString("type");
            // The session id is appended as a ";JSESSIONID=" path parameter.
            url = Http.BASE_URL + "getTitleDocumentList" + ";JSESSIONID=" + sessionId;
            new GetListNotice().execute();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageNewEvent messageNewEvent) {
        // Only tag "0" applies here.
        if (messageNewEvent.getName().equals("ok_finish") && messageNewEvent.getTag().equals("0")) {
            fileName = messageNewEvent.getMessage();
            getTypeData("getTitleDocumentList");
            if (adapter != null) {
                // Redraws the current rows at once; the filtered rows replace them when the new
                // request completes.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mv = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mv);
        return mv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, which is why onPostExecute checks listView
        // for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty because loading starts in init.
     */
    @Override
    protected void lazyloadData() {

    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.file_one;
    }

}
