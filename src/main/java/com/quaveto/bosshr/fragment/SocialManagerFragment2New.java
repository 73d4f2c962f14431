/*
 * Builds a permission-filtered menu grid and opens the screen behind each tile. initView copies
 * the permission keys stored under the "perm" preference into list_num. getData turns each
 * recognised key into a tile map holding an icon id, a label and a sort number, and the sorted
 * tiles feed the grid adapter. A tap reads the label and icon back out of the tapped tile and
 * starts the matching activity, sometimes with a type or flag extra. Several tiles share a label,
 * so tap dispatch depends on strDes and imageIds staying paired by index. initView must fill
 * list_num before getData runs, because getData reads only that list.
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
import com.quaveto.bosshr.activity.HumanResourseUnitActivityNew;
import com.quaveto.bosshr.activity.PersonnelActivity;
import com.quaveto.bosshr.activity.PostManagementActivity;
import com.quaveto.bosshr.activity.TrainingActivitiesActivity;
import com.quaveto.bosshr.activity.TrainingIntentionActivityV2;
import com.quaveto.bosshr.activity.TrainingNotifyActivity;
import com.quaveto.bosshr.activity.UnitShowMainActivity;
import com.quaveto.bosshr.activity.WorkProcessActivity;
import com.quaveto.bosshr.activity_add.ContractWarnActivity;
import com.quaveto.bosshr.activity_add.DoubleBackActivity;
import com.quaveto.bosshr.activity_add.JobManageActivity;
import com.quaveto.bosshr.activity_add.OffcialListActivity;
import com.quaveto.bosshr.activity_add.ProFileListActivity;
import com.quaveto.bosshr.activity_add.ProfessionalListAcitivity;
import com.quaveto.bosshr.activity_add.RecordInfoActivity;
import com.quaveto.bosshr.activity_add.RetirementWarnActivity;
import com.quaveto.bosshr.activity_add.StatisticsSeatActivity;
import com.quaveto.bosshr.activity_add.TrainManShowActivity;
import com.quaveto.bosshr.activity_add.WelFraeActivity;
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

/**
 * Menu fragment with the back arrow hidden and a fixed title; a tile appears only for permission
 * keys found in the stored list.
 */
public class SocialManagerFragment2New extends BaseFragment {
    SocialManagerGridViewAdapter2 adapter2;
    private ImageView iv_back;
    private TextView tv_show;
    MyGridView myGridView;
    // permission keys loaded from the "perm" shared preference
    private List<String> list_num = new ArrayList<>();



    /**
     * Tile labels, indexed in step with imageIds: entry i of each array forms one tile, so adding
     * or removing an entry in one array alone shifts every later tile's icon. The label 工作流程
     * repeats at indexes 8, 10, 14 and 19, and 退休预警 at 3 and 17, so for those tiles the icon, not
     * the label, picks the target screen.
     */
    private String[] strDes = {"培训管理", "就业管理", "档案信息", "退休预警", "合同预警", "考评管理", "岗位信息", "人力资源信息", "工作流程", "事业单位信息档案",
            "工作流程","专技人才信息档案","职称评定","职称文件","工作流程","企事业人员信息档案","机关事业人员信息档案","退休预警","退休批文","工作流程","单位介绍","公益性岗位人员信息档案","正式人员信息档案","公益性岗位申请","人员统计","培训意向","培训通知","培训活动"};


    /**
     * Drawable ids paired by index with strDes, 28 entries in each array. The tap handler compares
     * against specific ids from this array (gl_gzlc_icon, gl_lc_icon, people_skill_icon_work,
     * people_double_icon_save, people_employment_icon_retirement, people_double_icon_early), so
     * replacing one of those drawables here must be mirrored in onItemClick.
     */
    private int[] imageIds =
            {R.drawable.people_employment_icon_training, R.drawable.people_employment_icon_work, R.drawable.people_employment_icon_file,
                    R.drawable.people_employment_icon_retirement, R.drawable.people_employment_icon_contract, R.drawable.people_employment_icon_eva,
                    R.drawable.people_employment_icon_user, R.drawable.gl_rlzy_icon, R.drawable.gl_gzlc_icon,R.drawable.gl_gwy_icon,R.drawable.gl_lc_icon,
                    R.drawable.people_skill_icon_user, R.drawable.people_skill_icon_job,R.drawable.people_skill_icon_file,R.drawable.people_skill_icon_work,
                    R.drawable.people_double_icon_user,R.drawable.people_double2,R.drawable.people_double_icon_early,R.drawable.people_double_icon_text,R.drawable.people_double_icon_save,
                    R.drawable.people_unit_icon_in,R.drawable.people_unit_icon_file,R.drawable.people_unit_icon_user,R.drawable.people_unit_icon_introduction,R.drawable.people_data_icon_user,

                    R.drawable.training_icon_intention,R.drawable.training_icon_notice,R.drawable.training_icon_activity
            };
    Map<String, Object> map2 = new HashMap<>();

