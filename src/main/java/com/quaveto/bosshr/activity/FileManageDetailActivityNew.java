/*
 * Loads one labor-force archive record and shows it read-only. init reads the record id and an
 * optional photo URL from the launching Intent, then getTypeData asks getTokenUtils for a session
 * id and has it delivered to handler. The handler builds the request URL with that id as
 * JSESSIONID and starts GetAuthMessage, which posts the record id off the main thread and parses
 * the reply into FileManagerListDetailBeanNew. onPostExecute copies the record's fields into the
 * bound views, reveals optional sections whose flag fields equal "是", and fills the attachment and
 * expandable lists. Tapping an attachment opens images in ImagShowActivity and other files in
 * TbsActivity once storage permissions are held.
 */
package com.quaveto.bosshr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.activity_add.TbsActivity;
import com.quaveto.bosshr.adapter.EmIntListListAdapter;
import com.quaveto.bosshr.adapter.EmNovListAdapter;
import com.quaveto.bosshr.adapter.FamilyMemberListAdapter;
import com.quaveto.bosshr.adapter.FileManageInfoAttachAdapter;
import com.quaveto.bosshr.adapter.SocialInsuranceListAdapter;
import com.quaveto.bosshr.adapter.TrainListAdapter;
import com.quaveto.bosshr.adapter.WelfareAllowAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Views are read and written only on the main thread: in init, in the click listeners and in
 * onPostExecute. doInBackground is the only code that runs elsewhere, and it reads url and id_info
 * but touches no view.
 */
