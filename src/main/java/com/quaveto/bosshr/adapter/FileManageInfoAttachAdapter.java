package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Attachments of a public-welfare post on a labour-force record, shown by name (or address).
 */
public class FileManageInfoAttachAdapter extends RowAdapter<FileManagerListDetailBeanNew.ResultobjectBean.AttachmentBean> {

    public FileManageInfoAttachAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.AttachmentBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(FileManagerListDetailBeanNew.ResultobjectBean.AttachmentBean item) {
        return item.getAttaName() != null ? item.getAttaName() : item.getAttaUrl();
    }
}
