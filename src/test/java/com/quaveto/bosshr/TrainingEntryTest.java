/*
 * Fills TrainingEntryActivity's personnel form step by step, checking the toast of each missing or
 * bad field in the order the submit checks them. The photo is picked first so that it can be
 * uploaded, and the stored "staff" record is then read from portal.store. A second test shows the
 * form filled from the portal for a known ID card, and counts TrainingTypeOneActivity's three
 * rows.
 */
package com.quaveto.bosshr;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.TrainingEntryActivity;
import com.quaveto.bosshr.activity.TrainingTypeOneActivity;

import org.junit.Test;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * TrainingEntryActivity's personnel entry and TrainingTypeOneActivity.
 */
public class TrainingEntryTest extends PortalTestCase {

    @Test
    public void entryUploadsThePhotoThenSubmitsTheRecord() throws Exception {
        TrainingEntryActivity form = open(TrainingEntryActivity.class);
        View submit = form.findViewById(R.id.submit);
        // The photo is the first field checked, then the name.
        assertToast("头像不能为空", submit);
        click(form.findViewById(R.id.addImage));
        tapInDialog("从本地获取");
        pickPicture(form);
        assertToast("姓名不能为空", submit);
        type(form, R.id.name, "周敏");
        choose(form, R.id.lingender, "女");
        type(form, R.id.age, "33");
        click(form.findViewById(R.id.linbirthday));
        // Confirming the wheel without scrolling accepts its preset date.
        click(form.findViewById(R.id.wheelconfirm));
        choose(form, R.id.linethnic, "汉族");
        choose(form, R.id.linpoliticalLandscape, "群众");
        type(form, R.id.idCard, "610526199305061230");
        type(form, R.id.phone, "1391234");
        // A seven-digit phone is refused, while eleven digits pass.
        assertToast("手机号格式不正确", submit);
        type(form, R.id.phone, "13912345678");
        choose(form, R.id.lineHealth, "健康");
        choose(form, R.id.linunitName, "蒲城县教育局");
        type(form, R.id.position, "教师");
        type(form, R.id.department, "县教育局");
        click(form.findViewById(R.id.linTimeOfJoinWork));
        click(form.findViewById(R.id.wheelconfirm));
        type(form, R.id.platformLevel, "zhoumin");
        click(form.findViewById(R.id.linLevelPermission));
        tapInDialog("员工");
        // The home address needs both a town and a village, and the registration town is checked
        // after it.
        assertToast("家庭地址不能为空", submit);
        choose(form, R.id.relTown, "尧山镇");
        choose(form, R.id.relVillage, "西街村");
        assertToast("户口所在地不能为空", submit);
        choose(form, R.id.relRegistrationTown, "桥陵镇");
        click(submit);
        waitForToast("录入成功");
        assertTrue(form.isFinishing());
        JsonObject rec = portal.store.find("staff", "name", "周敏");
        // The record stores codes rather than the labels chosen on screen: for example, gender is
        // "2" for the chosen 女.
        assertEquals("2 o2 6105260101 61052602 37b95739a2b84cecb545f9abf05d0ee6 zj", fields(rec, "gender", "unitId",
                "homeAddress", "placeOfDomicile", "accessLevel", "section"));
        // The photo is uploaded before the record, which then holds a path under "/files/".
        assertTrue(Store.str(rec, "photos").contains("/files/"));
    }

    @Test
    public void knownIdCardFillsTheFormAndTypeOneRowsAnswerClicks() {
        TrainingEntryActivity form = open(TrainingEntryActivity.class);
        type(form, R.id.idCard, "610526198201091111");
        // Typing a known ID card fills the form from the portal asynchronously, and the submit
        // button is hidden for an existing person.
        waitUntil(() -> text(form, R.id.name).equals("赵敏"));
        assertEquals("女 研究生", text(form, R.id.gender) + " " + text(form, R.id.formschool));
        assertEquals("蒲城县人民政府", text(form, R.id.department));
        assertEquals(View.GONE, form.findViewById(R.id.submit).getVisibility());
        TrainingTypeOneActivity one = open(TrainingTypeOneActivity.class);
        RecyclerView list = one.findViewById(R.id.ryc_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 of the three rows answers a tap with a toast.
        assertToast("ddddd", list.getChildAt(1));
    }

}
