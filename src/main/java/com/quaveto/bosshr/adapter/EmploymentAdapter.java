/*
 * Lists announcements, each row showing a fixed round logo, the title and a creation-time line.
 * Rows are recycled through a holder in the view tag. Only the logo, title and time views are
 * written on each bind.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.AnnouncementBean;
import com.quaveto.bosshr.view.ImageViewPlus;

import java.util.List;

public class EmploymentAdapter extends BaseAdapter {
    private Context mContext;
    private List<AnnouncementBean.ResultobjectBean> mList;

    public EmploymentAdapter(Context context, List<AnnouncementBean.ResultobjectBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * The covariant return type gives callers the typed announcement bean without a cast.
     */
    @Override
    public AnnouncementBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.employment_adapter, null);
            holder = new ViewHolder();
            holder.point = (ImageView) view.findViewById(R.id.point);
            // ImageViewPlus is the app's own image view. Here it only receives a bitmap through
            // setImageBitmap.
            holder.circleImage = (ImageViewPlus) view.findViewById(R.id.circleImage);
            holder.noticeTitle = (TextView) view.findViewById(R.id.Noticetitle);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AnnouncementBean.ResultobjectBean resultobjectBean = mList.get(i);

        // The same drawable is decoded into a new Bitmap on every bind, recycled rows included.
        Bitmap mBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.bt_list_logo);
        holder.circleImage.setImageBitmap(mBitmap);
        holder.noticeTitle.setText(resultobjectBean.getTitle());

        // String concatenation turns a null date into the text "null" after the label.
        holder.time.setText("创建时间:" + resultobjectBean.getCreateDate());


        return view;
    }

    class ViewHolder {
        ImageViewPlus circleImage;
        ImageView point;
        TextView noticeTitle, time, tv_content;
    }
}
