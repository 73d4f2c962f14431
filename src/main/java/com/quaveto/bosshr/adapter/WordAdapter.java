package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.OfficalBean;

import java.util.List;

/**
 * Attachment rows of a document: each shows the file name at the end of its address.
 */
public class WordAdapter extends RowAdapter<OfficalBean.AttachmentBean> {

    public WordAdapter(Context context, List<OfficalBean.AttachmentBean> list) {
        super(context, list, R.layout.item_word);
    }

    @Override
    void bind(View convertView, OfficalBean.AttachmentBean item, int position) {
        String url = item.getAttaUrl();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(url.substring(url.lastIndexOf('/') + 1));
    }
}
