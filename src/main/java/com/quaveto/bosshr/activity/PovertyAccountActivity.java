/*
 * Drives a form for registering one household: its head's details, an optional photo and a growing
 * list of family members, which it submits to the server in one request. Each network call first
 * runs getTypeData, which passes a type string to getTokenUtils and gets a session id back through
 * handler; handler then builds the request URL and sends it, and the response reaches handlerData.
 * When Save is pressed with a queued photo, the upload's reply on upProgressHandler starts the
 * household submission. Town, village and gender choices share one overlay ListView, and
 * SELECT_TYPE records which field the chosen row fills.
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BaseTextAdapter;
import com.quaveto.bosshr.adapter.FamilyListDataAdapter;
import com.quaveto.bosshr.bean.CountryBean;
import com.quaveto.bosshr.bean.FamilyMembersBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.ParseJson;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.util.UpBitmap;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.CustomDatePicker;
import com.quaveto.bosshr.view.CustomDatePicker2;
import com.quaveto.bosshr.view.ImageViewPlus;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class PovertyAccountActivity extends Activity implements View.OnClickListener {


    private View main;
    private TextView title;
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView tvImage;
    private ImageView Addimage;
    private TextView tvName, tvGender, tvAge, tvIdCard, tvaddFamily, tvLabourNum, tvSkillNum, tvMobile, tvAddress, tvNote;
    private EditText name, idCard, labourNum, skillNum, mobile, note;
    private TextView gender, age;
    private TextView town;
    private TextView village;
    private RelativeLayout relgender;
    private RelativeLayout relTown;
    private RelativeLayout relVillage;
    private RelativeLayout relBg;
    private LinearLayout relData;
    private TextView itemtitle;
    private ListView listview;
    private TextView dateCancle;
    private TextView btnSave;
    private ListView familyListview;
    private EditText familyName;
    private EditText familyAge;
    private TextView familyGender;
    private EditText familymobile;
    private EditText familyidCard;
    private EditText familyRelation;
    private EditText familyNote;
    private TextView cancle;
    private TextView comfirm;
    private RelativeLayout relGender;
    private View addFamily;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * pick from a camera capture.
     */
    private static int CHOOSE_PICTURE = 0;
    private static int TAKE_PICTURE = 1;
    /**
     * Records which picker the shared overlay list is serving, so the item click handler knows
     * which field to fill. As a static field it is shared by every instance of this activity.
     */
    private static String SELECT_TYPE = "";
    private static String TYPE_GENDER = "gender";
    private static String TYPE_MEMBERS_GENDER = "member_gender";
    private static String TYPE_ADDRESS_TOWN = "address_town";
    private static String TYPE_ADDRESS_VILLAGE = "address_village";
    private Button btnSubmit;

    /**
     * Town rows for the overlay list, each a map with "type" as the shown name and "value" as the
     * id, in the same order as resultobject.
     */
    private List<Map<String, String>> towns = new ArrayList<Map<String, String>>();
    private RelativeLayout rly_date;
    //图片上传
    private String url_show;
    /**
     * Local paths of images waiting to be uploaded; the form keeps at most one, because every pick
     * or capture clears the list before adding its own path.
     */
    private List<String> imagepath = new ArrayList<String>();
    private SpotsDialog dialog;
    private String image_path;
    /**
     * Read from the "updateTime" preference and sent with endTime on every session request;
     * endTime is stored back as "updateTime" after a successful county list load.
     */
    private long startTime;
    private long endTime;
    /**
     * Towns as parsed from the county list reply; an index into this list is also an index into
     * towns, because parseCountry builds both in the same order.
     */
    private List<CountryBean.ResultobjectBean> resultobject;
    /**
     * Index of the chosen town in resultobject, or -1 until a town is picked; the village picker
     * refuses to open while it is -1.
     */
    private int addressPosition=-1;
    private String houseHeadId = "";
    /**
     * Not initialised, so addressVillageId stays null until a town is picked, and a pick made
     * before that sets homeAddress to null.
     */
    private String addressTownId;
    private String addressVillageId;
    private String homeAddress = "";
    private String houseMaster = "";
    private String userIdCard = "";
    private String userPhone = "";
    private String userAge = "";
    private String userGender = "";
    private String laborForce = "";
    private String laborSkillsPerson = "";
    private String remarks = "";
    /**
     * Holds the URL returned by the photo upload, and is sent as the "photo" parameter; it stays
     * empty when no image was queued.
     */
    private String imagePhoto = "";
    private String memberGender = "";
    /**
     * Wrapper object whose only key, "membersList", points at array; its string form is sent as
     * the membersList request parameter, such as {"membersList":[{...},{...}]}.
     */
    private JSONObject object = new JSONObject();
    /**
     * One JSON object per confirmed family member, appended in the order the members were added.
     */
    private JSONArray array = new JSONArray();
    /**
     * Screen density, used to convert the overlay list's height limit to pixels.
     */
    private float scale;
    private CustomDatePicker2 customDatePicker1;
    private String time = "";
    /**
     * Receives the upload result from UpBitmap.uploadFile: message 1 carries the uploaded photo
     * URL, and message 2 carries text to show as a toast.
     */
    Handler upProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A successful upload chains straight into the household submission, so the
                    // photo URL is already set when the request parameters are built.
                    imagePhoto =  (String) msg.obj;
                    getTypeData("addFamilyAndMembers");
                    break;
                case 2:
                    String obj = (String) msg.obj;
                    Utils.showToast(PovertyAccountActivity.this, obj);
                    break;
            }
        }
    };
    private ImageView Addaimage;
    private FamilyListDataAdapter familyAdapter;

    /**
     * Called back with the session id under "id" and the original request type under "type"; each
     * type builds its own endpoint URL and request.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle bd_id = msg.getData();
            String sessionId = bd_id.getString("id");
            String type = bd_id.getString("type");
            if ("getCountyList".equals(type)) {
                // The session id goes into the URL as a ";JSESSIONID=" path parameter, for example
                // BASE_URL + "getCountyList;JSESSIONID=abc".
                String urlPath = Http.BASE_URL + "getCountyList" + ";JSESSIONID=" + sessionId;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");
                HttpApi.getNetDataByOkHttp(PovertyAccountActivity.this, urlPath, map, "getCountyList", handlerData, "", false);
            } else if ("uploadfilereturnurl".equals(type)) {
                String urlPath = Http.BASE_URL + "uploadfilereturnurl" + ";JSESSIONID=" + sessionId;

                // Sends the queued image list; the result arrives on upProgressHandler, which then
                // goes on to the submission step.
                url_show = UpBitmap.uploadFile(imagepath, urlPath, dialog, upProgressHandler);

            } else if ("addFamilyAndMembers".equals(type)) {
                String urlPath = Http.BASE_URL + "addFamilyAndMembers" + ";JSESSIONID=" + sessionId;
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobileLogin", "true");

                // Every value is prefixed with "" so that a null field becomes the text "null"
                // instead of a null map value; "id" comes from the stored "id" preference.
                map.put("homeAddress", "" + homeAddress);
                map.put("id", Utils.getStringSharedPreference(PovertyAccountActivity.this,"id"));
                map.put("houseMaster", "" + houseMaster);
                map.put("userIdCard", "" + userIdCard);
                map.put("userPhone", "" + userPhone);
                // The age parameter is read straight from the age view, which holds the birth date
                // picked in the date picker, not a number.
                map.put("userAge", "" + age.getText().toString());
                map.put("userGender", "" + userGender);
                map.put("laborForce", "" + laborForce);
                map.put("laborSkillsPerson", "" + laborSkillsPerson);
                map.put("photo", "" + imagePhoto);
                map.put("remarks", "" + note.getText().toString());
                // Always sent, even when no member has been added; in that case it is the empty
                // object "{}".
                map.put("membersList", object.toString());
                HttpApi.getNetDataByOkHttp2(PovertyAccountActivity.this, urlPath, map, "addFamilyAndMembers", handlerData, "正在提交数据", true);

            }
        }
    };
    /**
     * Handles server replies, keyed by the same type string that was used for the request.
     */
    Handler handlerData = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle bd_id = msg.getData();
            String responseData = bd_id.getString("data");
            String type = bd_id.getString("type");
            Log.e("ResponseData", type + "===>" + responseData);
            if ("getCountyList".equals(type)) {
                try {
                    CountryBean CountryBean = new Gson().fromJson(responseData, CountryBean.class);
                    String resultcode = CountryBean.getResultcode();
                    String resultmessage = CountryBean.getResultmessage();

                    // A result code of "0" means success; only then is the request's endTime saved
                    // as the next startTime and the towns parsed. Any other code shows the
                    // server's message.
                    if ("0".equals(resultcode)) {
                        Utils.setlongSharedPreference(PovertyAccountActivity.this, "updateTime", endTime);
                        parseCountry(CountryBean);
                    } else {
                        Utils.showToast(PovertyAccountActivity.this, resultmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("addFamilyAndMembers".equals(type)) {
                // The submit reply is reduced to a message by ParseJson and shown as a toast; the
                // form is not cleared and the activity stays open.
                String s = ParseJson.parse(responseData);
                Utils.showToast(PovertyAccountActivity.this, s);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poverty_account_activity);
        // findViews must run before setListener and before initDatePicker, because both use the
        // views it looks up; the county list request starts early so that towns is filled by the
        // time the user opens the town picker.
        findViews();
        getTypeData("getCountyList");
        EventBus.getDefault().register(this);
        setListener();
        initDatePicker();
    }

    /**
     * Runs after findViews, so the listeners set here replace the activity-level listener that
     * findViews gave the same views, because a View keeps only one click listener. As a result,
     * only btnSave, tvaddFamily, Addimage, dateCancle and rly_date still reach onClick(View).
     */
    private void setListener() {
        //点击对话框时不让其消失
        relBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relBg.setVisibility(View.GONE);
                addFamily.setVisibility(View.GONE);
                clearFamilyMemberData();
            }
        });

        // Fills whichever field SELECT_TYPE names with the row's "type" text, and stores the row's
        // "value" code in the matching field.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BaseTextAdapter adapter = (BaseTextAdapter) adapterView.getAdapter();
                Map<String, String> map = adapter.getItem(i);
                if (PovertyAccountActivity.TYPE_ADDRESS_TOWN.equals(SELECT_TYPE)) {
                    town.setText(map.get("type"));
                    addressTownId = map.get("value");
                    addressPosition =i;
                    relBg.setVisibility(View.GONE);
                    relData.setVisibility(View.GONE);
                    // Choosing a town clears any village picked earlier, because that village
                    // belongs to the previous town.
                    village.setText("");
                    addressVillageId="";
                } else if (PovertyAccountActivity.TYPE_ADDRESS_VILLAGE.equals(SELECT_TYPE)) {
                    village.setText(map.get("type"));
                    addressVillageId = map.get("value");
                    relBg.setVisibility(View.GONE);
                    relData.setVisibility(View.GONE);
                }else if (PovertyAccountActivity.TYPE_MEMBERS_GENDER.equals(SELECT_TYPE)) {
                    // Unlike the other branches, this one leaves relBg visible, so the add-member
                    // panel that sits on the backdrop stays open after its gender is chosen.
                    familyGender.setText(map.get("type"));
                    memberGender = map.get("value");
                    relData.setVisibility(View.GONE);
                } else if (PovertyAccountActivity.TYPE_GENDER.equals(SELECT_TYPE)) {
                    gender.setText(map.get("type"));
                    userGender = map.get("value");
                    relBg.setVisibility(View.GONE);
                    relData.setVisibility(View.GONE);
                }
                // Recomputed after every pick, gender picks included. For example, picking town
                // "12" gives homeAddress "12"; then picking village "34" gives "34"; then picking
                // another town resets the village, so homeAddress becomes that town's id.
                if(!"".equals(addressVillageId)){//选了村庄时家庭地址取村庄,否则取乡镇
                    homeAddress = addressVillageId;
                }else {
                    homeAddress = addressTownId;
                }
            }
        });
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("这是这个意思===","ddddddddd");
                try {

                    // Each required member field is checked in this order, and the first empty one
                    // shows a toast and stops the add; only the note may be left blank.
                    String memberName = familyName.getText().toString();
                    String memberAge = familyAge.getText().toString();
                    // This local holds the gender text shown in the form and hides the field of
                    // the same name; the field holds the code chosen in the picker.
                    String memberGender = familyGender.getText().toString();
                    String memberIdCard = familyidCard.getText().toString();
                    String householdRelation = familyRelation.getText().toString();
                    String memberPhone = familymobile.getText().toString();
                    String remarks = familyNote.getText().toString();
                    if ("".equals(memberName)) {
                        Utils.showToast(PovertyAccountActivity.this, "成员姓名不能为空");
                        return;
                    } else if ("".equals(memberAge)) {
                        Utils.showToast(PovertyAccountActivity.this, "成员年龄不能为空");
                        return;
                    } else if ("".equals(memberGender)) {
                        Utils.showToast(PovertyAccountActivity.this, "成员性别不能为空");
                        return;
                    } else if ("".equals(memberIdCard)) {
                        Utils.showToast(PovertyAccountActivity.this, "成员身份证号码不能为空");
                        return;
                    } else if ("".equals(householdRelation)) {
                        Utils.showToast(PovertyAccountActivity.this, "成员与户主关系不能为空");
                        return;
                    } else if ("".equals(memberPhone)) {
                        Utils.showToast(PovertyAccountActivity.this, "成员电话号码不能为空");
                        return;
                    }
                    // Format checks run only after every field is non-empty: the ID number goes
                    // through Utils.verForm and the phone through Utils.isMobile, with the ID
                    // number checked first.
                    String s1 = familyidCard.getText().toString();
                    String s2 = familymobile.getText().toString();
                    boolean b = Utils.verForm(s1);
                    boolean mobile = Utils.isMobile(s2);
                    if(!b){
                        Utils.showToast(PovertyAccountActivity.this, "请填写正确的身份证号");
                        return;
                    }
                    if(!mobile){
                        Utils.showToast(PovertyAccountActivity.this, "请填写正确的手机号");
                        return;
                    }
                    JSONObject object = new JSONObject();
                    object.put("memberName", memberName);
                    object.put("memberAge", memberAge);
                    // The JSON sent to the server takes the gender code ("1" or "2") from the
                    // field, while the list row below shows the gendered text from the form.
                    object.put("memberGender", PovertyAccountActivity.this.memberGender);
                    object.put("memberIdCard", memberIdCard);
                    object.put("householdRelation", householdRelation);
                    object.put("memberPhone", memberPhone);
                    object.put("remarks", remarks);

                    // Appending at index array.length() adds the member at the end; the next line
                    // puts the same array back under "membersList", so object always reflects
                    // every member added so far.
                    array.put(array.length(),object);
                    PovertyAccountActivity.this.object.put("membersList", array);

                    FamilyMembersBean familyMembersBean = new FamilyMembersBean();
                    familyMembersBean.setMemberName(memberName);
                    familyMembersBean.setMemberAge(memberAge);
                    familyMembersBean.setMemberGender(memberGender);
                    familyMembersBean.setHouseholdRelation(householdRelation);
                    familyMembersBean.setMemberIdCard(memberIdCard);
                    familyMembersBean.setMemberPhone(memberPhone);
                    // The first member creates the adapter; later members are added to it. Either
                    // way, the list height is recomputed from its rows after each change.
                    if(familyAdapter == null){
                        List<FamilyMembersBean> datas = new ArrayList<FamilyMembersBean>();
                        datas.add(familyMembersBean);
                        familyAdapter = new FamilyListDataAdapter(PovertyAccountActivity.this, datas);
                        familyListview.setAdapter(familyAdapter);
                        Utils.setListViewHeightBasedOnChildren(familyListview);
                    }else{
                        familyAdapter.addItem(familyMembersBean);
                        familyAdapter.notifyDataSetChanged();//刷新数据
                        Utils.setListViewHeightBasedOnChildren(familyListview);
                    }

                    // The panel is closed and its fields cleared only after the member has been
                    // added to both the JSON array and the visible list.
                    relBg.setVisibility(View.GONE);
                    addFamily.setVisibility(View.GONE);
                    clearFamilyMemberData();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        relGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both gender rows use the same two-entry list; only SELECT_TYPE decides whether
                // the chosen row fills the member form or the head's gender.
                SELECT_TYPE = TYPE_MEMBERS_GENDER;
                setDataToListview(getgender());
            }
        });
        relgender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SELECT_TYPE = TYPE_GENDER;
                setDataToListview(getgender());
            }
        });
        Addaimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog();
            }
        });
        relTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SELECT_TYPE = TYPE_ADDRESS_TOWN;
                // Towns is empty until the county list reply has been parsed, or if that reply
                // failed, so the picker shows a toast instead of an empty list.
                if (towns.size() > 0) {
                    setDataToListview(towns);
                } else {
                    Utils.showToast(PovertyAccountActivity.this, "无数据");
                }
            }
        });
        relVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SELECT_TYPE = TYPE_ADDRESS_VILLAGE;
                // The condition holds only when addressPosition is 0 or greater, that is, once a
                // town has been picked.
                if((addressPosition+1)>0){
                    List<Map<String, String>> country = getCountry(addressPosition);
                    if (country!=null&&country.size() > 0) {
                        setDataToListview(country);
                    } else {
                        Utils.showToast(PovertyAccountActivity.this, "无数据");
                    }
                }else {
                    Utils.showToast(PovertyAccountActivity.this, "请先选择镇");
                }

            }
        });
        age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty field, the picker opens on today's date (the date part before the
                // space, "yyyy-MM-dd"); otherwise it opens on the date already shown.
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                if (PovertyAccountActivity.this.age.getText().toString().equals("")) {
                    time = now.split(" ")[0];
                } else {
                    time = PovertyAccountActivity.this.age.getText().toString();
                }
                customDatePicker1.show(time);
            }
        });
    }


    /**
     * Each call records the current time as endTime and asks getTokenUtils for a session id; the
     * request itself is made later, in handler, under the same type string.
     */
    private void getTypeData(String type) {
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, type);
    }

    /**
     * Appends one town row per result entry; it does not clear towns first, so it relies on the
     * single county list request made in onCreate.
     */
    private void parseCountry(CountryBean countryBean) {
        this.resultobject = countryBean.getResultobject();
        if (resultobject != null && resultobject.size() > 0) {
            for (int i = 0; i < resultobject.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("type", resultobject.get(i).getName());
                map.put("value", resultobject.get(i).getId());
                towns.add(map);
            }
        }
    }


    /**
     * Views for the member form are looked up inside addFamily, so ids such as gender, mobile,
     * idCard and note that are shared with the head's form resolve to the member form's copies.
     */
    private void findViews() {
        try {
            main = findViewById(R.id.main);
            title = main.findViewById(R.id.main_title);
            title.setText("录入");

            leftImage = main.findViewById(R.id.left_image);
            rightImage = main.findViewById(R.id.right_image);

            // Stored for setDataToListview, which limits the overlay list's height in
            // density-independent units.
            scale = this.getResources().getDisplayMetrics().density;

            tvImage = findViewById(R.id.tvImage);
            Addimage = (ImageViewPlus) findViewById(R.id.Addimage);
            tvName = findViewById(R.id.tv_name);
            name = findViewById(R.id.name);
            tvGender = findViewById(R.id.tv_gender);
            gender = findViewById(R.id.gender);
            tvAge = findViewById(R.id.tv_age);
            age = findViewById(R.id.age);
            tvIdCard = findViewById(R.id.tv_idCard);
            idCard = findViewById(R.id.idCard);
            tvLabourNum = findViewById(R.id.tv_labourNum);
            labourNum = findViewById(R.id.labourNum);
            tvSkillNum = findViewById(R.id.tv_skillNum);
            skillNum = findViewById(R.id.skillNum);
            tvMobile = findViewById(R.id.tv_mobile);
            mobile = findViewById(R.id.mobile);
            tvAddress = findViewById(R.id.tv_address);
            relgender = findViewById(R.id.relgender);
            relTown = findViewById(R.id.relTown);
            town = findViewById(R.id.town);
            relVillage = findViewById(R.id.relVillage);
            village = findViewById(R.id.village);
            tvNote = findViewById(R.id.tv_note);
            note = findViewById(R.id.note);
            familyListview = findViewById(R.id.family_listview);
            btnSave = findViewById(R.id.btnSave);
            tvaddFamily = findViewById(R.id.tvaddFamily);
            Addaimage = findViewById(R.id.Addaimage);
            relBg = findViewById(R.id.rel_bg);
            relData = findViewById(R.id.rel_data);
            itemtitle = findViewById(R.id.itemtitle);
            listview = findViewById(R.id.listview);
            dateCancle = findViewById(R.id.date_cancle);
            addFamily = findViewById(R.id.add_family);
            rly_date = (RelativeLayout) findViewById(R.id.rly_date);
            familyName = addFamily.findViewById(R.id.family_name);
            familyAge = addFamily.findViewById(R.id.family_age);
            familyGender = addFamily.findViewById(R.id.gender);
            familymobile = addFamily.findViewById(R.id.mobile);
            familyidCard = addFamily.findViewById(R.id.idCard);
            familyRelation = addFamily.findViewById(R.id.relation);
            familyNote = addFamily.findViewById(R.id.note);
            cancle = addFamily.findViewById(R.id.cancle);
            comfirm = addFamily.findViewById(R.id.comfirm);
            relGender = addFamily.findViewById(R.id.relGender);

            dialog = new SpotsDialog(this);
            // Returns the time saved after the last successful county list load; it is sent as
            // startTime with every session request.
            startTime = Utils.getlongSharedPreference(this, "updateTime");

            btnSave.setOnClickListener(this);
            tvaddFamily.setOnClickListener(this);
            Addimage.setOnClickListener(this);
            relTown.setOnClickListener(this);
            relVillage.setOnClickListener(this);
            leftImage.setOnClickListener(this);
            dateCancle.setOnClickListener(this);
            cancle.setOnClickListener(this);
            rly_date.setOnClickListener(this);
            comfirm.setOnClickListener(this);
            relGender.setOnClickListener(this);
            relgender.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Offers a gallery pick (item 0) or a camera capture (item 1); both are answered in
     * onActivityResult, which reads the chosen request code.
     */
    public void ShowDialog() {
        final String[] items = new String[]{"从本地获取", "拍照"};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0: {
                        Intent intentFromGallery = new Intent(
                                Intent.ACTION_PICK);
                        intentFromGallery.setType("image/*"); // 设置文件类型
                        startActivityForResult(intentFromGallery,
                                CHOOSE_PICTURE);
                        break;
                    }
                    case 1: {
                        try {
                            // 用于保存调用相机拍照后所生成的文件
                            String fileName = System.currentTimeMillis() + ".jpg";
                            // The capture target is a timestamped .jpg in a fixed directory on
                            // external storage, created first if it does not exist.
                            File dir = new File("/sdcard/myImage");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            image_path = dir.getAbsolutePath()
                                    + File.separator + fileName;
                            // The path is queued before the camera opens, so onActivityResult can
                            // remove it again if the capture is cancelled.
                            imagepath.clear();
                            imagepath.add(image_path);
                            File outputImage = new File(image_path);
                            Intent intentFromCapture = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri imageUri;
                            // 7.0及以上需通过FileProvider提供文件Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(PovertyAccountActivity.this, "com.quaveto.bosshr.fileProvider", outputImage);
                                intentFromCapture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intentFromCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                imageUri = Uri.fromFile(outputImage);
                            }
                            intentFromCapture.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    imageUri);
                            startActivityForResult(intentFromCapture, TAKE_PICTURE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    }
                }
            }
        });
        alertDialog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Stays null if decoding fails; the preview is then set to no image.
        Bitmap bm = null;
        try {
            try {
                // 外界的程序访问ContentProvider所提供数据 可以通过ContentResolver接口
                if (requestCode == CHOOSE_PICTURE) {
                    try {
                        Uri imgUri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        try {
                            bm = Utils.getBitmapFormUri(PovertyAccountActivity.this,
                                    imgUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Resolves the picked content Uri to a file path through the MediaStore
                        // DATA column; when the query returns no cursor, the Uri's own path is
                        // used instead.
                        Cursor cursor = getContentResolver().query(
                                imgUri, filePathColumn, null, null, null);
                        if (cursor != null) {
                            try {
                                int column_index = cursor
                                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToFirst();
                                image_path = cursor.getString(column_index);
                            } finally {
                                cursor.close();
                            }
                        } else {
                            image_path = imgUri.getPath();
                        }

                        imagepath.clear();
                        imagepath.add(image_path);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == TAKE_PICTURE) {
                    // A cancelled capture removes its queued path, so Save then submits without
                    // uploading.
                    if (resultCode != RESULT_OK) {
                        imagepath.remove(image_path);
                    }
                    try {
                        try {

                            // Decodes the captured file and rotates it by the degree that
                            // Utils.getBitmapDegree reads from it, so the preview shows upright;
                            // running out of memory is caught and leaves bm null.
                            bm = Utils.rotateBitmapByDegree(
                                    Utils.getBitmap(image_path),
                                    Utils.getBitmapDegree(image_path));

                        } catch (OutOfMemoryError err) {
                            err.printStackTrace();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A cancelled gallery pick keeps both the preview and the path list as they were.
                if (requestCode != CHOOSE_PICTURE || resultCode == RESULT_OK) {
                    Addaimage.setImageBitmap(bm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The superclass is called last, after the preview and queued path have already been
        // updated.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only the views whose listener setListener did not replace end up here.
        if (view == leftImage) {        //点击左上角，返回到主界面
            finish();
        } else if (view == btnSave) {        //点击保存提交一份信息
            // Field values are copied from the form into fields, so the request built later in
            // handler sends what was on screen at the time Save was pressed.
            houseMaster = name.getText().toString();
            userIdCard = idCard.getText().toString();
            userPhone = mobile.getText().toString();
            userAge = age.getText().toString();
            laborForce = labourNum.getText().toString();
            laborSkillsPerson = skillNum.getText().toString();
            // Checks run in this order and stop at the first missing value. Address comes first,
            // so a null or empty homeAddress (no town picked) blocks saving before any other field
            // is checked.
            if (homeAddress == null || "".equals(homeAddress)) {
                Utils.showToast(PovertyAccountActivity.this, "家庭地址不能为空");
                return;
            } else if (houseMaster == null || "".equals(houseMaster)) {
                Utils.showToast(PovertyAccountActivity.this, "户主姓名不能为空");
                return;
            } else if (userIdCard == null || "".equals(userIdCard)) {
                Utils.showToast(PovertyAccountActivity.this, "身份证号不能为空");
                return;
            } else if (userPhone == null || "".equals(userPhone)) {
                Utils.showToast(PovertyAccountActivity.this, "联系方式不能为空");
                return;
            } else if (userAge == null || "".equals(userAge)) {
                Utils.showToast(PovertyAccountActivity.this, "年龄不能为空");
                return;
            } else if (userAge == null || "".equals(userAge)) {
                Utils.showToast(PovertyAccountActivity.this, "年龄不能为空");
                return;
            } else if (userGender == null || "".equals(userGender)) {
                Utils.showToast(PovertyAccountActivity.this, "性别不能为空");
                return;
            } else if (laborForce == null || "".equals(laborForce)) {
                Utils.showToast(PovertyAccountActivity.this, "劳动力人数不能为空");
                return;
            } else if (laborSkillsPerson == null || "".equals(laborSkillsPerson)) {
                Utils.showToast(PovertyAccountActivity.this, "劳动技能人数不能为空");
                return;
            }

            // With a queued image, the upload runs first and its reply triggers the submission;
            // otherwise the submission is sent directly, with imagePhoto as it stands.
            if (imagepath.size() > 0) {
                getTypeData("uploadfilereturnurl");
            }else {
                getTypeData("addFamilyAndMembers");
            }

        } else if (view == tvaddFamily) {   //点击添加家庭成员
            // The add-member form is shown over the backdrop; it is hidden again by its cancel and
            // confirm buttons.
            relBg.setVisibility(View.VISIBLE);
            addFamily.setVisibility(View.VISIBLE);

        } else if (view == Addimage) {      //点击选择照片
            ShowDialog();
        } else if (view == dateCancle) {    //点击取消选择对话框
            relBg.setVisibility(View.GONE);
            relData.setVisibility(View.GONE);
        } else if (view == cancle) {    //点击取消添加家庭成员
            relBg.setVisibility(View.GONE);
            addFamily.setVisibility(View.GONE);
            clearFamilyMemberData();
        } else if (view != comfirm && view == rightImage) {    //打开负责人对应的户列表
            startActivity(new Intent(this, PovertyAccountListActivity.class));
        }
    }

    /**
     * Shows the overlay and replaces its adapter each time, so the previous picker's rows never
     * carry over.
     */
    public void setDataToListview(List<Map<String, String>> list) {
        relBg.setVisibility(View.VISIBLE);
        relData.setVisibility(View.VISIBLE);
        BaseTextAdapter baseTextAdapter = new BaseTextAdapter(this, list);
        listview.setAdapter(baseTextAdapter);
        // Limits the list's height using the density, so a long town or village list does not
        // overflow the overlay.
        Utils.setListViewHeightBasedOnChildrenAndLimitHeight(listview, scale);
    }

    /**
     * Builds village rows for the town at position in resultobject; the index is valid only
     * because it came from a pick in towns, which shares that order. Returns an empty list when
     * the town has no villages.
     */
    public List<Map<String, String>> getCountry(int position) {
        List<Map<String, String>> listy = new ArrayList<>();
        List<CountryBean.ResultobjectBean.ListBean> list = resultobject.get(position).getList();
        if(list!=null){
            try {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("type", list.get(i).getName());
                        map.put("value", list.get(i).getId());
                        listy.add(map);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return listy;
    }

    /**
     * Two fixed rows, each with the shown label under "type" and its code, "1" or "2", under
     * "value".
     */
    public List<Map<String, String>> getgender() {
        List<Map<String, String>> listy = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("type", "男");
        map.put("value", "1");
        Map<String, String> map2 = new HashMap<>();
        map2.put("type", "女");
        map2.put("value", "2");
        listy.add(map);
        listy.add(map2);
        return listy;
    }

    /**
     * Resets only the text fields of the member form; memberGender keeps its last code until the
     * next gender pick replaces it.
     */
    public void clearFamilyMemberData(){
        familyName.setText("");
        familyAge.setText("");
        familyGender.setText("");
        familymobile.setText("");
        familyRelation.setText("");
        familyidCard.setText("");
        familyNote.setText("");
    }




    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The field starts empty, which makes the first tap open the picker on today's date.
        PovertyAccountActivity.this.age.setText("");//这里初始显示时间
        // The picker allows dates from 1900-01-01 00:00 up to the current minute; the handler
        // receives the choice as a "yyyy-MM-dd HH:mm" string.
        customDatePicker1 = new CustomDatePicker2(PovertyAccountActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                //判断选中时间是否符合要求
                if(time.equals("时间")){
                    ToastUtils.shortToast(PovertyAccountActivity.this, "出生日期必须小于当前日期");
                }else{
                    // Only the date part before the space is kept, because hours and minutes are
                    // hidden in this picker.
                    PovertyAccountActivity.this.age.setText(time.split(" ")[0]);
                }
            }
        }, "1900-01-01 00:00", now);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * Delivered on the main thread; an "Entry" message posted on the default EventBus closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ((event.getMessage()).equals("Entry")) {
            finish();
        }
    }

    /**
     * The registration check guards against unregistering an object EventBus does not hold, which
     * would throw.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
