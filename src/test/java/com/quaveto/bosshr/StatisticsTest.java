/*
 * Exercises PersonnelActivity in its statistics mode. A range dialog, an object dialog and a
 * category picker in TypeModeActivity set up the query. The query's figures then appear in a list
 * and in charts that the radio buttons swap between. The helpers chain the category round trip and
 * then wait for the asynchronously loaded figures.
 */
package com.quaveto.bosshr;

import android.content.Intent;
import android.view.View;

import com.quaveto.bosshr.activity.PersonnelActivity;
import com.quaveto.bosshr.activity.TypeModeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * HR data statistics: the ranges offered by role, the choices and their toasts, and the portal's
 * figures shown as list, column, ring and line chart.
 */
public class StatisticsTest extends PortalTestCase {

    private static PersonnelActivity statistics() {
        // The statistics mode is chosen by an int "flag" extra of 3, unlike the string extras that
        // the other screens read.
        return open(PersonnelActivity.class, new Intent().putExtra("flag", 3));
    }

    /** Picks the data category in TypeModeActivity, started as the screen starts it. */
    private static void category(PersonnelActivity screen, String tag, int position) {
        click(screen.findViewById(R.id.rly_type));
        Intent next = started(screen, TypeModeActivity.class);
        // The "tag" extra tells TypeModeActivity which category list to offer: "2" after the 就业股
        // range with an object, "1" after 专技股 or 双退股.
        assertEquals(tag, next.getStringExtra("tag"));
        TypeModeActivity types = open(TypeModeActivity.class, next);
        tapRow(types, R.id.listView2, position);
        // The picked row goes back to the screen as an activity result through the intent that
        // started the picker.
        answer(screen, next, types);
    }

    /** Waits until the list shows these names with these counts (each space-separated). */
    private static void figures(PersonnelActivity screen, String names, String counts) {
        View list = screen.findViewById(R.id.grd_show);
        // The figures arrive from the portal after the query, so both columns are polled until
        // they match together. For example, "女 男" with "1 2" means one woman and two men.
        waitUntil(() -> column(list, R.id.tv_name).equals(names) && column(list, R.id.tv_num).equals(counts));
    }

    @Test
    public void rangesFollowTheRole() {
        // The offered ranges depend on the signed-in role: this account gets only 就业股, while the
        // next one gets five ranges.
        signIn("lina", "654321");
        click(statistics().findViewById(R.id.rly_statistics));
        assertEquals(1, dialogList().getCount());
        assertEquals("就业股", dialogList().getItemAtPosition(0));
        signIn("zhangwei", "123456");
        click(statistics().findViewById(R.id.rly_statistics));
        assertEquals(5, dialogList().getCount());
    }

    @Test
    public void queryShowsThePortalsFiguresAsListAndCharts() {
        PersonnelActivity screen = statistics();
        click(screen.findViewById(R.id.rly_statistics));
        tapInDialog("就业股");
        click(screen.findViewById(R.id.rly_object));
        tapInDialog("贫困劳动力");
        // Category row 1 under tag "2" is 性别统计, which the label confirms before querying.
        category(screen, "2", 1);
        assertEquals("性别统计", text(screen, R.id.tv_static_type));
        click(screen.findViewById(R.id.rl_query));
        figures(screen, "女 男", "1 2");
        // After a query, the column chart is shown and the no-data note is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vcg_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_nodate).getVisibility());
        // rb_two swaps the column chart for id_rsv, and rb_three shows the line chart and hides
        // the figure list.
        click(screen.findViewById(R.id.rb_two));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_rsv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.vcg_view).getVisibility());
        click(screen.findViewById(R.id.rb_three));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lineChart).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.grd_show).getVisibility());

        click(screen.findViewById(R.id.rly_statistics));
        tapInDialog("专技股");
        // 专技股 hides the object choice, so the category is picked straight away, with tag "1".
        assertEquals(View.GONE, screen.findViewById(R.id.rly_object).getVisibility());
        category(screen, "1", 2);
        click(screen.findViewById(R.id.rl_query));
        figures(screen, "硕士 本科", "1 1");

        click(screen.findViewById(R.id.rly_statistics));
        tapInDialog("双退股");
        click(screen.findViewById(R.id.rly_object));
        tapInDialog("机关事业人员");
        category(screen, "1", 5);
        click(screen.findViewById(R.id.rl_query));
        figures(screen, "退休干部", "1");
    }

    @Test
    public void aMissingChoiceIsTold() {
        PersonnelActivity screen = statistics();
        // The toasts follow the order of the checks: range, then object, then category.
        assertToast("请选择统计范围", screen.findViewById(R.id.rl_query));
        click(screen.findViewById(R.id.rly_statistics));
        tapInDialog("就业股");
        assertToast("请选择统计对象", screen.findViewById(R.id.rl_query));
        click(screen.findViewById(R.id.rly_object));
        tapInDialog("一般劳动力");
        assertToast("请选择数据类别", screen.findViewById(R.id.rl_query));
        // Switching to 事业股 keeps the missing category as the first complaint, and the no-data note
        // stays visible.
        click(screen.findViewById(R.id.rly_statistics));
        tapInDialog("事业股");
        assertToast("请选择数据类别", screen.findViewById(R.id.rl_query));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nodate).getVisibility());
    }
}
