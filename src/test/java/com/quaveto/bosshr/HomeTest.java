/*
 * Exercises the home screen: which fragment each bottom tab shows, which screen each grid cell or
 * tile starts for different signed-in roles, the two-press back exit, and the version-update
 * dialog through to the download notification. Small helpers sign in and open the home screen,
 * switch a tab and read back the fragment in main_fragment, and tap every grid cell while checking
 * each started intent. Tests that open MainActivity without signIn get the manager fragment with
 * the fullest grids, and the other roles see fewer cells and a different fragment.
 */
package com.quaveto.bosshr;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.activity.MainActivity;
import com.quaveto.bosshr.fragment.SocialCenterFragment;
import com.quaveto.bosshr.fragment.SocialManagerFragment2New;
import com.quaveto.bosshr.fragment.SocialManagerFragmentNew;
import com.quaveto.bosshr.fragment.SocialServiceFragment;
import com.quaveto.bosshr.service.UpdateService;
import com.quaveto.bosshr.util.PerMissionUtils;
import com.quaveto.bosshr.view.NoticeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen (MainActivity): its tabs, leaving it, the version update and the personal
 * centre tab.
 */
public class HomeTest extends PortalTestCase {

    /**
     * signIn comes before open so the home screen is built for that user's role.
     */
    private static MainActivity home(String user, String password) {
        signIn(user, password);
        return open(MainActivity.class);
    }

    /**
     * The fragment is read after the click, so it is the one the chosen tab put into
     * main_fragment.
     */
    private static Fragment tab(MainActivity main, int radio) {
        click(main.findViewById(radio));
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /** Taps each cell of the grid and checks the screen it starts ("Class" or "Class key=value"). */
    private static void cellsOpen(MainActivity main, int grid, String... screens) {
        AdapterView<?> view = main.findViewById(grid);
        // The cell count must match the expected list exactly, so an extra or missing cell fails
        // here before any tap.
        assertEquals(screens.length, view.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            view.performItemClick(null, i, i);
            // getNextStartedActivity consumes the recorded intent, so each cell's intent is
            // checked before the next tap.
            Intent started = shadowOf(main).getNextStartedActivity();
            // For example "WorkProcessActivity flag=5" splits into the class suffix and flag=5.
            // The extra under flag must then print as 5, whatever its type, through
            // String.valueOf.
            String[] s = screens[i].split(" ");
            // Matching on "." plus the simple name stops a class whose name merely ends the same
            // way from passing.
            assertTrue(screens[i], started.getComponent().getClassName().endsWith("." + s[0]));
            if (s.length > 1) {
                String[] kv = s[1].split("=");
                assertEquals(screens[i], kv[1], String.valueOf(started.getExtras().get(kv[0])));
            }
        }
    }

    @Test
    public void theDirectRoleManagesThroughSixGridsAndTheStatisticsRow() {
        // Without signIn the home screen opens on the service fragment, and the manager tab shows
        // SocialManagerFragmentNew with seven cells in its first grid.
        MainActivity main = open(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof SocialServiceFragment);
        assertTrue(tab(main, R.id.socialManager) instanceof SocialManagerFragmentNew);
        cellsOpen(main, R.id.gridView, "TrainManShowActivity", "JobManageActivity", "RecordInfoActivity",
                "RetirementWarnActivity", "ContractWarnActivity", "AppraisalManagementActivity", "PostManagementActivity");
        cellsOpen(main, R.id.gridView_rl, "HumanResourseUnitActivityNew type=rl", "WorkProcessActivity flag=5");
        cellsOpen(main, R.id.gridView_sy, "HumanResourseUnitActivityNew type=sy", "WorkProcessActivity flag=2");
        cellsOpen(main, R.id.gridView_zj, "HumanResourseUnitActivityNew type=zj", "ProfessionalListAcitivity",
                "ProFileListActivity", "WorkProcessActivity flag=4");
        cellsOpen(main, R.id.gridView_st, "HumanResourseUnitActivityNew type=st01", "HumanResourseUnitActivityNew type=st02",
                "DoubleBackActivity", "OffcialListActivity", "WorkProcessActivity flag=6");
        cellsOpen(main, R.id.gridView_dw, "UnitShowMainActivity", "StatisticsSeatActivity state=22",
                "HumanResourseUnitActivityNew type=0", "WelFraeActivity");
        // The statistics row must start a screen with the int extra flag set to 3. The default of
        // 0 means a missing extra fails too.
        click(main.findViewById(R.id.rel_data_tongji));
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("flag", 0));
        assertTrue(tab(main, R.id.socialCenter) instanceof SocialCenterFragment);
        assertTrue(tab(main, R.id.socialService) instanceof SocialServiceFragment);
    }

