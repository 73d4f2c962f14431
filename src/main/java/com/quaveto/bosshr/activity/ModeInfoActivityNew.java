/*
 * Shows one person's personnel record, with a section chosen by the "typed" extra. init reads the
 * record id, photo and typed from the intent, sets the title and calls getTypeData, which passes
 * the handler to getTokenUtils.getSessionIds. When the handler receives a message carrying a
 * session id, it builds url and starts GetAuthMessage, which posts the request off the main
 * thread, parses the reply into ModeInfoBeanNew and fills the views. url must be set before the
 * task runs, and the attachment adapters exist only after a reply has filled them, so the list
 * click listeners depend on that order.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity_add.ImagShowActivity;
import com.quaveto.bosshr.activity_add.TbsActivity;
import com.quaveto.bosshr.adapter.ModeInfoAttachAdapter;
import com.quaveto.bosshr.adapter.SchoolMemberAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.ModeInfoBeanNew;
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
 * 各个板块的详情信息
 */

public class ModeInfoActivityNew extends BaseActivity {

    /**
     * Page title, chosen in init from the typed extra; an unmatched typed leaves the layout's own
     * text.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Avatar, loaded in init from the "photo" extra with gw_list_user_icon as the placeholder.
     */
    @BindView(R.id.iv_show)
    CircleImageView iv_show;

    /**
     * LL1 to LL4 hold the rl, st, sy and zj sections. onPostExecute hides all four and then shows
     * at most the one that matches typed.
     */
    @BindView(R.id.LL_1)
    LinearLayout LL1;
    @BindView(R.id.LL_2)
    LinearLayout LL2;
    @BindView(R.id.LL_3)
    LinearLayout LL3;
    @BindView(R.id.LL_4)
    LinearLayout LL4;
    /**
     * Subsections of LL4 (zj). Each is hidden first and shown only when its matching field in the
     * reply equals "是".
     */
    @BindView(R.id.LL_4_01)
    LinearLayout LL4_01;
    @BindView(R.id.LL_4_02)
    LinearLayout LL4_02;
    @BindView(R.id.LL_4_03)
    LinearLayout LL4_03;
    @BindView(R.id.LL_4_04)
    LinearLayout LL4_04;

    /**
     * tv1 to tv22 and tv30 to tv32 are the common fields. They are filled on every successful
     * reply, whatever typed is.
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
    @BindView(R.id.tv_30)
    TextView tv30;
    @BindView(R.id.tv_31)
    TextView tv31;
    @BindView(R.id.tv_32)
    TextView tv32;

    /**
     * Fields of the st section (LL2), filled only for typed "st01" or "st02".
     */
    @BindView(R.id.tv_st_1)
    TextView tvSt1;
    @BindView(R.id.tv_st_2)
    TextView tvSt2;
    @BindView(R.id.tv_st_3)
    TextView tvSt3;
    @BindView(R.id.tv_st_4)
    TextView tvSt4;
    @BindView(R.id.tv_st_5)
    TextView tvSt5;
    @BindView(R.id.tv_st_6)
    TextView tvSt6;
    @BindView(R.id.tv_st_7)
    TextView tvSt7;

