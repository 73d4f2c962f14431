/*
 * Builds a management home screen from the permission strings saved under the shared-preference
 * key "perm". initView inflates the layout, looks up views in findViews, wires grid clicks, shows
 * each section whose permission is present and copies every permission into list_num. initData
 * turns list_num into grid tiles through getData and gives them to SocialManagerGridViewAdapter.
 * Grid taps are routed by tile label and panel taps by view identity in onClick; both open
 * activities with extras that pick the target's mode. initView must run before initData, because
 * getData reads list_num and initData uses the grid that initView prepares.
 */
package com.quaveto.bosshr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.AppraisalManagementActivity;
import com.quaveto.bosshr.activity.ContractManagementActivity;
import com.quaveto.bosshr.activity.FileManagerListActivity;
import com.quaveto.bosshr.activity.HumanResourseUnitActivity;
import com.quaveto.bosshr.activity.NameListManagementActivity;
import com.quaveto.bosshr.activity.PersonnelActivity;
import com.quaveto.bosshr.activity.PostManagementActivity;
import com.quaveto.bosshr.activity.PovertyAccountListActivity;
import com.quaveto.bosshr.activity.SubsidyManagementActivity;
import com.quaveto.bosshr.activity.TrainingActivitiesActivity;
import com.quaveto.bosshr.activity.TrainingIntentionActivityV2;
import com.quaveto.bosshr.activity.TrainingIntentionPersonListActivity;
import com.quaveto.bosshr.activity.TrainingNotifyActivity;
import com.quaveto.bosshr.activity.TrainingUserManageActivity;
import com.quaveto.bosshr.activity.WorkProcessActivity;
import com.quaveto.bosshr.adapter.SocialManagerGridViewAdapter;
import com.quaveto.bosshr.base.BaseFragment;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.view.MyGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialManagerFragment extends BaseFragment implements View.OnClickListener {

	private View main;
	private TextView title;
	private ImageView leftImage;
	private MyGridView gridView;
	private SocialManagerGridViewAdapter adapter;
	/**
	 * Section containers and dividers that initView makes visible when the matching permission is
	 * present; nothing here ever hides them again.
	 */
	private LinearLayout linemployment,ll_tong,linhuman,linCivilServantsShares,linBusinessShares,linTrainingShares;
	/**
	 * Clickable panels; each is registered with this fragment in findViews and matched by
	 * reference in onClick, so a panel added here needs both steps.
	 */
	private RelativeLayout relHuman,relHumanFlow,relCivilServantsShares,relCivilServantsSharesFlow,relBusinessShares,relBusinessSharesFlow
			,relTrainingShares,relTrainingSharesFlow,relDatatongji ;
	private ImageView imageHunman,imageHunmanFlow,imageCivilServantsShares,imageCivilFlow,imageBusinessShares,imageBusinessFlow,imageTrainingShares,imageTrainingFlow;
	private int height;
	private float scale;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	/**
	 * Binds every view field and registers the panels' click listener; it must finish before
	 * setListener and the permission loop in initView touch these fields.
	 */
	private void findViews(View view) {
		try {
			main = view.findViewById(R.id.main);
			title = (TextView) main.findViewById(R.id.main_title);
			leftImage = (ImageView) main.findViewById(R.id.left_image);
			leftImage.setVisibility(View.GONE);
			// The header's back image is hidden and a fixed title set, since this fragment is a
			// top-level screen.
			title.setText("人社管理");
			linemployment = view.findViewById(R.id.linemployment);
			ll_tong = view.findViewById(R.id.ll_tong);
			gridView = view.findViewById(R.id.gridView);
			linhuman = view.findViewById(R.id.linhuman);
			relHuman = view.findViewById(R.id.rel_human);
			relHumanFlow = view.findViewById(R.id.rel_human_flow);
			imageHunman = view.findViewById(R.id.image_hunman);
			imageHunmanFlow = view.findViewById(R.id.image_hunman_flow);
			view1 = view.findViewById(R.id.view_1);
			view2= view.findViewById(R.id.view_2);
			view3 = view.findViewById(R.id.view_3);
			view4 = view.findViewById(R.id.view_4);
			view5 = view.findViewById(R.id.view_5);
			view6 = view.findViewById(R.id.view_6);

			linCivilServantsShares = view.findViewById(R.id.lin_civil_servants_shares);
			relCivilServantsShares = view.findViewById(R.id.rel_civil_servants_shares);
			relCivilServantsSharesFlow = view.findViewById(R.id.rel_civil_servants_shares_flow);
			imageCivilServantsShares = view.findViewById(R.id.image_civil_servants_shares);
			imageCivilFlow = view.findViewById(R.id.image_civil_flow);

			linBusinessShares = view.findViewById(R.id.lin_business_shares);
			relBusinessShares = view.findViewById(R.id.rel_business_shares);
			relBusinessSharesFlow = view.findViewById(R.id.rel_business_shares_flow);
			imageBusinessShares = view.findViewById(R.id.image_business_shares);
			imageBusinessFlow = view.findViewById(R.id.image_business_flow);

			linTrainingShares = view.findViewById(R.id.lin_training_shares);
			relTrainingShares = view.findViewById(R.id.rel_training_shares);
			relTrainingSharesFlow = view.findViewById(R.id.rel_training_shares_flow);
			relDatatongji = view.findViewById(R.id.rel_data_tongji);
			imageTrainingShares = view.findViewById(R.id.image_training_shares);
			imageTrainingFlow = view.findViewById(R.id.image_training_flow);
			height = getResources().getDisplayMetrics().heightPixels;
			scale = getResources().getDisplayMetrics().density;

			// The fragment itself is the listener for all nine panels, and onClick tells them
			// apart by comparing the clicked view with these fields.
			relHuman.setOnClickListener(this);
			relHumanFlow.setOnClickListener(this);
			relCivilServantsShares.setOnClickListener(this);
			relCivilServantsSharesFlow.setOnClickListener(this);
			relBusinessShares.setOnClickListener(this);
			relBusinessSharesFlow.setOnClickListener(this);
			relTrainingShares.setOnClickListener(this);
			relTrainingSharesFlow.setOnClickListener(this);
			relDatatongji.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * Dividers paired one-to-one with the six sections in initView, so each appears only together
	 * with its section.
	 */
	View view1,view2,view3,view4,view5,view6;

	@Override
	public View initView() {
		// Cleared first so that a second call of initView does not append the permissions again,
		// which would give getData duplicate tiles.
		list_num.clear();
		View view = LayoutInflater.from(mContext).inflate(R.layout.social_manager_fragment, null);
		findViews(view);
		setListener();
		// Every stored permission is checked against the six section keys, and every one, matching
		// or not, is added to list_num, where getData later picks out the grid keys.
		for(int i=0;i< Utils.getDataListSharedPreference(getActivity(),"perm").size();i++){
			String s = ""+Utils.getDataListSharedPreference(getActivity(),"perm").get(i);
			// Only sections whose exact permission string is present are switched to VISIBLE;
			// absent ones keep the visibility set in the layout.
			if(s.equals("appfunction:jiuye")){
				linemployment.setVisibility(View.VISIBLE);
              view1.setVisibility(View.VISIBLE);
			}else if(s.equals("appfunction:renli")){
				linhuman.setVisibility(View.VISIBLE);
				view2.setVisibility(View.VISIBLE);
			}else if(s.equals("appfunction:gongwu")){
				linCivilServantsShares.setVisibility(View.VISIBLE);
				view3.setVisibility(View.VISIBLE);
			}else if(s.equals("appfunction:shiye")){
				linBusinessShares.setVisibility(View.VISIBLE);
				view4.setVisibility(View.VISIBLE);
			}else if(s.equals("appfunction:zhuanji")){
				linTrainingShares.setVisibility(View.VISIBLE);
				view5.setVisibility(View.VISIBLE);
			}else if(s.equals("appfunction:tongji")){
				ll_tong.setVisibility(View.VISIBLE);
				view6.setVisibility(View.VISIBLE);
			}
			Log.e("ddddddddddddddd",""+Utils.getDataListSharedPreference(getActivity(),"perm").get(i));
			list_num.add(Utils.getDataListSharedPreference(getActivity(),"perm").get(i).toString());
		}
		return view;
	}

	/**
	 * Grid taps are resolved by the tile's "des" label, so these labels must stay identical to the
	 * entries of strDes or the tap does nothing.
	 */
	private void setListener() {
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HashMap<String, Object> item = (HashMap<String, Object>) gridView.getItemAtPosition(position);
				// The item is one of the maps built by getData, holding "des", "image" and "num".
				String value = (String) item.get("des");
				int image = (int) item.get("image"); // 点击项的图标

				if (value.equals("培训意向")) {
					Intent intent = new Intent(mContext, TrainingIntentionActivityV2.class);
					startActivity(intent);
				} else if (value.equals("培训意向管理")) {
					Intent intent = new Intent(mContext, TrainingIntentionPersonListActivity.class);
					startActivity(intent);
				} else if (value.equals("培训人员")) {
					Intent intent = new Intent(mContext, TrainingUserManageActivity.class);
					startActivity(intent);
				} else if (value.equals("培训通知")) {
					Intent intent = new Intent(mContext, TrainingNotifyActivity.class);
					startActivity(intent);
				} else if (value.equals("补贴管理")) {
					Intent intent = new Intent(mContext,SubsidyManagementActivity.class);  // 补贴管理
					startActivity(intent);
				} else if (value.equals("劳动力档案")) {
					Intent intent = new Intent(mContext,FileManagerListActivity.class);  //  劳动力档案
					// Both archive tiles open the same list screen, and the "tag" extra ("0" or
					// "1") tells it which archive to load.
					intent.putExtra("tag", "0");
					startActivity(intent);
				} else if (value.equals("贫困人口档案")) {
					Intent intent = new Intent(mContext,FileManagerListActivity.class);  // 贫困人口档案
					intent.putExtra("tag", "1");
					startActivity(intent);
				} else if (value.equals("贫困户档案")) {
					Intent intent = new Intent(mContext,PovertyAccountListActivity.class);  // 贫困户档案
					startActivity(intent);
				} else if (value.equals("合同管理")) {
					Intent intent = new Intent(mContext,ContractManagementActivity.class);  // 合同管理
					startActivity(intent);
				} else if (value.equals("考评管理")) {
					Intent intent = new Intent(mContext,AppraisalManagementActivity.class);  // 考评管理
					startActivity(intent);
				} else if(value.equals("培训活动")){
					Intent intent = new Intent(mContext,TrainingActivitiesActivity.class);  // 培训活动
					startActivity(intent);
				} else if(value.equals("名册管理")){
					Intent intent = new Intent(mContext,NameListManagementActivity.class);  // 名册管理
					startActivity(intent);
				} else if(value.equals("岗位管理")){
					Intent intent = new Intent(mContext,PostManagementActivity.class);  // 岗位管理
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Holds the raw permission strings copied from preferences in initView; getData turns the
	 * recognized ones into tiles.
	 */
	private List<String> list_num = new ArrayList<String>();

	@Override
	public void initData() {
		Log.e("这个数量", getData().size() + "");
		// getData builds a fresh list on each call, so the list logged above and the one given to
		// the adapter are separate but equal in content.
		adapter = new SocialManagerGridViewAdapter(mContext, getData());
		gridView.setAdapter(adapter);
	}


	/**
	 * Tile labels; index i pairs with imageIds[i] and with the "num" sort key set in getData, so
	 * the three must be kept in the same order.
	 */
	private String[] strDes = {"培训意向", "培训意向管理", "培训人员","培训通知" ,"补贴管理","劳动力档案","贫困人口档案"
	,"贫困户档案","合同管理","考评管理" ,"培训活动" ,"名册管理","岗位管理"};//文字

	/**
	 * Icons for the tiles, aligned index by index with strDes; the first two tiles share one icon.
	 */
	private int[] imageIds = new int[] { R.drawable.gl_px_icon,
			R.drawable.gl_px_icon,R.drawable.gl_ry_icon,R.drawable.gl_tz_icon,R.drawable.gl_bt_icon
	,R.drawable.gl_ld_icon,R.drawable.gl_pkrk_icon,R.drawable.gl_pkh_icon,R.drawable.gl_ht_icon
	,R.drawable.gl_kp_icon,R.drawable.gl_hd_icon,R.drawable.gl_mc_icon,R.drawable.gl_gw_icon };

	/**
	 * Maps each recognized grid permission to a tile at index i of strDes and imageIds and then
	 * sorts by "num", so tile order follows the arrays, not the stored permission order. For
	 * example, permissions jobmanager, trainintent and subsidy give nums 12, 0 and 4, shown as 0,
	 * 4, 12. Section keys such as "appfunction:jiuye" match no branch and add no tile, and a
	 * permission stored twice gives two tiles.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < list_num.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			if (list_num.get(i).equals("appfunction:trainintent")) {
				map.put("image", imageIds[0]);
				map.put("des", strDes[0]);
				map.put("num", 0);
				// Inserted at the front, though the sort below would place it first anyway since
				// its num is 0.
				list.add(0, map);
			}else if(list_num.get(i).equals("appfunction:trainintentmanage")) {
				map.put("image", imageIds[1]);
				map.put("des", strDes[1]);
				map.put("num", 1);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:trainpeople")){
				map.put("image", imageIds[2]);
				map.put("des", strDes[2]);
				map.put("num", 2);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:trainnotice")){
				map.put("image", imageIds[3]);
				map.put("des", strDes[3]);
				map.put("num", 3);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:subsidy")){
				map.put("image", imageIds[4]);
				map.put("des", strDes[4]);
				map.put("num", 4);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:lobararchives")){
				map.put("image", imageIds[5]);
				map.put("des", strDes[5]);
				map.put("num", 5);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:poorpersonarchives")){
				map.put("image", imageIds[6]);
				map.put("des", strDes[6]);
				map.put("num", 6);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:poorhousearchives")){
				map.put("image", imageIds[7]);
				map.put("des", strDes[7]);
				map.put("num", 7);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:contractmanager")){
				map.put("image", imageIds[8]);
				map.put("des", strDes[8]);
				map.put("num", 8);
				list.add(map);
				Log.e("eeeeeeeeeeeeeeeeeeee","appfunction:contractmanager");
			}else if(list_num.get(i).equals("appfunction:assessmanager")){
				map.put("image", imageIds[9]);
				map.put("des", strDes[9]);
				map.put("num", 9);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:trainactivity")){
				map.put("image", imageIds[10]);
				map.put("des", strDes[10]);
				map.put("num", 10);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:registermanager")){
				map.put("image", imageIds[11]);
				map.put("des", strDes[11]);
				map.put("num", 11);
				list.add(map);
			}else if(list_num.get(i).equals("appfunction:jobmanager")){
				map.put("image", imageIds[12]);
				map.put("des", strDes[12]);
				map.put("num", 12);
				list.add(map);
			}
		}

		// Sorting by the integer "num" fixes the display order, and entries with equal nums keep
		// their relative order because Collections.sort is stable.
		Collections.sort(list, new Comparator<Map<String, Object>>() {
			@Override
			public int compare(Map<String, Object> lhs, Map<String, Object> rhs) {
				// "num" is stored as an Integer; converting through toString and Integer.valueOf
				// compares it numerically, so 10 sorts after 9.
				return (Integer.valueOf(lhs.get("num").toString())).compareTo(Integer.valueOf(rhs.get("num").toString()));
			}

		});

		return list;
	}

	/**
	 * Routes panel taps: main panels open the unit screen with a "type" string, flow panels open
	 * the process screen with a "flag" string, and the statistics panel opens the personnel
	 * screen.
	 */
	@Override
    public void onClick(View view) {
        if (view == relHuman) {
            Intent intent = new Intent(mContext,HumanResourseUnitActivity.class);
			// Each main panel sends its own "type" value (human 3, civil 2, business 1, training
			// 4) so the shared unit screen knows which category to show.
			intent.putExtra("type","3");
            startActivity(intent);
        } else if (view == relHumanFlow) {
			Intent intent = new Intent(mContext,WorkProcessActivity.class);
			intent.putExtra("flag","5");
			startActivity(intent);
        } else if (view == relCivilServantsShares) {
		Intent intent = new Intent(mContext,HumanResourseUnitActivity.class);
		intent.putExtra("type","2");
		startActivity(intent);
	} else if (view == relCivilServantsSharesFlow) {
		Intent intent = new Intent(mContext,WorkProcessActivity.class);
		intent.putExtra("flag","3");
		startActivity(intent);
	}else if (view == relBusinessShares) {
		Intent intent = new Intent(mContext,HumanResourseUnitActivity.class);
		intent.putExtra("type","1");
		startActivity(intent);
	}else if (view == relBusinessSharesFlow) {
		Intent intent = new Intent(mContext,WorkProcessActivity.class);
		intent.putExtra("flag","2");
		startActivity(intent);
	}else if (view == relTrainingShares) {
		Intent intent = new Intent(mContext,HumanResourseUnitActivity.class);
		intent.putExtra("type","4");
		startActivity(intent);
	}else if (view == relTrainingSharesFlow) {
		Intent intent = new Intent(mContext,WorkProcessActivity.class);
		intent.putExtra("flag","4");
		startActivity(intent);
	}else if (view == relDatatongji) {
        	//人表管理数据
		Intent intent = new Intent(mContext,PersonnelActivity.class);
		// This "flag" is put as an int, unlike the string extras above, so the receiving screen
		// has to read it as an int to get 3.
		intent.putExtra("flag",3);
		startActivity(intent);
	}

    }
}
