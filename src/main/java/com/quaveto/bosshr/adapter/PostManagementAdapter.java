package com.quaveto.bosshr.adapter;

/**
 * Adapter that PostManagementActivity declares and never builds (ManageAdapter fills its list);
 * nothing calls any member of it.
 */
public class PostManagementAdapter {
}
