/*
 * Connects an OfficialManagementInfoActivity instance to its already inflated view hierarchy. The
 * constructor looks up each required view by resource id under source, checks its type and writes
 * it into the matching field of target. It then attaches a debounced click listener that forwards
 * taps on the back view to target.ivBack(). unbind() reverses that work by nulling the same
 * fields, detaching the listener and dropping the target reference. Construction runs first and
 * unbind() runs at most once afterwards, because a second unbind() throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Type parameter T lets the same binding serve OfficialManagementInfoActivity or any subclass of
 * it, and the fields written below must be accessible from this package, so they cannot be
 * private.
 */
public class OfficialManagementInfoActivity_ViewBinding<T extends OfficialManagementInfoActivity> implements Unbinder {
    /**
     * Holds the activity only between construction and unbind(); it is null afterwards, which is
     * how unbind() detects a repeated call.
     */
    protected T target;

    /**
     * Keeps the clicked back view so unbind() can remove its listener; no target field stores this
     * view, so this is the only reference to it here.
     */
    private View view2131231295;

    @UiThread
    public OfficialManagementInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id under source and casts it to the given class; a missing
        // view or one of another class throws IllegalStateException, and the quoted text names the
        // field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
        // image is cast to the CircleImageView library class, so the layout element with this id
        // must be that view type.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
        // The rel* rows are bound as RelativeLayout, so changing those layout elements to another
        // container type makes the cast throw.
        target.relGender = Utils.findRequiredViewAsType(source, R.id.rel_gender, "field 'relGender'", RelativeLayout.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        target.tvEthnic = Utils.findRequiredViewAsType(source, R.id.tv_ethnic, "field 'tvEthnic'", TextView.class);
        target.ethnic = Utils.findRequiredViewAsType(source, R.id.ethnic, "field 'ethnic'", TextView.class);
        target.tvPoliticalLandscape = Utils.findRequiredViewAsType(source, R.id.tv_political_landscape, "field 'tvPoliticalLandscape'", TextView.class);
        target.politicalLandscape = Utils.findRequiredViewAsType(source, R.id.political_landscape, "field 'politicalLandscape'", TextView.class);
        target.relPolitical = Utils.findRequiredViewAsType(source, R.id.rel_political, "field 'relPolitical'", RelativeLayout.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvRegistrationAddress = Utils.findRequiredViewAsType(source, R.id.tv_registration_address, "field 'tvRegistrationAddress'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tvFormalSchool = Utils.findRequiredViewAsType(source, R.id.tv_formal_school, "field 'tvFormalSchool'", TextView.class);
        target.formalSchool = Utils.findRequiredViewAsType(source, R.id.formal_school, "field 'formalSchool'", TextView.class);
        target.relFormalSchool = Utils.findRequiredViewAsType(source, R.id.rel_formalSchool, "field 'relFormalSchool'", RelativeLayout.class);
        target.tvHealthConditions = Utils.findRequiredViewAsType(source, R.id.tv_health_conditions, "field 'tvHealthConditions'", TextView.class);
        target.healthConditions = Utils.findRequiredViewAsType(source, R.id.health_conditions, "field 'healthConditions'", TextView.class);
        target.relHealthy = Utils.findRequiredViewAsType(source, R.id.rel_healthy, "field 'relHealthy'", RelativeLayout.class);
        target.tvWorkingCoditions = Utils.findRequiredViewAsType(source, R.id.tv_working_coditions, "field 'tvWorkingCoditions'", TextView.class);
        target.workingCoditions = Utils.findRequiredViewAsType(source, R.id.working_coditions, "field 'workingCoditions'", TextView.class);
        target.relWorkCondition = Utils.findRequiredViewAsType(source, R.id.rel_work_condition, "field 'relWorkCondition'", RelativeLayout.class);
        target.tvPersonalSkill = Utils.findRequiredViewAsType(source, R.id.tv_personal_skill, "field 'tvPersonalSkill'", TextView.class);
        target.personalSkill = Utils.findRequiredViewAsType(source, R.id.personal_skill, "field 'personalSkill'", TextView.class);
        target.tvWorkTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_workTime_show, "field 'tvWorkTimeShow'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.tvWorkMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_workMoney_show, "field 'tvWorkMoneyShow'", TextView.class);
        target.workMoney = Utils.findRequiredViewAsType(source, R.id.work_money, "field 'workMoney'", TextView.class);
        target.tvWorkDwShow = Utils.findRequiredViewAsType(source, R.id.tv_workDw_show, "field 'tvWorkDwShow'", TextView.class);
        target.workDw = Utils.findRequiredViewAsType(source, R.id.work_dw, "field 'workDw'", TextView.class);
        target.tvScholShow = Utils.findRequiredViewAsType(source, R.id.tv_schol_show, "field 'tvScholShow'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
        target.tvPassad = Utils.findRequiredViewAsType(source, R.id.tv_passad, "field 'tvPassad'", TextView.class);
        target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
        // The back view is fetched with the untyped lookup because it only serves as a click
        // source and is never assigned to a target field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view2131231295 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, so a quick double tap normally reaches ivBack() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the captured constructor parameter, not this.target, so the call would
                // still reach the activity after unbind() nulls the field; only detaching the
                // listener in unbind() stops it.
                target.ivBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The first call sets this.target to null at its end, so a second call fails here with a
        // clear message instead of touching the released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each bound field lets the views be released along with the layout; this list
        // must match the constructor's assignments field for field.
        target.tvTitle = null;
        target.ivDate = null;
        target.ivSoure = null;
        target.image = null;
        target.tvCode = null;
        target.code = null;
        target.tvName = null;
        target.name = null;
        target.tvGender = null;
        target.gender = null;
        target.relGender = null;
        target.tvAge = null;
        target.age = null;
        target.tvBirthday = null;
        target.birthday = null;
        target.tvEthnic = null;
        target.ethnic = null;
        target.tvPoliticalLandscape = null;
        target.politicalLandscape = null;
        target.relPolitical = null;
        target.tvIdCard = null;
        target.idCard = null;
        target.tvPhoneNum = null;
        target.phoneNum = null;
        target.tvAddress = null;
        target.tv1 = null;
        target.tvRegistrationAddress = null;
        target.tv2 = null;
        target.tvFormalSchool = null;
        target.formalSchool = null;
        target.relFormalSchool = null;
        target.tvHealthConditions = null;
        target.healthConditions = null;
        target.relHealthy = null;
        target.tvWorkingCoditions = null;
        target.workingCoditions = null;
        target.relWorkCondition = null;
        target.tvPersonalSkill = null;
        target.personalSkill = null;
        target.tvWorkTimeShow = null;
        target.workTime = null;
        target.tvWorkMoneyShow = null;
        target.workMoney = null;
        target.tvWorkDwShow = null;
        target.workDw = null;
        target.tvScholShow = null;
        target.tvSchool = null;
        target.tvAdmin = null;
        target.tvPassad = null;
        target.tvAfter = null;
        target.tvJs = null;
        target.tvAlarm = null;

        // Removes the listener before dropping the reference, since the listener still holds the
        // activity captured as target.
        view2131231295.setOnClickListener(null);
        view2131231295 = null;

        // Marks the binding as cleared; the null check at the top of unbind() depends on this.
        this.target = null;
    }
}
