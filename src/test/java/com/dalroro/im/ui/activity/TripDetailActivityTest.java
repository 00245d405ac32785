/*
 * Drives the trip detail screen through Robolectric: open() starts it with an "id" extra and runs
 * the main looper so the load can land. The tests then read its views and the intents it starts.
 * The first two tests rely on trip "301" expanding into 20 list rows. The last two use an id with
 * no trip behind it, to check the screen's base behaviour. The last test keeps its
 * ActivityController so it can call destroy() after making the calls it checks.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.ui.expandablerecycler.TripDayChildShowViewHolder;
import com.dalroro.im.ui.expandablerecycler.TripDayChildSightViewHolder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Trip detail job: the screen opened with a trip id (as DestTravelAdapter and the other trip lists
 * open it) loads the trip from get_trip_detail and shows it; "report" opens the order form. Also what
 * its base screen does: a failed user-info check ends the loading, destroy disposes subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailActivityTest {

    /**
     * Builds the activity through create, start and resume with the id extra, then idles the main
     * looper for 500 ms so work posted during setup runs before the caller looks at any views.
     */
    private static TripDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class);
        intent.putExtra("id", id);
        TripDetailActivity activity = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void showsTheTripAndItsDaysAndReportOpensTheOrderForm() throws Exception {
        TripDetailActivity activity = open("301");
        RecyclerView days = activity.findViewById(R.id.recyclerview_daylist);
        // 7 days, expanded into their 13 rows
        TestHost.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 20);
        assertEquals("东京京都经典7日", activity.nameTextView.getText().toString());
        activity.findViewById(R.id.relat_btn_report).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailInfomtionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("301", started.getStringExtra("trip_id"));
        // The phone row on a device that cannot dial (a tablet) does nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rl_phonenum).performClick();
    }

    @Test
    public void aSightOrShowRowReboundToAnEntryWithoutPicturesShowsNone() throws Exception {
        TripDetailActivity activity = open("301");
        RecyclerView days = activity.findViewById(R.id.recyclerview_daylist);
        TestHost.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 20);
        // The entry has an empty "img" array, so a rebind must hide every picture slot rather than
        // keep the pictures of the row's earlier entry.
        TripDetail.PopularSightEntity noPictures = new Gson().fromJson("{\"name\":\"晴空塔\",\"summary\":\"\",\"img\":[]}",
                TripDetail.PopularSightEntity.class);
        boolean sight = false, show = false;
        // Each position is scrolled into view and waited for so that its view holder exists; rows
        // of other types, such as day headers, are skipped by the continue.
        for (int i = 0; i < 20; i++) {
            days.scrollToPosition(i);
            int position = i;
            TestHost.waitFor(() -> days.findViewHolderForAdapterPosition(position) != null);
            RecyclerView.ViewHolder row = days.findViewHolderForAdapterPosition(i);
            if (row instanceof TripDayChildSightViewHolder) {
                ((TripDayChildSightViewHolder) row).bind(noPictures, false);
                sight = true;
            } else if (row instanceof TripDayChildShowViewHolder) {
                ((TripDayChildShowViewHolder) row).bind(noPictures, false);
                show = true;
            } else {
                continue;
            }
            // All six image slots, whatever layout a picture count would choose, must be GONE for
            // a zero-picture entry.
            for (int id : new int[]{R.id.iv_big, R.id.iv_samll_top, R.id.iv_samll_bottom, R.id.iv_big_sole, R.id.iv_medium_left, R.id.iv_medium_right}) {
                assertEquals(View.GONE, row.itemView.findViewById(id).getVisibility());
            }
        }
        // Fails unless the walk met at least one sight row and one show row, so neither branch
        // passes by never running.
        assertTrue(sight && show);
    }

    @Test
    public void anUnknownTripShowsNothingAndStopsLoading() throws Exception {
        TripDetailActivity activity = open("no-such-trip");
        // The progress bar going to GONE marks the failed load; the extra second lets any late
        // callback run before the empty day-count text is checked.
        TestHost.waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        TestHost.settle(1000);
        // showTrip would have written the day count ("null") before failing on the missing lists
        assertEquals("", activity.infoTextView.getText().toString());
    }

    @Test
    public void aFailedUserInfoStopsLoadingAndDestroyDisposesSubscriptions() throws Exception {
        // The controller is kept, not just the activity, because destroy() has to be driven
        // through it further down.
        ActivityController<TripDetailActivity> controller = Robolectric.buildActivity(TripDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class).putExtra("id", "no-such-trip")).setup();
        TripDetailActivity activity = controller.get();
        // Lets the screen's own startup calls finish first, so the only failure seen below is the
        // forced offline user-info check.
        TestHost.waitForAnswers();
        TestHost.offline(activity, () -> {
            activity.checkUserInfo("tok");
            TestHost.waitForAnswers();
        });
        // An offline checkUserInfo must both hide the progress bar and toast the network_error
        // string.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(activity.getString(R.string.network_error), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // Observable.never() never completes, so the subscription can end up disposed only through
        // the activity's destroy.
        Disposable subscription = Observable.never().subscribe();
        activity.addSubscription(subscription);
        controller.destroy();
        assertTrue(subscription.isDisposed());
    }
}
