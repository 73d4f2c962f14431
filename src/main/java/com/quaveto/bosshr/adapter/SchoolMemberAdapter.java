/*
 * Turns each education entry into an expandable group whose title is the university. Its three
 * children are built as strings by getChild, so getChildView only has to show them. Group and
 * child rows both use item_staff_text, whose root serves as the TextView itself.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ModeInfoBeanNew;

import java.util.List;

/**
 * Education history of a person's details (ModeInfoActivityNew): one group per school, whose
 * children are the subject and the start and end of the studies.
 */
public class SchoolMemberAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Kept by reference; positions index it directly and a null list means no groups.
     */
    private List<ModeInfoBeanNew.ResultobjectBean.iseListBean> mList;

    public SchoolMemberAdapter(Context context, List<ModeInfoBeanNew.ResultobjectBean.iseListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always three children, whatever the entry holds.
        return 3;
    }

    @Override
    public ModeInfoBeanNew.ResultobjectBean.iseListBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        ModeInfoBeanNew.ResultobjectBean.iseListBean bean = mList.get(groupPosition);
        if (childPosition == 0) {
            return "专业：" + bean.getSubject();
        }
        // Child 1 gives the start line; any other position, here 2, gives the end line.
        return (childPosition == 1 ? "入学时间：" + bean.getSchoolStarts() : "毕业时间：" + bean.getSchoolEnds());
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group title is the university alone, with no label.
        return text(convertView, parent, mList.get(groupPosition).getUniversity());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(convertView, parent, getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are display only and cannot be selected.
        return false;
    }

    private View text(View convertView, ViewGroup parent, String text) {
        if (convertView == null) {
            // Inflated only when no view is recycled; the cast below needs the layout's root to be
            // a TextView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_text, parent, false);
        }
        ((TextView) convertView).setText(text);
        return convertView;
    }
}
