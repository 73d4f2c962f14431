/*
 * Shows the retirement warnings in a ListView that is the fragment's whole view. Each onCreateView
 * wires row clicks and asks getSessionIds for a session. handler then builds url and starts
 * GetList, which posts type "2", parses the reply as WarningBean and installs a new adapter on the
 * main thread. Nothing reloads the list until the view is created again.
 */
package com.quaveto.bosshr.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.FileManageDetailActivityNew;
import com.quaveto.bosshr.adapter.WarningAdapter;
import com.quaveto.bosshr.bean.WarningBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

/**
 * Second tab of the warning list: the retirement warnings (alarm type "2"); a row opens the
 * person's record.
 */
public class WarningTwoFragment extends android.support.v4.app.Fragment {
    private ListView listView;
    private WarningAdapter adapter;
    private String url = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the ListView itself, so it is cast directly and returned as the
        // fragment's view.
        listView = (ListView) inflater.inflate(R.layout.warning_two, container, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(getActivity(), FileManageDetailActivityNew.class);
                // The row's labor id is passed under the key "getLaborForceAllDetail". adapter is
                // non-null here, because rows only exist after onPostExecute sets it.
                it.putExtra("getLaborForceAllDetail", adapter.getItem(i).getLaborId());
                startActivity(it);
            }
        });
        // Runs on every view creation, so a recreated view fetches the list again.
        getTokenUtils.getSessionIds(getActivity(), Utils.getlongSharedPreference(getActivity(), "updateTime"),
                System.currentTimeMillis(), handler, "alarm/sysAlarm/getAppAlarmList");
        return listView;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Each session reply rebuilds
     * url and starts a fresh GetList.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            url = Http.BASE_URL + "alarm/sysAlarm/getAppAlarmList;JSESSIONID=" + msg.getData().getString("id");
            new GetList().execute();
        }
    };

    class GetList extends AsyncTask<String, Void, WarningBean> {
        @Override
        protected WarningBean doInBackground(String... strings) {
            try {
                String result = SingleOkHttpUtils.okSyncPost(getActivity(), url, "mobileLogin", "true", "type", "2");
                return FastJsonTools.getBean(result, WarningBean.class);
            } catch (Exception e) {
                // Reports the error. The null result leaves the list as it was.
                SingleOkHttpUtils.httpException(e, getActivity());
                return null;
            }
        }

        @Override
        protected void onPostExecute(WarningBean bean) {
            // Unlike the approval tabs, resultcode is compared as text here. The getActivity()
            // check skips the update when the fragment is detached before the reply arrives.
            if (bean != null && "0".equals(bean.getResultcode()) && bean.getResultobject() != null && getActivity() != null) {
                adapter = new WarningAdapter(getActivity(), bean.getResultobject());
                listView.setAdapter(adapter);
            }
        }
    }
}