    /**
     * Fields of the sy section (LL3). tvSy33 holds the hire date and is set between tvSy9 and
     * tvSy10, so the suffix does not follow the order of filling.
     */
    @BindView(R.id.tv_sy_1)
    TextView tvSy1;
    @BindView(R.id.tv_sy_2)
    TextView tvSy2;
    @BindView(R.id.tv_sy_3)
    TextView tvSy3;
    @BindView(R.id.tv_sy_4)
    TextView tvSy4;
    @BindView(R.id.tv_sy_5)
    TextView tvSy5;
    @BindView(R.id.tv_sy_6)
    TextView tvSy6;
    @BindView(R.id.tv_sy_7)
    TextView tvSy7;
    @BindView(R.id.tv_sy_8)
    TextView tvSy8;
    @BindView(R.id.tv_sy_9)
    TextView tvSy9;
    @BindView(R.id.tv_sy_10)
    TextView tvSy10;
    @BindView(R.id.tv_sy_11)
    TextView tvSy11;
    @BindView(R.id.tv_sy_12)
    TextView tvSy12;
    @BindView(R.id.tv_sy_13)
    TextView tvSy13;
    @BindView(R.id.tv_sy_14)
    TextView tvSy14;
    @BindView(R.id.tv_sy_15)
    TextView tvSy15;
    @BindView(R.id.tv_sy_16)
    TextView tvSy16;
    @BindView(R.id.tv_sy_17)
    TextView tvSy17;
    @BindView(R.id.tv_sy_18)
    TextView tvSy18;
    @BindView(R.id.tv_sy_19)
    TextView tvSy19;
    @BindView(R.id.tv_sy_20)
    TextView tvSy20;
    @BindView(R.id.tv_sy_21)
    TextView tvSy21;
    @BindView(R.id.tv_sy_22)
    TextView tvSy22;
    @BindView(R.id.tv_sy_23)
    TextView tvSy23;
    @BindView(R.id.tv_sy_24)
    TextView tvSy24;
    @BindView(R.id.tv_sy_25)
    TextView tvSy25;
    @BindView(R.id.tv_sy_26)
    TextView tvSy26;
    @BindView(R.id.tv_sy_27)
    TextView tvSy27;
    @BindView(R.id.tv_sy_28)
    TextView tvSy28;
    @BindView(R.id.tv_sy_29)
    TextView tvSy29;
    @BindView(R.id.tv_sy_30)
    TextView tvSy30;
    @BindView(R.id.tv_sy_31)
    TextView tvSy31;
    @BindView(R.id.tv_sy_32)
    TextView tvSy32;
    @BindView(R.id.tv_sy_33)
    TextView tvSy33;

    /**
     * Fields of the zj section (LL4), split across the general block and the four subsections
     * LL4_01 to LL4_04.
     */
    @BindView(R.id.tv_zj_1)
    TextView tvZj1;
    @BindView(R.id.tv_zj_2)
    TextView tvZj2;
    @BindView(R.id.tv_zj_3)
    TextView tvZj3;
    @BindView(R.id.tv_zj_4)
    TextView tvZj4;
    @BindView(R.id.tv_zj_5)
    TextView tvZj5;
    @BindView(R.id.tv_zj_6)
    TextView tvZj6;
    @BindView(R.id.tv_zj_7)
    TextView tvZj7;
    @BindView(R.id.tv_zj_8)
    TextView tvZj8;
    @BindView(R.id.tv_zj_9)
    TextView tvZj9;
    @BindView(R.id.tv_zj_10)
    TextView tvZj10;
    @BindView(R.id.tv_zj_11)
    TextView tvZj11;
    @BindView(R.id.tv_zj_12)
    TextView tvZj12;
    @BindView(R.id.tv_zj_13)
    TextView tvZj13;
    @BindView(R.id.tv_zj_14)
    TextView tvZj14;
    @BindView(R.id.tv_zj_15)
    TextView tvZj15;
    @BindView(R.id.tv_zj_16)
    TextView tvZj16;
    @BindView(R.id.tv_zj_17)
    TextView tvZj17;
    @BindView(R.id.tv_zj_18)
    TextView tvZj18;
    @BindView(R.id.tv_zj_19)
    TextView tvZj19;
    @BindView(R.id.tv_zj_20)
    TextView tvZj20;
    @BindView(R.id.tv_zj_21)
    TextView tvZj21;
    @BindView(R.id.tv_zj_22)
    TextView tvZj22;
    @BindView(R.id.tv_zj_23)
    TextView tvZj23;
    @BindView(R.id.tv_zj_24)
    TextView tvZj24;
    @BindView(R.id.tv_zj_25)
    TextView tvZj25;
    @BindView(R.id.tv_zj_26)
    TextView tvZj26;
    @BindView(R.id.tv_zj_27)
    TextView tvZj27;
    @BindView(R.id.tv_zj_28)
    TextView tvZj28;
    @BindView(R.id.tv_zj_29)
    TextView tvZj29;
    @BindView(R.id.tv_zj_30)
    TextView tvZj30;
    @BindView(R.id.tv_zj_31)
    TextView tvZj31;
    @BindView(R.id.tv_zj_32)
    TextView tvZj32;



