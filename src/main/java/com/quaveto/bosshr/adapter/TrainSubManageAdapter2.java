/*
 * Lists training records from TrainBean items in the same row layout as the subsidy list, showing
 * title, start date, subsidy date and provide state. The layout's count view and its tv_show and
 * tv_count views are looked up into the holder but hidden on every bind, so only the other four
 * show. Rows are inflated only when none is recycled, and they reuse their holder through the tag.
 */
package com.quaveto.bosshr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.TrainBean;

import java.util.List;

public class TrainSubManageAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<TrainBean.ResultobjectBean> mList;

    public TrainSubManageAdapter2(Context context, List<TrainBean.ResultobjectBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // mList must be non-null, since size is called on it directly.
        return mList.size();
    }

    @Override
    public TrainBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Shares training_sub_manage_adapter with TrainSubManageAdapter, so the same ids
            // resolve here, plus tv_show and tv_count.
            view = LayoutInflater.from(mContext).inflate(R.layout.training_sub_manage_adapter, null);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.trainTime = (TextView) view.findViewById(R.id.trainTime);
            holder.state = (TextView) view.findViewById(R.id.state);
            holder.joinCount = (TextView) view.findViewById(R.id.count);
            holder.joinTime = (TextView) view.findViewById(R.id.join_time);
            holder.tv_show = (TextView) view.findViewById(R.id.tv_show);
            holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(mList.get(i).getTraining_title());
        holder.trainTime.setText(mList.get(i).getTraining_beginDate());
        // Hidden on each bind; nothing here makes them visible again, so reused rows keep them
        // hidden too.
        holder.joinCount.setVisibility(View.GONE);
        holder.tv_show.setVisibility(View.GONE);
        holder.tv_count.setVisibility(View.GONE);

        holder.joinTime.setText(mList.get(i).getSubsidyDate());
        // provide_state uses the same codes as the other training list: only "0" (orange 未发放) and
        // "1" (blue 已发放) set the state view.
        String subsidy_state = mList.get(i).getProvide_state();
        if ("0".equals(subsidy_state)) {
            holder.state.setText("未发放");
            holder.state.setTextColor(Color.parseColor("#ff7f00"));
        } else if ("1".equals(subsidy_state)) {
            holder.state.setText("已发放");
            holder.state.setTextColor(Color.parseColor("#1b7df5"));
        }
        return view;
    }

    class ViewHolder {
        TextView title;
        TextView trainTime;
        TextView state;
        TextView joinCount;
        TextView joinTime;
        TextView tv_show,tv_count;

    }
}
