/*
 * Describes each family member of a labour-force householder as six label and value pairs for the
 * shared expandable record adapter.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Members of a labour-force householder's family, one group per member.
 */
public class FamilyMemberListAdapter extends RecordExpandableAdapter<FileManagerListDetailBeanNew.ResultobjectBean.FamilyMembListBean> {

    public FamilyMemberListAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.FamilyMembListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(FileManagerListDetailBeanNew.ResultobjectBean.FamilyMembListBean b) {
        // Unlike FamilyMemberAdapter, gender is shown exactly as getSex returns it, with no code
        // mapping. Labels stay at even indexes and values at odd ones.
        return new String[]{"姓名", b.getName(), "与户主关系", b.getHouseholdRelations(), "性别", b.getSex(), "年龄", b.getAge(),
                "身份证号", b.getIdNumber(), "电话", b.getMobile()};
    }
}
