/*
 * Shows a fixed array of town names, one centered cell each. The parent builds the cell, and
 * getView only centers its text.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The fixed town names of the statistics search grid, one cell each.
 */
public class CodeAdapter extends RowAdapter<String> {

    public CodeAdapter(Context context, String[] names) {
        // The list handed to the parent is a fixed-size view of the array.
        super(context, Arrays.asList(names));
    }

    @Override
    CharSequence text(String item) {
        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the parent's default cell to be a TextView.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setGravity(Gravity.CENTER);
        return cell;
    }
}
