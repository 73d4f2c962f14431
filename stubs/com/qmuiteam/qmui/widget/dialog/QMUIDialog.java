/*
 * Stand-in for the QMUI dialog library (not served by any registry): the dialog and its builders
 * hand on to android.app.AlertDialog. An item list is a ListView set as the dialog's view (a tap
 * calls the items listener with the dialog and the index; in the multi-check dialog it also
 * toggles the item's check); actions are the dialog's buttons (first added = negative, second =
 * positive, third = neutral), pressing one calls its ActionListener with the dialog and the
 * action's index and closes the dialog.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends AlertDialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** What the builders share: a title, action buttons, create and show. */
    public abstract static class Builder<T extends Builder> {
        protected final Context context;
        private CharSequence title;
        private final List<QMUIDialogAction> actions = new ArrayList<>();

        protected Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T setTitle(String title) {
            this.title = title;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addAction(String text, QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(text, listener));
            return (T) this;
        }

        public QMUIDialog create() {
            return create(0);
        }

        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(context, style);
            if (title != null) {
                dialog.setTitle(title);
            }
            onCreateContent(dialog);
            int[] buttons = {BUTTON_NEGATIVE, BUTTON_POSITIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < actions.size() && i < buttons.length; i++) {
                final QMUIDialogAction action = actions.get(i);
                final int index = i;
                dialog.setButton(buttons[i], action.text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (action.listener != null) {
                            action.listener.onClick(dialog, index);
                        }
                    }
                });
            }
            return dialog;
        }

        /** Creates the dialog and shows it. */
        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }

        protected abstract void onCreateContent(QMUIDialog dialog);
    }

    /** Dialog listing items; a tap on one tells the items listener its index. */
    public static class MenuDialogBuilder extends Builder<MenuDialogBuilder> {
        protected String[] items = new String[0];
        protected DialogInterface.OnClickListener listener;

        public MenuDialogBuilder(Context context) {
            super(context);
        }

        public MenuDialogBuilder addItems(String[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(final QMUIDialog dialog) {
            dialog.setView(list(dialog, android.R.layout.simple_list_item_1));
        }

        protected ListView list(final QMUIDialog dialog, int rowLayout) {
            ListView listView = new ListView(context);
            listView.setAdapter(new ArrayAdapter<>(context, rowLayout, items));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                    if (listener != null) {
                        listener.onClick(dialog, position);
                    }
                }
            });
            return listView;
        }
    }

    /** Dialog listing items with a check box each; getCheckedItemIndexes tells which are checked. */
    public static class MultiCheckableDialogBuilder extends Builder<MultiCheckableDialogBuilder> {
        private final MenuDialogBuilder menu;
        private ListView listView;

        public MultiCheckableDialogBuilder(Context context) {
            super(context);
            menu = new MenuDialogBuilder(context);
        }

        public MultiCheckableDialogBuilder addItems(String[] items, DialogInterface.OnClickListener listener) {
            menu.addItems(items, listener);
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog) {
            listView = menu.list(dialog, android.R.layout.simple_list_item_multiple_choice);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            dialog.setView(listView);
        }

        /** Indexes of the checked items, in list order (empty before the dialog is created). */
        public int[] getCheckedItemIndexes() {
            if (listView == null) {
                return new int[0];
            }
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            List<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < menu.items.length; i++) {
                if (checked != null && checked.get(i)) {
                    indexes.add(i);
                }
            }
            int[] result = new int[indexes.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = indexes.get(i);
            }
            return result;
        }
    }

    /** Dialog with a title, a message and actions. */
    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog) {
            dialog.setMessage(message);
        }
    }
}
