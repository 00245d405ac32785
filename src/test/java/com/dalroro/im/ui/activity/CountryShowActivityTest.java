/*
 * Opens CountryShowActivity with a "dest" extra and waits for its requests to fill the header
 * texts, the four-cell "must play" grid and the trip list. The first test follows a trip click and
 * the report button to the intents they start. The second runs a first launch, and later a paging
 * call, inside TestHost.offline, then checks that the spinner is hidden and the network-error
 * toast is shown. An online loadMoreData afterwards must still bring in the next page.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.util.MemoryCacheUtil;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A country, as a destination card opens it: its counts, its "must play" grid and its trips; a
 * trip opens the trip's page and "report" the order form for the country.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryShowActivityTest {

    @Test
    public void countryShowsItsPlaysAndTrips() throws Exception {
        App.setDeviceInfo(Utils.getDeviceInfo());
        Intent intent = new Intent().putExtra("dest", "日本").putExtra("bgImageSource", "");
        // setup takes the activity through create, start and resume; idling the looper then lets
        // the answers' UI updates run.
        CountryShowActivity activity = Robolectric.buildActivity(CountryShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView trips = activity.recyclerview;
        // Row holders exist only after the adapter is filled and laid out, so the click below
        // waits for position 0.
        TestHost.waitFor(() -> trips.findViewHolderForAdapterPosition(0) != null);
        assertEquals("日本", activity.countryText.getText().toString());
        assertTrue(activity.showText.getText().toString().endsWith("个必玩"));
        assertEquals(4, activity.recyclerViewOutside.getAdapter().getItemCount());

        trips.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TripDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_report).performClick();
        assertEquals("日本", shadowOf(activity).getNextStartedActivity().getStringArrayListExtra("names").get(0));
    }

    @Test
    public void failedRequestsHideTheSpinnerAndTheFailedTripPageIsAskedAgain() throws Exception {
        App.setDeviceInfo(Utils.getDeviceInfo());
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(MemoryCacheUtil.class, "mLruCache")).evictAll();
        Intent intent = new Intent().putExtra("dest", "日本").putExtra("bgImageSource", "");
        // A one-element array lets the lambda hand back the activity it builds.
        CountryShowActivity[] offline = new CountryShowActivity[1];
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            offline[0] = Robolectric.buildActivity(CountryShowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, offline[0].progressBar.getVisibility());
        assertEquals(offline[0].getString(R.string.network_error), OrdersTest.toast());

        // A fresh online launch fills the first page, four trips, before paging is tried.
        CountryShowActivity activity = Robolectric.buildActivity(CountryShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestHost.waitFor(() -> activity.recyclerview.getAdapter().getItemCount() == 4);
        TestHost.offline(activity, () -> {
            activity.presenter.loadMoreData("日本");
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Reaching five trips only after this online retry shows the failed offline call did not
        // use up page two.
        activity.presenter.loadMoreData("日本");
        TestHost.waitForAnswers();
        assertEquals(5, activity.recyclerview.getAdapter().getItemCount()); // page 2: 日本's fifth trip
    }
}
