package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaveto.bosshr.activity.PersonnalStatisticsActivity;
import com.quaveto.bosshr.activity.PersonnelActivity;
import com.quaveto.bosshr.activity.TypeModeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * HR data statistics: the ranges offered by role, the choices and their toasts, and the portal's
 * figures shown as list, column, ring and line chart.
 */
public class StatisticsTest extends SubsidyTestCase {

    private static PersonnelActivity statistics() {
        return open(PersonnelActivity.class, new Intent().putExtra("flag", 3));
    }

    /** Picks the data category in TypeModeActivity, started as the screen starts it. */
    private static void category(PersonnelActivity screen, String tag, int position) {
        click(screen.findViewById(R.id.rly_type));
        Intent next = started(screen, TypeModeActivity.class);
        assertEquals(tag, next.getStringExtra("tag"));
        TypeModeActivity types = open(TypeModeActivity.class, next);
        tapRow(types, R.id.listView2, position);
        ShadowActivity result = shadowOf(types);
        shadowOf(screen).receiveResult(next, result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** Waits until the list shows these names and counts. */
    private static void figures(PersonnelActivity screen, String... pairs) {
        ListView list = screen.findViewById(R.id.grd_show);
        waitUntil(() -> {
            ListAdapter a = list.getAdapter();
            if (a == null || a.getCount() * 2 != pairs.length) {
                return false;
            }
            for (int i = 0; i < a.getCount(); i++) {
                View row = a.getView(i, null, list);
                if (!pairs[2 * i].equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())
                        || !pairs[2 * i + 1].equals(((TextView) row.findViewById(R.id.tv_num)).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void rangesFollowTheRole() {
        signIn("lina", "654321");
        click(statistics().findViewById(R.id.rly_statistics));
        assertEquals(1, menu().getCount());
        assertEquals("就业股", menu().getItem(0));
        signIn("zhangwei", "123456");
        click(statistics().findViewById(R.id.rly_statistics));
        assertEquals(5, menu().getCount());
    }

    @Test
    public void queryShowsThePortalsFiguresAsListAndCharts() {
        signIn("zhangwei", "123456");
        PersonnelActivity screen = statistics();
        click(screen.findViewById(R.id.rly_statistics));
        choose("就业股");
        click(screen.findViewById(R.id.rly_object));
        choose("贫困劳动力");
        category(screen, "2", 1);
        assertEquals("性别统计", text(screen, R.id.tv_static_type));
        click(screen.findViewById(R.id.rl_query));
        figures(screen, "女", "1", "男", "2");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vcg_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_nodate).getVisibility());
        click(screen.findViewById(R.id.rb_two));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_rsv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.vcg_view).getVisibility());
        click(screen.findViewById(R.id.rb_three));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lineChart).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.grd_show).getVisibility());

        click(screen.findViewById(R.id.rly_statistics));
        choose("专技股");
        assertEquals(View.GONE, screen.findViewById(R.id.rly_object).getVisibility());
        category(screen, "1", 2);
        click(screen.findViewById(R.id.rl_query));
        figures(screen, "硕士", "1", "本科", "1");

        click(screen.findViewById(R.id.rly_statistics));
        choose("双退股");
        click(screen.findViewById(R.id.rly_object));
        choose("机关事业人员");
        category(screen, "1", 5);
        click(screen.findViewById(R.id.rl_query));
        figures(screen, "退休干部", "1");
    }

    @Test
    public void aMissingChoiceIsTold() {
        signIn("zhangwei", "123456");
        PersonnelActivity screen = statistics();
        click(screen.findViewById(R.id.rl_query));
        assertEquals("请选择统计范围", lastToast());
        click(screen.findViewById(R.id.rly_statistics));
        choose("就业股");
        click(screen.findViewById(R.id.rl_query));
        assertEquals("请选择统计对象", lastToast());
        click(screen.findViewById(R.id.rly_object));
        choose("一般劳动力");
        click(screen.findViewById(R.id.rl_query));
        assertEquals("请选择数据类别", lastToast());
        click(screen.findViewById(R.id.rly_statistics));
        choose("事业股");
        click(screen.findViewById(R.id.rl_query));
        assertEquals("请选择数据类别", lastToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nodate).getVisibility());
    }

    @Test
    public void personnelStatisticsPageShowsItsLayout() {
        PersonnalStatisticsActivity page = open(PersonnalStatisticsActivity.class);
        ViewGroup content = page.findViewById(android.R.id.content);
        assertEquals("人员统计", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