    /**
     * Inflates the layout, fills list_num from preferences, builds the sorted tiles, wires tap
     * handling and returns the inflated root.
     */
    @Override
    public View initView() {
        // Clearing first stops a repeated initView from appending the same keys again, which would
        // otherwise yield duplicate tiles.
        list_num.clear();
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_social, null);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        tv_show = (TextView) view.findViewById(R.id.tv_title);
        myGridView = (MyGridView) view.findViewById(R.id.gridView);

        iv_back.setVisibility(View.GONE);
        tv_show.setText("人社管理");
        // Each stored permission entry is copied in as its toString form; an empty stored list
        // leaves list_num empty and the grid with no tiles.
        for(int i=0;i<Utils.getDataListSharedPreference(getActivity(),"perm").size();i++){
            String s= ""+Utils.getDataListSharedPreference(getActivity(),"perm").get(i);
            Log.e("ddddddddddddddd",""+Utils.getDataListSharedPreference(getActivity(),"perm").get(i));
            list_num.add(Utils.getDataListSharedPreference(getActivity(),"perm").get(i).toString());
        }

        // getData runs here, after list_num has been filled; called any earlier, it would find no
        // keys and return no tiles.
        adapter2 = new SocialManagerGridViewAdapter2(mContext, getData());
        myGridView.setAdapter(adapter2);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The cast assumes the adapter returns the HashMap tiles built in getData, with a
                // String under "des" and an Integer under "image".
                HashMap<String, Object> map = (HashMap<String, Object>) myGridView.getItemAtPosition(position);
                String itemDes = (String) map.get("des");
                // entries sharing a label are told apart by their icon
                int image =(int)map.get("image");
                // Dispatch goes by label first; a label with no branch, or a shared label whose
                // icon matches none of the checked ids, starts nothing.
                if (itemDes.equals("培训管理")) {
                    Intent intent = new Intent(mContext, TrainManShowActivity.class);
                    startActivity(intent);
                } else if(itemDes.equals("培训意向")){
                    Intent intent = new Intent(mContext, TrainingIntentionActivityV2.class);
                    startActivity(intent);
                } else if(itemDes.equals("培训活动")){
                    Intent intent = new Intent(mContext, TrainingActivitiesActivity.class);
                    startActivity(intent);
                }else if(itemDes.equals("培训通知")){
                    Intent intent = new Intent(mContext, TrainingNotifyActivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("就业管理")) {
                    Intent intent = new Intent(mContext, JobManageActivity.class);
                    startActivity(intent);
                } else if (itemDes.equals("档案信息")) {
                    Intent intent = new Intent(mContext, RecordInfoActivity.class);
                    startActivity(intent);
                } else if (itemDes.equals("退休预警")) {
                    // Two tiles share this label: the index-3 icon (key appfunction:retireWarn)
                    // opens RetirementWarnActivity, and the index-17 icon (key
                    // appfunction:doubleRetireWarn) opens DoubleBackActivity.
                    if (image == R.drawable.people_employment_icon_retirement) {
                        Intent intent = new Intent(mContext, RetirementWarnActivity.class);
                        startActivity(intent);
                    }else if(image == R.drawable.people_double_icon_early){
                        Intent intent = new Intent(mContext, DoubleBackActivity.class);
                        startActivity(intent);
                    }
                } else if (itemDes.equals("合同预警")) {
                    Intent intent = new Intent(mContext, ContractWarnActivity.class);
                    startActivity(intent);
                } else if (itemDes.equals("考评管理")) {
                    Intent intent = new Intent(mContext, AppraisalManagementActivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("岗位信息")) {
                    Intent intent = new Intent(mContext, PostManagementActivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("人力资源信息")) {
                    // Several labels open HumanResourseUnitActivityNew and differ only in the
                    // "type" extra: "rl" here, then "sy", "zj", "st01", "st02" and "0" in the
                    // branches below.
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "rl");
                    startActivity(intent);
                }else if (itemDes.equals("事业单位信息档案")) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "sy");
                    startActivity(intent);
                }else if (itemDes.equals("专技人才信息档案")) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "zj");
                    startActivity(intent);
                }else if (itemDes.equals("职称评定")) {
                    Intent intent = new Intent(mContext, ProfessionalListAcitivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("职称文件")) {
                    Intent intent = new Intent(mContext, ProFileListActivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("企事业人员信息档案")) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "st01");
                    startActivity(intent);
                }else if (itemDes.equals("机关事业人员信息档案")) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "st02");
                    startActivity(intent);
                }else if (itemDes.equals("退休批文")) {
                    Intent intent = new Intent(mContext, OffcialListActivity.class);
                    startActivity(intent);
                }else if(itemDes.equals("流程发布")){
                    Intent intent = new Intent(mContext, WorkProcessActivity.class);
                    intent.putExtra("flag","6");
                    startActivity(intent);
                }else if (itemDes.equals("单位介绍")){
                    Intent intent = new Intent(mContext, UnitShowMainActivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("公益性岗位人员信息档案")){
                    Intent intent = new Intent(mContext, StatisticsSeatActivity.class);
                    // Both extras are put as Strings, "22" and "1", so the receiving screen reads
                    // them as strings.
                    intent.putExtra("state","22");
                    intent.putExtra("statictype","1");
                    startActivity(intent);
                }else if (itemDes.equals("正式人员信息档案")){
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }else if (itemDes.equals("公益性岗位申请")){
                    Intent intent = new Intent(mContext, WelFraeActivity.class);
                    startActivity(intent);
                }else if (itemDes.equals("人员统计")){
                    Intent intent = new Intent(mContext, PersonnelActivity.class);
                    // This "flag" is put as an int, while the WorkProcessActivity branches put
                    // "flag" as a String, so the receiving screen must read it with an int getter.
                    intent.putExtra("flag",3);
                    startActivity(intent);
                }else if(itemDes.equals("工作流程")){
                    // The four 工作流程 tiles map icon to flag: gl_gzlc_icon (key workprocessrl) gives
                    // "5", gl_lc_icon (workprocesssy) gives "2", people_skill_icon_work
                    // (workprocesszj) gives "4" and people_double_icon_save (flowProcess) gives
                    // "6".
                    if(image==R.drawable.gl_gzlc_icon){
                        Intent intent = new Intent(mContext, WorkProcessActivity.class);
                        intent.putExtra("flag","5");
                        startActivity(intent);
                    }else if(image==R.drawable.gl_lc_icon){
                        Intent intent = new Intent(mContext, WorkProcessActivity.class);
                        intent.putExtra("flag","2");
                        startActivity(intent);
                    }else if(image==R.drawable.people_skill_icon_work){
                        Intent intent = new Intent(mContext, WorkProcessActivity.class);
                        intent.putExtra("flag","4");
                        startActivity(intent);
                    }else if(image==R.drawable.people_double_icon_save){
                        Intent intent = new Intent(mContext, WorkProcessActivity.class);
                        intent.putExtra("flag","6");
                        startActivity(intent);
                    }
                }

            }
        });
        return view;
    }

    // data
    private List<Map<String, Object>> getData() {

        // Maps each key in list_num to a tile holding "image", "des" and "num", then sorts the
        // tiles by num. A key that matches no branch produces no tile, and a key listed twice
        // produces two identical tiles.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < list_num.size(); i++) {
            // A fresh map is made per key, so no two tiles share a map; it joins the list only
            // when a branch matches.
            Map<String, Object> map = new HashMap<String, Object>();
            // Training management gets num 0, so it sorts first wherever its key appears; the sort
            // places it first regardless of the insert position used here.
            if (list_num.get(i).equals("appfunction:trainintentmanage")) {
                map.put("image", imageIds[0]);
                map.put("des", strDes[0]);
                map.put("num", 0);
                list.add(0, map);
            } else if (list_num.get(i).equals("appfunction:employ")) {
                    map.put("image", imageIds[1]);
                    map.put("des", strDes[1]);
                    map.put("num", 4);
                    list.add(map);
            } else if (list_num.get(i).equals("appfunction:lobararchives")) {
                map.put("image", imageIds[2]);
                map.put("des", strDes[2]);
                map.put("num", 5);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:retireWarn")) {

                map.put("image", imageIds[3]);
                map.put("des", strDes[3]);
                map.put("num", 6);
                list.add(map);

            } else if (list_num.get(i).equals("appfunction:contractmanager")) {
                map.put("image", imageIds[4]);
                map.put("des", strDes[4]);
                map.put("num", 7);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:assessmanager")) {
                // The general_labor and poor_labor roles get the gl_kp_icon_r icon for the
                // appraisal tile, and every other role gets imageIds[5]. Label and num are the
                // same either way, and the 考评管理 tap branch checks only the label, so both icons
                // open the same screen.
                if (Utils.getStringSharedPreference(getActivity(), "role_string").equals("general_labor") || Utils.getStringSharedPreference(getActivity(), "role_string").equals("poor_labor")) {
                    map.put("image", R.drawable.gl_kp_icon_r);
                    map.put("des", strDes[5]);
                    map.put("num", 8);
                } else {
                    map.put("image", imageIds[5]);
                    map.put("des", strDes[5]);
                    map.put("num", 8);
                }
                list.add(map);

            } else if (list_num.get(i).equals("appfunction:jobmanager")) {
                map.put("image", imageIds[6]);
                map.put("des", strDes[6]);
                map.put("num", 9);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:humanresourcesfiles")) {
                map.put("image", imageIds[7]);
                map.put("des", strDes[7]);
                map.put("num", 10);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:workprocessrl")) {
                // This is the first of the four 工作流程 tiles. Its icon, gl_gzlc_icon, is what the
                // tap handler uses to tell it from the other three.
                map.put("image", imageIds[8]);
                map.put("des", strDes[8]);
                map.put("num", 11);
                list.add(map);
                Log.e("eeeeeeeeeeeeeeeeeeee","appfunction:businessunitprofile");
            } else if (list_num.get(i).equals("appfunction:businessunitprofile")) {
                map.put("image", imageIds[9]);
                map.put("des", strDes[9]);
                map.put("num", 12);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:workprocesssy")) {
                map.put("image", imageIds[10]);
                map.put("des", strDes[10]);
                map.put("num", 13);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:technicalfiles")) {
                map.put("image", imageIds[11]);
                map.put("des", strDes[11]);
                map.put("num", 14);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:jobAssign")) {
                map.put("image", imageIds[12]);
                map.put("des", strDes[12]);
                map.put("num", 15);
                list.add(map);
            } else if (list_num.get(i).equals("appfunction:jobFile")) {
                map.put("image", imageIds[13]);
                map.put("des", strDes[13]);
                map.put("num", 16);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:workprocesszj")) {
                map.put("image", imageIds[14]);
                map.put("des", strDes[14]);
                map.put("num", 17);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:companyUser")) {
                map.put("image", imageIds[15]);
                map.put("des", strDes[15]);
                map.put("num", 18);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:publicUser")) {
                map.put("image", imageIds[16]);
                map.put("des", strDes[16]);
                map.put("num", 19);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:doubleRetireWarn")) {
                // Reuses the 退休预警 label from index 3 but carries the people_double_icon_early
                // icon, which routes the tap to DoubleBackActivity instead.
                map.put("image", imageIds[17]);
                map.put("des", strDes[17]);
                map.put("num", 20);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:retireApproval")) {
                map.put("image", imageIds[18]);
                map.put("des", strDes[18]);
                map.put("num", 21);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:flowProcess")) {
                map.put("image", imageIds[19]);
                map.put("des", strDes[19]);
                map.put("num", 22);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:unitIntroduce")) {
                map.put("image", imageIds[20]);
                map.put("des", strDes[20]);
                map.put("num", 23);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:unitGgpublic")) {
                map.put("image", imageIds[21]);
                map.put("des", strDes[21]);
                map.put("num", 24);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:unitLabor")) {
                map.put("image", imageIds[22]);
                map.put("des", strDes[22]);
                map.put("num", 25);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:unitPublicApply")) {
                map.put("image", imageIds[23]);
                map.put("des", strDes[23]);
                map.put("num", 26);
                list.add(map);
            }else if (list_num.get(i).equals("appfunction:staffstatistics")) {
                map.put("image", imageIds[24]);
                map.put("des", strDes[24]);
                map.put("num", 27);
                list.add(map);
            }
            else if (list_num.get(i).equals("appfunction:trainIntention")) {
                // The training tiles take num 1 to 3, so after sorting they sit right after
                // training management (0) and before every other tile (4 and up), even though they
                // hold the last three array indexes.
                map.put("image", imageIds[25]);
                map.put("des", strDes[25]);
                map.put("num", 1);
                list.add(map);
            }
            else if (list_num.get(i).equals("appfunction:trainNotice")) {
                map.put("image", imageIds[26]);
                map.put("des", strDes[26]);
                map.put("num", 2);
                list.add(map);
            }
            else if (list_num.get(i).equals("appfunction:trainActivity")) {
                map.put("image", imageIds[27]);
                map.put("des", strDes[27]);
                map.put("num", 3);
                list.add(map);
            }
        }

        // order the grid entries by their "num" value
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> stringObjectMap, Map<String, Object> t1) {
                // Compares num values numerically through their string forms. Collections.sort is
                // stable, so tiles with equal num, such as duplicates of one key, keep their
                // list_num order. Example: keys employ, trainNotice, trainintentmanage build
                // [trainintentmanage 0, employ 4, trainNotice 2] because of the add at index 0.
                // Sorting gives 0, 2, 4, so the grid shows 培训管理, 培训通知, 就业管理.
                return Integer.valueOf(stringObjectMap.get("num").toString()).compareTo(Integer.valueOf(t1.get("num").toString()));
            }
        });
        // This list goes straight to the adapter, so its sorted order is the order of tiles in the
        // grid.
        return list;
    }

}
