package com.quaveto.bosshr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the contract and appraisal tests: dialogs and the rows of lists. */
public abstract class ContractTestCase extends PortalTestCase {

    /** Taps what shows the text in the dialog shown last: a list item, or a button. */
    protected static void tapInDialog(String text) {
        View[] shown = new View[1];
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (shown[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        if (shown[0] instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) shown[0];
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    list.performItemClick(null, i, i);
                }
            }
        } else {
            shown[0].performClick();
        }
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    return v;
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The texts of one view of every row the list shows, space-separated ("" before it has rows). */
    protected static String rows(ListView list, int id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            sb.append(sb.length() > 0 ? " " : "").append(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText());
        }
        return sb.toString();
    }
}
