/*
 * Builds a home screen that fills in the signed-in user's name, phone, avatar and sex icon from
 * shared preferences, sizes six tiles to the screen height, and sends each tap to an employment,
 * announcement, unit, person or contract-warning page. At creation it asks getTokenUtils for a
 * session id and passes it the handler. The handler puts that id into the alarm-list URL and
 * starts GetListNotice, which posts in the background and feeds contract and retirement warnings
 * into the scrolling NoticeView. The handler and the task share the url field, so the URL must be
 * written before each task runs. The fragment registers with EventBus while building its view and
 * unregisters when the view is destroyed.
 */
package com.quaveto.bosshr.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.AnnouncementActivity;
import com.quaveto.bosshr.activity.EmploymentNoticeActivity;
import com.quaveto.bosshr.activity.PersonPageActivity;
import com.quaveto.bosshr.activity.UnitManageMainActivity;
import com.quaveto.bosshr.activity.UnitShowMainActivity;
import com.quaveto.bosshr.activity_add.ContractWarnActivity;
import com.quaveto.bosshr.base.BaseFragment;
import com.quaveto.bosshr.bean.WarningBean;
import com.quaveto.bosshr.util.FastJsonTools;
import com.quaveto.bosshr.util.GlideUtils;
import com.quaveto.bosshr.util.MessageEvent;
import com.quaveto.bosshr.util.OkhttpUtils;
import com.quaveto.bosshr.util.SingleOkHttpUtils;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.NoticeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocialCenterFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout reljy;
    private RelativeLayout relrl;
    private RelativeLayout relgwy;
    private RelativeLayout relsy;
    private RelativeLayout relzj;
    private RelativeLayout reldw;
    private LinearLayout rootlin;
    private RelativeLayout rel_person;
    private OkhttpUtils okHttpUtils = new OkhttpUtils();
    private TextView title;
    private String name = "";
    private String loginName = "";
    private String mobile = "";
    private TextView tvName;
    private TextView tvPhone;
    private ImageView leftImage;
    private View main;
    /**
     * Time window passed to the session request: from the stored "updateTime" preference up to
     * now. Both values are refreshed in getTypeData before use.
     */
    private long startTime;
    private long endTime;
    private CircleImageView circleImageView;
    private ImageView imageJy;
    private ImageView imagedanwei;
    private ImageView imageshiye;
    private ImageView imagegwy;
    private ImageView imagezj;
    private ImageView imagerenli;
    /**
     * Written by the handler and read by GetListNotice on its background thread.
     */
    private String url = "";
    private List<String> notices;
    private ProgressDialog loadDialog;
    private NoticeView viewFlipper;
    private LinearLayout firstLin;
    private LinearLayout secondLin;
    private LinearLayout thiirdLin;
    /**
     * Display density, used to turn the fixed 320 dp of other content into pixels.
     */
    private float scale;
    private int screenHight, screenWidth, leftHeight, itemHeight;
    private ImageView iv_sex;
    private TextView tv_show;
    private RelativeLayout rly_show;

    @SuppressLint("HandlerLeak")
    @Override
    public View initView() {
        // Any exception while building the view is printed, and initView returns null instead of a
        // view.
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.social_center_fragment, null);
            name = Utils.getStringSharedPreference(mContext, "name");
            loginName = Utils.getStringSharedPreference(mContext, "loginName");
            mobile = Utils.getStringSharedPreference(mContext, "mobile");
            viewFlipper = (NoticeView) view.findViewById(R.id.viewFlipper);
            rootlin = (LinearLayout) view.findViewById(R.id.lin);
            firstLin = (LinearLayout) view.findViewById(R.id.firtlin);
            secondLin = (LinearLayout) view.findViewById(R.id.secondlin);
            tv_show = (TextView) view.findViewById(R.id.tv_show);
            thiirdLin = (LinearLayout) view.findViewById(R.id.thirdlin);
            rly_show = (RelativeLayout) view.findViewById(R.id.rly_show);
            iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
            scale = getResources().getDisplayMetrics().density;
            tvName = (TextView) view.findViewById(R.id.name);
            tvPhone = (TextView) view.findViewById(R.id.phone);
            tvName.setText(name);
            tvPhone.setText(mobile);
            screenHight = getResources().getDisplayMetrics().heightPixels;
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            // Height left for the three tile rows. For example, with a density of 3.0 and 1920 px
            // of height, leftHeight is 1920 - 960 = 960 and itemHeight is 320. Each icon below is
            // then 160 by 160 px.
            leftHeight = (int) (screenHight - 320 * scale);
            itemHeight = leftHeight / 3;
            LinearLayout.LayoutParams paramsFirstAndSecond = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);

            // The same params object gives all three rows the same fixed height.
            firstLin.setLayoutParams(paramsFirstAndSecond);
            secondLin.setLayoutParams(paramsFirstAndSecond);
            thiirdLin.setLayoutParams(paramsFirstAndSecond);

            imageJy = (ImageView) view.findViewById(R.id.imageJy);
            imagerenli = (ImageView) view.findViewById(R.id.imagerenli);
            imagegwy = (ImageView) view.findViewById(R.id.imagegwy);
            imageshiye = (ImageView) view.findViewById(R.id.imageshiye);
            imagezj = (ImageView) view.findViewById(R.id.imagezj);
            imagedanwei = (ImageView) view.findViewById(R.id.imagedanwei);//单位
            circleImageView = (CircleImageView) view.findViewById(R.id.imageview);
            Log.e("图片地址", Utils.getStringSharedPreference(getActivity(), "path"));
            GlideUtils.noMemeryLoad(getActivity(), (Utils.getStringSharedPreference(getActivity(), "path")), circleImageView, R.drawable.icon_head);

            // The value "2" picks the second icon. "1" and any other value, including empty, get
            // the same default icon.
            if (Utils.getStringSharedPreference(getActivity(), "sex").equals("1")) {
                iv_sex.setImageResource(R.drawable.gr_xx_sex_icon);
            } else if (Utils.getStringSharedPreference(getActivity(), "sex").equals("2")) {
                iv_sex.setImageResource(R.drawable.gr_xx_xb_icon);
            } else {
                iv_sex.setImageResource(R.drawable.gr_xx_sex_icon);
            }

            // A failure while sizing the icons is only printed, and the rest of the setup goes on.
            try {
                android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                        itemHeight / 2, itemHeight / 2);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageJy.setLayoutParams(params);
                imagegwy.setLayoutParams(params);
                imagezj.setLayoutParams(params);


                android.widget.RelativeLayout.LayoutParams params2 = new android.widget.RelativeLayout.LayoutParams(
                        itemHeight / 2, itemHeight / 2);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                imagerenli.setLayoutParams(params);
                imageshiye.setLayoutParams(params);
                imagedanwei.setLayoutParams(params);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Undone in onDestroyView, so each created view registers once.
            EventBus.getDefault().register(this);
            main = view.findViewById(R.id.main);
            title = (TextView) main.findViewById(R.id.main_title);
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            leftImage.setVisibility(View.GONE);
            title.setText("人社中心");

            reljy = (RelativeLayout) view.findViewById(R.id.rel_jy);//就业
            relrl = (RelativeLayout) view.findViewById(R.id.rel_rl);
            relgwy = (RelativeLayout) view.findViewById(R.id.rel_gwy);
            relsy = (RelativeLayout) view.findViewById(R.id.rel_sy);//失业
            relzj = (RelativeLayout) view.findViewById(R.id.rel_zj);
            reldw = (RelativeLayout) view.findViewById(R.id.rel_dw);//单位
            rel_person = (RelativeLayout) view.findViewById(R.id.rel_person);//个人信息

            tv_show.setVisibility(View.VISIBLE);

            imagedanwei.setVisibility(View.VISIBLE);

            startTime = Utils.getlongSharedPreference(mContext, "updateTime");
            endTime = System.currentTimeMillis();
            rel_person.setOnClickListener(this);
            reljy.setOnClickListener(this);
            relrl.setOnClickListener(this);
            relgwy.setOnClickListener(this);
            relsy.setOnClickListener(this);
            relzj.setOnClickListener(this);
            reldw.setOnClickListener(this);
            rly_show.setOnClickListener(this);//合同到期或者离退休弹框


            // Starts the chain: session request, then handler, then GetListNotice, then the
            // scrolling notices.
            getTypeData("getwarningcontractlist");
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are matched by view identity against the fields set in initView. Each announcement
        // tile sends the same value as both "tag" and "type".
        if (v == reljy) {
            Intent intent = new Intent(mContext, EmploymentNoticeActivity.class);
            intent.putExtra("tag", "0");
            startActivity(intent);
        } else if (v == relrl) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("tag", "5");
            intent.putExtra("type", "5");
            startActivity(intent);
        } else if (v == relgwy) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("tag", "6");
            intent.putExtra("type", "6");
            startActivity(intent);
        } else if (v == relsy) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("tag", "2");//失业
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (v == relzj) {
            Intent intent = new Intent(mContext, AnnouncementActivity.class);
            intent.putExtra("tag", "4");
            intent.putExtra("type", "4");
            startActivity(intent);
        } else if (v == reldw) {
            // Only the roles "direct" and "company_manage" open UnitManageMainActivity. Any other
            // role, including empty, opens UnitShowMainActivity.
            String str = Utils.getStringSharedPreference(getActivity(), "role_string");
            if (str.equals("direct") ||
                    str.equals("company_manage")) {
                startActivity(new Intent(mContext, UnitManageMainActivity.class));

            } else {
                startActivity(new Intent(mContext, UnitShowMainActivity.class));
            }
        } else if (v == rel_person) {
            // Started with request code 100. Its result comes back through onActivityResult.
            startActivityForResult(new Intent(mContext, PersonPageActivity.class), 100);
        } else if (v == rly_show) {
            String str = Utils.getStringSharedPreference(getActivity(), "role_string");

            // Only these five roles open the contract warning list. For any other role the tap
            // does nothing.
            if (str.equals("direct") ||
                    str.equals("employment_unit_manage") ||
                    str.equals("voice_direct_city") ||
                    str.equals("general_labor") ||
                    str.equals("poor_labor")) {
                startActivity(new Intent(mContext, ContractWarnActivity.class));
            } else
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 200 from any activity started here closes the host activity. The
        // request code is not checked.
        if (resultCode == 200) {
            ((Activity) mContext).finish();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String sessionId = bundle.getString("id");
            String type = bundle.getString("type");
            // The session id is appended as a ";JSESSIONID=" path parameter. For example, an id of
            // abc gives BASE_URL + "alarm/sysAlarm/getAppAlarmList;JSESSIONID=abc".
            url = Http.BASE_URL + "alarm/sysAlarm/getAppAlarmList" + ";JSESSIONID=" + sessionId;

            new GetListNotice().execute();

        }
    };

    /**
     * Refreshes the time window and hands it, with the handler and the request type, to
     * getTokenUtils. The handler then receives the session id in the message bundle under "id".
     */
    private void getTypeData(String type) {
        startTime = Utils.getlongSharedPreference(getActivity(), "updateTime");
        endTime = System.currentTimeMillis();
        getTokenUtils.getSessionIds(getActivity(), startTime, endTime, handler, type);
    }

    /**
     * Fetches the warning list off the main thread and turns it into notice lines on the main
     * thread.
     */
    class GetListNotice extends AsyncTask<String, Void, WarningBean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected WarningBean doInBackground(String... strings) {
            String result = "";
            try {
                result = SingleOkHttpUtils.okSyncPost(getActivity(), url, "mobileLogin", "true", "type", "0", "pageSize", "20");
                Log.e("获取轮播列表", result);
            } catch (Exception e) {
                e.printStackTrace();
                SingleOkHttpUtils.httpException(e, getActivity());
                return null;
            }
            // The response JSON is parsed into a WarningBean. The result is handed to
            // onPostExecute.
            return FastJsonTools.getBean(result, WarningBean.class);
        }

        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(final WarningBean warningBean) {
            //添加滚动公告
            if (warningBean != null && getActivity() != null && warningBean.getResultcode().equals("0")) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is rebuilt on each fetch, so only the latest warnings are
                        // handed to the view.
                        notices = new ArrayList<>();
                        if (warningBean.getResultobject() != null) {
                            for (int i = 0; i < warningBean.getResultobject().size(); i++) {
                                // Items typed as contracts get the contract-expiry wording. Every
                                // other type gets the retirement wording. Both lines add the
                                // person's name and warning time.
                                if (warningBean.getResultobject().get(i).getType().equals("合同"))
                                    notices.add(warningBean.getResultobject().get(i).getName() + "合同即将到期   到期时间: " + warningBean.getResultobject().get(i).getWarningTime());
                                else
                                    notices.add(warningBean.getResultobject().get(i).getName() + "即将退休   退休时间: " + warningBean.getResultobject().get(i).getWarningTime());
                            }
                            // Runs whenever the result list is non-null, even when it is empty.
                            viewFlipper.addNotice(notices);
                            viewFlipper.startFlipping();
                        }
                    }
                });
            }

        }
    }

    /**
     * 显示加载dialog
     *
     * @param msg
     */
    public void showLoadDialog(String msg) {
        // The dialog is created on first use and reused after that. Each call only replaces the
        // message and shows it again.
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(getActivity());
            loadDialog.setMessage(msg);
            loadDialog.show();
        } else {
            loadDialog.setMessage(msg);
            loadDialog.show();
        }

        // The back key is consumed, so the dialog stays up until dismissDialog is called. All
        // other keys pass through.
        loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
    }

    /**
     * 隐藏加载dialog
     */
    public void dismissDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so it can touch the avatar view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the message "666" triggers a reload of the avatar from the stored "path"
        // preference. All other messages are ignored.
        if (messageEvent.getMessage().equals("666")) {
            GlideUtils.noMemeryLoad(getActivity(), (Utils.getStringSharedPreference(getActivity(), "path")), circleImageView, R.drawable.icon_head);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers the case where initView failed before registering, so there is nothing
        // to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
