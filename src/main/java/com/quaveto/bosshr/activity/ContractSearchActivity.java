/*
 * Collects search criteria for the contract list and hands them back through EventBus. The pickers
 * form a chain: a value from a one-item menu unlocks the tvTwo picker, whose id city_id is passed
 * to the tvFour picker, and each picker's result returns through onActivityResult. On submit, the
 * most specific chosen id and the two typed fields are posted as a "cs" MessageNewEvent, and the
 * screen closes.
 */
package com.quaveto.bosshr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.view.Loading_view;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;

public class ContractSearchActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    EditText tvFive;
    @BindView(R.id.tv_six)
    EditText tvSix;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.LL_five)
    LinearLayout LLFive;
    @BindView(R.id.LL_six)
    LinearLayout LLSix;
    @BindView(R.id.LL_three)
    LinearLayout LLThree;
    private Loading_view loading;
    /**
     * Ids returned by the two ChooseActivity pickers; an empty string means nothing is chosen at
     * that level.
     */
    private String cun_id = "";
    private String city_id = "";
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    private String tag;

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @OnClick(R.id.LL_one)
    void LLOne() {
        showMenuDialog();
    }

    @OnClick(R.id.LL_two)
    void LLTwo() {
        // "-----" is the no-selection placeholder, so the tvTwo picker stays locked until tvOne
        // holds a menu value.
        if (tvOne.getText().toString().equals("-----")) {
            ToastUtils.shortToast(mContext, "请先选择县");

        } else {
            // tvFour and cun_id are cleared before the picker opens, so a value chosen under an
            // earlier tvTwo is never submitted, even if this picker is cancelled.
            cun_id = "";
            tvFour.setText("-----");
            Intent in = new Intent(this, ChooseActivity.class);
            in.putExtra("page", "1");
            startActivityForResult(in, 1);
        }

    }

    @OnClick(R.id.LL_four)
    void LLFour() {
        // Requires a tvTwo choice, then opens the picker with page "2" and the chosen city_id as
        // ct_id.
        if (tvTwo.getText().toString().equals("-----")) {
            ToastUtils.shortToast(mContext, "请先选择乡镇");

        } else {
            Intent in = new Intent(this, ChooseActivity.class);
            in.putExtra("page", "2");
            in.putExtra("ct_id", city_id);
            startActivityForResult(in, 2);
        }

    }

    @OnClick(R.id.btnSubmit)
    void btnSubmit() {
        // The tvOne choice alone does not count; at least one of tvTwo, tvFour or the two text
        // fields must be set.
        if (tvTwo.getText().toString().equals("-----") &&
                tvFour.getText().toString().equals("-----") &&
                tvFive.getText().toString().equals("") &&
                tvSix.getText().toString().equals("")) {
            ToastUtils.shortToast(mContext, "请至少选择一项进行搜索");
        } else {
            String id = "";
            // The most specific id wins: cun_id when tvFour is set, else city_id, which is still
            // "" if only text fields were filled.
            if (tvFour.getText().toString().equals("-----")) {
                id = city_id;
            } else {
                id = cun_id;
            }
            // ContractManagementActivity matches the "cs" tag to apply these filters and reload
            // its all-contracts list.
            EventBus.getDefault().post(new MessageNewEvent(tvFive.getText().toString(), id, "cs", tvSix.getText().toString()));
            finish();
        }

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_contract_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("合同管理");
        loading = new Loading_view(this, R.style.CustomDialog);
    }


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when its code equals the request code (1 or 2); any other result
        // leaves the labels and ids as they were.
        if (requestCode == 1 && resultCode == 1) {
            tvTwo.setText(data.getStringExtra("name"));
            city_id = data.getStringExtra("id");
        } else if (requestCode == 2 && resultCode == 2) {
            tvFour.setText(data.getStringExtra("name"));
            cun_id = data.getStringExtra("id");
        }

    }

    private void showMenuDialog() {
        // The menu holds a single item, so which is always 0.
        final String[] items = new String[]{"蒲城县"};

        new QMUIDialog.MenuDialogBuilder(this).addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvOne.setText(items[which]);
                dialog.dismiss();
            }
        }).create(mCurrentDialogStyle).show();

    }
}
