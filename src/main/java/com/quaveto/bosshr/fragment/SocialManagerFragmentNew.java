/*
 * Builds a human-resources management menu page: a header plus six grids of icon-and-label tiles,
 * and a statistics row, where each tile opens a different screen. initView inflates the layout and
 * calls findViews to bind the header, grids and row, then calls setListener to attach the click
 * handlers. initData reads the grid fields that initView set, so it has to run after initView; it
 * fills each grid from a pair of label and icon arrays. A tile's position in the grid picks both
 * its label and icon and the screen its listener opens, so those arrays and the if-chains in
 * setListener must stay in the same order.
 */
package com.quaveto.bosshr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.activity.AppraisalManagementActivity;
import com.quaveto.bosshr.activity.HumanResourseUnitActivityNew;
import com.quaveto.bosshr.activity.PersonnelActivity;
import com.quaveto.bosshr.activity.PostManagementActivity;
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
import com.quaveto.bosshr.adapter.SocialManagerGridViewAdapter3;
import com.quaveto.bosshr.base.BaseFragment;
import com.quaveto.bosshr.view.MyGridView;

/**
 * 人社管理
 */
public class SocialManagerFragmentNew extends BaseFragment implements View.OnClickListener {
    /**
     * Header container from the layout; the title and left image are looked up inside it rather
     * than in the whole page view.
     */
    private View main;
    private TextView title;
    private ImageView leftImage;
    /**
     * Top grid of seven tiles, which unlike the other grids has no section comment; it is filled
     * from strDes and imageIds.
     */
    private MyGridView gridView;
    private MyGridView gridView_rl; // 人力资源
    private MyGridView gridView_sy; // 事业单位管理
    private MyGridView gridView_zj; // 专技职称
    private MyGridView gridView_st; // 双肩挑管理
    private MyGridView gridView_dw; // 单位管理
    private RelativeLayout relDatatongji; // 数据统计
    /**
     * One adapter per grid, each created in initData from that grid's label and icon arrays.
     */
    private SocialManagerGridViewAdapter3 adapter;
    private SocialManagerGridViewAdapter3 adapter_rl;
    private SocialManagerGridViewAdapter3 adapter_sy;
    private SocialManagerGridViewAdapter3 adapter_zj;
    private SocialManagerGridViewAdapter3 adapter_st;
    private SocialManagerGridViewAdapter3 adapter_dw;


