/*
 * Shows one person per row as two text lines: details, then address. getView makes rows tappable
 * only when the adapter's context is FileManagerListActivity. A tap opens
 * FileManageListDetailActivity with the person's id.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quaveto.bosshr.activity.FileManageListDetailActivity;
import com.quaveto.bosshr.activity.FileManagerListActivity;
import com.quaveto.bosshr.bean.FileManagerListBean;

import java.util.List;

/**
 * The people of the labour-force and poor-population archives (and of the archive management
 * list): name, gender, age, phone and address. On the archives, tapping one opens its record.
 */
public class FileManageListAdapter extends RowAdapter<FileManagerListBean.ResultobjectBean> {

    public FileManageListAdapter(Context context, List<FileManagerListBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(FileManagerListBean.ResultobjectBean item) {
        // A null age is passed to join as null rather than formatted. An age of 40 becomes "40岁".
        return join(item.getName(), item.getGender(), item.getAge() == null ? null : item.getAge() + "岁", item.getMobile())
                + "\n" + join(item.getAddress());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // mContext never changes, so each adapter instance gives listeners to all of its rows or
        // to none of them. Rows shown in other screens are returned untouched.
        if (!(mContext instanceof FileManagerListActivity)) {
            return row;
        }
        // The listener is reset on each call, so a recycled row opens the person now at its
        // position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FileManageListDetailActivity.class);
                intent.putExtra("laborForceId", getItem(position).getId());
                mContext.startActivity(intent);
            }
        });
        return row;
    }
}
