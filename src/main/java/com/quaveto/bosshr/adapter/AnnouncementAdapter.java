/*
 * Rows are built by the parent adapter. getView only adds a tap handler, which starts the detail
 * screen with the row's notice id under "noticeId".
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaveto.bosshr.activity.AnnouncementDetailActivity;
import com.quaveto.bosshr.bean.AnnouncementBean;

import java.util.List;

/**
 * Rows of a section's notices; a tapped row opens the notice in AnnouncementDetailActivity.
 */
public class AnnouncementAdapter extends EmploymentAdapter {
    /**
     * Holds the context used both to build the detail Intent and to start it.
     */
    private Context mContext;

    public AnnouncementAdapter(Context context, List<AnnouncementBean.ResultobjectBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        // A new listener is set on every call. A recycled row therefore opens the notice at its
        // current position, not the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AnnouncementDetailActivity.class);
                intent.putExtra("noticeId", getItem(i).getId());
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
