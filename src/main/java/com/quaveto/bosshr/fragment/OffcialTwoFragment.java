package com.quaveto.bosshr.fragment;

/**
 * Tab 2 of the retirement approvals (提前退休): as OffcialOneFragment, for approval type 2.
 */
public class OffcialTwoFragment extends OffcialOneFragment {
    @Override
    protected int tab() {
        return 1;
    }
}
