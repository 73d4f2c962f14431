/*
 * Stand-in for the QMUI dialog library (not served by any registry): an action button of a
 * QMUIDialog, its text and what pressing it does.
 */
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    final CharSequence text;
    final ActionListener listener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    /** Told which dialog's action was pressed and its index (the order it was added in). */
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
