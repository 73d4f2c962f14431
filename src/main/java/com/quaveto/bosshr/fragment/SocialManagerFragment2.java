/*
 * Builds a grid of management tiles from the permission strings stored under "perm" in shared
 * preferences, and opens the matching activity when a tile is tapped. initView copies the
 * permissions into list_num. getData then turns each recognised permission into a map of "image",
 * "des" and "num", sorted by "num", which feeds the grid adapter. The click handler reads the
 * tapped map back and dispatches on its "des" label, using the icon id to tell apart the four
 * tiles labelled "工作流程". list_num must be filled before getData runs, so the order of steps inside
 * initView matters.
 */
package com.quaveto.bosshr.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.quaveto.bosshr.adapter.SocialManagerGridViewAdapter2;
import com.quaveto.bosshr.base.BaseFragment;
import com.quaveto.bosshr.util.Utils;
import com.quaveto.bosshr.view.MyGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialManagerFragment2 extends BaseFragment {
	private ImageView iv_back;
	private TextView tv_show;
	MyGridView myGridView;
	/**
	 * Permission strings for the current user, rebuilt on every initView call; getData reads only
	 * this list when choosing tiles.
	 */
	private List<String> list_num = new ArrayList<String>();
	/**
	 * Tile labels, index-aligned with imageIds: position i in both arrays describes the same tile,
	 * and getData also stores i as the "num" sort key. Indices 14, 16, 18 and 20 hold the same
	 * label, so the label alone cannot identify those tiles.
	 */
	private String[] strDes = new String[] {"培训意向", "培训意向管理", "培训人员", "培训通知", "补贴管理", "劳动力档案",
			"贫困人口档案", "贫困户档案", "合同管理", "考评管理", "培训活动", "名册管理", "岗位管理",
			"人力资源信息档案", "工作流程", "公务员信息档案", "工作流程", "事业单位信息档案", "工作流程", "专技档案",
			"工作流程", "人员统计"};
	/**
	 * Tile icons, one per entry of strDes, 22 in each. The four work-process icons at 14, 16, 18
	 * and 20 all differ, which the click handler relies on to route those tiles.
	 */
	private int[] imageIds = new int[] {R.drawable.gl_px_icon,
			R.drawable.gl_px_icon, R.drawable.gl_ry_icon, R.drawable.gl_tz_icon,
			R.drawable.gl_bt_icon, R.drawable.gl_ld_icon, R.drawable.gl_pkrk_icon,
			R.drawable.gl_pkh_icon, R.drawable.gl_ht_icon, R.drawable.gl_kp_icon,
			 
			R.drawable.gl_hd_icon, R.drawable.gl_mc_icon, R.drawable.gl_gw_icon,
			R.drawable.gl_rlzy_icon, R.drawable.gl_gzlc_icon,
			R.drawable.gl_gwy_icon, R.drawable.gl_lc_icon,
			R.drawable.gl_sydw_icon, R.drawable.gl_sylc_icon,
			R.drawable.gl_zj_icon, R.drawable.gl_zjlc_icon,
			R.drawable.gl_sj_icon};
	SocialManagerGridViewAdapter2 adapter2;
	Map<String, Object> map2 = new HashMap<String, Object>();
	@Override
	public View initView() {
		// Clearing first keeps a repeated initView call from appending the permissions again and
		// producing duplicate tiles.
		list_num.clear();
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_social, null);
		iv_back = (ImageView) view.findViewById(R.id.iv_back);
		tv_show = (TextView) view.findViewById(R.id.tv_title);
		myGridView = (MyGridView) view.findViewById(R.id.gridView);
		// The back arrow is hidden and the title is fixed here rather than passed in.
		iv_back.setVisibility(View.GONE);
		tv_show.setText("人社管理");
		// Each pass re-reads the "perm" list from preferences and stores the element via toString,
		// so getData can compare plain strings. An empty list leaves the grid with no tiles.
		for (int i = 0; i < Utils.getDataListSharedPreference(getActivity(),
				"perm").size(); i++) {
			String num = Utils.getDataListSharedPreference(getActivity(), "perm").get(i)
					+ "";
			Log.e("ddddddddddddddd",
					Utils.getDataListSharedPreference(getActivity(), "perm").get(i)
							+ "");
			list_num.add(Utils.getDataListSharedPreference(getActivity(), "perm")
					.get(i).toString());
			
		}
		// getData must run after the loop above, since it builds tiles only from list_num.
		adapter2 = new SocialManagerGridViewAdapter2(mContext,
				getData());
		myGridView.setAdapter(adapter2);
		// Every tile except the work-process ones is routed by its label alone, so labels here
		// must match strDes exactly; a label with no branch does nothing.
		myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// The item is one of the HashMaps built in getData, hence the unchecked cast;
				// "image" is unboxed from the Integer stored there.
				HashMap<String, Object> map = (HashMap<String, Object>) myGridView.getItemAtPosition(position);
				String des = (String) map.get("des");
				int image = (Integer) map.get("image");
				if (des.equals("培训意向")) {
					Intent intent = new Intent(mContext,
							TrainingIntentionActivityV2.class);
					startActivity(intent);
				} else if (des.equals("培训意向管理")) {
					Intent intent = new Intent(mContext,
							TrainingIntentionPersonListActivity.class);
					startActivity(intent);
				} else if (des.equals("培训人员")) {
					Intent intent = new Intent(mContext,
							TrainingUserManageActivity.class);
					startActivity(intent);
				} else if (des.equals("培训通知")) {
					Intent intent = new Intent(mContext,
							TrainingNotifyActivity.class);
					startActivity(intent);
				} else if (des.equals("补贴管理")) {
					Intent intent = new Intent(mContext,
							SubsidyManagementActivity.class);
					startActivity(intent);
				} else if (des.equals("劳动力档案")) {
					Intent intent = new Intent(mContext,
							FileManagerListActivity.class);
					// Both labour and poverty-population archive tiles open the same list screen;
					// the "tag" string extra, "0" here and "1" below, selects which list it shows.
					intent.putExtra("tag", "0");
					startActivity(intent);
				} else if (des.equals("贫困人口档案")) {
					Intent intent = new Intent(mContext,
							FileManagerListActivity.class);
					intent.putExtra("tag", "1");
					startActivity(intent);
				} else if (des.equals("贫困户档案")) {
					Intent intent = new Intent(mContext,
							PovertyAccountListActivity.class);
					startActivity(intent);
				} else if (des.equals("合同管理")) {
					Intent intent = new Intent(mContext,
							ContractManagementActivity.class);
					startActivity(intent);
				} else if ((des.equals("考评管理"))) {
					Intent intent = new Intent(mContext,
							AppraisalManagementActivity.class);
					startActivity(intent);
				} else if ((des.equals("培训活动"))) {
					Intent intent = new Intent(mContext,
							TrainingActivitiesActivity.class);
					startActivity(intent);
				} else if ((des.equals("名册管理"))) {
					Intent intent = new Intent(mContext,
							NameListManagementActivity.class);
					startActivity(intent);
				} else if ((des.equals("岗位管理"))) {
					Intent intent = new Intent(mContext,
							PostManagementActivity.class);
					startActivity(intent);
				}else if (des.equals("人力资源信息档案")) {
					Intent intent = new Intent(mContext,
							HumanResourseUnitActivity.class);
					// The four information-archive tiles share HumanResourseUnitActivity and
					// differ only in the "type" string: "3" human resources, "2" civil servants,
					// "1" public institutions, "4" professional-technical.
					intent.putExtra("type", "3");
					startActivity(intent);
				}else if (des.equals("公务员信息档案")) {
					Intent intent = new Intent(mContext,
							HumanResourseUnitActivity.class);
					intent.putExtra("type", "2");
					startActivity(intent);
				}else if (des.equals("事业单位信息档案")) {
					Intent intent = new Intent(mContext,
							HumanResourseUnitActivity.class);
					intent.putExtra("type", "1");
					startActivity(intent);
				}else if (des.equals("专技档案")) {
					Intent intent = new Intent(mContext,
							HumanResourseUnitActivity.class);
					intent.putExtra("type", "4");
					startActivity(intent);
				}else if (des.equals("人员统计")) {
					Intent intent = new Intent(mContext,
							PersonnelActivity.class);
					// Unlike the other extras in this handler, "flag" is passed here as an int
					// rather than a string.
					intent.putExtra("flag", 3);
					startActivity(intent);
				}else if(des.equals("工作流程")){
					// several entries share this label; the icon tells them apart
					if(image == R.drawable.gl_gzlc_icon){
						//人力资源档案管理的工作流程
						Intent intent = new Intent(mContext,WorkProcessActivity.class);
						// Each work-process icon maps to its own string "flag": gl_gzlc_icon to
						// "5", gl_lc_icon to "3", gl_sylc_icon to "2", gl_zjlc_icon to "4". A
						// "工作流程" tile with any other icon does nothing.
						intent.putExtra("flag", "5");
						startActivity(intent);
					}else if (image == R.drawable.gl_lc_icon){
						Intent intent = new Intent(mContext,WorkProcessActivity.class);
						intent.putExtra("flag", "3");
						startActivity(intent);
					}else if (image == R.drawable.gl_sylc_icon){
						Intent intent = new Intent(mContext,WorkProcessActivity.class);
						intent.putExtra("flag", "2");
						startActivity(intent);
					}else if (image == R.drawable.gl_zjlc_icon){
						Intent intent = new Intent(mContext,WorkProcessActivity.class);
						intent.putExtra("flag", "4");
						startActivity(intent);
					}
				}
			}
		});
		return view;
	}

	/**
	 * Returns one map per recognised permission, ordered by "num"; unrecognised permissions are
	 * skipped, and a permission listed twice yields two identical tiles.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < list_num.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			// Only this entry is inserted at the front while the others are appended, but the
			// final sort by "num" decides the order anyway.
			if (list_num.get(i).equals("appfunction:trainintent")) {
				map.put("image", imageIds[0]);
				map.put("des", strDes[0]);
				map.put("num", 0);
				list.add(0, map);
			} else if (list_num.get(i).equals("appfunction:trainintentmanage")) {
				map.put("image", imageIds[1]);
				map.put("des", strDes[1]);
				map.put("num", 1);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:trainpeople")) {
				map.put("image", imageIds[2]);
				map.put("des", strDes[2]);
				map.put("num", 2);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:trainnotice")) {
				map.put("image", imageIds[3]);
				map.put("des", strDes[3]);
				map.put("num", 3);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:subsidy")) {
				map.put("image", imageIds[4]);
				map.put("des", strDes[4]);
				map.put("num", 4);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:lobararchives")) {
				map.put("image", imageIds[5]);
				map.put("des", strDes[5]);
				map.put("num", 5);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:poorpersonarchives")) {
				map.put("image", imageIds[6]);
				map.put("des", strDes[6]);
				map.put("num", 6);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:poorhousearchives")) {
				map.put("image", imageIds[7]);
				map.put("des", strDes[7]);
				map.put("num", 7);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:contractmanager")) {
				map.put("image", imageIds[8]);
				map.put("des", strDes[8]);
				map.put("num", 8);
				list.add(map);
				Log.e("eeeeeeeeeeeeeeeeeeee", "appfunction:contractmanager");
			} else if (list_num.get(i).equals("appfunction:assessmanager")) {
				// The assessment tile's icon depends on the stored "role_string": the
				// "general_labor" and "poor_labor" roles get gl_kp_icon_r, any other role the
				// regular icon. Label and "num" stay the same, so ordering and click routing are
				// unaffected.
				String role = Utils.getStringSharedPreference(getActivity(),"role_string");
				if(role.equals("general_labor") || role.equals("poor_labor")){
					map.put("image", R.drawable.gl_kp_icon_r);
					map.put("des", strDes[9]);
					map.put("num", 9);
				}else{
					map.put("image", imageIds[9]);
					map.put("des", strDes[9]);
					map.put("num", 9);
				}
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:trainactivity")) {
				map.put("image", imageIds[10]);
				map.put("des", strDes[10]);
				map.put("num", 10);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:registermanager")) {
				map.put("image", imageIds[11]);
				map.put("des", strDes[11]);
				map.put("num", 11);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:jobmanager")) {
				map.put("image", imageIds[12]);
				map.put("des", strDes[12]);
				map.put("num", 12);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:humanresourcesfiles")) {
				map.put("image", imageIds[13]);
				map.put("des", strDes[13]);
				map.put("num", 13);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:workprocessrl")) {
				map.put("image", imageIds[14]);
				map.put("des", strDes[14]);
				map.put("num", 14);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:civilservicefile")) {
				map.put("image", imageIds[15]);
				map.put("des", strDes[15]);
				map.put("num", 15);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:workprocessgw")) {
				map.put("image", imageIds[16]);
				map.put("des", strDes[16]);
				map.put("num", 16);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:businessunitprofile")) {
				map.put("image", imageIds[17]);
				map.put("des", strDes[17]);
				map.put("num", 17);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:workprocesssy")) {
				map.put("image", imageIds[18]);
				map.put("des", strDes[18]);
				map.put("num", 18);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:technicalfiles")) {
				map.put("image", imageIds[19]);
				map.put("des", strDes[19]);
				map.put("num", 19);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:workprocesszj")) {
				map.put("image", imageIds[20]);
				map.put("des", strDes[20]);
				map.put("num", 20);
				list.add(map);
			} else if (list_num.get(i).equals("appfunction:staffstatistics")) {
				map.put("image", imageIds[21]);
				map.put("des", strDes[21]);
				map.put("num", 21);
				list.add(map);
			}
		}
		// Sorting by "num" makes the grid follow the array order whatever order the permissions
		// arrive in. Example: permissions subsidy, trainintent, workprocessgw give nums 4, 0, 16,
		// so the tiles read 培训意向, 补贴管理, then 工作流程 with gl_lc_icon, whose tap opens
		// WorkProcessActivity with flag "3".
		Collections.sort(list,new Comparator<Map<String,Object>>(){

			@Override
			public int compare(Map<String, Object> lhs,
					Map<String, Object> rhs) {
				// "num" is stored as an Integer and parsed back through toString; equal nums keep
				// their current order because Collections.sort is stable.
				Integer n1 = Integer.valueOf(lhs.get("num").toString());
                Integer n2 = Integer.valueOf(rhs.get("num").toString());
				return n1.compareTo(n2);
			}
			
		});
		return list;
	}

}
