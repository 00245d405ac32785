/*
 * Opens the show detail screen with an "id" and an empty "cover" extra. It reads the header views
 * and the rows of the list, where position 0 holds the show's info and position 2 its first trip.
 * Other tests make requests fail with TestHost.offline, rebind a trip holder out of order, and
 * block the disk cache folder, expecting the show to load anyway. Loads are asynchronous, so each
 * check first waits with TestHost.waitFor or waitForAnswers.
 */
package com.dalroro.im.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.util.DiskLruCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;

/**
 * A show, as a "must play" card opens it: its name, country and tags on top, its info, more
 * shows of its country, then the trips that include it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest {

    @Test
    public void showHasItsInfoTagsAndTrips() throws Exception {
        Intent intent = new Intent().putExtra("id", "501").putExtra("cover", "");
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.recyclerview;
        // More than two rows and a laid-out holder at position 2 mean the trips have arrived after
        // the info.
        TestHost.waitFor(() -> rows.getAdapter().getItemCount() > 2 && rows.findViewHolderForAdapterPosition(2) != null);
        assertEquals("浅草寺", activity.nameTextView.getText().toString());
        assertEquals("日本", activity.locationTextView.getText().toString());
        // This show has two tags, each one child of the tag view.
        assertEquals(2, activity.tagView.getChildCount());
        TextView price = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price);
        // The info row shows the starting price with a currency sign and the 起 suffix.
        assertEquals("¥137起", price.getText().toString());
        TextView trip = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_dest_item_title);
        assertEquals("东京京都经典7日", trip.getText().toString());
    }

    /** Show 503 (not cached by another test): its info, then its second page of trips, fail once each. */
    @Test
    public void failedRequestsHideTheSpinnerAndTheFailedTripPageIsAskedAgain() throws Exception {
        Intent intent = new Intent().putExtra("id", "503").putExtra("cover", "");
        ShowDetailActivity[] offline = new ShowDetailActivity[1];
        // The activity is built inside offline so its first requests fail; waitForAnswers lets the
        // failures arrive before going back online.
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            offline[0] = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
            TestHost.waitForAnswers();
        });
        // A failure must still hide the spinner, and the network_error toast is read back through
        // OrdersTest.
        assertEquals(View.GONE, offline[0].progressBar.getVisibility());
        assertEquals(offline[0].getString(R.string.network_error), OrdersTest.toast());

        // Back online, the same show loads its info and first trip page.
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.recyclerview;
        TestHost.waitForAnswers();
        // The row count after the first trip page is the base for the load-more check.
        int firstPage = rows.getAdapter().getItemCount();
        // Only loadMoreData runs offline here, so only page 2 fails.
        TestHost.offline(activity, () -> {
            activity.presenter.loadMoreData("503");
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Asked again after the failure, page 2 must be requested once more rather than skipped.
        activity.presenter.loadMoreData("503");
        TestHost.waitForAnswers();
        assertEquals(firstPage + 1, rows.getAdapter().getItemCount()); // page 2 holds the fifth trip of 日本
    }

    @Test
    public void theFirstTripRowShowsItsHeadingInARecycledHolder() throws Exception {
        Intent intent = new Intent().putExtra("id", "501").putExtra("cover", "");
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        RecyclerView rows = activity.recyclerview;
        // More than three rows means position 3 holds a second trip to bind into the holder.
        TestHost.waitFor(() -> rows.getAdapter().getItemCount() > 3 && rows.findViewHolderForAdapterPosition(2) != null);
        RecyclerView.ViewHolder trip = rows.findViewHolderForAdapterPosition(2);
        // the holder serves the second trip, then the first again
        rows.getAdapter().onBindViewHolder(trip, 3);
        rows.getAdapter().onBindViewHolder(trip, 2);
        // The heading belongs to the first trip row and must be visible again, whatever the
        // previous binding set.
        assertEquals(View.VISIBLE, trip.itemView.findViewById(R.id.textview).getVisibility());
    }

    @Test
    public void showLoadsWhenItsDiskCacheCannotOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A file where the cache's folder goes: opening the cache fails.
        File blocked = new File(app.getExternalCacheDir(), "dalroro");
        blocked.getParentFile().mkdirs();
        blocked.createNewFile();
        // Dropping the singleton and its cache makes the next launch open the cache afresh and
        // meet the blocked folder.
        DiskLruCacheUtils.mDiskLruCacheUtils = null;
        DiskLruCacheUtils.mDiskLruCache = null;
        try {
            ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class,
                    new Intent().putExtra("id", "501").putExtra("cover", "")).setup().get();
            // Waiting only for the name shows the load completes without a usable cache.
            TestHost.waitFor(() -> activity.nameTextView.length() > 0);
            assertEquals("浅草寺", activity.nameTextView.getText().toString());
        } finally {
            // Removing the file and the singleton lets later tests open a working cache.
            blocked.delete();
            DiskLruCacheUtils.mDiskLruCacheUtils = null;
        }
    }
}
