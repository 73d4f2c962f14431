package com.quaveto.bosshr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.view.WheelView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the subsidy and statistics tests: a gallery that hands out one small picture, and the
 * moves the screens need (rows of a list, the month picker, the pop-up menus, choosing a picture).
 */
public abstract class SubsidyTestCase extends PortalTestCase {
    private static final String GALLERY = "com.quaveto.bosshr.test.gallery";
    private static final Uri PICTURE = Uri.parse("content://" + GALLERY + "/1");

    /**
     * The gallery: every picture it has is one PNG file, whose path it gives as "_data" (its
     * content is read through the resolver's registered stream).
     */
    public static class Gallery extends ContentProvider {
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Each test starts from the seed data. */
    @Before
    public void setUpPortalAndGallery() throws IOException {
        portal.reset();
        Gallery.picture = File.createTempFile("proof", ".png");
        Gallery.picture.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", Gallery.picture);
        Robolectric.setupContentProvider(Gallery.class, GALLERY);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PICTURE, () -> {
            try {
                return new FileInputStream(Gallery.picture);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Waits until the list shows that many rows and returns its adapter. */
    protected static ListAdapter rows(Activity a, int id, int count) {
        AdapterView<?> list = a.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return (ListAdapter) list.getAdapter();
    }

    /** Taps the row at the position. */
    protected static void tapRow(Activity a, int id, int position) {
        AdapterView<?> list = a.findViewById(id);
        list.performItemClick(((ListAdapter) list.getAdapter()).getView(position, null, list), position, position);
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row's text at the view id. */
    protected static String rowText(Activity a, int listId, int position, int id) {
        AdapterView<?> list = a.findViewById(listId);
        return ((TextView) ((ListAdapter) list.getAdapter()).getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The screen the activity started next, checked to be the one expected. */
    protected static Intent started(Activity a, Class<?> screen) {
        Intent next = waitForStart(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Sets the open month picker to the range (years as numbers, months 1-12) and confirms. */
    protected static void pickMonths(Activity a, int fromYear, int fromMonth, int toYear, int toMonth) {
        ((WheelView) a.findViewById(R.id.startYear)).setDefault(fromYear - 2010);
        ((WheelView) a.findViewById(R.id.startMonth)).setDefault(fromMonth - 1);
        ((WheelView) a.findViewById(R.id.endYear)).setDefault(toYear - 2010);
        ((WheelView) a.findViewById(R.id.endMonth)).setDefault(toMonth - 1);
        click(a.findViewById(R.id.confirm));
    }

    /** The items of the pop-up menu now showing. */
    protected static ListAdapter menu() {
        return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getAdapter();
    }

    /** Taps the menu item with that text. */
    protected static void choose(String item) {
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Waits until the screens' background tasks started so far have ended and been answered. */
    protected static void afterBackgroundWork() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        waitUntil(() -> done.getCount() == 0);
        idle();
    }

    /** Taps the grid's last cell, chooses the gallery and answers with the gallery's picture. */
    protected static void pickPicture(Activity a, int gridId) {
        tapRow(a, gridId, ((AdapterView<?>) a.findViewById(gridId)).getCount() - 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        Intent pick = waitForStart(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICTURE));
        idle();
    }
}
