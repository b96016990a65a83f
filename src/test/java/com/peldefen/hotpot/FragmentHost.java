package com.peldefen.hotpot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.robolectric.Robolectric;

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
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
