/*
 * Describes each poor household's member as label and value pairs for the shared expandable record
 * adapter. Gender is turned from a code into a word.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.PovertyDetailBean;

import java.util.List;

/**
 * Members of a poor household on its detail screen, one group per member.
 */
public class FamilyMemberAdapter extends RecordExpandableAdapter<PovertyDetailBean.ResultobjectBean.MembersListBean> {

    public FamilyMemberAdapter(Context context, List<PovertyDetailBean.ResultobjectBean.MembersListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(PovertyDetailBean.ResultobjectBean.MembersListBean b) {
        // Only the gender code "1" shows 男. Any other value, null included, shows 女. Labels stay
        // at even indexes and values at odd ones.
        return new String[]{"姓名", b.getMemberName(), "与户主关系", b.getHouseholdRelation(), "性别", "1".equals(b.getMemberGender()) ? "男" : "女",
                "年龄", b.getMemberAge(), "身份证号", b.getMemberIdCard(), "电话", b.getMemberPhone(), "备注", b.getRemarks()};
    }
}
