package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ModeInfoBeanNew;

import java.util.List;

/**
 * Attachment rows of a person's details (ModeInfoActivityNew): each shows the attachment's name;
 * the screen opens getItem(i).getAttaUrl() when a row is tapped.
 */
public class ModeInfoAttachAdapter extends RowAdapter<ModeInfoBeanNew.ResultobjectBean.AttachmentBean> {

    public ModeInfoAttachAdapter(Context context, List<ModeInfoBeanNew.ResultobjectBean.AttachmentBean> list) {
        super(context, list, R.layout.item_staff_text);
    }

    @Override
    void bind(View convertView, ModeInfoBeanNew.ResultobjectBean.AttachmentBean item, int position) {
        ((TextView) convertView).setText(item.getAttaName());
    }
}
