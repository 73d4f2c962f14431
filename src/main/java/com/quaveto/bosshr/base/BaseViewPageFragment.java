/*
 * Base for pager-tab fragments, loading data only once a page is both created and visible.
 * onViewCreated and setUserVisibleHint both route to loadIfShown, which checks two flags and a
 * third that marks the load as done. onDestroyView clears the flags, so a rebuilt view loads
 * again.
 */
package com.quaveto.bosshr.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the fragments shown as pager tabs: inflates setLayout(), binds its views and calls init();
 * lazyloadData() runs once the page is first shown to the user (again after its view was rebuilt).
 */
public abstract class BaseViewPageFragment extends Fragment {
    protected Context mContext;
    /**
     * Set in onViewCreated and cleared in onDestroyView; guards against visibility hints that
     * arrive before any view exists.
     */
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(inflater), container, false);
        ButterKnife.bind(this, view);
        // Runs before onViewCreated, so the bound views are ready before lazyloadData can run.
        init(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    private void loadIfShown() {
        if (viewCreated && getUserVisibleHint() && !loaded) {
            // Set before the call, so a visibility change raised during loading cannot start a
            // second load.
            loaded = true;
            lazyloadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Cleared with the view so that its next creation loads its data again.
        loaded = false;
    }

    protected abstract int setLayout(LayoutInflater inflater);

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void lazyloadData();
}
