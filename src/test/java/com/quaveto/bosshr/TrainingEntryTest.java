package com.quaveto.bosshr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.TrainingEntryActivity;
import com.quaveto.bosshr.activity.TrainingTypeOneActivity;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * TrainingEntryActivity's personnel entry and TrainingTypeOneActivity (issue 6, job 7).
 */
public class TrainingEntryTest extends TrainingTestCase {

    @Test
    public void entryUploadsThePhotoThenSubmitsTheRecord() throws Exception {
        signIn("zhangwei", "123456");
        TrainingEntryActivity form = open(TrainingEntryActivity.class);
        check(form, "头像不能为空");
        photo(form);
        check(form, "姓名不能为空");
        type(form, R.id.name, "周敏");
        waitUntil(() -> choose(form, R.id.lingender, "女"));
        type(form, R.id.age, "33");
        click(form.findViewById(R.id.linbirthday));
        click(form.findViewById(R.id.wheelconfirm));
        waitUntil(() -> choose(form, R.id.linethnic, "汉族"));
        waitUntil(() -> choose(form, R.id.linpoliticalLandscape, "群众"));
        type(form, R.id.idCard, "610526199305061230");
        type(form, R.id.phone, "1391234");
        check(form, "手机号格式不正确");
        type(form, R.id.phone, "13912345678");
        waitUntil(() -> choose(form, R.id.lineHealth, "健康"));
        waitUntil(() -> choose(form, R.id.linunitName, "蒲城县教育局"));
        type(form, R.id.position, "教师");
        type(form, R.id.department, "县教育局");
        click(form.findViewById(R.id.linTimeOfJoinWork));
        click(form.findViewById(R.id.wheelconfirm));
        type(form, R.id.platformLevel, "zhoumin");
        click(form.findViewById(R.id.linLevelPermission));
        tapInDialog("员工");
        check(form, "家庭地址不能为空");
        waitUntil(() -> choose(form, R.id.relTown, "城关镇"));
        choose(form, R.id.relVillage, "西街村");
        check(form, "户口所在地不能为空");
        choose(form, R.id.relRegistrationTown, "罕井镇");
        click(form.findViewById(R.id.submit));
        waitForToast("录入成功");
        assertTrue(form.isFinishing());
        JsonObject rec = portal.store.find("staff", "name", "周敏");
        assertEquals("2 o2 6105260101 61052602 37b95739a2b84cecb545f9abf05d0ee6 zj", Store.str(rec, "gender") + " "
                + Store.str(rec, "unitId") + " " + Store.str(rec, "homeAddress") + " " + Store.str(rec, "placeOfDomicile")
                + " " + Store.str(rec, "accessLevel") + " " + Store.str(rec, "section"));
        assertTrue(Store.str(rec, "photos").contains("/files/"));
    }

    @Test
    public void knownIdCardFillsTheFormAndTypeOneRowsAnswerClicks() {
        signIn("zhangwei", "123456");
        TrainingEntryActivity form = open(TrainingEntryActivity.class);
        type(form, R.id.idCard, "610526198201091111");
        waitUntil(() -> text(form, R.id.name).equals("赵敏"));
        assertEquals("女 研究生", text(form, R.id.gender) + " " + text(form, R.id.formschool));
        assertEquals(View.GONE, form.findViewById(R.id.submit).getVisibility());
        TrainingTypeOneActivity one = open(TrainingTypeOneActivity.class);
        RecyclerView list = one.findViewById(R.id.ryc_view);
        assertEquals(3, list.getAdapter().getItemCount());
        click(list.getChildAt(1));
        assertEquals("ddddd", lastToast());
    }

    private static void check(Activity form, String toast) {
        click(form.findViewById(R.id.submit));
        assertEquals(toast, lastToast());
    }

    /** Picks a picture from the gallery: a media-store entry whose data column is a JPEG file. */
    private static void photo(Activity form) throws Exception {
        click(form.findViewById(R.id.addImage));
        tapInDialog("从本地获取");
        File file = File.createTempFile("entry", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri uri = Uri.parse("content://com.quaveto.bosshr.test/photo/1");
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(form.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndexOrThrow(String column) {
                return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }
        });
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
    }
}
