/*
 * Checks the song menu screen and the events web page under Robolectric. The first test uses the
 * VodPages helpers to start VodActivity, to get its main fragment and to get the fragment the
 * pager shows. It then checks that the menu list and the ViewPager follow each other in both
 * directions. The second test opens ActivityWebViewActivity and checks the page it loads and how
 * its menu items react.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentsTest {

    @Test
    public void mainMenuListsItsEntriesFollowsThePagerAndRankingTilesAnswer() {
        VodActivity activity = VodPages.start();
        MainFragment fragment = (MainFragment) VodPages.content(activity);
        ListView menu = activity.findViewById(R.id.lvMainMenu);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The main menu has four entries, and the pager starts on the singers page.
        assertEquals(4, menu.getChildCount());
        assertEquals("点歌", ((TextView) menu.getChildAt(0).findViewById(R.id.txtFunction)).getText().toString());
        assertEquals("活动", ((TextView) menu.getChildAt(3).findViewById(R.id.txtFunction)).getText().toString());
        assertTrue(VodPages.shown(fragment) instanceof SingersFragment);

        // Clicking menu entry 1 moves the pager to page 1 and checks that entry; VodPages.idle
        // lets the page change settle before it is read.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        VodPages.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, menu.getCheckedItemPosition());
        Fragment ranking = VodPages.shown(fragment);
        assertTrue(ranking instanceof RankingFragment);
        GridView grid = ranking.getView().findViewById(R.id.gvRanking);
        assertEquals("米乐排行", ((TextView) grid.getChildAt(1).findViewById(R.id.txtFunction)).getText().toString());
        // Tapping a ranking tile only toasts its label; the main fragment stays in place.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("Your choice is 米乐排行", ShadowToast.getTextOfLatestToast());
        assertTrue(VodPages.content(activity) instanceof MainFragment);

        pager.setCurrentItem(3, false);
        assertEquals(3, menu.getCheckedItemPosition());
    }

    @Test
    public void eventsPageLoadsItsAddressAndUpClosesIt() {
        ActivityWebViewActivity activity = Robolectric.buildActivity(ActivityWebViewActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView1);
        // The page loads a fixed address as soon as the activity is set up.
        assertEquals("http://172.17.100.120:12877/activity.htm", shadowOf(webView).getLastLoadedUrl());

        // The settings item leaves the page open, and only the home (up) item finishes it.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
