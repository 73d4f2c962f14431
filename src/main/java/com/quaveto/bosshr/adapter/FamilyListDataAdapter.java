/*
 * Lists the family members entered on the form as two-line text rows. The list grows through
 * addItem.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FamilyMembersBean;

import java.util.List;

/**
 * The family members entered so far on the poverty-household form.
 */
public class FamilyListDataAdapter extends RowAdapter<FamilyMembersBean> {

    public FamilyListDataAdapter(Context context, List<FamilyMembersBean> list) {
        super(context, list);
    }

    public void addItem(FamilyMembersBean member) {
        // Only appends to the list, so the caller must call notifyDataSetChanged before the new
        // member appears.
        mList.add(member);
    }

    @Override
    CharSequence text(FamilyMembersBean item) {
        // For example, an age of 35 is shown as "35岁" after the name, relation and gender. The
        // second line holds the ID card and phone.
        return join(item.getMemberName(), item.getHouseholdRelation(), item.getMemberGender(), item.getMemberAge() + "岁")
                + "\n" + join(item.getMemberIdCard(), item.getMemberPhone());
    }
}
