/*
 * Shows a drop-down menu of titles and images beneath an anchor view. The constructor inflates the
 * list layout and fixes the window size. showPopupWindow, setOnitemClicker and setBackground
 * return the same instance so calls can be chained.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.adapter.BasePopupWindowAdapter;
import com.quaveto.bosshr.util.DensityUtils;

public class BasePopopWindow extends PopupWindow {

    private View conentView;
    private int height;
    ListView listView;
    private Context context;
    private BasePopopWindow basePopopWindow;
    private BasePopupWindowAdapter adapter;

    public BasePopopWindow(Context context,String[] toolTitles,int[] imageid) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        conentView = inflater.inflate(R.layout.base_popup_widow, null,false);
        adapter = new BasePopupWindowAdapter(toolTitles,imageid);
        listView = (ListView)conentView.findViewById(R.id.lv_base_popup);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        height = listView.getHeight();
        setContentView(conentView);
        setWidth(DensityUtils.dp2px(context, 120));
        int i = adapter.getCount();
        // Height grows by 41 dp per adapter row, so three items give 123 dp.
        setHeight(DensityUtils.dp2px(context, i * 41));
        setFocusable(true);
        // Together with the background drawable set below, this lets a touch outside the window
        // dismiss it.
        setOutsideTouchable(true);
        update();
        // Color 0 gives a fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.AnimationPreview);
        this.basePopopWindow = this;
    }

    public BasePopopWindow showPopupWindow(View parent){
        if (!this.isShowing()) {
            // The offset uses the anchor's layout-params width, not a measured width. A width of
            // 200 px shifts the popup 50 px right, and MATCH_PARENT or WRAP_CONTENT (negative
            // values) give 0.
            int measuredWidth = parent.getLayoutParams().width;
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, measuredWidth/4, 1);
        } else {
            this.dismiss();
        }
        return basePopopWindow;
    }
    public BasePopopWindow setOnitemClicker(final OnItemClickLister onitemClicker){
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a null listener a click does nothing and the popup stays open; otherwise
                // the window closes after the listener runs.
                if (onitemClicker!=null){
                    onitemClicker.onItemClick(parent,view,position);
                    if (basePopopWindow!=null){
                        if (basePopopWindow.isShowing()){
                            basePopopWindow.dismiss();
                        }
                    }
                }
            }
        });
        return basePopopWindow;
    }

    public BasePopopWindow setBackground(@ColorRes int id){
        listView.setBackgroundColor(context.getResources().getColor(id));
        return basePopopWindow;
    }
    public interface  OnItemClickLister {
        void onItemClick(AdapterView<?> parent, View view, int position);
    }
}
