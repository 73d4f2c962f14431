package com.quaveto.bosshr.fragment;

/**
 * Tab 3 of the retirement approvals (延迟退休): as OffcialOneFragment, for approval type 3.
 */
public class OffcialThreeFragment extends OffcialOneFragment {
    @Override
    protected int tab() {
        return 2;
    }
}
