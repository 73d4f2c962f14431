/*
 * Lets the user pick a training category, then a subject of that category, and a date, and hands
 * the three back to the caller. On start it asks getTokenUtils for a session id twice, once for
 * each list. handler turns each id into an HttpApi request, and handlerData fills categories or
 * subjects from the reply, telling them apart by the "type" in the message. The menus read
 * whatever has arrived so far, so a menu opened before its reply finds no items and only shows a
 * toast. Picking a category clears the subject, so subjectId is either empty or a subject of the
 * current categoryId.
 */
package com.quaveto.bosshr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.TrainCategoryBean;
import com.quaveto.bosshr.bean.TrainIntentgridviewBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CustomDatePicker;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Search filter for the training intentions: a category, a subject of that category and a date;
 * the search icon returns them with result code 1001 under the extras categorID, projectid and
 * expTime, as TrainingIntentionPersonalSearch does.
 */
public class TranSeachActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.LL_time)
    LinearLayout LLTime;

    /**
     * Replaced whole by handlerData on a good getTrainingCategoryList reply, not appended to, so a
     * later reply overwrites an earlier one.
     */
    private List<TrainCategoryBean.ResultobjectBean> categories = new ArrayList<>();
    /**
     * Holds the subjects of every category; LLSubject filters them by categoryId each time its
     * menu opens.
     */
    private List<TrainIntentgridviewBean.ResultobjectBean> subjects = new ArrayList<>();
    /**
     * Empty means no category is chosen yet. LLSubject refuses to open while it is empty, and the
     * result passes it back unchanged, so the caller gets "" for no category.
     */
    private String categoryId = "";
    private String subjectId = "";
    /**
     * Built in init; time() calls it and depends on init having run first.
     */
    private CustomDatePicker datePicker;

    /** Sends the request named by "type" once getTokenUtils gives the session id. */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // type is the endpoint name given to getSessionIds. It serves as the URL path and as
            // the tag that handlerData uses to pick the parser.
            String type = msg.getData().getString("type");
            Map<String, String> map = new HashMap<>();
            map.put("mobileLogin", "true");
            // The session id goes into the path as ";JSESSIONID=", and mobileLogin=true is the
            // only form field. The reply reaches handlerData tagged with the same type.
            HttpApi.getNetDataByOkHttp(mContext, Http.BASE_URL + type + ";JSESSIONID=" + msg.getData().getString("id"),
                    map, type, handlerData, "", false);
        }
    };

    Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String data = msg.getData().getString("data");
            // Every type other than getTrainingCategoryList is parsed as the subject list, so only
            // these two request types may be routed here.
            if ("getTrainingCategoryList".equals(msg.getData().getString("type"))) {
                TrainCategoryBean bean = new Gson().fromJson(data, TrainCategoryBean.class);
                // This bean gives resultcode as the string "0", while the subject bean below gives
                // it as a number. On any other code or a null list, the previous list is kept.
                if ("0".equals(bean.getResultcode()) && bean.getResultobject() != null) {
                    categories = bean.getResultobject();
                }
            } else {
                TrainIntentgridviewBean bean = new Gson().fromJson(data, TrainIntentgridviewBean.class);
                if (bean.getResultcode() == 0 && bean.getResultobject() != null) {
                    subjects = bean.getResultobject();
                }
            }
        }
    };

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @OnClick(R.id.LL_type)
    void LLType() {
        // Names are rebuilt from categories at click time, so index which in the menu is the same
        // index in categories.
        final String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getCategoryName();
        }
        menu(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvType.setText(names[which]);
                categoryId = categories.get(which).getCategoryId();
                // Clearing the subject stops a subject of the previous category from being
                // returned with the new category.
                tvSubject.setText("");
                subjectId = "";
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.LL_subject)
    void LLSubject() {
        // A subject can only be chosen once a category is, because the list below is filtered by
        // categoryId.
        if (categoryId.equals("")) {
            ToastUtils.shortToast(mContext, "请先选择培训类别");
            return;
        }
        // inCategory keeps the same order as names, so which maps back to the right id. For
        // example, subjects A (category 1), B (category 2) and C (category 1) with categoryId "1"
        // give names [A, C], and which = 1 picks C's id.
        final List<TrainIntentgridviewBean.ResultobjectBean> inCategory = new ArrayList<>();
        for (TrainIntentgridviewBean.ResultobjectBean subject : subjects) {
            if (categoryId.equals(subject.getCategoryId())) {
                inCategory.add(subject);
            }
        }
        final String[] names = new String[inCategory.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = inCategory.get(i).getSubjectName();
        }
        menu(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvSubject.setText(names[which]);
                subjectId = inCategory.get(which).getId();
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.rly_time)
    void time() {
        // The picker opens at the date already shown, or at today formatted yyyy-MM-dd when none
        // is chosen.
        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        datePicker.show(tvTime.getText().toString().equals("") ? now : tvTime.getText().toString());
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tran_seach;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("搜索");
        ivDate.setImageResource(R.drawable.search);
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields the user did not set go back as empty strings. The date is the shown
                // text, not a separate value.
                setResult(1001, new Intent().putExtra("categorID", categoryId).putExtra("projectid", subjectId)
                        .putExtra("expTime", tvTime.getText().toString()));
                finish();
            }
        });
        datePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker hands back date and time. Only the part before the first space is
                // kept, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
                tvTime.setText(time.split(" ")[0]);
            }
        }, "2000-01-01 00:00", "2050-12-31 23:59");
        // Time selection is switched off, so only the date part is picked.
        datePicker.showSpecificTime(false);
        // Both session requests use the same window, from the "updateTime" preference to now.
        long start = Utils.getlongSharedPreference(mContext, "updateTime");
        getTokenUtils.getSessionIds(mContext, start, System.currentTimeMillis(), handler, "getTrainingCategoryList");
        getTokenUtils.getSessionIds(mContext, start, System.currentTimeMillis(), handler, "getTrainSubjectList");
    }

    private void menu(String[] items, DialogInterface.OnClickListener listener) {
        // An empty list, such as before the reply has arrived, shows a toast instead of an empty
        // dialog.
        if (items.length == 0) {
            ToastUtils.shortToast(mContext, "无数据");
            return;
        }
        new QMUIDialog.MenuDialogBuilder(mContext).addItems(items, listener).create(R.style.QMUI_Dialog).show();
    }

}
