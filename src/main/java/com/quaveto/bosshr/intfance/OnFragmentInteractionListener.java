package com.quaveto.bosshr.intfance;

/**
 * Implemented by the activities that host pager fragments, so a fragment can hand an object up.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Object object);
}
