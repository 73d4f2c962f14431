package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.ModeInfoActivity;
import com.quaveto.bosshr.bean.HumanResourseBean;
import com.quaveto.bosshr.util.GlideUtils;

import java.util.List;

/**
 * Rows of the older archive list (HumanResourseUnitActivity): photo, name, gender, unit and post.
 * Tapping a row opens the person's details (ModeInfoActivity) for the list's section ("1" to "4").
 */
public class HumanResourseAdapter extends BaseAdapter {
    private Context mContext;
    private List<HumanResourseBean.ResultobjectBean> mList;
    private String typed;

    public HumanResourseAdapter(Context context, List<HumanResourseBean.ResultobjectBean> list, String typed) {
        this.mContext = context;
        this.mList = list;
        this.typed = typed;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public HumanResourseBean.ResultobjectBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_human_resourse, parent, false);
        }
        final HumanResourseBean.ResultobjectBean bean = mList.get(position);
        GlideUtils.noMemeryLoad(mContext, bean.getPhotos(), (ImageView) convertView.findViewById(R.id.iv_photo),
                R.drawable.gw_list_user_icon);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_gender)).setText(bean.getGender());
        ((TextView) convertView.findViewById(R.id.tv_unit)).setText(bean.getUnitId());
        ((TextView) convertView.findViewById(R.id.tv_position)).setText(bean.getPosition());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ModeInfoActivity.class);
                intent.putExtra("publicInformationEachOfficeId", bean.getId());
                intent.putExtra("photo", bean.getPhotos());
                intent.putExtra("typed", typed);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
