/*
 * Connects WelfareInfoActivity's view fields to the widgets of an inflated layout, and later
 * removes those links, using Butter Knife's helper classes. The constructor looks up each listed
 * id under source, casts the view to the declared widget class and stores it in the matching field
 * of the target. It then attaches a debounced click listener to iv_back that calls
 * target.ivBack(). unbind() undoes all of this: it nulls each field the constructor set, detaches
 * the back listener and drops the target reference. It may run only once, after construction; a
 * second call throws.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so that a subclass of WelfareInfoActivity keeps its own static type in target.
 * Implementing Unbinder lets the holder release every binding through a single unbind() call.
 */
public class WelfareInfoActivity_ViewBinding<T extends WelfareInfoActivity> implements Unbinder {
  /**
   * Activity whose fields get filled. It is non-null from construction until unbind() sets it to
   * null, and unbind() checks that null to detect a repeat call.
   */
  protected T target;

  /**
   * The iv_back view, kept only so that unbind() can remove the click listener the constructor
   * attached to it.
   */
  private View view2131231295;

  /**
   * Must run on the UI thread after source holds the inflated layout, because each lookup searches
   * source's view tree by id. A lookup that finds no view, or a view of another class, throws. So
   * the layout has to contain every id listed here, and the class argument must match the field's
   * type.
   */
  @UiThread
  public WelfareInfoActivity_ViewBinding(final T target, View source) {
    // Stored first so that unbind() later clears this same instance.
    this.target = target;

    // Holder for the back view, so it can be both saved in the field and given a listener.
    View view;
    // The quoted string only describes the binding in the exception message when tv_admin is
    // absent or is not a TextView; it does not affect the lookup itself.
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvPassad = Utils.findRequiredViewAsType(source, R.id.tv_passad, "field 'tvPassad'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    // Four RelativeLayout rows bound in sequence. The class argument decides the cast, so changing
    // an element's tag in the layout means changing both the field type and this argument.
    target.rlyOne = Utils.findRequiredViewAsType(source, R.id.rly_one, "field 'rlyOne'", RelativeLayout.class);
    target.rlyTwo = Utils.findRequiredViewAsType(source, R.id.rly_two, "field 'rlyTwo'", RelativeLayout.class);
    target.rlyThree = Utils.findRequiredViewAsType(source, R.id.rly_three, "field 'rlyThree'", RelativeLayout.class);
    target.rlyFour = Utils.findRequiredViewAsType(source, R.id.rly_four, "field 'rlyFour'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSoure = Utils.findRequiredViewAsType(source, R.id.iv_soure, "field 'ivSoure'", ImageView.class);
    // The image element in the layout must be a CircleImageView or a subclass of it, or the typed
    // lookup fails.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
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
    // The lookups continue under the same rule: every id must exist with the stated class. Each
    // field set in this constructor has a matching null assignment in unbind(), so adding a
    // binding means adding both lines.
    target.newfarmers = Utils.findRequiredViewAsType(source, R.id.newfarmers, "field 'newfarmers'", TextView.class);
    target.relnewfarmers = Utils.findRequiredViewAsType(source, R.id.relnewfarmers, "field 'relnewfarmers'", RelativeLayout.class);
    target.baseEndowmentInsurance = Utils.findRequiredViewAsType(source, R.id.baseEndowmentInsurance, "field 'baseEndowmentInsurance'", TextView.class);
    target.relbaseEndowmentInsurance = Utils.findRequiredViewAsType(source, R.id.relbaseEndowmentInsurance, "field 'relbaseEndowmentInsurance'", RelativeLayout.class);
    target.tvIsPoolPerson = Utils.findRequiredViewAsType(source, R.id.tv_is_pool_person, "field 'tvIsPoolPerson'", TextView.class);
    target.haveGx = Utils.findRequiredViewAsType(source, R.id.have_gx, "field 'haveGx'", TextView.class);
    target.relpoor = Utils.findRequiredViewAsType(source, R.id.relpoor, "field 'relpoor'", RelativeLayout.class);
    target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tvShowNumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHouseholdRelations = Utils.findRequiredViewAsType(source, R.id.tv_householdRelations, "field 'tvHouseholdRelations'", TextView.class);
    target.householdRelationsd = Utils.findRequiredViewAsType(source, R.id.householdRelationsd, "field 'householdRelationsd'", TextView.class);
    target.tvUserPoorLabor = Utils.findRequiredViewAsType(source, R.id.tv_userPoorLabor, "field 'tvUserPoorLabor'", TextView.class);
    target.userPoorLabord = Utils.findRequiredViewAsType(source, R.id.userPoorLabord, "field 'userPoorLabord'", TextView.class);
    target.relPoorLabor = Utils.findRequiredViewAsType(source, R.id.rel_poorLabor, "field 'relPoorLabor'", RelativeLayout.class);
    target.tvPoorLaborCode = Utils.findRequiredViewAsType(source, R.id.tv_poorLaborCode, "field 'tvPoorLaborCode'", TextView.class);
    target.poorLaborCoded = Utils.findRequiredViewAsType(source, R.id.poorLaborCoded, "field 'poorLaborCoded'", TextView.class);
    // linPoor is the only LinearLayout bound here, so its field type has to stay in step with the
    // layout element that has this id.
    target.linPoor = Utils.findRequiredViewAsType(source, R.id.linPoor, "field 'linPoor'", LinearLayout.class);
    target.tvIsTransfer = Utils.findRequiredViewAsType(source, R.id.tv_is_transfer, "field 'tvIsTransfer'", TextView.class);
    target.isTransfer = Utils.findRequiredViewAsType(source, R.id.is_transfer, "field 'isTransfer'", TextView.class);
    target.relisTransfer = Utils.findRequiredViewAsType(source, R.id.relis_transfer, "field 'relisTransfer'", RelativeLayout.class);
    target.tvIsPublicPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_is_public_personnel, "field 'tvIsPublicPersonnel'", TextView.class);
    target.isPublicPersonnel = Utils.findRequiredViewAsType(source, R.id.is_public_personnel, "field 'isPublicPersonnel'", TextView.class);
    target.relpublicPersonnel = Utils.findRequiredViewAsType(source, R.id.relpublic_personnel, "field 'relpublicPersonnel'", RelativeLayout.class);
    target.tvIsSpecial = Utils.findRequiredViewAsType(source, R.id.tv_is_special, "field 'tvIsSpecial'", TextView.class);
    target.special = Utils.findRequiredViewAsType(source, R.id.special, "field 'special'", TextView.class);
    target.relspecial = Utils.findRequiredViewAsType(source, R.id.relspecial, "field 'relspecial'", RelativeLayout.class);
    target.tvIsSpecific = Utils.findRequiredViewAsType(source, R.id.tv_is_specific, "field 'tvIsSpecific'", TextView.class);
    target.specific = Utils.findRequiredViewAsType(source, R.id.specific, "field 'specific'", TextView.class);
    target.relspecific = Utils.findRequiredViewAsType(source, R.id.relspecific, "field 'relspecific'", RelativeLayout.class);
    target.tvShowCs = Utils.findRequiredViewAsType(source, R.id.tv_show_cs, "field 'tvShowCs'", TextView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    target.tvShowXy = Utils.findRequiredViewAsType(source, R.id.tv_show_xy, "field 'tvShowXy'", TextView.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.tvShowIsPoor = Utils.findRequiredViewAsType(source, R.id.tv_show_isPoor, "field 'tvShowIsPoor'", TextView.class);
    target.tvIsPoor = Utils.findRequiredViewAsType(source, R.id.tv_isPoor, "field 'tvIsPoor'", TextView.class);
    target.tvShowHzName = Utils.findRequiredViewAsType(source, R.id.tv_show_hzName, "field 'tvShowHzName'", TextView.class);
    target.tvHzName = Utils.findRequiredViewAsType(source, R.id.tv_hzName, "field 'tvHzName'", TextView.class);
    target.tvShowHzSex = Utils.findRequiredViewAsType(source, R.id.tv_show_hzSex, "field 'tvShowHzSex'", TextView.class);
    target.tvHzSex = Utils.findRequiredViewAsType(source, R.id.tv_hzSex, "field 'tvHzSex'", TextView.class);
    target.tvShowHzCard = Utils.findRequiredViewAsType(source, R.id.tv_show_hzCard, "field 'tvShowHzCard'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_Card, "field 'tvCard'", TextView.class);
    target.tvShowPoorType = Utils.findRequiredViewAsType(source, R.id.tv_show_poorType, "field 'tvShowPoorType'", TextView.class);
    target.tvPoorType = Utils.findRequiredViewAsType(source, R.id.tv_poorType, "field 'tvPoorType'", TextView.class);
    target.tvShowPoorLd = Utils.findRequiredViewAsType(source, R.id.tv_show_poorLd, "field 'tvShowPoorLd'", TextView.class);
    target.tvPoorLd = Utils.findRequiredViewAsType(source, R.id.tv_poorLd, "field 'tvPoorLd'", TextView.class);
    target.tvShowIsCy = Utils.findRequiredViewAsType(source, R.id.tv_show_isCy, "field 'tvShowIsCy'", TextView.class);
    target.tvIsCy = Utils.findRequiredViewAsType(source, R.id.tv_isCy, "field 'tvIsCy'", TextView.class);
    target.tvShowAz = Utils.findRequiredViewAsType(source, R.id.tv_show_az, "field 'tvShowAz'", TextView.class);
    target.tvAz = Utils.findRequiredViewAsType(source, R.id.tv_az, "field 'tvAz'", TextView.class);
    target.tvShowLiveState = Utils.findRequiredViewAsType(source, R.id.tv_show_liveState, "field 'tvShowLiveState'", TextView.class);
    target.tvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tvLiveState'", TextView.class);
    target.tvShowYx = Utils.findRequiredViewAsType(source, R.id.tv_show_yx, "field 'tvShowYx'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    // The back button is looked up without a type because only setOnClickListener is needed. A
    // missing iv_back still throws, with an error that names the ivBack method binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131231295 = view;
    // DebouncingOnClickListener passes a click to doClick, then ignores later clicks until a
    // runnable it posts to the view runs. A quick double tap therefore calls ivBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so this call still reaches
        // the activity after unbind() clears the field. Only the listener removal in unbind()
        // stops later clicks.
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so that the null check and every clear below act on the same
    // reference.
    T target = this.target;
    // target is null only after an earlier unbind(), so a second call fails here instead of
    // writing into a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the bound fields lets the widgets, and the layout that holds them, be collected once
    // the activity is done with them. Any code that reads these fields after unbind() sees null.
    target.tvAdmin = null;
    target.tvPassad = null;
    target.tvAfter = null;
    target.rlyOne = null;
    target.rlyTwo = null;
    target.rlyThree = null;
    target.rlyFour = null;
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
    target.newfarmers = null;
    target.relnewfarmers = null;
    target.baseEndowmentInsurance = null;
    target.relbaseEndowmentInsurance = null;
    target.tvIsPoolPerson = null;
    target.haveGx = null;
    target.relpoor = null;
    target.tvShowNumber = null;
    target.tvNumber = null;
    target.tvHouseholdRelations = null;
    target.householdRelationsd = null;
    target.tvUserPoorLabor = null;
    target.userPoorLabord = null;
    target.relPoorLabor = null;
    target.tvPoorLaborCode = null;
    target.poorLaborCoded = null;
    target.linPoor = null;
    target.tvIsTransfer = null;
    target.isTransfer = null;
    target.relisTransfer = null;
    target.tvIsPublicPersonnel = null;
    target.isPublicPersonnel = null;
    target.relpublicPersonnel = null;
    target.tvIsSpecial = null;
    target.special = null;
    target.relspecial = null;
    target.tvIsSpecific = null;
    target.specific = null;
    target.relspecific = null;
    target.tvShowCs = null;
    target.tvCs = null;
    target.tvShowXy = null;
    target.tvXy = null;
    target.tvShowIsPoor = null;
    target.tvIsPoor = null;
    target.tvShowHzName = null;
    target.tvHzName = null;
    target.tvShowHzSex = null;
    target.tvHzSex = null;
    target.tvShowHzCard = null;
    target.tvCard = null;
    target.tvShowPoorType = null;
    target.tvPoorType = null;
    target.tvShowPoorLd = null;
    target.tvPoorLd = null;
    target.tvShowIsCy = null;
    target.tvIsCy = null;
    target.tvShowAz = null;
    target.tvAz = null;
    target.tvShowLiveState = null;
    target.tvLiveState = null;
    target.tvShowYx = null;
    target.tvYx = null;

    // The anonymous listener captures the activity. Removing it from the back view breaks that
    // reference and stops further ivBack calls.
    view2131231295.setOnClickListener(null);
    // Cleared only after detaching, because the reference is still needed for the
    // setOnClickListener(null) call just above.
    view2131231295 = null;

    // Cleared last; this null is the state that makes a repeat unbind() throw.
    this.target = null;
  }
}
