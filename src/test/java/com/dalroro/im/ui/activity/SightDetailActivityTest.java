/*
 * Reaches the sight detail screen as a user does. It opens the country screen for 日本, clicks the
 * first picture in its "must play" grid, and launches the detail screen with the Intent that click
 * started, so the parcelled sight is read as in the app. It then checks the texts filled from the
 * sight, the banner page count, and that the banner stops ticking while paused with the header
 * collapsed.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sight, opened from a country's "must play" grid with the sight wrapped by Parceler: its name,
 * summary, ticket, address and tip, and its pictures in the banner, which stops while the header is
 * collapsed.
 */
@RunWith(RobolectricTestRunner.class)
public class SightDetailActivityTest {

    @Test
    public void sightFromTheCountryGridShowsItsDetails() throws Exception {
        App.setDeviceInfo(Utils.getDeviceInfo());
        Intent country = new Intent().putExtra("dest", "日本").putExtra("bgImageSource", "");
        CountryShowActivity countryShow = Robolectric.buildActivity(CountryShowActivity.class, country).setup().get();
        // Runs 500 ms of virtual main-looper time so delayed work posted at creation is done
        // before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView plays = countryShow.recyclerViewOutside;
        TestHost.waitFor(() -> plays.findViewHolderForAdapterPosition(0) != null);
        plays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_deserve_travel_item).performClick();
        // This Intent carries the parcelled sight exactly as the grid click built it.
        Intent sight = shadowOf(countryShow).getNextStartedActivity();

        // The controller is kept so the helper below can pause the activity.
        ActivityController<SightDetailActivity> controller = Robolectric.buildActivity(SightDetailActivity.class, sight).setup();
        SightDetailActivity activity = controller.get();
        assertEquals("浅草寺", activity.nameTextView.getText().toString());
        assertEquals("成人票", activity.tourTextView.getText().toString());
        assertEquals("日本 东京", activity.addressTextView.getText().toString());
        assertEquals("旺季请提前预订。", activity.tipTextView.getText().toString());
        // The sight has two pictures, one banner page each.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        // Counts the banner executor's ticks after a pause with the app bar collapsed; none are
        // allowed.
        assertEquals(0, HotelTest.ticksAfterPauseWhileCollapsed(controller, activity.appBarLayout, activity.scheduleTaskExecutor));
    }
}