    @Test
    public void otherRolesGetOneTilePerPermission() {
        // This role gets SocialManagerFragment2New and a four-cell first grid.
        MainActivity main = home("wangfang", "111111");
        assertTrue(tab(main, R.id.socialManager) instanceof SocialManagerFragment2New);
        cellsOpen(main, R.id.gridView, "TrainingIntentionActivityV2", "TrainingNotifyActivity", "TrainingActivitiesActivity",
                "AppraisalManagementActivity");
        AdapterView<?> grid = main.findViewById(R.id.gridView);
        // getView with a null convertView builds a fresh fourth cell so its icon resource can be
        // checked.
        ImageView appraisal = grid.getAdapter().getView(3, null, grid).findViewById(R.id.iv_icon);
        assertEquals(R.drawable.gl_kp_icon_r, shadowOf(appraisal.getDrawable()).getCreatedFromResId());
        // A second role signs in afresh and sees four other cells, where the statistics cell
        // carries statictype=1 instead of state=22.
        main = home("zhaolei", "222222");
        tab(main, R.id.socialManager);
        cellsOpen(main, R.id.gridView, "UnitShowMainActivity", "StatisticsSeatActivity statictype=1",
                "HumanResourseUnitActivityNew type=0", "WelFraeActivity");
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        MainActivity main = home("lina", "654321");
        // The same ACTION_DOWN back event is sent twice in a row. The first press only toasts and
        // leaves the activity open, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** The version dialog shown after the one given (the news list's loading dialog may come later). */
    private static AlertDialog versionDialog(Dialog before) {
        // The array carries the dialog out of the lambda. The last AlertDialog shown that is not
        // before is the one kept.
        AlertDialog[] shown = new AlertDialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Excluding the earlier dialog lets the forced-update dialog from the reopened
                // home screen be found instead of the first one.
                if (d instanceof AlertDialog && d != before) {
                    shown[0] = (AlertDialog) d;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichUpdateServiceDownloads() {
        MainActivity main = home("lina", "654321");
        // A null before excludes nothing, so any shown AlertDialog qualifies.
        AlertDialog dialog = versionDialog(null);
        assertEquals("1. 优化培训通知报名流程\n2. 修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A non-forced update keeps the negative button visible so the user can decline it.
        assertEquals(android.view.View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Storage permission is not granted yet, so accepting the update starts no service.
        assertNull(shadowOf(main).getNextStartedService());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted on the shadow application first, then the result callback is
        // delivered by hand with the matching request code.
        main.onRequestPermissionsResult(PerMissionUtils.PERMISSION_STORAGE_REQUEST, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent download = shadowOf(main).getNextStartedService();
        // The download URL is built from the portal's port, so the APK is served by the portal the
        // test runs against.
        assertEquals("http://127.0.0.1:" + portal.port() + "/files/bosshr.apk", download.getStringExtra("downurl"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric only records services that an activity starts, so UpdateService is built and
        // started directly with the captured intent.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        NotificationManager notices = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Progress is read from the notification's own view, and reaching 100% shows the download
        // ran to the end.
        waitUntil(() -> progress(notices).equals("当前进度：100%"));

        // Marking the stored version as forced and reopening the home screen brings a second
        // dialog, whose negative button must be gone.
        portal.store.first("version").addProperty("forceUpdate", "1");
        open(MainActivity.class, new Intent());
        AlertDialog forced = versionDialog(dialog);
        assertEquals(android.view.View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    private static String progress(NotificationManager notices) {
        // An empty string while no notification exists keeps the wait looping.
        if (shadowOf(notices).getAllNotifications().isEmpty()) {
            return "";
        }
        // RemoteViews.apply inflates the notification layout into a throwaway parent so the n_text
        // view can be read.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        return ((TextView) shadowOf(notices).getNotification(0).contentView.apply(RuntimeEnvironment.getApplication(), parent)
                .findViewById(R.id.n_text)).getText().toString();
    }

    @Test
    public void theCentreShowsTheUserTheWarningsAndOpensItsTiles() {
        MainActivity main = open(MainActivity.class);
        tab(main, R.id.socialCenter);
        // The centre tab shows the signed-in user's name, phone and sex icon.
        assertEquals("张伟", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.phone)).getText().toString());
        assertEquals(R.drawable.gr_xx_sex_icon, shadowOf(((ImageView) main.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId());
        NoticeView ticker = main.findViewById(R.id.viewFlipper);
        waitUntil(() -> ticker.getChildCount() > 0);
        // The ticker's first line may be either a contract-expiry entry or a retirement entry, so
        // the regex accepts both forms.
        assertTrue(((TextView) ticker.getChildAt(0)).getText().toString().matches(".+(合同即将到期   到期时间|即将退休   退休时间): .+"));

        int[] tiles = {R.id.rel_jy, R.id.rel_rl, R.id.rel_gwy, R.id.rel_sy, R.id.rel_zj, R.id.rel_dw, R.id.rel_person, R.id.rly_show};
        // Each entry pairs a class suffix with the expected tag extra. The text "null" matches a
        // missing tag, because String.valueOf turns null into that text.
        String[] screens = {"EmploymentNoticeActivity 0", "AnnouncementActivity 5", "AnnouncementActivity 6",
                "AnnouncementActivity 2", "AnnouncementActivity 4", "UnitManageMainActivity null", "PersonPageActivity null",
                "ContractWarnActivity null"};
        Intent person = null;
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            Intent started = shadowOf(main).getNextStartedActivity();
            String[] s = screens[i].split(" ");
            assertTrue(screens[i], started.getComponent().getClassName().endsWith("." + s[0]));
            assertEquals(s[1], String.valueOf(started.getStringExtra("tag")));
            // The personal page's intent is kept so a result can be delivered for it after the
            // loop.
            if (tiles[i] == R.id.rel_person) {
                person = started;
            }
        }
        // The personal page ends with 200 after a password change: the home screen closes too.
        shadowOf(main).receiveResult(person, 200, new Intent());
        assertTrue(main.isFinishing());

        // The ticker opens the warnings only for the roles that handle them.
        MainActivity other = home("zhaolei", "222222");
        tab(other, R.id.socialCenter);
        click(other.findViewById(R.id.rly_show));
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