    /**
     * Looks up every view this fragment uses and stores it in a field. If any lookup throws, the
     * stack trace is printed, the fields after it stay null, and setListener, which runs next,
     * still dereferences every grid.
     */
    private void findViews(View view) {
        try {
            main = view.findViewById(R.id.main);
            title = (TextView) main.findViewById(R.id.main_title);
            leftImage = (ImageView) main.findViewById(R.id.left_image);
            // Hides the shared header's left image and puts this page's heading in the title.
            leftImage.setVisibility(View.GONE);
            title.setText("人社管理");
            gridView = (MyGridView) view.findViewById(R.id.gridView);
            gridView_rl = (MyGridView) view.findViewById(R.id.gridView_rl);
            gridView_sy = (MyGridView) view.findViewById(R.id.gridView_sy);
            gridView_zj = (MyGridView) view.findViewById(R.id.gridView_zj);
            gridView_st = (MyGridView) view.findViewById(R.id.gridView_st);
            gridView_dw = (MyGridView) view.findViewById(R.id.gridView_dw);
            relDatatongji = (RelativeLayout) view.findViewById(R.id.rel_data_tongji);


            // The statistics row is the only view routed to this fragment's onClick; the grids use
            // their own item listeners.
            relDatatongji.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View initView() {
        // Inflating with a null root means the layout's root parameters are not applied here; the
        // view is returned to BaseFragment to use.
        View view = LayoutInflater.from(mContext).inflate(R.layout.social_manager_fragment_new, null);
        // findViews must come first because setListener reads the grid fields it fills.
        findViews(view);
        setListener();
        return view;
    }


    /**
     * Gives each grid an anonymous listener that maps the tapped position to an Intent. A position
     * with no branch does nothing. For example, tapping the third tile of the top grid gives
     * position 2, which opens RecordInfoActivity.
     */
    private void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent intent = new Intent(mContext, TrainManShowActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, JobManageActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(mContext, RecordInfoActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(mContext, RetirementWarnActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(mContext, ContractWarnActivity.class);
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(mContext, AppraisalManagementActivity.class);
                    startActivity(intent);
                } else if (position == 6) {
                    Intent intent = new Intent(mContext, PostManagementActivity.class);
                    startActivity(intent);
                }
            }
        });

        gridView_rl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Several grids open HumanResourseUnitActivityNew and differ only in the "type"
                // extra: "rl" here, and "sy", "zj", "st01", "st02" and "0" in the grids below.
                if (position == 0) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "rl");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, WorkProcessActivity.class);
                    // WorkProcessActivity receives "flag" as a String: "5" here, "2", "4" and "6"
                    // from other grids. The statistics row instead sends an int flag to a
                    // different activity.
                    intent.putExtra("flag", "5");
                    startActivity(intent);
                }
            }
        });

        gridView_sy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "sy");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, WorkProcessActivity.class);
                    intent.putExtra("flag", "2");
                    startActivity(intent);
                }
            }
        });

        gridView_zj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "zj");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, ProfessionalListAcitivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(mContext, ProFileListActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(mContext, WorkProcessActivity.class);
                    intent.putExtra("flag", "4");
                    startActivity(intent);
                }
            }
        });

        gridView_st.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first two tiles open the same activity and differ only by the "st01" and
                // "st02" type values.
                if (position == 0) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "st01");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "st02");
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(mContext, DoubleBackActivity.class);
                    startActivity(intent);
                }  else if (position == 3) {
                    Intent intent = new Intent(mContext, OffcialListActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(mContext, WorkProcessActivity.class);
                    intent.putExtra("flag", "6");
                    startActivity(intent);
                }
            }
        });


        gridView_dw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent intent = new Intent(mContext, UnitShowMainActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, StatisticsSeatActivity.class);
                    // Two String extras, "state" and "statictype", are sent together to the
                    // statistics screen.
                    intent.putExtra("state", "22");
                    intent.putExtra("statictype", "1");
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(mContext, HumanResourseUnitActivityNew.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(mContext, WelFraeActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Labels and icons for the top grid: seven of each, paired by index. Index i is also the
     * position handled by branch i of gridView's listener, so adding a tile means extending both
     * arrays and that if-chain.
     */
    private String strDes[] = {"培训管理", "就业管理", "档案信息", "退休预警", "合同预警", "考评管理", "岗位信息"};
    private int[] imageIds = new int[]{R.drawable.people_employment_icon_training, R.drawable.people_employment_icon_work, R.drawable.people_employment_icon_file, R.drawable.people_employment_icon_retirement
            , R.drawable.people_employment_icon_contract, R.drawable.people_employment_icon_eva, R.drawable.people_employment_icon_user};

    /**
     * Two entries, matching positions 0 and 1 in gridView_rl's listener.
     */
    private String strDes_rl[] = {"人力资源信息", "工作流程"};
    private int[] imageIds_rl = new int[]{R.drawable.gl_rlzy_icon, R.drawable.gl_gzlc_icon};

    /**
     * Two entries, matching the two branches in gridView_sy's listener.
     */
    private String strDes_sy[] = {"事业单位信息档案", "工作流程"};
    private int[] imageIds_sy = new int[]{R.drawable.gl_gwy_icon, R.drawable.gl_lc_icon};

    /**
     * Four entries, matching positions 0 to 3 in gridView_zj's listener.
     */
    private String strDes_zj[] = {"专技人才信息档案", "职称评定", "职称文件", "工作流程"};
    private int[] imageIds_zj = new int[]{R.drawable.people_skill_icon_user, R.drawable.people_skill_icon_job, R.drawable.people_skill_icon_file, R.drawable.people_skill_icon_work};

    /**
     * Five entries, matching positions 0 to 4 in gridView_st's listener.
     */
    private String strDes_st[] = {"企事业人员信息档案", "机关事业人员信息档案", "退休预警", "退休批文", "工作流程"};
    private int[] imageIds_st = new int[]{R.drawable.people_double_icon_user, R.drawable.people_double2, R.drawable.people_double_icon_early, R.drawable.people_double_icon_text, R.drawable.people_double_icon_save};

    /**
     * Four entries, matching positions 0 to 3 in gridView_dw's listener.
     */
    private String strDes_dw[] = {"单位介绍", "公益性岗位人员信息档案", "正式人员信息档案", "公益性岗位申请"};
    private int[] imageIds_dw = new int[]{R.drawable.people_unit_icon_in, R.drawable.people_unit_icon_file, R.drawable.people_unit_icon_user, R.drawable.people_unit_icon_introduction};

    @Override
    public void initData() {

        // Each adapter receives its label array, its icon array and the context. All six grid
        // fields must already be set by initView, or setAdapter is called on null.
        adapter = new SocialManagerGridViewAdapter3(mContext, this.strDes, this.imageIds);
        gridView.setAdapter(adapter);

        adapter_rl = new SocialManagerGridViewAdapter3(mContext, this.strDes_rl, this.imageIds_rl);
        gridView_rl.setAdapter(adapter_rl);

        adapter_sy = new SocialManagerGridViewAdapter3(mContext, this.strDes_sy, this.imageIds_sy);
        gridView_sy.setAdapter(adapter_sy);

        adapter_zj = new SocialManagerGridViewAdapter3(mContext, this.strDes_zj, this.imageIds_zj);
        gridView_zj.setAdapter(adapter_zj);

        adapter_st = new SocialManagerGridViewAdapter3(mContext, this.strDes_st, this.imageIds_st);
        gridView_st.setAdapter(adapter_st);

        adapter_dw = new SocialManagerGridViewAdapter3(mContext, this.strDes_dw, this.imageIds_dw);
        gridView_dw.setAdapter(adapter_dw);


    }

    @Override
    public void onClick(View v) {
        // Compares by reference, so only the exact row bound in findViews triggers this branch.
        if (v == relDatatongji) {
            // 人社数据统计
            Intent intent = new Intent(mContext, PersonnelActivity.class);
            // The flag is an int (3), not a String as in the WorkProcessActivity intents, so the
            // receiving screen has to read it with an int getter.
            intent.putExtra("flag", 3);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes straight through to BaseFragment; this class builds its view in initView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Only calls the base implementation; the view fields are not cleared here.
        super.onDestroyView();
    }


}
