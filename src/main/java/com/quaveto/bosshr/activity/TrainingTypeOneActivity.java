/*
 * Training-intention screen that shows a vertical RecyclerView of three fixed strings, "1", "2"
 * and "3", through TranTypeOneAdapter. The activity passes itself to the adapter as the item click
 * listener. The @BindView fields and @OnClick methods are filled and wired by
 * TrainingTypeOneActivity_ViewBinding.
 */
package com.quaveto.bosshr.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.TranTypeOneAdapter;
import com.quaveto.bosshr.base.BaseActivity;
import com.quaveto.bosshr.intfance.OnItemClickListener;
import com.quaveto.bosshr.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingTypeOneActivity extends BaseActivity implements OnItemClickListener<String> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ryc_view)
    RecyclerView rycView;

    private List<String> lsit = new ArrayList<>();
    TranTypeOneAdapter adapter;
    /**
     * Called by the binding's debounced listener on the back view; closes the screen.
     */
    @OnClick(R.id.iv_back)
    void ivBack(){
        finish();
    }
    /**
     * Linked to the search icon by the binding, but does nothing yet.
     */
    @OnClick(R.id.iv_date)
    void setIvDate(){

    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_training_type_one;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("培训意向");
        ivDate.setImageResource(R.drawable.search);
        lsit.add("1");
        lsit.add("2");
        lsit.add("3");
        rycView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
         adapter = new TranTypeOneAdapter(mContext, lsit, this);
        rycView.setAdapter(adapter);
        rycView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void setFullScreen() {

    }


    @Override
    public void onItemClick(View view, int position, String o) {
        ToastUtils.shortToast(mContext, "ddddd");
    }

    @Override
    public void onItemLongClick(View view, int position, String o) {

    }
}
