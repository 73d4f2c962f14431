package com.quaveto.bosshr.intfance;

/**
 * Called by PerMissionUtils once the permission asked for is held.
 */
public interface OnPermissionListener {
    void onPermissionSucessListener();
}
