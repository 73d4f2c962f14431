/*
 * Shows an alarm list that can be narrowed by search filters. init creates the loading dialog,
 * asks getTokenUtils for a session id and registers this fragment with EventBus. `handler` turns
 * the session id into the list URL and runs GetListNotice, which posts the current filters off the
 * main thread and fills the list from the parsed WarningBean. A WarningMessageBean event tagged
 * "warn" replaces the filters and repeats the whole request.
 */
package com.quaveto.bosshr.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.WarningsearchActivity;
import com.quaveto.bosshr.adapter.WarningAdapter;
import com.quaveto.bosshr.base.BaseViewPageFragment;
import com.quaveto.bosshr.bean.WarningBean;
import com.quaveto.bosshr.bean.WarningMessageBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarningOneFragment extends BaseViewPageFragment {
    @BindView(R.id.imageSearch)
    ImageView imageSearch;
    @BindView(R.id.listView)
    ListView listView;

    WarningAdapter adapter;
    private String url = "";
    private Loading_view loading;
    private long startTime;
    private long endTime;
    /**
     * Search filters sent with every list request; all start empty and are replaced only by a
     * "warn" event.
     */
    private String name = "", card = "", contract = "", state = "";

    /**
     * Bound by the generated binding class, which routes rly_sourch clicks here through a
     * debouncing listener.
     */
    @OnClick(R.id.rly_sourch)
        //打开搜索页
    void editText() {
        Intent intent = new Intent(getActivity(), WarningsearchActivity.class);
        startActivity(intent);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.warning_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The dialog must exist before the first request, because GetListNotice shows it in
        // onPreExecute.
        loading = new Loading_view(getActivity(), R.style.CustomDialog);


        // The type string is only echoed back to `handler`, which ignores it.
        getTypeData("larm/sysAlarm/getAppAlarmList");
        // Registration keeps this fragment receiving search events until onDestroyView unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("id");
            String method = data.getString("type");
            // Every session-id reply builds the same alarm list URL; the url field is read later
            // by GetListNotice on its background thread.
            url = Http.BASE_URL + "alarm/sysAlarm/getAppAlarmList;JSESSIONID=" + result;
            new GetListNotice().execute();
        }
    };

    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(getActivity(), "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(getActivity(), startTime, endTime, handler, type);
    }

    /**
     * Runs on the main thread and reacts only to events tagged "warn": it stores the four filters
     * and starts a fresh session-id and list request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WarningMessageBean message) {
        if (message.getTag().equals("warn")) {
            name = message.getName();
            card = message.getCard();
            contract = message.getContract();
            state = message.getState();
            getTypeData("larm/sysAlarm/getAppAlarmList");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loading starts in init instead, so there is no lazy loading step.
     */
    @Override
    protected void lazyloadData() {
    }

    class GetListNotice extends AsyncTask<String, Void, WarningBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        /**
         * Posts the filters synchronously with a fixed "type" of "1". A failed call is reported
         * through httpException and yields null; otherwise the reply is parsed into a WarningBean.
         */
        @Override
        protected WarningBean doInBackground(String... params) {
            String result = "";
            try {
                result = SingleOkHttpUtils.okSyncPost(getActivity(), url, "mobileLogin", "true", "type", "1",
                        "name", name, "idCard", card, "state", state, "contractName", contract);
                Log.e("获取轮播列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, getActivity());
                return null;
            }
            return FastJsonTools.getBean(result, WarningBean.class);
        }

        @Override
        protected void onPostExecute(WarningBean stringo) {
            loading.dismiss();
            if (stringo != null) {
                if (stringo.getResultcode().equals("0")) {
                    if (stringo.getResultobject() != null) {
                        adapter = new WarningAdapter(mContext, stringo.getResultobject());
                        listView.setAdapter(adapter);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
