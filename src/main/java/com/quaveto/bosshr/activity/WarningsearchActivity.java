/*
 * Collects search conditions for warnings (name, card, contract and a warning type), sends them to
 * any subscriber on the default EventBus, then closes. The type is chosen in a menu dialog that
 * stores both the shown label in tvType and its index in state. btn_ok posts a WarningMessageBean
 * only when at least one condition is filled.
 */
package com.quaveto.bosshr.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.WarningMessageBean;
import com.quaveto.bosshr.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;

/*
 * 预警搜索
 * */
public class WarningsearchActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_soure)
    ImageView ivSoure;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.edt_contract)
    EditText edtContract;
    @BindView(R.id.LL_time)
    LinearLayout LLTime;
    @BindView(R.id.tv_type)
    TextView tvType;


    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * Index of the chosen type as text, "0" or "1", or empty while none has been picked.
     */
    private String state = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_warningsearch;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("搜索");
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @OnClick(R.id.iv_back)
    void ivBack() {
        finish();
    }

    @OnClick(R.id.LL_type)
    void LLType() {
        showMenuDialog();
    }

    @OnClick(R.id.btn_ok)
    void btn_ok() {
        // tvType's text is tested instead of state, since the dialog sets both together. A form
        // with all four conditions empty only shows a toast and keeps the screen open.
        if (edtName.getText().toString().equals("") && edtCard.getText().toString().equals("")
                && edtContract.getText().toString().equals("") && tvType.getText().toString().equals("")) {
            ToastUtils.shortToast(mContext,"至少选择一个条件搜索");
        } else {
            // The bean carries state rather than the shown label, and the fixed tag "warn" as its
            // last argument.
            EventBus.getDefault().post(new WarningMessageBean(edtName.getText().toString(), edtCard.getText().toString(),
                    edtContract.getText().toString(), state, "warn"));
            finish();
        }
    }

    private void showMenuDialog() {
        final String[] items = new String[]{"激活预警", "历史预警"};
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For example, picking 历史预警 (which = 1) sets state to "1" and shows that
                        // label in tvType.
                        state = which + "";
                        tvType.setText(items[which]);
                        dialog.dismiss();
                    }
                }).create(mCurrentDialogStyle).show();
    }


}
