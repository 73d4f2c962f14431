package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.WelInfoBean;

import java.util.List;

/**
 * The attachments of a public-welfare post application, by name; getItem gives the file's address.
 */
public class WelShowAdapter extends RowAdapter<WelInfoBean.ResultobjectBean.AttachmentBean> {

    public WelShowAdapter(Context context, List<WelInfoBean.ResultobjectBean.AttachmentBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(WelInfoBean.ResultobjectBean.AttachmentBean item) {
        return item.getAttaName();
    }
}
