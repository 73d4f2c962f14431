/*
 * Stand-in for Android-PickerView 4 (not served by any registry): a dialog holding the caller's
 * layout (from OptionsPickerBuilder.setLayoutRes, handed to its CustomListener), the title, and a
 * ListView of the options given to setPicker, one of them checked (the first at first, a tap
 * checks another). returnData tells the OnOptionsSelectListener the checked index.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final ListView listView;
    private final List<T> shown = new ArrayList<>();
    private final ArrayAdapter<T> adapter;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        if (builder.titleText != null) {
            TextView title = new TextView(builder.context);
            title.setGravity(Gravity.CENTER);
            title.setText(builder.titleText);
            root.addView(title);
        }
        final float textSize = builder.contentTextSize;
        adapter = new ArrayAdapter<T>(builder.context, android.R.layout.simple_list_item_single_choice, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(textSize);
                return view;
            }
        };
        // The options show as a single-choice list, whereas Android-PickerView shows them on
        // scrolling wheel views.
        listView = new ListView(builder.context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        int height = (int) (220 * builder.context.getResources().getDisplayMetrics().density);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // A Dialog is always used here, even when isDialog is false; Android-PickerView uses a
        // dialog only when isDialog is true and otherwise adds the picker to the activity's own
        // view.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The options to list; the list is read again each time the picker is shown. */
    public void setPicker(List<T> options) {
        this.options = options == null ? new ArrayList<T>() : options;
        refresh();
        listView.setItemChecked(0, !shown.isEmpty());
    }

    public void show() {
        int checked = listView.getCheckedItemPosition();
        refresh();
        listView.setItemChecked(checked >= 0 && checked < shown.size() ? checked : 0, !shown.isEmpty());
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Tells the OnOptionsSelectListener the checked option; nothing when there are none. */
    public void returnData() {
        int checked = listView.getCheckedItemPosition();
        if (builder.selectListener != null && checked >= 0 && checked < shown.size()) {
            builder.selectListener.onOptionsSelect(checked, 0, 0, listView);
        }
    }

    private void refresh() {
        shown.clear();
        shown.addAll(options);
        adapter.notifyDataSetChanged();
    }
}
