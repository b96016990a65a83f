package com.peldefen.hotpot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts VodActivity by its intent, as the app's other screens are started, and reads its pages. */
final class VodPages {
    private VodPages() {
    }

    static VodActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivity.class);
        VodActivity activity = Robolectric.buildActivity(VodActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens a page that no command opens over the menu of a new VodActivity, on its back stack. */
    static VodActivity open(Fragment page) {
        VodActivity activity = start();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, page).addToBackStack(null).commit();
        idle();
        return activity;
    }

    /** The fragment that the activity shows in its content. */
    static Fragment content(VodActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Runs the main looper for a second, long enough for a page to scroll into place. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page a pager of parent shows: FragmentPagerAdapter marks only that one user-visible. */
    static Fragment shown(Fragment parent) {
        for (Fragment page : parent.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The tabs of the SlidingTabLayout in a page's view. */
    static ViewGroup tabs(View page) {
        return (ViewGroup) ((ViewGroup) page.findViewById(R.id.pager_header)).getChildAt(0);
    }

    /** The texts of a grid's tiles, each a TextView. */
    static List<String> tiles(GridView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            texts.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return texts;
    }
}
