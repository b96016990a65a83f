package com.peldefen.hotpot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A plain activity that hosts one fragment in a test and records the commands it sends. */
public class FragmentHost extends FragmentActivity implements IFunctionListener {
    public final List<EventInfo> events = new ArrayList<>();

    @Override
    public void OnEvent(EventInfo eventInfo) {
        events.add(eventInfo);
    }

    public EventInfo last() {
        return events.get(events.size() - 1);
    }

    public static FragmentHost show(Fragment fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** Runs the main looper for a second, long enough for a page to scroll into place. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page a pager of parent shows: FragmentPagerAdapter marks only that one user-visible. */
    public static Fragment shown(Fragment parent) {
        for (Fragment page : parent.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The texts of a grid's tiles, each a TextView. */
    public static List<String> tiles(GridView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            texts.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return texts;
    }
}
