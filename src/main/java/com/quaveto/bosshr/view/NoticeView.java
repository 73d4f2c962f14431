/*
 * ViewFlipper that holds one single-line red TextView per notice string. init sets a 3000 ms flip
 * interval, 5 dp padding and the notice_in and notice_out animations. addNotice replaces all
 * children with views built from the given list.
 */
package com.quaveto.bosshr.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quaveto.bosshr.R;

import java.util.List;

public class NoticeView extends ViewFlipper{
    private List<String> mNotices;
    private Context mContext;
    /**
     * Delegates to the two-argument constructor, so init runs here too.
     */
    public NoticeView(Context context){
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Public, so calling it again reloads both animations and resets the interval and padding.
     */
    public void init(Context context){
        mContext = context;
        setFlipInterval(3000);
        setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5));
        setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.notice_out));

    }

    /**
     * The list must not be null, since size() is called on it; an empty list leaves the flipper
     * with no children.
     */
    public void addNotice(List<String> mNotices) {
        this.mNotices = mNotices;   //所有公告内容

        //根据公告的条数添加View
        removeAllViews();
        for (int i = 0; i < mNotices.size(); i++) {
            String notice = mNotices.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(notice);
            textView.setSingleLine();   //单行显示
            textView.setTextSize(13);
            textView.setEllipsize(TextUtils.TruncateAt.END);    //末尾显示省略号
            textView.setTextColor(Color.parseColor("#FF0000"));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The tag holds the notice's position in the list.
            textView.setTag(i);
            addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * applyDimension multiplies by the screen density and the cast truncates, so 5 dp at density
     * 2.0 gives 10 px.
     */
    private int dp2px(float dp) {
        // px/dp = density
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }
}
