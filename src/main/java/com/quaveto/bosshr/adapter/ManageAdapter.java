package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.ManageBean;

import java.util.List;

/**
 * Rows of the post list: the post, its unit, its type and its audit state (the codes of
 * JobManageShowActivity's lists, shown as their names).
 */
public class ManageAdapter extends RowAdapter<ManageBean.ResultobjectBean> {
    private static final String[] TYPES = {"特设公益性岗位", "公益专岗", "公益性岗位"};
    private static final String[] STATES = {"待审批", "待发布", "已发布", "审核未通过"};

    public ManageAdapter(Context context, List<ManageBean.ResultobjectBean> list) {
        super(context, list);
    }

    @Override
    CharSequence text(ManageBean.ResultobjectBean item) {
        return join(item.getName(), "招聘" + item.getHiringNum() + "人") + "\n"
                + join(item.getCompanyName(), name(TYPES, item.getType()), name(STATES, item.getState()));
    }

    /** The name of the 1-based code, "" for an unknown one. */
    private static String name(String[] names, String code) {
        int i = code != null && code.matches("\\d") ? Integer.parseInt(code) : 0;
        return i >= 1 && i <= names.length ? names[i - 1] : "";
    }
}
