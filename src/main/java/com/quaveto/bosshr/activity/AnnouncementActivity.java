/*
 * Lists the notices of one category, chosen by the "type" intent extra, and shows a publish button
 * only when the stored role allows it for that category. Fetching takes three steps. getTypeData
 * asks getTokenUtils for a session id over a time window that runs from the stored "updateTime" to
 * now, and the answer goes to handler. handler builds the request URL with that id and posts it
 * through HttpApi, whose reply reaches handlerData. handlerData parses the JSON with Gson and
 * either fills the list or shows the empty view; on success it also stores the end of the window
 * as the next "updateTime".
 */
package com.quaveto.bosshr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaveto.bosshr.Constant.Http;
import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.AnnouncementAdapter;
import com.quaveto.bosshr.bean.AnnouncementBean;
import com.quaveto.bosshr.net.HttpApi;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.util.getTokenUtils;
import com.quaveto.bosshr.view.Loading_view;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnouncementActivity extends Activity{
    private RelativeLayout rly_ok;
    private TextView title;
    private ImageView leftImage;
    private ImageView rightImage;
    private RelativeLayout relNoData;
    private TextView load_data_again;
    private Loading_view loading;
    /**
     * Bounds of the window passed to getTokenUtils. endTime is stored only when the server returns
     * resultcode 0.
     */
    private long startTime;
    private long endTime;
    private View main;
    private ListView listview;
    private AnnouncementAdapter adapter;
    private String dataType;//5--人力资源通知，6--双退通知，2--事业通知 4--专技通知
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.announcement_activity);
        initView();
        setListner();
        // The dialog shown here is dismissed in handlerData as soon as any reply arrives.
        loading.show();
        getTypeData("getSpecialAnnouncementList");
    }

    private void setListner() {
        rly_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        load_data_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry repeats the same interface name, so the reply takes the same path
                // through both handlers.
                getTypeData("getSpecialAnnouncementList");
            }
        });
    }

    private void initView() {
        main=findViewById(R.id.main);
        title= (TextView) main.findViewById(R.id.main_title);
        rly_ok= (RelativeLayout) findViewById(R.id.rly_ok);
        leftImage= (ImageView) main.findViewById(R.id.left_image);
        relNoData= (RelativeLayout) findViewById(R.id.relNoData);
        load_data_again= (TextView) findViewById(R.id.load_data_again);

        listview= (ListView) findViewById(R.id.listview);

        loading=new Loading_view(this,R.style.CustomDialog);
        // If the extra is missing, dataType is null. In that case no title branch matches, and
        // null is sent as the "type" request parameter.
        dataType=getIntent().getStringExtra("type");
        if("5".equals(dataType)){
            title.setText("人力资源通知");
        }else if("6".equals(dataType)){
            title.setText("双退通知");
        }else if("2".equals(dataType)){
            title.setText("事业通知");
        }else if("4".equals(dataType)){
            title.setText("专技通知");
        }
         // Each role gets the publish button only for the categories listed in its branch. For
         // example, business_unit_manage viewing type "4" gets no button, while direct gets it for
         // every type.
         String role_string=Utils.getStringSharedPreference(this,"role_string");
        if(role_string.equals("direct")){
            //大领导全部有消息发布功能
            EnableMessageIssue();
        }else if(role_string.equals("business_unit_manage")){
            //只有事业下发可以发布事业通知的消息
            if("2".equals(dataType)){
                EnableMessageIssue();
            }
        }else if(role_string.equals("professional_technical_unit_manage")){
            //只有专技下发可以发布专技通知的消息
            if("4".equals(dataType)){
                EnableMessageIssue();
            }
        } else if(role_string.equals("human_resource_unit_manage")){
            //只有人力资源下发可以发布人力资源通知的消息
            if("5".equals(dataType)){
                EnableMessageIssue();
            }
        } else if(role_string.equals("doubleWithdrawal")){
            //只有双退下发可以发布双退通知的消息
            if("6".equals(dataType)){
                EnableMessageIssue();
            }
        }else if(role_string.equals("voice_direct_village")){
            //给人力，事业，专技的消息发布权限
            if("5".equals(dataType)||"2".equals(dataType)||"4".equals(dataType)){
                EnableMessageIssue();
            }
        }else if(role_string.equals("voice_direct_city")){
            //给双退消息的权限
            if("6".equals(dataType)){
                EnableMessageIssue();
            }
        }
    }
    /**
     * rightImage is looked up only here, so it stays null for roles without publish rights. The
     * current category is forwarded to the publish screen.
     */
    private void EnableMessageIssue(){
        rightImage= (ImageView) main.findViewById(R.id.right_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(R.drawable.nav_jy_bj_icon);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到消息发布页
                Intent intent=new Intent(AnnouncementActivity.this, CommonMessageIssuedActivity.class);
                intent.putExtra("dataType",dataType);
                startActivity(intent);

            }
        });
    }
    /**
     * Second step: receives a Bundle holding the session id under "id" and the interface name
     * under "type", and ignores any other interface.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b=msg.getData();
            String sessionId=b.getString("id");
            String type=b.getString("type");
            if("getSpecialAnnouncementList".equals(type)){
                // The session id is appended to the path as a ";JSESSIONID=" parameter, not sent
                // as a cookie.
                final String url= Http.BASE_URL+"getSpecialAnnouncementList;JSESSIONID="+sessionId;
                Map<String,String> map=new HashMap<>();
                map.put("mobileLogin","true");
                map.put("type",dataType);
                HttpApi.getNetDataByOkHttp(AnnouncementActivity.this,url,map,"getSpecialAnnouncementList",handlerData,"正在获取数据",true);
            }
        }
    };
    /**
     * Third step: receives the raw reply under "data" together with the interface name it answers.
     */
    Handler handlerData=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b=msg.getData();
            String result=b.getString("data");
            String type=b.getString("type");
            Log.e("result",type+"===>"+result);
            // The dialog is dismissed before the type is checked, so any reply closes it.
            loading.dismiss();
            if("getSpecialAnnouncementList".equals(type)){
                Gson gson=new Gson();
                AnnouncementBean bean=gson.fromJson(result,AnnouncementBean.class);
                int resultcode=bean.getResultcode();
                bean.getResultmessage();
                // 0 means success. Any other code switches to the empty view without a message.
                if(resultcode==0){
                    relNoData.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // Saving endTime makes the next fetch window start where this one ended.
                    Utils.setlongSharedPreference(AnnouncementActivity.this,"updateTime",endTime);
                    parseListData(bean);
                }else{
                    relNoData.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);

                }

            }
        }
    };
    private void getTypeData(String interfaceName){
       // On the first run no "updateTime" has been stored yet, so the start comes from the
       // stored-value helper's default.
       startTime=Utils.getlongSharedPreference(this,"updateTime");
        endTime=System.currentTimeMillis();
        getTokenUtils.getSessionIds(this,startTime,endTime,handler,interfaceName);

    }

    /**
     * A successful reply with a null or empty list still shows the empty view. Each call creates a
     * new adapter, replacing the list shown before.
     */
    private void parseListData(AnnouncementBean bean){
      List<AnnouncementBean.ResultobjectBean> data=bean.getResultobject();
        if(data!=null&&data.size()>0){
            relNoData.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            adapter=new AnnouncementAdapter(AnnouncementActivity.this,data);
            listview.setAdapter(adapter);
        }else{
            relNoData.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }

}
