/*
 * Search-filter form for job posts, opened for a result by JobManagementActivity. Three rows open
 * QMUI menu dialogs for the post type, the unit and the state, and a text field takes a name.
 * Picking an item updates the row's text and, for type and state, stores a 1-based code. Submit
 * checks that at least one criterion differs from its initial value, writes the choices as extras
 * on the launching Intent, and returns it with result code -1.
 */
package com.quaveto.bosshr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class JobManageShowActivity extends BaseActivity {



    @BindView(R.id.tv_one)
    TextView tvOne;
    /**
     * Style passed to every menu dialog created by the three show methods.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    EditText tvFive;
    /**
     * Hold the 1-based codes chosen in the type and state dialogs. Each stays "" until the user
     * picks an item, and that "" is what gets sent.
     */
    private String name_one = "";
    private String name_two = "";
    private String name_three = "";

    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }

    @OnClick(R.id.LL_one)
    void LLOne(){
        showMenuDialog();
    }

    @OnClick(R.id.LL_two)
    void LLTwo(){
        showMenuDialog2();
    }

    @OnClick(R.id.LL_four)
    void  LLFour(){
        showMenuDialog3();
    }

    @OnClick(R.id.LL_five)
    void LLFive(){

    }

    @OnClick(R.id.btnSubmit)
    void btnSubmit(){
        // Detects an untouched form by comparing against the literal "-----", so the layout's
        // initial text for these three rows must be exactly that string. The name field counts as
        // empty only when it is "".
        if(tvOne.getText().toString().equals("-----")&&tvTwo.getText().toString().equals("-----")&&
        tvFour.getText().toString().equals("-----")&&tvFive.getText().toString().equals("")){
            ToastUtils.shortToast(mContext,"请至少选择一个搜索项");
        }else {
            // Reuses the launching Intent rather than a new one, so any extras the caller put on
            // it go back to the caller along with the filters.
            Intent intent = getIntent();
            intent.putExtra("name_type",name_one);
            // The unit is sent as its display text, not as a code. The "-----" placeholder becomes
            // "".
            if(tvTwo.getText().toString().equals("-----")){
                intent.putExtra("dw_name","");
            }else {
                intent.putExtra("dw_name",tvTwo.getText().toString());
            }

            intent.putExtra("sate",name_three);
            intent.putExtra("name",tvFive.getText().toString());
            // -1 is the value of Activity.RESULT_OK, so the caller's onActivityResult sees a
            // successful result.
            setResult(-1,intent);
            finish();
        }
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
        return R.layout.activity_job_manage_show;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("岗位管理");
    }

    private void showMenuDialog() {
        final String[] items = new String[]{"特设公益性岗位", "公益专岗", "公益性岗位"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                // Stores the item's position plus one as text. For example, choosing "公益专岗" at
                // index 1 gives name_one = "2".
                name_one = (index + 1) + "";
                tvOne.setText(items[index]);
                dialog.dismiss();
            }
        });
        builder.create(mCurrentDialogStyle).show();
    }

    private void showMenuDialog2() {
        final String[] items = new String[]{"保证局", "商务局", "水利局", "电力局","税务局","蒲城中学"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                // Only the row's text changes here. btnSubmit later reads the unit back from
                // tvTwo.
                tvTwo.setText(items[index]);
                dialog.dismiss();
            }
        });
        builder.create(mCurrentDialogStyle).show();
    }

    private void showMenuDialog3() {
        final String[] items = new String[]{"待审批", "待发布","已发布","审核未通过"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                // Same 1-based coding as the type dialog. For example, "已发布" at index 2 gives
                // name_three = "3".
                name_three = (index + 1) + "";
                tvFour.setText(items[index]);
                dialog.dismiss();
            }
        });
        builder.create(mCurrentDialogStyle).show();
    }
}