    /**
     * Fields of the rl section (LL1), filled only for typed "rl".
     */
    @BindView(R.id.tv_re_1)
    TextView tvRe1;
    @BindView(R.id.tv_re_2)
    TextView tvRe2;
    @BindView(R.id.tv_re_3)
    TextView tvRe3;
    @BindView(R.id.tv_re_4)
    TextView tvRe4;
    @BindView(R.id.tv_re_5)
    TextView tvRe5;
    @BindView(R.id.tv_re_6)
    TextView tvRe6;
    @BindView(R.id.tv_re_7)
    TextView tvRe7;
    @BindView(R.id.tv_re_8)
    TextView tvRe8;
    @BindView(R.id.tv_re_9)
    TextView tvRe9;
    @BindView(R.id.tv_re_10)
    TextView tvRe10;

    @BindView(R.id.tv_re_11)
    TextView tvRe11;
    @BindView(R.id.tv_re_12)
    TextView tvRe12;
    @BindView(R.id.tv_re_13)
    TextView tvRe13;

    /**
     * Attachment list of the rl section, backed by wordAdapterRe.
     */
    @BindView(R.id.listviewRL)
    ListView listViewRe;
    /**
     * Attachment list of the sy section, backed by wordAdapter and filled from the recruit
     * notices.
     */
    @BindView(R.id.listviewSY)
    ListView listViewSY;

    /**
     * Education entries of the rl section, filled from iseList through SchoolMemberAdapter.
     */
    @BindView(R.id.education_listview)
    ExpandableListView educationListview;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * Request address, built in the handler from the session id and read by GetAuthMessage. It is
     * null until the handler has run.
     */
    private String url;
    /**
     * Record id from the "getPublicDetail" extra, sent as the "id" form field. It stays null when
     * the extra is absent.
     */
    private String id_info;
    /**
     * Record type from the intent. It picks the title, the "type" sent to the server and the
     * section shown. "0" only sets a title, because onPostExecute has no branch for it, so only
     * the common fields appear.
     */
    String typed;
    /**
     * Time range passed to getTokenUtils.getSessionIds: the start comes from the "updateTime"
     * preference and the end is the current time.
     */
    private long startTime;
    private long endTime;
    /**
     * Progress dialog, shown in onPreExecute and dismissed in onPostExecute or onDestroy.
     */
    private Loading_view loading;
    /**
     * Latest running detail request, kept so onDestroy can cancel it. Each handler message
     * replaces it.
     */
    private AsyncTask<String, Void, ModeInfoBeanNew> authTask;

