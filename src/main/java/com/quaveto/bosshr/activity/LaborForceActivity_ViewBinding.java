/*
 * Connects LaborForceActivity to its inflated layout. The constructor looks up each annotated
 * field by id, checks its type and assigns it, and attaches click listeners that call the
 * activity's five @OnClick methods. unbind reverses all of this and can run only once per binding.
 */
package com.quaveto.bosshr.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveto.bosshr.R;

public class LaborForceActivity_ViewBinding<T extends LaborForceActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    protected T target;

    /**
     * The clickable views are kept so that unbind can detach their listeners without looking them
     * up again.
     */
    private View llOneView;
    private View llTwoView;
    private View llFourView;
    private View btnSubmitView;
    private View ivBackView;

    @UiThread
    public LaborForceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different class; the description string names the field in that error.
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.LLThree = Utils.findRequiredViewAsType(source, R.id.LL_three, "field 'LLThree'", LinearLayout.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", EditText.class);
        target.LLFive = Utils.findRequiredViewAsType(source, R.id.LL_five, "field 'LLFive'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.LL_one, "method 'LLOne'");
        llOneView = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // has handled the first one. A quick double tap on submit therefore runs btnSubmit only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.LLOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_two, "method 'LLTwo'");
        llTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.LLTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_four, "method 'LLFour'");
        llFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.LLFour();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind ends here with an exception instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.LLThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.LLFive = null;
        target.tvTitle = null;

        // Each anonymous listener captures target, so removing the listeners lets the activity be
        // released even if the views stay alive.
        llOneView.setOnClickListener(null);
        llOneView = null;
        llTwoView.setOnClickListener(null);
        llTwoView = null;
        llFourView.setOnClickListener(null);
        llFourView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
