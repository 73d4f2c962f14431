/*
 * Lists training subsidy records with title, training date, participant count, subsidy time and an
 * issued/not-issued state. getView inflates a row only when none is recycled and keeps the
 * looked-up views in a holder stored as the tag. Each field is then set from the item at that
 * position.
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
import com.quaveto.bosshr.bean.SubSidesManagerBean;

import java.util.List;

public class TrainSubManageAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubSidesManagerBean.ResultobjectBean> mList;

    public TrainSubManageAdapter(Context context, List<SubSidesManagerBean.ResultobjectBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the adapter must be constructed with a list.
        return mList.size();
    }

    @Override
    public SubSidesManagerBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The colors set below are parsed color strings, not resource ids.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.training_sub_manage_adapter, null);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.trainTime = (TextView) view.findViewById(R.id.trainTime);
            holder.state = (TextView) view.findViewById(R.id.state);
            holder.joinCount = (TextView) view.findViewById(R.id.count);
            holder.joinTime = (TextView) view.findViewById(R.id.join_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(mList.get(i).getTrain_title());
        holder.trainTime.setText(mList.get(i).getTrain_date());
        // Appending "" turns the count into a String, so setText shows it as text instead of
        // taking a number as a resource id.
        holder.joinCount.setText(mList.get(i).getTrain_count() + "");
        holder.joinTime.setText(mList.get(i).getSubsidy_time());
        String subsidy_state = mList.get(i).getSubsidy_state();
        // Only "0" (orange, not issued) and "1" (blue, issued) set the state view's text and
        // color.
        if ("0".equals(subsidy_state)) {
            holder.state.setText("未发放");
            holder.state.setTextColor(Color.parseColor("#ff7f00"));
        } else if ("1".equals(subsidy_state)) {
            holder.state.setText("已发放");
            holder.state.setTextColor(Color.parseColor("#1b7df5"));
        }
        return view;
    }

    /**
     * Filled once per inflated row and reused through the tag on later binds.
     */
    class ViewHolder {
        TextView title;
        TextView trainTime;
        TextView state;
        TextView joinCount;
        TextView joinTime;
    }
}