    /**
     * Adapter for the sy attachments. It is null until a sy reply with recruit notices arrives,
     * and the listViewSY click listener reads it.
     */
    ModeInfoAttachAdapter wordAdapter;
    /**
     * Adapter for the rl attachments. It is null until an rl reply with attachments arrives, and
     * the listViewRe click listener reads it.
     */
    ModeInfoAttachAdapter wordAdapterRe;
    /**
     * Back arrow closes the page; onDestroy then cancels any pending request.
     */
    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
    @Override
    protected void setFullScreen() {
    }
    @Override
    protected int getResourcesId() {
        // Layout that holds every view bound above.
        return R.layout.activity_mode_info_new;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // id_info changes only when the extra is present, so a missing extra sends a null id.
        if (getIntent().getStringExtra("getPublicDetail") != null) {
            id_info = getIntent().getStringExtra("getPublicDetail");
        }
        GlideUtils.noMemeryLoad(this,getIntent().getStringExtra("photo"),iv_show,R.drawable.gw_list_user_icon);
        typed = getIntent().getStringExtra("typed");

        loading = new Loading_view(mContext, R.style.CustomDialog);

        // Title by typed: "st01" and "st02" get different titles, but both are sent to the server
        // as "st" later.
        if ("sy".equals(typed)) {
            tvTitle.setText("事业股详情");
        } else if ("st01".equals(typed)) {
            tvTitle.setText("企事业人员信息档案详情");
        } else if ("st02".equals(typed)) {
            tvTitle.setText("机关事业人员信息档案详情");
        } else if ("zj".equals(typed)) {
            tvTitle.setText("专技股详情");
        } else if ("rl".equals(typed)) {
            tvTitle.setText("人力资源股详情");
        } else if ("0".equals(typed)){
            tvTitle.setText("正式人员信息档案详情");
        }
        // Starts the load chain: session lookup, then the handler, then GetAuthMessage. The
        // "getPublicDetail" string is passed as the type to getSessionIds.
        getTypeData("getPublicDetail");


        // Opens a tapped sy attachment. Images go to ImagShowActivity and anything else goes to
        // TbsActivity after a storage permission check.
        listViewSY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int length=wordAdapter.getItem(position).getAttaUrl().length();
                String url= wordAdapter.getItem(position).getAttaUrl();
                // Logs the last four characters of the attachment address, which is the slice
                // compared below.
                Log.e("截取长度",url.substring(length-4,length));
                // ".jpg" and ".png" are four characters, so the last-four slice matches them,
                // while ".jpeg" needs endsWith. For "a/b.jpeg", length 8 gives substring(4,8) =
                // "jpeg", which equals neither, but endsWith(".jpeg") is true.
                if (wordAdapter.getItem(position).getAttaUrl().substring(length-4,length).equals(".jpg")||
                        wordAdapter.getItem(position).getAttaUrl().substring(length-4,length).equals(".png")||
                        wordAdapter.getItem(position).getAttaUrl().endsWith(".jpeg")){
                    Intent intent = new Intent(mContext, ImagShowActivity.class);
                    intent.putExtra("path", wordAdapter.getItem(position).getAttaUrl());
                    startActivity(intent);
                }else {
                    // Non-image files need both storage permissions before the document viewer is
                    // opened.
                    String[]perms=new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    if(!EasyPermissions.hasPermissions(ModeInfoActivityNew.this,perms)){
                        // When a permission is missing, this tap only asks for it with request
                        // code 10086 and opens nothing. The file opens on a later tap once the
                        // permissions are held.
                        EasyPermissions.requestPermissions(ModeInfoActivityNew.this,"需要访问手机存储权限！",10086, perms);
                    }else {
                        // Passes the attachment address as "path" to the document viewer.
                        Intent intent = new Intent(mContext, TbsActivity.class);
                        intent.putExtra("path", wordAdapter.getItem(position).getAttaUrl());
                        startActivity(intent);
                    }
                }
            }
        });



        // Same behaviour as the sy list, for rl attachments read through wordAdapterRe.
        listViewRe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int length=wordAdapterRe.getItem(position).getAttaUrl().length();
                String url= wordAdapterRe.getItem(position).getAttaUrl();
                Log.e("截取长度",url.substring(length-4,length));
                // Same extension test as above: a last-four slice for ".jpg" and ".png", and
                // endsWith for ".jpeg".
                if (wordAdapterRe.getItem(position).getAttaUrl().substring(length-4,length).equals(".jpg")||
                        wordAdapterRe.getItem(position).getAttaUrl().substring(length-4,length).equals(".png")||
                        wordAdapterRe.getItem(position).getAttaUrl().endsWith(".jpeg")){
                    Intent intent = new Intent(mContext, ImagShowActivity.class);
                    intent.putExtra("path", wordAdapterRe.getItem(position).getAttaUrl());
                    startActivity(intent);
                }else {
                    String[]perms=new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    if(!EasyPermissions.hasPermissions(ModeInfoActivityNew.this,perms)){
                        // Asks for permission and opens nothing on this tap. A later tap opens the
                        // file once both permissions are held.
                        EasyPermissions.requestPermissions(ModeInfoActivityNew.this,"需要访问手机存储权限！",10086, perms);
                    }else {
                        Intent intent = new Intent(mContext, TbsActivity.class);
                        intent.putExtra("path", wordAdapterRe.getItem(position).getAttaUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * messages run on the main thread, where AsyncTask.execute must be called.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String id = data.getString("id");
            data.getString("type");
            // The session id is appended as a ";JSESSIONID=" path parameter. For id "abc" the
            // address is BASE_URL + "getPublicDetail;JSESSIONID=abc".
            url = Http.BASE_URL + "getPublicDetail;JSESSIONID=" + id;
            // Every message starts a new task and overwrites authTask, so onDestroy can cancel
            // only the latest one.
            authTask = new GetAuthMessage().execute();
        }
    };

    @Override
    protected void onDestroy() {
        if (authTask != null) {
            // cancel(false) does not interrupt a request already in progress. AsyncTask then calls
            // onCancelled instead of onPostExecute, so the views are not filled after the page is
            // gone.
            authTask.cancel(false);
        }
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Asks for a session covering the span from the stored "updateTime" to now. The reply arrives
     * through handler, which then starts the detail request.
     */
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(this, "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(this, startTime, endTime, handler,type);
    }


    /**
     * 各个股详情
     */
    class GetAuthMessage extends AsyncTask<String, Void, ModeInfoBeanNew> {

        /**
         * Shows the progress dialog on the main thread before the background post begins.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading.show();
        }

        /**
         * Runs on a worker thread: it posts the form and parses the JSON reply. Any exception is
         * reported through httpException and turns into a null result.
         */
        @Override
        protected ModeInfoBeanNew doInBackground(String... params) {
            String post = null;
            String postType = typed;
            try {
                // The server receives one "st" type for both st variants. For example, "st02"
                // becomes "st" while "sy" is sent unchanged.
                if (typed.equals("st01") || typed.equals("st02")) {
                    postType = "st";
                }
                // Form fields, sent as name and value pairs: mobileLogin=true, id=id_info and
                // type=postType.
                post = SingleOkHttpUtils.okSyncPost(ModeInfoActivityNew.this, url,
                        "mobileLogin", "true",
                        "id", id_info,
                        "type", postType);

                Log.e("获取各股详情", post);

            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, ModeInfoActivityNew.this);
                return null;
            }
            // Parses the reply into the bean read by onPostExecute; only a non-null result with
            // resultcode 0 fills the views.
            return FastJsonTools.getBean(post, ModeInfoBeanNew.class);
        }

        //动态设置listview的高度
        public void setListHeight(ListView listView, ModeInfoAttachAdapter listAdapter) {
            // Returns without changing the list when no adapter is given.
            if (listAdapter == null) {
                return;
            }
            // Adds up every row's measured height (measure(0,0) lets each row size itself freely)
            // plus the dividers between rows, so the list is tall enough to show every row. For
            // example, 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Math.max keeps the divider count at zero for an empty adapter, so 0 rows give a
            // height of 0 rather than minus one divider.
            params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
            listView.setLayoutParams(params);
        }


        @Override
        protected void onPostExecute(ModeInfoBeanNew mibn) {
            // The dialog is dismissed on every result, including a failed post (null), before
            // anything else is checked.
            loading.dismiss();

            // Only a parsed reply with resultcode 0 changes the views. Otherwise every field keeps
            // the text the layout gives it.
            if (mibn != null && mibn.getResultcode() == 0) {
                tv1.setText(mibn.getResultobject().getName());
                tv2.setText(mibn.getResultobject().getGender());
                tv3.setText(mibn.getResultobject().getAge());
                tv4.setText(mibn.getResultobject().getBirthday());
                tv5.setText(mibn.getResultobject().getNation());
                tv6.setText(mibn.getResultobject().getUserPoliticalLandscape());
                tv7.setText(mibn.getResultobject().getUserIdNumber());
                tv8.setText(mibn.getResultobject().getMobile());
                tv9.setText(mibn.getResultobject().getUserHomeAddress());
                tv10.setText(mibn.getResultobject().getUserDomicile());
                tv11.setText(mibn.getResultobject().getUserQualifications());
                tv12.setText(mibn.getResultobject().getHealthCondition());
                tv13.setText(mibn.getResultobject().getGraduateSchool());
                tv14.setText(mibn.getResultobject().getProfessional());
                tv15.setText(mibn.getResultobject().getDegree());
                tv16.setText(mibn.getResultobject().getUnitName());
                tv17.setText(mibn.getResultobject().getPosition());
                tv18.setText(mibn.getResultobject().getMainCompetentDepartment());
                tv19.setText(mibn.getResultobject().getWorkingHours());
                tv20.setText(mibn.getResultobject().getPlatformAccount());
                tv21.setText(mibn.getResultobject().getAccessLevel());
                tv22.setText(mibn.getResultobject().getRetiredEarlyWarning());

                tv30.setText(mibn.getResultobject().getBeDepartment());
                tv31.setText(mibn.getResultobject().getUnitRemarks());
                tv32.setText(mibn.getResultobject().getHomeAddressDetail());



                // Hides all sections first, so at most one section is visible after the branch
                // below.
                LL1.setVisibility(View.GONE);
                LL2.setVisibility(View.GONE);
                LL3.setVisibility(View.GONE);
                LL4.setVisibility(View.GONE);


                // Each branch shows its section only when the matching flag in the record (isSy,
                // isSt, isZj or isRl) equals "1". A missing flag or any other value leaves just
                // the common fields.
                if ("sy".equals(typed)) {
                    //是否是事业股人员  "1"是
                    if (mibn.getResultobject().getIsSy() != null && mibn.getResultobject().getIsSy().equals("1")) {
                        LL3.setVisibility(View.VISIBLE);
                        tvSy1.setText(mibn.getResultobject().getSyUnitstate());
                        tvSy2.setText(mibn.getResultobject().getFinancialSupportType());
                        tvSy3.setText(mibn.getResultobject().getSyPresentJobTitle());
                        tvSy4.setText(mibn.getResultobject().getSyProfessionalTitle());
                        tvSy5.setText(mibn.getResultobject().getSyPresentJobLevel());
                        tvSy6.setText(mibn.getResultobject().getSyAcquireDate());
                        tvSy7.setText(mibn.getResultobject().getSyPreviousJobLevel());
                        tvSy8.setText(mibn.getResultobject().getSyPostGrades());
                        tvSy9.setText(mibn.getResultobject().getContractNo());
                        // tvSy33 gets the hire date while tvSy10 gets its warning field.
                        tvSy33.setText(mibn.getResultobject().getHireDate());
                        tvSy10.setText(mibn.getResultobject().getHireDateWarning());

                        tvSy11.setText(mibn.getResultobject().getSyUnitTime());
                        tvSy12.setText(mibn.getResultobject().getIsCommunist());
                        tvSy13.setText(mibn.getResultobject().getSyPublicUtilitiesRemarks());
                        tvSy14.setText(mibn.getResultobject().getGainFEBTime());
                        tvSy15.setText(mibn.getResultobject().getFEBMajor());
                        tvSy16.setText(mibn.getResultobject().getFEBSchool());
                        tvSy17.setText(mibn.getResultobject().getFEBGraduateTime());
                        tvSy18.setText(mibn.getResultobject().getGainHEtime());
                        tvSy19.setText(mibn.getResultobject().getHEMajor());
                        tvSy20.setText(mibn.getResultobject().getHESchool());
                        tvSy21.setText(mibn.getResultobject().getHEGraduateTime());

                        tvSy22.setText(mibn.getResultobject().getEnterUnitWay());
                        tvSy23.setText(mibn.getResultobject().getEnterTime());

                        tvSy24.setText(mibn.getResultobject().getRecruitWay());
                        tvSy25.setText(mibn.getResultobject().getRecruitYear());
                        tvSy26.setText(mibn.getResultobject().getRecruitNo());

                        tvSy27.setText(mibn.getResultobject().getOtherWayRemarks());

                        tvSy28.setText(mibn.getResultobject().getReduceDate());
                        tvSy29.setText(mibn.getResultobject().getReduceWay());


                        tvSy30.setText(mibn.getResultobject().getYear());
                        tvSy31.setText(mibn.getResultobject().getReferenceNumber());

                        tvSy32.setText(mibn.getResultobject().getDieResignTime());


                        // The sy attachment list is filled only when recruit notices are present.
                        // Otherwise wordAdapter keeps its earlier value, which is null on a first
                        // load.
                        if (mibn.getResultobject().getRecruitNotice() != null) {
                            wordAdapter = new ModeInfoAttachAdapter(mContext, mibn.getResultobject().getRecruitNotice());
                            listViewSY.setAdapter(wordAdapter);
                            setListHeight(listViewSY, wordAdapter);
                        }
                    }
                } else if ("st01".equals(typed) || "st02".equals(typed)) {
                    // "st01" and "st02" share this section, which is shown only when isSt equals
                    // "1".
                    if (mibn.getResultobject().getIsSt() != null && mibn.getResultobject().getIsSt().equals("1")) {
                        LL2.setVisibility(View.VISIBLE);
                        tvSt1.setText(mibn.getResultobject().getCategory());

                        tvSt2.setText(mibn.getResultobject().getArchiveTime());
                        tvSt3.setText(mibn.getResultobject().getFileCode());
                        tvSt4.setText(mibn.getResultobject().getRetireType());
                        tvSt5.setText(mibn.getResultobject().getRetireDate());
                        tvSt6.setText(mibn.getResultobject().getPositionalTitles());
                        tvSt7.setText(mibn.getResultobject().getRemarks());

                    }
                } else if ("zj".equals(typed)) {
                    if (mibn.getResultobject().getIsZj() != null && mibn.getResultobject().getIsZj().equals("1")) {
                        // Shows the zj section and hides all four subsections, which the checks
                        // below may reveal again.
                        LL4.setVisibility(View.VISIBLE);
                        LL4_01.setVisibility(View.GONE);
                        LL4_02.setVisibility(View.GONE);
                        LL4_03.setVisibility(View.GONE);
                        LL4_04.setVisibility(View.GONE);

                        //专技股
                        tvZj1.setText(mibn.getResultobject().getZjContinueEducationTraining());
                        tvZj2.setText(mibn.getResultobject().getZjProfessionalAppellation());
                        tvZj3.setText(mibn.getResultobject().getZjProfessionalGetMethod());
                        tvZj4.setText(mibn.getResultobject().getZjawardFileNumber());
                        tvZj5.setText(mibn.getResultobject().getZjAwardedToTheTime());
                        tvZj6.setText(mibn.getResultobject().getZjRemarks());
                        //初、中、高经历
                        tvZj7.setText(mibn.getResultobject().getZjFirstSchoolHistory());
                        tvZj8.setText(mibn.getResultobject().getZjFirstGraduateSchool());
                        tvZj9.setText(mibn.getResultobject().getZjFirstProfessional());
                        tvZj10.setText(mibn.getResultobject().getZjFirstOverTime());
                        tvZj11.setText(mibn.getResultobject().getZjProProfessional());
                        tvZj12.setText(mibn.getResultobject().getZjBehindSchoolHistory());
                        tvZj13.setText(mibn.getResultobject().getZjBehindProfessional());
                        tvZj14.setText(mibn.getResultobject().getZjBehindGraduateSchool());
                        tvZj15.setText(mibn.getResultobject().getZjBehindOverTime());
                        tvZj16.setText(mibn.getResultobject().getZjProfessionalSeries());

                        //特色人才
                        tvZj17.setText(mibn.getResultobject().getZjRuralPracticalTalent());
                        tvZj18.setText(mibn.getResultobject().getZjAwardName());
                        tvZj19.setText(mibn.getResultobject().getZjIssuingAuthority());
                        tvZj20.setText(mibn.getResultobject().getZjAdjustTimeUnit());
                        //省市级领军人才
                        tvZj21.setText(mibn.getResultobject().getZjEnjoyGovernmentalAllowance());
                        tvZj22.setText(mibn.getResultobject().getZjxsbtAwardName());
                        tvZj23.setText(mibn.getResultobject().getZjxsbtAwardUnit());
                        tvZj24.setText(mibn.getResultobject().getZjxsbtAwardTime());
                        //突出贡献专家
                        tvZj25.setText(mibn.getResultobject().getZjOutstandingContributionexpert());
                        tvZj26.setText(mibn.getResultobject().getZjtcgxAwardName());
                        tvZj27.setText(mibn.getResultobject().getZjtcgxAwardUnit());
                        tvZj28.setText(mibn.getResultobject().getZjtcgxAwardTime());
                        //三三三人才
                        tvZj29.setText(mibn.getResultobject().getZjSanSanTanlent());
                        tvZj30.setText(mibn.getResultobject().getZjEnjoyLevel());
                        tvZj31.setText(mibn.getResultobject().getZjssrcAwardUnit());
                        tvZj32.setText(mibn.getResultobject().getZjssrcAwardTime());


                        // Each subsection appears only when its matching field equals "是". Its
                        // text views are filled either way, but stay hidden otherwise.
                        if (mibn.getResultobject().getZjRuralPracticalTalent() != null && mibn.getResultobject().getZjRuralPracticalTalent().equals("是")) {
                            LL4_01.setVisibility(View.VISIBLE);
                        }
                        if (mibn.getResultobject().getZjEnjoyGovernmentalAllowance() != null && mibn.getResultobject().getZjEnjoyGovernmentalAllowance().equals("是")) {
                            LL4_02.setVisibility(View.VISIBLE);
                        }
                        if (mibn.getResultobject().getZjOutstandingContributionexpert() != null && mibn.getResultobject().getZjOutstandingContributionexpert().equals("是")) {
                            LL4_03.setVisibility(View.VISIBLE);
                        }
                        if (mibn.getResultobject().getZjSanSanTanlent() != null && mibn.getResultobject().getZjSanSanTanlent().equals("是")) {
                            LL4_04.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("rl".equals(typed)) {
                    //是否是人力资源股人员
                    if (mibn.getResultobject().getIsRl() != null && mibn.getResultobject().getIsRl().equals("1")) {
                        // Shows the rl section and fills its thirteen fields.
                        LL1.setVisibility(View.VISIBLE);

                        tvRe1.setText(mibn.getResultobject().getRlAdmissionNumber());
                        tvRe2.setText(mibn.getResultobject().getRlArchiveTime());
                        tvRe3.setText(mibn.getResultobject().getRlArchiveCareerTime());
                        tvRe4.setText(mibn.getResultobject().getRlUnitTime());
                        tvRe5.setText(mibn.getResultobject().getRlArchiveCode());
                        tvRe6.setText(mibn.getResultobject().getRlCurrentJob());
                        tvRe7.setText(mibn.getResultobject().getRlWageClasses());
                        tvRe8.setText(mibn.getResultobject().getRlFullTimeEducational());
                        tvRe9.setText(mibn.getResultobject().getRlEducationalCategory());
                        tvRe10.setText(mibn.getResultobject().getRlUniversity());

                        tvRe11.setText(mibn.getResultobject().getRlSubject());
                        tvRe12.setText(mibn.getResultobject().getRlSchoolStart());
                        tvRe13.setText(mibn.getResultobject().getRlSchoolEnd());

                        // The rl attachment list is filled only when attachments are present, and
                        // its height is set so every row shows.
                        if (mibn.getResultobject().getRlAttachment() != null) {
                            wordAdapterRe = new ModeInfoAttachAdapter(mContext, mibn.getResultobject().getRlAttachment());
                            listViewRe.setAdapter(wordAdapterRe);
                            setListHeight(listViewRe, wordAdapterRe);
                        }

                        // Education entries are bound only when the list is non-empty. Otherwise
                        // the expandable list keeps any adapter it had.
                        List<ModeInfoBeanNew.ResultobjectBean.iseListBean> lists = mibn.getResultobject().getIseList();
                        if (lists != null && lists.size() > 0) {
                            SchoolMemberAdapter adapter = new SchoolMemberAdapter(ModeInfoActivityNew.this, lists);
                            educationListview.setAdapter(adapter);
                            // Places the group indicator near the right edge. For a width of 1080
                            // px the bounds are 940 to 1070.
                            educationListview.setIndicatorBounds(educationListview.getWidth() - 140, educationListview.getWidth() - 10);
                            Utils.setListViewHeightBasedOnChildren(educationListview);
                        }
                    }
                }
            }
        }
    }


}
