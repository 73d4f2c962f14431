/*
 * Search screen for the retirement warning list. A non-empty entry is posted as a MessageNewEvent
 * together with "double". The screen then waits behind a loading dialog for DoubleBackActivity's
 * "double_yes" or "double_no" reply.
 */
package com.quaveto.bosshr.activity_add;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.bean.MessageNewEvent;
import com.quaveto.bosshr.util.ToastUtils;
import com.quaveto.bosshr.view.Loading_view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoubleSearchActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imagw_show)
    ImageView imagwShow;
    @BindView(R.id.editText)
    EditText editText;
    private Loading_view loading;

    @OnClick(R.id.iv_back)
    void ivBack() {
        this.finish();
    }

    @OnClick(R.id.iv_search)
    void imageSearch() {
        //搜索框内容的查询
        if (editText.getText().toString().equals("")) {
            ToastUtils.shortToast(mContext, "请输入查询内容");
        } else {
            EventBus.getDefault().post(new MessageNewEvent(editText.getText().toString(), "", "double", "1"));
            // The dialog stays up until a reply string arrives through Event.
            loading.show();
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_double_search;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("查询");
        loading = new Loading_view(mContext, R.style.CustomDialog);
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on EventBus while registered and ignores all but the two
     * replies: "double_no" keeps the screen open and shows the no-result image, and "double_yes"
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String string) {
        if (string.equals("double_no")) {
            loading.dismiss();
            imagwShow.setVisibility(View.VISIBLE);
        } else if (string.equals("double_yes")) {
            loading.dismiss();
            this.finish();
        }
    }
}
