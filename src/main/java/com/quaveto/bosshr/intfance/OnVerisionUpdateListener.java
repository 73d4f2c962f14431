package com.quaveto.bosshr.intfance;

import com.quaveto.bosshr.bean.UpdateBean;

/**
 * Receives the version record that CheckVersionTask fetched.
 */
public interface OnVerisionUpdateListener {
    void onVerisionUpdateListener(UpdateBean updateBean);
}