public class FileManageDetailActivityNew extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_date)
    ImageView ivDate;

    /**
     * tv1 to tv45, tv50 and tv100 to tv103 each show one field of the result object, all set in
     * onPostExecute; for example tv1 gets getName() and tv7 gets getUserIdNumber(). Their text is
     * set even when the section holding them stays hidden.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.tv_15)
    TextView tv15;
    @BindView(R.id.tv_16)
    TextView tv16;
    @BindView(R.id.tv_17)
    TextView tv17;

    @BindView(R.id.tv_18)
    TextView tv18;
    @BindView(R.id.tv_19)
    TextView tv19;
    @BindView(R.id.tv_20)
    TextView tv20;
    @BindView(R.id.tv_21)
    TextView tv21;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.tv_23)
    TextView tv23;
    @BindView(R.id.tv_24)
    TextView tv24;
    @BindView(R.id.tv_25)
    TextView tv25;
    @BindView(R.id.tv_26)
    TextView tv26;
    @BindView(R.id.tv_27)
    TextView tv27;
    @BindView(R.id.tv_28)
    TextView tv28;
    @BindView(R.id.tv_29)
    TextView tv29;
    @BindView(R.id.tv_30)
    TextView tv30;
    @BindView(R.id.tv_31)
    TextView tv31;
    @BindView(R.id.tv_32)
    TextView tv32;
    @BindView(R.id.tv_33)
    TextView tv33;
    @BindView(R.id.tv_34)
    TextView tv34;
    @BindView(R.id.tv_35)
    TextView tv35;
    @BindView(R.id.tv_36)
    TextView tv36;
    @BindView(R.id.tv_37)
    TextView tv37;
    @BindView(R.id.tv_38)
    TextView tv38;
    @BindView(R.id.tv_39)
    TextView tv39;
    @BindView(R.id.tv_40)
    TextView tv40;
    @BindView(R.id.tv_41)
    TextView tv41;
    @BindView(R.id.tv_42)
    TextView tv42;
    @BindView(R.id.tv_43)
    TextView tv43;
    @BindView(R.id.tv_44)
    TextView tv44;
    @BindView(R.id.tv_45)
    TextView tv45;
    @BindView(R.id.tv_50)
    TextView tv50;
    /**
     * Loaded at most twice: in init from the "photo" extra, and in onPostExecute from the record,
     * but only when that extra is null.
     */
    @BindView(R.id.iv_show)
    CircleImageView iv_show;
    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_101)
    TextView tv101;
    @BindView(R.id.tv_102)
    TextView tv102;
    @BindView(R.id.tv_103)
    TextView tv103;


    /**
     * LL_0_zzcy, LL_0_Cj, RL_0_isZyj and LL_0_Zyjy are only ever set VISIBLE in this class and
     * never hidden, so whether they start hidden depends on the layout.
     */
    @BindView(R.id.LL_0_zzcy)
    LinearLayout LL_0_zzcy;

    @BindView(R.id.LL_0_cj)
    LinearLayout LL_0_Cj;

    @BindView(R.id.rl_0_iszyj)
    RelativeLayout RL_0_isZyj;
    @BindView(R.id.LL_0_zyjy)
    LinearLayout LL_0_Zyjy;
    /**
     * LL_Memeber and LL_relation are switched as a pair by the householder flag: members shown and
     * relation hidden when it equals "是", relation shown otherwise.
     */
    @BindView(R.id.LL_0_memeber)
    LinearLayout LL_Memeber;

    /**
     * LL_Gy wraps the four welfare-job subsections; this code reveals LL_Gy_gg, LL_Gy_ts, LL_Gy_zg
     * and LL_Gy_xg only inside the branch where getUserWelfareJob() equals "是".
     */
    @BindView(R.id.LL_gy)
    LinearLayout LL_Gy;
    @BindView(R.id.LL_gy_gg)
    LinearLayout LL_Gy_gg;
    @BindView(R.id.LL_gy_ts)
    LinearLayout LL_Gy_ts;
    @BindView(R.id.LL_gy_zg)
    LinearLayout LL_Gy_zg;
    @BindView(R.id.LL_gy_xg)
    LinearLayout LL_Gy_xg;

    @BindView(R.id.ll_0_relation)
    LinearLayout LL_relation;

    /**
     * tvGy1 to tvGy4 echo the four subsection flags; tvGy5 to tvGy19 belong to the gg subsection,
     * tvGy20 to tvGy32 to ts, tvGy33 to tvGy45 to zg, and tvGy46 to tvGy57 to xg.
     */
    @BindView(R.id.tv_gy_1)
    TextView tvGy1;
    @BindView(R.id.tv_gy_2)
    TextView tvGy2;
    @BindView(R.id.tv_gy_3)
    TextView tvGy3;
    @BindView(R.id.tv_gy_4)
    TextView tvGy4;
    @BindView(R.id.tv_gy_5)
    TextView tvGy5;
    @BindView(R.id.tv_gy_6)
    TextView tvGy6;
    @BindView(R.id.tv_gy_7)
    TextView tvGy7;
    @BindView(R.id.tv_gy_8)
    TextView tvGy8;
    @BindView(R.id.tv_gy_9)
    TextView tvGy9;
    @BindView(R.id.tv_gy_10)
    TextView tvGy10;
    @BindView(R.id.tv_gy_11)
    TextView tvGy11;
    @BindView(R.id.tv_gy_12)
    TextView tvGy12;
    @BindView(R.id.tv_gy_13)
    TextView tvGy13;
    @BindView(R.id.tv_gy_14)
    TextView tvGy14;
    @BindView(R.id.tv_gy_15)
    TextView tvGy15;
    @BindView(R.id.tv_gy_16)
    TextView tvGy16;
    @BindView(R.id.tv_gy_17)
    TextView tvGy17;
    @BindView(R.id.tv_gy_18)
    TextView tvGy18;
    @BindView(R.id.tv_gy_19)
    TextView tvGy19;
    @BindView(R.id.tv_gy_20)
    TextView tvGy20;
    @BindView(R.id.tv_gy_21)
    TextView tvGy21;
    @BindView(R.id.tv_gy_22)
    TextView tvGy22;
    @BindView(R.id.tv_gy_23)
    TextView tvGy23;
    @BindView(R.id.tv_gy_24)
    TextView tvGy24;
    @BindView(R.id.tv_gy_25)
    TextView tvGy25;
    @BindView(R.id.tv_gy_26)
    TextView tvGy26;
    @BindView(R.id.tv_gy_27)
    TextView tvGy27;
    @BindView(R.id.tv_gy_28)
    TextView tvGy28;
    @BindView(R.id.tv_gy_29)
    TextView tvGy29;
    @BindView(R.id.tv_gy_30)
    TextView tvGy30;
    @BindView(R.id.tv_gy_31)
    TextView tvGy31;
    @BindView(R.id.tv_gy_32)
    TextView tvGy32;
    @BindView(R.id.tv_gy_33)
    TextView tvGy33;
    @BindView(R.id.tv_gy_34)
    TextView tvGy34;
    @BindView(R.id.tv_gy_35)
    TextView tvGy35;
    @BindView(R.id.tv_gy_36)
    TextView tvGy36;
    @BindView(R.id.tv_gy_37)
    TextView tvGy37;
    @BindView(R.id.tv_gy_38)
    TextView tvGy38;
    @BindView(R.id.tv_gy_39)
    TextView tvGy39;
    @BindView(R.id.tv_gy_40)
    TextView tvGy40;
    @BindView(R.id.tv_gy_41)
    TextView tvGy41;
    @BindView(R.id.tv_gy_42)
    TextView tvGy42;
    @BindView(R.id.tv_gy_43)
    TextView tvGy43;
    @BindView(R.id.tv_gy_44)
    TextView tvGy44;
    @BindView(R.id.tv_gy_45)
    TextView tvGy45;
    @BindView(R.id.tv_gy_46)
    TextView tvGy46;
    @BindView(R.id.tv_gy_47)
    TextView tvGy47;
    @BindView(R.id.tv_gy_48)
    TextView tvGy48;
    @BindView(R.id.tv_gy_49)
    TextView tvGy49;
    @BindView(R.id.tv_gy_50)
    TextView tvGy50;
    @BindView(R.id.tv_gy_51)
    TextView tvGy51;
    @BindView(R.id.tv_gy_52)
    TextView tvGy52;
    @BindView(R.id.tv_gy_53)
    TextView tvGy53;
    @BindView(R.id.tv_gy_54)
    TextView tvGy54;
    @BindView(R.id.tv_gy_55)
    TextView tvGy55;
    @BindView(R.id.tv_gy_56)
    TextView tvGy56;
    @BindView(R.id.tv_gy_57)
    TextView tvGy57;
    /**
     * tvGygg and tvGyxg receive "无" only when the gg or xg attachment list is null; an empty but
     * non-null list gets an adapter with no rows instead, and these labels keep their layout text.
     */
    @BindView(R.id.tv_gy_100)
    TextView tvGygg;
    @BindView(R.id.tv_gy_101)
    TextView tvGyxg;

    /**
     * Item taps on these two lists read wordAdaptergg and wordAdapterxg, so each list must keep
     * the adapter stored in the matching field.
     */
    @BindView(R.id.listviewggattach)
    ListView listViewgg;

    @BindView(R.id.listviewxgattch)
    ListView listViewxg;

    /**
     * Each ExpandableListView gets an adapter only when its list is non-null and non-empty. The
     * train, insurance, emNov and emInt lists, and the member list inside the householder branch,
     * are set GONE otherwise; the four welfare lists are left without an adapter.
     */
    @BindView(R.id.trainlistview)
    ExpandableListView lsTrainList;
    @BindView(R.id.insuracelistview)
    ExpandableListView lsInsuranceList;
    @BindView(R.id.emnovlistview) //就业失业
            ExpandableListView lsEmNovList;
    @BindView(R.id.emintlistview)//就业意向
            ExpandableListView lsEmIntList;
    @BindView(R.id.memeberlistview) //家庭成员
            ExpandableListView lsMemberList;
    @BindView(R.id.ggwelfarelistview)
    ExpandableListView lsGgWelfare;
    @BindView(R.id.tswelfarelistview)
    ExpandableListView lsTsWelfare;
    @BindView(R.id.zgwelfarelistview)
    ExpandableListView lsZgWelfare;
    @BindView(R.id.xgwelfarelistview)
    ExpandableListView lsXgWelfare;


    /**
     * Created in init before getTypeData runs, so it exists by the time
     * GetAuthMessage.onPreExecute shows it.
     */
    private Loading_view loading;
    /**
     * Holds the task most recently started by handler so onDestroy can cancel it; if the handler
     * fires again, only the newer task is kept here.
     */
    private AsyncTask<String, Void, FileManagerListDetailBeanNew> authTask;
    /**
     * Stays null when the Intent lacks the "getLaborForceAllDetail" extra; doInBackground passes
     * it to the request as it is.
     */
    private String id_info;
    /**
     * Created in onPostExecute only when the matching attachment list is non-null. The click
     * listeners dereference them, which works because the lists have rows to tap only after these
     * adapters are set on them.
     */
    FileManageInfoAttachAdapter wordAdaptergg;
    FileManageInfoAttachAdapter wordAdapterxg;
    /**
     * Time window handed to getSessionIds: start is the stored "updateTime" preference, end is the
     * current time in milliseconds.
     */
    private long startTime;
    private long endTime;
    /**
     * Written by handler on the main thread just before the task is executed, then read by
     * doInBackground, so every task sees the URL built for it.
     */
    private String url;

    String typed;
    @Override
    protected int getResourcesId() {
        return R.layout.file_manage_list_detail_new;
    }

    @Override
    protected void setFullScreen() {
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * finish leads to onDestroy, which cancels a running request and dismisses the dialog.
     */
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // id_info is only overwritten when the extra exists, so an absent extra leaves it null.
        if (getIntent().getStringExtra("getLaborForceAllDetail") != null) {
            id_info = getIntent().getStringExtra("getLaborForceAllDetail");
        }

        // The photo from the Intent is shown at once, before the record arrives, with
        // gw_list_user_icon as the placeholder.
        GlideUtils.noMemeryLoad(this,getIntent().getStringExtra("photo"),iv_show,R.drawable.gw_list_user_icon);

        typed=getIntent().getStringExtra("typed");

        // Must precede getTypeData: the chain it starts ends in onPreExecute calling
        // loading.show().
        loading = new Loading_view(mContext, R.style.CustomDialog);
        tvTitle.setText("档案详情");
        // The bizName is handed to getSessionIds; the handler builds the URL with the same
        // endpoint name whatever "type" the message carries.
        getTypeData("getLaborForceAllDetail");


        // Chooses the viewer by file extension. The last four characters are compared with ".jpg"
        // and ".png", and endsWith covers ".jpeg", which is five characters long. The comparison
        // is case-sensitive: "scan.PNG" matches neither and goes down the TbsActivity branch.
        listViewgg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // wordLength picks out the last four characters: for "files/cv.jpg", length 12,
                // substring(8, 12) yields ".jpg".
                int wordLength=wordAdaptergg.getItem(position).getAttaUrl().length();
                Log.e("截取长度",wordAdaptergg.getItem(position).getAttaUrl().substring(wordLength-4,wordLength));
                if (wordAdaptergg.getItem(position).getAttaUrl().substring(wordLength-4,wordLength).equals(".jpg")||
                        wordAdaptergg.getItem(position).getAttaUrl().substring(wordLength-4,wordLength).equals(".png")||
                        wordAdaptergg.getItem(position).getAttaUrl().endsWith(".jpeg")){
                    Intent intent=new Intent(mContext, ImagShowActivity.class);
                    intent.putExtra("path",wordAdaptergg.getItem(position).getAttaUrl());
                    startActivity(intent);
                }else{
                    // Non-image files need both storage permissions before TbsActivity opens. When
                    // either is missing, this tap only requests them with code 10086 and does not
                    // open the file.
                    String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (!EasyPermissions.hasPermissions(FileManageDetailActivityNew.this, perms)) {
                        EasyPermissions.requestPermissions(FileManageDetailActivityNew.this, "需要访问手机存储权限！", 10086, perms);
                    }else{
                        Intent intent=new Intent(mContext, TbsActivity.class);
                        intent.putExtra("path",wordAdaptergg.getItem(position).getAttaUrl());
                        startActivity(intent);
                    }
                }

            }
        });

        // Same logic as the gg listener, but reading the xg adapter; a change to one listener
        // needs the same change in the other.
        listViewxg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int wordLength=wordAdapterxg.getItem(position).getAttaUrl().length();
                Log.e("截取长度",wordAdapterxg.getItem(position).getAttaUrl().substring(wordLength-4,wordLength));
                if (wordAdapterxg.getItem(position).getAttaUrl().substring(wordLength-4,wordLength).equals(".jpg")||
                        wordAdapterxg.getItem(position).getAttaUrl().substring(wordLength-4,wordLength).equals(".png")||
                        wordAdapterxg.getItem(position).getAttaUrl().endsWith(".jpeg")){
                    Intent intent=new Intent(mContext, ImagShowActivity.class);
                    intent.putExtra("path",wordAdapterxg.getItem(position).getAttaUrl());
                    startActivity(intent);
                }else{
                    String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (!EasyPermissions.hasPermissions(FileManageDetailActivityNew.this, perms)) {
                        EasyPermissions.requestPermissions(FileManageDetailActivityNew.this, "需要访问手机存储权限！", 10086, perms);
                    }else{
                        Intent intent=new Intent(mContext, TbsActivity.class);
                        intent.putExtra("path",wordAdapterxg.getItem(position).getAttaUrl());
                        startActivity(intent);
                    }
                }

            }
        });


    }

    /**
     * Nothing is requested here directly: the session lookup gets handler, and the detail request
     * starts only when handler receives a message.
     */
    private void getTypeData(String bizName) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler, bizName);
    }

    /**
     * Created with the no-argument constructor during activity construction, so it uses the main
     * thread's Looper; handleMessage therefore runs on the main thread, where AsyncTask.execute
     * must be called.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The session id comes from the message data key "id" and is placed in the path after
            // ";JSESSIONID=", not sent as a cookie; an id of "abc" gives BASE_URL followed by
            // "getLaborForceAllDetail;JSESSIONID=abc".
            Bundle data = msg.getData();
            String id = data.getString("id");
            data.getString("type");
            url = Http.BASE_URL + "getLaborForceAllDetail;JSESSIONID=" + id;
            // Each message starts a new task and replaces authTask; an earlier task is then no
            // longer reachable from onDestroy.
            authTask = new GetAuthMessage().execute();
        }
    };

    /**
     * cancel(false) lets a running request finish, but AsyncTask then calls onCancelled instead of
     * onPostExecute, so no views are filled after the screen is gone. The dialog is dismissed here
     * in case it is still showing.
     */
    @Override
    protected void onDestroy() {
        if (authTask != null) {
            authTask.cancel(false);
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The execute params are ignored; the task reads url and id_info from the enclosing activity.
     */
    class GetAuthMessage extends AsyncTask<String, Void, FileManagerListDetailBeanNew> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the request. onPostExecute dismisses it on every path, including
            // failure; onDestroy dismisses it if the screen closes first.
            loading.show();
        }

        /**
         * Posts synchronously on the background thread with the form pairs mobileLogin=true and
         * id=id_info. Any exception is logged, handed to httpException from this background
         * thread, and turned into a null result.
         */
        @Override
        protected FileManagerListDetailBeanNew doInBackground(String... params) {
            String res;
            try {
                res = SingleOkHttpUtils.okSyncPost(FileManageDetailActivityNew.this, url,
                        "mobileLogin", "true", "id", id_info);
                Log.e("获取档案详情", res);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, FileManageDetailActivityNew.this);
                return null;
            }
            // A null bean, from a failed request or parsing, makes onPostExecute do nothing beyond
            // dismissing the dialog.
            return FastJsonTools.getBean(res, FileManagerListDetailBeanNew.class);
        }

        /**
         * Sets the ListView's height to the sum of all row heights plus dividers, so every row is
         * laid out at once rather than scrolled inside the list. measure(0, 0) passes UNSPECIFIED
         * specs, so each row reports its natural size; getView gets a null convertView, so a fresh
         * row is built for each measurement.
         */
        public void setListHeight(ListView listView, FileManageInfoAttachAdapter listAdapter) {
            if (listAdapter == null) {
                // pre-condition
                return;
            }
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers sit only between rows: 3 rows of 60 px with a 2 px divider give 180 + 2 * 2
            // = 184; with 0 rows Math.max keeps the divider term at 0, giving height 0.
            params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
            listView.setLayoutParams(params);

        }

        @Override
        protected void onPostExecute(FileManagerListDetailBeanNew detailBean) {
            loading.dismiss();
            if (detailBean != null) {
                if (detailBean.getResultcode() == 0) {

                    // A photo passed in the Intent wins; the record's photo is loaded only when no
                    // "photo" extra was given.
                    if (getIntent().getStringExtra("photo")==null){
                        GlideUtils.noMemeryLoad(FileManageDetailActivityNew.this, detailBean.getResultobject().getPhoto(), iv_show, R.drawable.gw_list_user_icon);

                    }

                    // Each getter's value goes to setText unchanged, with no formatting or null
                    // substitution.
                    tv1.setText(detailBean.getResultobject().getName());
                    tv2.setText(detailBean.getResultobject().getGender());
                    tv3.setText(detailBean.getResultobject().getAge());
                    tv4.setText(detailBean.getResultobject().getBirthday());
                    tv5.setText(detailBean.getResultobject().getNation());
                    tv6.setText(detailBean.getResultobject().getUserPoliticalLandscape());
                    tv7.setText(detailBean.getResultobject().getUserIdNumber());
                    tv8.setText(detailBean.getResultobject().getMobile());
                    tv9.setText(detailBean.getResultobject().getUserHomeAddress());
                    tv10.setText(detailBean.getResultobject().getUserDomicile());
                    tv11.setText(detailBean.getResultobject().getUserQualifications());
                    tv12.setText(detailBean.getResultobject().getIsHouseholder());
                    tv13.setText(detailBean.getResultobject().getUserIsPoor());
                    tv14.setText(detailBean.getResultobject().getPovertyType());
                    tv15.setText(detailBean.getResultobject().getHouseholdRelations());
                    tv16.setText(detailBean.getResultobject().getHouseholderName());
                    tv17.setText(detailBean.getResultobject().getCensusRemarks());
                    tv18.setText(detailBean.getResultobject().getPoorLaborCode());
                    tv19.setText(detailBean.getResultobject().getIsHaveLaberForce());
                    tv20.setText(detailBean.getResultobject().getUserTransferEmployment());
                    tv21.setText(detailBean.getResultobject().getWorkUnit());
                    tv22.setText(detailBean.getResultobject().getUserFarmingCondition());
                    tv23.setText(detailBean.getResultobject().getWorkDate());
                    tv24.setText(detailBean.getResultobject().getWorkType());
                    tv25.setText(detailBean.getResultobject().getCompanyAddress());
                    tv26.setText(detailBean.getResultobject().getIncome());
                    tv27.setText(detailBean.getResultobject().getUserEndowmentInsurance());
                    tv28.setText(detailBean.getResultobject().getIsSchoolStudent());
                    tv29.setText(detailBean.getResultobject().getPhone());
                    tv30.setText(detailBean.getResultobject().getUserHealthCondition());
                    tv31.setText(detailBean.getResultobject().getDisabilityType());
                    tv32.setText(detailBean.getResultobject().getDisableType());
                    tv33.setText(detailBean.getResultobject().getUserWorkersInsurance());
                    tv34.setText(detailBean.getResultobject().getUserNewFamers());
                    tv35.setText(detailBean.getResultobject().getLivingState());
                    tv36.setText(detailBean.getResultobject().getUserBusinessIndependently());
                    tv37.setText(detailBean.getResultobject().getSelName());
                    tv38.setText(detailBean.getResultobject().getSelAdress());
                    tv39.setText(detailBean.getResultobject().getSelproject());
                    tv40.setText(detailBean.getResultobject().getSelBusinessLicense());
                    tv41.setText(detailBean.getResultobject().getSelTime());
                    tv42.setText(detailBean.getResultobject().getSelYear());
                    tv43.setText(detailBean.getResultobject().getSelIncome());
                    tv44.setText(detailBean.getResultobject().getSelMoney());
                    tv45.setText(detailBean.getResultobject().getUserWelfareJob());
                    tv50.setText(detailBean.getResultobject().getDetailedAddress());
                    tv100.setText(detailBean.getResultobject().getAlreadyTrained());
                    tv101.setText(detailBean.getResultobject().getSocialInsurance());
                    tv102.setText(detailBean.getResultobject().getEmNov());
                    tv103.setText(detailBean.getResultobject().getEmTnt());
                    //残疾
                    if (detailBean.getResultobject().getUserHealthCondition() != null) {
                        if (detailBean.getResultobject().getUserHealthCondition().equals("残疾")) {
                            LL_0_Cj.setVisibility(View.VISIBLE);
                        }
                    }
                    //劳动力与转移就业
                    if (detailBean.getResultobject().getIsHaveLaberForce() != null) {
                        if (detailBean.getResultobject().getIsHaveLaberForce().equals("是")) {
                            RL_0_isZyj.setVisibility(View.VISIBLE);
                            if (detailBean.getResultobject().getUserTransferEmployment() != null) {
                                if (detailBean.getResultobject().getUserTransferEmployment().equals("是")) {
                                    LL_0_Zyjy.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    //自主创业
                    if (detailBean.getResultobject().getUserBusinessIndependently() != null) {
                        if (detailBean.getResultobject().getUserBusinessIndependently().equals("是")) {
                            LL_0_zzcy.setVisibility(View.VISIBLE);
                        }
                    }

                    //公益性岗位
                    if (detailBean.getResultobject().getUserWelfareJob() != null) {
                        if (detailBean.getResultobject().getUserWelfareJob().equals("是")) {
                            LL_Gy.setVisibility(View.VISIBLE);

                            // The four flags are shown even when they are not "是"; each subsection
                            // below is then revealed and filled on its own, so any combination of
                            // the four can appear.
                            tvGy1.setText(detailBean.getResultobject().getGgWelfareJob());
                            tvGy2.setText(detailBean.getResultobject().getTsWelfareJob());
                            tvGy3.setText(detailBean.getResultobject().getZgWelfareJob());
                            tvGy4.setText(detailBean.getResultobject().getXgWelfareJob());

                            if (detailBean.getResultobject().getGgWelfareJob() != null) {
                                if (detailBean.getResultobject().getGgWelfareJob().equals("是")) {
                                    LL_Gy_gg.setVisibility(View.VISIBLE);

                                    tvGy5.setText(detailBean.getResultobject().getGgType());
                                    tvGy6.setText(detailBean.getResultobject().getGgUnit());
                                    tvGy7.setText(detailBean.getResultobject().getGgTimeStart());
                                    tvGy8.setText(detailBean.getResultobject().getGgTimeEnd());
                                    tvGy9.setText(detailBean.getResultobject().getGgDays());
                                    tvGy10.setText(detailBean.getResultobject().getGgInitial());
                                    tvGy11.setText(detailBean.getResultobject().getGgAlarm());
                                    tvGy12.setText(detailBean.getResultobject().getGgState());
                                    tvGy13.setText(detailBean.getResultobject().getGgCname());
                                    tvGy14.setText(detailBean.getResultobject().getGgCode());
                                    tvGy15.setText(detailBean.getResultobject().getGgPost());
                                    tvGy16.setText(detailBean.getResultobject().getGgIf());
                                    tvGy17.setText(detailBean.getResultobject().getGgExtend());
                                    tvGy18.setText(detailBean.getResultobject().getGgPersonStatus());
                                    tvGy19.setText(detailBean.getResultobject().getGgOffTime());

                                    // A null list shows "无"; an empty list still gets an adapter
                                    // and setListHeight then sets the list's height to 0.
                                    if (detailBean.getResultobject().getGgAttachment() != null) {
                                        wordAdaptergg = new FileManageInfoAttachAdapter(mContext, detailBean.getResultobject().getGgAttachment());
                                        listViewgg.setAdapter(wordAdaptergg);
                                        setListHeight(listViewgg, wordAdaptergg);
                                    } else {
                                        tvGygg.setText("无");
                                    }

                                    // The welfare list gets an adapter only when it has entries;
                                    // otherwise the view keeps whatever the layout gave it.
                                    List<FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean> welfareJob = detailBean.getResultobject().getGgWelfareList();
                                    if (welfareJob != null && welfareJob.size() > 0) {
                                        WelfareAllowAdapter adapter = new WelfareAllowAdapter(FileManageDetailActivityNew.this, welfareJob);
                                        lsGgWelfare.setAdapter(adapter);
                                        // Places the group indicator between 140 and 10 pixels
                                        // from the list's current right edge: a width of 1080
                                        // gives bounds 940 to 1070.
                                        lsGgWelfare.setIndicatorBounds(lsGgWelfare.getWidth() - 140, lsGgWelfare.getWidth() - 10);
                                        Utils.setListViewHeightBasedOnChildren(lsGgWelfare);
                                    }
                                }
                            }

                            // Unlike gg and xg, the ts subsection has no attachment list, only
                            // text fields and a welfare list.
                            if (detailBean.getResultobject().getTsWelfareJob() != null) {
                                if (detailBean.getResultobject().getTsWelfareJob().equals("是")) {
                                    LL_Gy_ts.setVisibility(View.VISIBLE);


                                    tvGy20.setText(detailBean.getResultobject().getTsUnit());
                                    tvGy21.setText(detailBean.getResultobject().getTsRemunerationLabor());
                                    tvGy22.setText(detailBean.getResultobject().getTsTimeStart());
                                    tvGy23.setText(detailBean.getResultobject().getTsTimeEnd());
                                    tvGy24.setText(detailBean.getResultobject().getTsDays());
                                    tvGy25.setText(detailBean.getResultobject().getTsInitial());
                                    tvGy26.setText(detailBean.getResultobject().getTsAlarm());
                                    tvGy27.setText(detailBean.getResultobject().getTsState());
                                    tvGy28.setText(detailBean.getResultobject().getTsCname());
                                    tvGy29.setText(detailBean.getResultobject().getTsCode());
                                    tvGy30.setText(detailBean.getResultobject().getTsPost());
                                    tvGy31.setText(detailBean.getResultobject().getTsPersonStatus());
                                    tvGy32.setText(detailBean.getResultobject().getTsOffTime());

                                    List<FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean> welfareJob = detailBean.getResultobject().getTsWelfareList();
                                    if (welfareJob != null && welfareJob.size() > 0) {
                                        WelfareAllowAdapter adapter = new WelfareAllowAdapter(FileManageDetailActivityNew.this, welfareJob);
                                        lsTsWelfare.setAdapter(adapter);
                                        lsTsWelfare.setIndicatorBounds(lsTsWelfare.getWidth() - 140, lsTsWelfare.getWidth() - 10);
                                        Utils.setListViewHeightBasedOnChildren(lsTsWelfare);
                                    }
                                }
                            }

                            // Same shape as the ts subsection, with its own thirteen fields in
                            // tvGy33 to tvGy45 and its own welfare list.
                            if (detailBean.getResultobject().getZgWelfareJob() != null) {
                                if (detailBean.getResultobject().getZgWelfareJob().equals("是")) {
                                    LL_Gy_zg.setVisibility(View.VISIBLE);


                                    tvGy33.setText(detailBean.getResultobject().getZgUnit());
                                    tvGy34.setText(detailBean.getResultobject().getZgRemunerationLabor());
                                    tvGy35.setText(detailBean.getResultobject().getZgTimeStart());
                                    tvGy36.setText(detailBean.getResultobject().getZgTimeEnd());
                                    tvGy37.setText(detailBean.getResultobject().getZgDays());
                                    tvGy38.setText(detailBean.getResultobject().getZgInitial());
                                    tvGy39.setText(detailBean.getResultobject().getZgAlarm());
                                    tvGy40.setText(detailBean.getResultobject().getZgState());
                                    tvGy41.setText(detailBean.getResultobject().getZgCname());
                                    tvGy42.setText(detailBean.getResultobject().getZgCode());
                                    tvGy43.setText(detailBean.getResultobject().getZgPost());
                                    tvGy44.setText(detailBean.getResultobject().getZgPersonStatus());
                                    tvGy45.setText(detailBean.getResultobject().getZgOffTime());

                                    List<FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean> welfareJob = detailBean.getResultobject().getZgWelfareList();
                                    if (welfareJob != null && welfareJob.size() > 0) {
                                        WelfareAllowAdapter adapter = new WelfareAllowAdapter(FileManageDetailActivityNew.this, welfareJob);
                                        lsZgWelfare.setAdapter(adapter);
                                        lsZgWelfare.setIndicatorBounds(lsZgWelfare.getWidth() - 140, lsZgWelfare.getWidth() - 10);
                                        Utils.setListViewHeightBasedOnChildren(lsZgWelfare);
                                    }
                                }
                            }

                            // Like gg, this subsection has attachments and a welfare list; tvGy57
                            // additionally shows getXgUniversity().
                            if (detailBean.getResultobject().getXgWelfareJob() != null) {
                                if (detailBean.getResultobject().getXgWelfareJob().equals("是")) {
                                    LL_Gy_xg.setVisibility(View.VISIBLE);

                                    tvGy46.setText(detailBean.getResultobject().getXgType());
                                    tvGy47.setText(detailBean.getResultobject().getXgUnit());
                                    tvGy48.setText(detailBean.getResultobject().getXgTimeStart());
                                    tvGy49.setText(detailBean.getResultobject().getXgTimeEnd());
                                    tvGy50.setText(detailBean.getResultobject().getXgDays());
                                    tvGy51.setText(detailBean.getResultobject().getXgInitial());
                                    tvGy52.setText(detailBean.getResultobject().getXgAlarm());
                                    tvGy53.setText(detailBean.getResultobject().getXgState());
                                    tvGy54.setText(detailBean.getResultobject().getXgCname());
                                    tvGy55.setText(detailBean.getResultobject().getXgCode());
                                    tvGy56.setText(detailBean.getResultobject().getXgPost());
                                    tvGy57.setText(detailBean.getResultobject().getXgUniversity());

                                    if (detailBean.getResultobject().getXgAttachment() != null) {
                                        wordAdapterxg = new FileManageInfoAttachAdapter(mContext, detailBean.getResultobject().getXgAttachment());
                                        listViewxg.setAdapter(wordAdapterxg);
                                        setListHeight(listViewxg, wordAdapterxg);
                                    } else {
                                        tvGyxg.setText("无");
                                    }
                                    List<FileManagerListDetailBeanNew.ResultobjectBean.WelfareListBean> welfareJob = detailBean.getResultobject().getXgWelfareList();
                                    if (welfareJob != null && welfareJob.size() > 0) {
                                        WelfareAllowAdapter adapter = new WelfareAllowAdapter(FileManageDetailActivityNew.this, welfareJob);
                                        lsXgWelfare.setAdapter(adapter);
                                        lsXgWelfare.setIndicatorBounds(lsXgWelfare.getWidth() - 140, lsXgWelfare.getWidth() - 10);
                                        Utils.setListViewHeightBasedOnChildren(lsXgWelfare);
                                    }
                                }
                            }

                        }
                    }

                    //参加培训列表
                    List<FileManagerListDetailBeanNew.ResultobjectBean.trainedListBean> train=detailBean.getResultobject().getTrainedList();
                    // The training list is hidden when null or empty; otherwise it gets an adapter
                    // and its indicator is placed near the right edge.
                    if (train !=null&&train.size()>0){
                        TrainListAdapter adapter=new TrainListAdapter(FileManageDetailActivityNew.this,train);
                        lsTrainList.setAdapter(adapter);
                        lsTrainList.setIndicatorBounds(lsTrainList.getWidth() - 140, lsTrainList.getWidth() - 10);
                        Utils.setListViewHeightBasedOnChildren(lsTrainList);
                    }else{
                        lsTrainList.setVisibility(View.GONE);
                    }

                    //社保记录
                    List<FileManagerListDetailBeanNew.ResultobjectBean.socListBean> sco=detailBean.getResultobject().getSocList();
                    // Social insurance records follow the same fill-or-hide rule as the training
                    // list.
                    if (sco !=null&&sco.size()>0){
                        SocialInsuranceListAdapter adapter=new SocialInsuranceListAdapter(FileManageDetailActivityNew.this,sco);
                        lsInsuranceList.setAdapter(adapter);
                        lsInsuranceList.setIndicatorBounds(lsInsuranceList.getWidth() - 140, lsInsuranceList.getWidth() - 10);
                        Utils.setListViewHeightBasedOnChildren(lsInsuranceList);
                    }else{
                        lsInsuranceList.setVisibility(View.GONE);
                    }

                    //就业失业信息
                    List<FileManagerListDetailBeanNew.ResultobjectBean.emNovListBean> emnv=detailBean.getResultobject().getEmNovList();
                    // Employment and unemployment entries follow the same fill-or-hide rule.
                    if (emnv !=null&&emnv.size()>0){
                        EmNovListAdapter adapter=new EmNovListAdapter(FileManageDetailActivityNew.this,emnv);
                        lsEmNovList.setAdapter(adapter);
                        lsEmNovList.setIndicatorBounds(lsEmNovList.getWidth() - 140, lsEmNovList.getWidth() - 10);
                        Utils.setListViewHeightBasedOnChildren(lsEmNovList);
                    }else{
                        lsEmNovList.setVisibility(View.GONE);
                    }

                    //就业意向信息
                    List<FileManagerListDetailBeanNew.ResultobjectBean.emIntListBean> emint=detailBean.getResultobject().getEmIntList();
                    // Employment intention entries follow the same fill-or-hide rule.
                    if (emint !=null&&emint.size()>0){
                        EmIntListListAdapter adapter=new EmIntListListAdapter(FileManageDetailActivityNew.this,emint);
                        lsEmIntList.setAdapter(adapter);
                        lsEmIntList.setIndicatorBounds(lsEmIntList.getWidth() - 140, lsEmIntList.getWidth() - 10);
                        Utils.setListViewHeightBasedOnChildren(lsEmIntList);
                    }else{
                        lsEmIntList.setVisibility(View.GONE);
                    }


                    //同户成员列表
                    if (detailBean.getResultobject().getIsHouseholder() != null
                            && detailBean.getResultobject().getIsHouseholder().equals("是")) {
                        // Reached only when the householder flag equals "是": the member block is
                        // shown and filled, and the relation block is hidden.
                        LL_Memeber.setVisibility(View.VISIBLE);

                        List<FileManagerListDetailBeanNew.ResultobjectBean.FamilyMembListBean> list = detailBean.getResultobject().getMembers();
                        if (list != null && list.size() > 0) {
                            FamilyMemberListAdapter adapter = new FamilyMemberListAdapter(FileManageDetailActivityNew.this, list);
                            lsMemberList.setAdapter(adapter);
                            lsMemberList.setIndicatorBounds(lsMemberList.getWidth() - 140, lsMemberList.getWidth() - 10);
                            Utils.setListViewHeightBasedOnChildren(lsMemberList);
                        }else{
                            lsMemberList.setVisibility(View.GONE);
                        }
                        // The relation block is hidden for householders and shown in every other
                        // case, including a null flag.
                        LL_relation.setVisibility(View.GONE);
                    } else {
                        LL_relation.setVisibility(View.VISIBLE);
                    }


                }
            }


        }
    }

}
