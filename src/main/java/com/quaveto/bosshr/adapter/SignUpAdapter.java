package com.quaveto.bosshr.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Town or village rows of the sign-up form ("type" label, "value" id), as BaseTextAdapter shows
 * them.
 */
public class SignUpAdapter extends BaseTextAdapter {

    public SignUpAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }
}
