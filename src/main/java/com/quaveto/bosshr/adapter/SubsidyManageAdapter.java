/*
 * Renders each subsidy-management record as a row: photo, name, gender, age, work address, job,
 * labour type and a claimed/unclaimed status. Edited amounts are reported back through
 * OnUpdateMoneyListener. getView creates or reuses a holder stored in the row tag, resets the
 * row's per-bind state, then fills every view from the item at that position. The submit button
 * reads its own label to toggle the row between showing the amount and an edit field, and on
 * confirm it hands the typed text and the position to the listener.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.SubmanageBean;
import com.quaveto.bosshr.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SubsidyManageAdapter extends BaseAdapter {

    private Context mContext;
    private List<SubmanageBean.ResultobjectBean> mList;
    /**
     * May be null; the click handler checks it before calling.
     */
    private OnUpdateMoneyListener listener;

    public SubsidyManageAdapter(Context mContext, List<SubmanageBean.ResultobjectBean> mList, OnUpdateMoneyListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SubmanageBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View layout, ViewGroup viewGroup) {
        ViewHolder holder;

        // The whole bind runs inside a catch-all. Anything that throws leaves the row returned
        // only partly filled.
        try {
            if (layout != null) {
                holder = (ViewHolder) layout.getTag();
            } else {
                layout = LayoutInflater.from(mContext).inflate(R.layout.subsidy_manage_adapter, null);
                holder = new ViewHolder();
                holder.imageView = (CircleImageView) layout.findViewById(R.id.imageView);
                holder.name = (TextView) layout.findViewById(R.id.name);
                holder.gender = (TextView) layout.findViewById(R.id.gender);
                holder.age = (TextView) layout.findViewById(R.id.age);
                holder.address = (TextView) layout.findViewById(R.id.address);
                holder.trainingType = (TextView) layout.findViewById(R.id.training_type);
                holder.humanType = (TextView) layout.findViewById(R.id.type);
                // Saves the type view's inflated text colors so a later bind can undo the gray set
                // for general labourers.
                holder.humanTypeColors = holder.humanType.getTextColors();
                holder.amount = (TextView) layout.findViewById(R.id.amount);
                holder.btnSubmit = (Button) layout.findViewById(R.id.btnSubmit);
                holder.relAmount=(RelativeLayout)layout.findViewById(R.id.rel_amount);
                holder.relEditAmount=(RelativeLayout)layout.findViewById(R.id.rel_edit_amount);
                holder.etAmount=(EditText)layout.findViewById(R.id.et_amount);
                layout.setTag(holder);
            }
            // Every bind starts in display mode, because a recycled row may still show the edit
            // field from an earlier click.
            holder.relAmount.setVisibility(View.VISIBLE);
            holder.relEditAmount.setVisibility(View.GONE);
            SubmanageBean.ResultobjectBean item = mList.get(i);
            item.getSubsidymoney();
            // "0" means unclaimed, and any other value means claimed.
            if ("0".equals(item.getSubsidystate())){
                holder.amount.setText("未领取");
                holder.amount.setTextColor(Color.parseColor("#ff7f00"));
            }else {
                holder.amount.setText("已领取");
                holder.amount.setTextColor(Color.parseColor("#1b7df5"));
            }
            holder.name.setText(item.getName());
            // "1" shows male; any other value shows female.
            if ("1".equals(item.getSex())) {
                holder.gender.setText("男");
            } else
                holder.gender.setText("女");
            holder.age.setText(item.getAge());
            //工作地址
            holder.address.setText(item.getWorkaddress());
            //头像
            GlideUtils.noMemeryLoad(mContext, item.getPictureurl(), holder.imageView, R.drawable.ry_list_user_icon);
            String lobortype = item.getLobortype();
            // Cleared and recolored first. A type other than "0" or "1" leaves the view empty, and
            // "1" gets the saved colors instead of a recycled row's gray.
            holder.humanType.setText("");
            holder.humanType.setTextColor(holder.humanTypeColors);
            //是否贫困
            if ("0".equals(lobortype)) {
                holder.humanType.setText("一般劳动力");
                holder.humanType.setTextColor(Color.parseColor("#7c7c7c"));
            } else if ("1".equals(lobortype)) {
                holder.humanType.setText("贫困劳动力");
            }

            holder.trainingType.setText(mList.get(i).getWorkJobs());
            //设置按钮点击
            holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String trim = holder.btnSubmit.getText().toString();
                    // The label is the mode. "修改" switches to edit mode and focuses the amount
                    // field. "确定" restores the label and sends the text as typed, and the edit
                    // field stays shown until the row is next bound.
                    if (trim.equals("修改")){
                        holder.btnSubmit.setText("确定");
                        holder.relEditAmount.setVisibility(View.VISIBLE);
                        holder.relAmount.setVisibility(View.GONE);
                        holder.etAmount.requestFocus();
                    }else if (trim.equals("确定")){
                        holder.btnSubmit.setText("修改");
                        if (listener!=null){
                            listener.onUpdate(holder.etAmount.getText().toString(),i);
                        }
                    }
                }
            });
            holder.btnSubmit.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
        return layout;
    }

    class ViewHolder {
        CircleImageView imageView;
        TextView name;
        TextView gender;
        TextView age;
        TextView address;
        TextView trainingType;
        TextView humanType;
        /**
         * Filled once at inflation and reused by every bind of this row.
         */
        ColorStateList humanTypeColors;
        TextView amount;
        RelativeLayout relEdit,relAmount,relEditAmount;
        Button btnSubmit;
        EditText etAmount;
    }

    /**
     * money is the EditText content, not parsed; position is the adapter index of the edited row.
     */
    public interface OnUpdateMoneyListener{
        void onUpdate(String money,int position);
    }
}
