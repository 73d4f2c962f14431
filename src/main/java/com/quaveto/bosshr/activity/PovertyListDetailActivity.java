/*
 * Shows the details of one household record, identified by the "paid" intent extra. It uses the
 * same two-step flow as the list screen: getTypeData gets a session id through getTokenUtils,
 * handler sends getPovertyAccountDetail with paid, and handlerData parses a PovertyDetailBean. On
 * success the parsed fields fill the text views, the photo and an expandable family-member list.
 * startTime is read from the "updateTime" preference, but this screen never writes that preference
 * back.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.FamilyMemberAdapter;
import com.quaveto.bosshr.bean.PovertyDetailBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//贫苦列表的详情
public class PovertyListDetailActivity extends Activity {

    private View main;
    private TextView title, tv_1;
    private ImageView leftImage;
    private long startTime;
    private long endTime;
    private TextView tvImage, tvName, name;
    private CircleImageView Addimage;
    private ExpandableListView familyListview;
    private RelativeLayout relgender;
    private TextView tvGender, gender, tvAge, age;
    private TextView tvIdCard, idCard, tvLabourNum, labourNum, tvSkillNum, skillNum, tvMobile, tvAddress;
    private RelativeLayout relTown, relVillage;
    private TextView town, village;
    private TextView tvNote, note, btnSave, tvaddFamily, mobile;

    /**
     * Read from the intent in findViews and sent as the "paid" parameter. If the extra is absent,
     * null goes into the map.
     */
    private String paid;

    /**
     * Reads paid and startTime as well as the views, so it has to run before getTypeData. onCreate
     * keeps that order.
     */
    private void findViews() {

        main = findViewById(R.id.main);

        title = (TextView) main.findViewById(R.id.main_title);
        title.setText("详情");
        leftImage = (ImageView) main.findViewById(R.id.left_image);

        tvImage = (TextView) findViewById(R.id.tvImage);
        Addimage = (CircleImageView) findViewById(R.id.Addimage);
        tvName = (TextView) findViewById(R.id.tv_name);
        name = (TextView) findViewById(R.id.name);
        paid = getIntent().getStringExtra("paid");
        tv_1 = (TextView) findViewById(R.id.tv_1);

        relgender = (RelativeLayout) findViewById(R.id.relgender);
        tvGender = (TextView) findViewById(R.id.tv_gender);
        gender = (TextView) findViewById(R.id.gender);
        tvAge = (TextView) findViewById(R.id.tv_age);
        age = (TextView) findViewById(R.id.age);
        tvIdCard = (TextView) findViewById(R.id.tv_idCard);
        idCard = (TextView) findViewById(R.id.idCard);
        tvLabourNum = (TextView) findViewById(R.id.tv_labourNum);
        labourNum = (TextView) findViewById(R.id.labourNum);
        tvSkillNum = (TextView) findViewById(R.id.tv_skillNum);
        skillNum = (TextView) findViewById(R.id.skillNum);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);

        mobile = (TextView) findViewById(R.id.mobile);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        relTown = (RelativeLayout) findViewById(R.id.relTown);
        town = (TextView) findViewById(R.id.town);
        relVillage = (RelativeLayout) findViewById(R.id.relVillage);
        village = (TextView) findViewById(R.id.village);
        tvNote = (TextView) findViewById(R.id.tv_note);
        note = (TextView) findViewById(R.id.note);
        familyListview = (ExpandableListView) findViewById(R.id.family_listview);
        btnSave = (TextView) findViewById(R.id.btnSave);
        tvaddFamily = (TextView) findViewById(R.id.tvaddFamily);

        // Sent with endTime when a session id is requested.
        startTime = Utils.getlongSharedPreference(this, "updateTime");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poverty_list_detail);
        findViews();
        getTypeData("getPovertyAccountDetail");
        setListener();
    }

    private void setListener() {

        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Stamps endTime and requests a session id. handler receives it tagged with the same type.
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    /**
     * Acts only on the "getPovertyAccountDetail" type and ignores any other tag.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");
            String type = bundle.getString("type");

            if ("getPovertyAccountDetail".equals(type)) {


                // The session id is appended after ";JSESSIONID=" in the path.
                String url = Http.BASE_URL + "getPovertyAccountDetail;JSESSIONID=" + id;

                //请求参数
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                map.put("paid", paid);
                // Passes a loading text and true, like the list screen's list request.
                HttpApi.getNetDataByOkHttp(PovertyListDetailActivity.this, url, map, "getPovertyAccountDetail", handlerData, "正在获取数据", true);

            }


        }
    };

    // 这个handler数据用来处理数据情况
    Handler handlerData = new Handler() {
        // Parses the reply only when the type tag matches this screen's single request.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String data = bundle.getString("data");
            String type = bundle.getString("type");

            Log.e("getPovertyAccountDetail", type + "===>" + data);

            if ("getPovertyAccountDetail".equals(type)) {
                Gson gson = new Gson();
                PovertyDetailBean povertyDetailBean = gson.fromJson(data, PovertyDetailBean.class);
                int resultcode = povertyDetailBean.getResultcode();
                // resultcode is an int here, and only 0 counts as success.
                if (resultcode == 0) {//执行成功

                    PovertyDetailBean.ResultobjectBean resultobjectBean = povertyDetailBean.getResultobject();
                    name.setText(resultobjectBean.getHouseMaster());
                    age.setText(resultobjectBean.getUserAge());

                    // "1" shows 男, and any other value shows 女.
                    if (resultobjectBean.getUserGender().equals("1")) {
                        gender.setText("男");
                    } else {
                        gender.setText("女");
                    }
                    idCard.setText(resultobjectBean.getUserIdCard());
                    labourNum.setText(resultobjectBean.getLaborForce());
                    skillNum.setText(resultobjectBean.getLaborSkillsPerson());
                    mobile.setText(resultobjectBean.getUserPhone());
                    // Loads the photo into Addimage and passes gw_list_user_icon as the drawable
                    // argument.
                    GlideUtils.noMemeryLoad(PovertyListDetailActivity.this, resultobjectBean.getPhoto(), Addimage, R.drawable.gw_list_user_icon);
                    tv_1.setText(resultobjectBean.getH2str());
                    //设置适配器
                    List<PovertyDetailBean.ResultobjectBean.MembersListBean> familyList = resultobjectBean.getMembersList();
                    // With a null or empty member list no adapter is set, so the family section
                    // stays empty.
                    if (familyList != null && familyList.size() > 0) {
                        FamilyMemberAdapter adapter = new FamilyMemberAdapter(PovertyListDetailActivity.this, familyList);
                        familyListview.setAdapter(adapter);
                        // Places the group indicator near the right edge. For example, a width of
                        // 1080 px gives bounds from 940 to 1070.
                        familyListview.setIndicatorBounds(familyListview.getWidth() - 140, familyListview.getWidth() - 10);
                        // Runs after setAdapter, so it measures the new family rows.
                        Utils.setListViewHeightBasedOnChildren(familyListview);

                    }

                } else {
                    // Any non-zero code shows a fixed "无数据" toast instead of the server's message.
                    Utils.showToast(PovertyListDetailActivity.this, "无数据");
                }
            }
        }
    };
}
