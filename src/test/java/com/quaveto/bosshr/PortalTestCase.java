package com.quaveto.bosshr;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaveto.bosshr.activity.LoginActivity;
import com.quaveto.bosshr.activity.MainActivity;
import com.quaveto.bosshr.activity_add.ProFileSearchActivity;
import com.quaveto.bosshr.view.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import portal.PortalServer;
import portal.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the portal stand-in runs on a free port of this machine (the app is pointed at
 * it through the "portal.server" setting) and each test starts from its seed data, signed in; the
 * helpers sign in through LoginActivity, open screens with their callers' extras, work their lists,
 * forms and dialogs, and wait, bounded, for the replies that come back on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestCase {
    protected static PortalServer portal;
    private static final String GALLERY = "com.quaveto.bosshr.test.gallery";

    @BeforeClass
    public static void startPortal() throws IOException {
        if (portal == null) {
            portal = new PortalServer(0);
            portal.start();
            System.setProperty("portal.server", "127.0.0.1:" + portal.port());
        }
    }

    /**
     * The seed data back; a fresh default EventBus, since the screens of earlier tests are never
     * destroyed and would still answer the events later screens post; then signInFirst.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        portal.reset();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        signInFirst();
    }

    /** Tests start signed in as the county user; the login tests start signed out. */
    protected void signInFirst() {
        signIn("zhangwei", "123456");
    }

    /** Signs in through the login screen as a user would; returns the intent it started. */
    protected static Intent signIn(String name, String password) {
        return started(login(name, password), MainActivity.class);
    }

    /** Fills in the login screen and taps its button; returns the screen. */
    protected static LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_name, name);
        type(login, R.id.et_pwd, password);
        click(login.findViewById(R.id.login));
        return login;
    }

    /** Starts the screen with the extras its caller passes and lets it settle. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName("com.quaveto.bosshr", screen.getName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the activity started next, checked to be the one expected. */
    protected static Intent started(Activity a, Class<?> screen) {
        Intent next = waitForStart(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Hands the caller the result the started screen set when it finished. */
    protected static void answer(Activity caller, Intent started, Activity screen) {
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the text into the field, which has the focus, and presses the keyboard's search key. */
    protected static void search(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        shadowOf(activity).setCurrentFocus(edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen to start another one and returns that intent. */
    protected static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with that text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view and checks the toast it shows at once. */
    protected static void assertToast(String toast, View view) {
        click(view);
        assertEquals(toast, lastToast());
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The stored record's values of those fields, space-separated. */
    protected static String fields(JsonObject record, String... names) {
        StringJoiner values = new StringJoiner(" ");
        for (String name : names) {
            values.add(Store.str(record, name));
        }
        return values.toString();
    }

    /** Waits for the HTML the screen's web view (R.id.webview) is given, and returns it. */
    protected static String web(Activity a) {
        WebView view = a.findViewById(R.id.webview);
        waitUntil(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /** Waits until the list (or grid) shows that many rows and returns its adapter. */
    protected static ListAdapter rows(View list, int count) {
        AdapterView<?> view = (AdapterView<?>) list;
        waitUntil(() -> view.getAdapter() != null && view.getAdapter().getCount() == count);
        return (ListAdapter) view.getAdapter();
    }

    protected static ListAdapter rows(Activity a, int listId, int count) {
        return rows(a.findViewById(listId), count);
    }

    /** Taps the row at the position as the list's click listener gets it. */
    protected static void tapRow(View list, int position) {
        AdapterView<?> view = (AdapterView<?>) list;
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        idle();
    }

    protected static void tapRow(Activity a, int listId, int position) {
        tapRow(a.findViewById(listId), position);
    }

    /** Taps the row view itself (rows whose adapter handles the click). */
    protected static void tapRowView(Activity a, int listId, int position) {
        AdapterView<?> list = a.findViewById(listId);
        click(list.getAdapter().getView(position, null, list));
    }

    /** Ticks the row of the picker's list and confirms it (the pickers of places and units). */
    protected static void confirmRow(Activity picker, int position) {
        tapRowView(picker, R.id.listview, position);
        click(picker.findViewById(R.id.btnSubmit));
    }

    /**
     * Opens the picker the caller started, ticks the row at the position once it shows that many,
     * confirms and hands the choice back; returns the intent that started the picker.
     */
    protected static Intent pickIn(Activity caller, Class<? extends Activity> picker, int rows, int position) {
        Intent started = started(caller, picker);
        Activity screen = open(picker, started);
        rows(screen, R.id.listview, rows);
        confirmRow(screen, position);
        answer(caller, started, screen);
        return started;
    }

    /** Searches the screen's documents by file number in ProFileSearchActivity, opened by its R.id.iv_date. */
    protected static void searchFileNumber(Activity screen, String number) {
        click(screen.findViewById(R.id.iv_date));
        Intent started = started(screen, ProFileSearchActivity.class);
        ProFileSearchActivity search = open(ProFileSearchActivity.class, started);
        type(search, R.id.editText, number);
        click(search.findViewById(R.id.iv_search));
        answer(screen, started, search);
    }

    /** The text the row of the list shows in the view with the id. */
    protected static String rowText(View list, int position, int id) {
        AdapterView<?> view = (AdapterView<?>) list;
        return ((TextView) view.getAdapter().getView(position, null, view).findViewById(id)).getText().toString();
    }

    protected static String rowText(Activity a, int listId, int position, int id) {
        return rowText(a.findViewById(listId), position, id);
    }

    /** That text of every row, space-separated ("" before the list has rows). */
    protected static String column(View list, int id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; ((AdapterView<?>) list).getAdapter() != null && i < ((AdapterView<?>) list).getCount(); i++) {
            sb.append(i > 0 ? " " : "").append(rowText(list, i, id));
        }
        return sb.toString();
    }

    /**
     * Taps the form's row until its choice list (R.id.listview in R.id.rel_data) shows enough
     * entries, then the entry at the index.
     */
    protected static void pick(Activity a, int row, int index) {
        tapRow(choices(a, row, list -> list.getCount() > index), index);
    }

    /** The same for the entry whose "type" is the label. */
    protected static void choose(Activity a, int row, String label) {
        int[] at = {-1};
        tapRow(choices(a, row, list -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (label.equals(((Map<?, ?>) list.getItemAtPosition(i)).get("type"))) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        }), at[0]);
    }

    /** Taps the row (again while the lists the form loads are not there yet) until its choices are ready. */
    private static AdapterView<?> choices(Activity a, int row, Predicate<AdapterView<?>> ready) {
        View panel = a.findViewById(R.id.rel_data);
        AdapterView<?> list = a.findViewById(R.id.listview);
        long[] last = {0};
        waitUntil(() -> {
            if (System.currentTimeMillis() - last[0] > 300) {
                last[0] = System.currentTimeMillis();
                click(a.findViewById(row));
            }
            return panel.getVisibility() == View.VISIBLE && ready.test(list);
        });
        return list;
    }

    /** Waits for the dialog shown last to show the text, then taps it: a list or menu item, or a button. */
    protected static void tapInDialog(String text) {
        waitUntil(() -> tapIfShown(text));
    }

    /** Taps the text if the dialog shown last shows it. */
    protected static boolean tapIfShown(String text) {
        if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            return false;
        }
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (found instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) found;
            int i = indexOf(list, text);
            list.performItemClick(null, i, i);
        } else if (found != null) {
            found.performClick();
        }
        idle();
        return found != null;
    }

    /** The list the dialog shown last holds. */
    protected static AdapterView<?> dialogList() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
    }

    /** The first view under v showing the text, or the first list when the text is null. */
    private static <T extends View> T find(View v, String text) {
        if (v instanceof TextView && text != null && text.equals(((TextView) v).getText().toString())
                || v instanceof AdapterView && (text == null || indexOf((AdapterView<?>) v, text) >= 0)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static int indexOf(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Sets the open month-range picker (years as numbers, months 1-12) and confirms. */
    protected static void pickMonths(Activity a, int fromYear, int fromMonth, int toYear, int toMonth) {
        ((WheelView) a.findViewById(R.id.startYear)).setDefault(fromYear - 2010);
        ((WheelView) a.findViewById(R.id.startMonth)).setDefault(fromMonth - 1);
        ((WheelView) a.findViewById(R.id.endYear)).setDefault(toYear - 2010);
        ((WheelView) a.findViewById(R.id.endMonth)).setDefault(toMonth - 1);
        click(a.findViewById(R.id.confirm));
    }

    /**
     * Answers the gallery the screen started with a small picture; returns its content Uri, whose
     * path is the picture file's.
     */
    protected static Uri pickPicture(Activity screen) throws IOException {
        Intent gallery = waitForStart(screen);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        byte[] png = Files.readAllBytes(file.toPath());
        Uri uri = Uri.parse("content://" + GALLERY + file.getPath());
        Robolectric.setupContentProvider(Gallery.class, GALLERY);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return uri;
    }

    /** The gallery: a picture's media-store path ("_data") is its Uri's path. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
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
}
