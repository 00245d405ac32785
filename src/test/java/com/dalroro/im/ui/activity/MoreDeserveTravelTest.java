/*
 * Launches the destination's grid of sights and shows with an empty tag and a country, then checks
 * card taps, paging and the two drop-down filters. Each filter choice relabels its tab and reloads
 * the grid, and a destination choice also resets the theme tab. The offline test checks that both
 * the first load and a filter reload end with the progress bar gone.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * More deserve travel, launched as CountryShowActivity starts it for a country: the grid of that
 * country's shows and sights (a sight card opens SightDetailActivity, a show card
 * ShowDetailActivity) loads more as it scrolls; the theme and destination drop-downs filter it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDeserveTravelTest {

    @Test
    public void cardsOpenTheirScreensAndTheGridPagesAndFilters() throws Exception {
        // The screen's requests need the device info to be set.
        App.setDeviceInfo(Utils.getDeviceInfo()); // as WelcomeActivity does when the app starts
        Intent intent = new Intent().setClassName("com.dalroro.im", MoreDeserveTravelActivity.class.getName())
                .putExtra("tag", "").putExtra("dest", "日本");
        MoreDeserveTravelActivity activity = Robolectric.buildActivity(MoreDeserveTravelActivity.class, intent).setup().get();
        // The wait covers three answers: the first page of 6 cards, the 10 themes and more than
        // one destination on the right.
        TestHost.waitFor(() -> activity.contentView != null && activity.contentView.getChildCount() == 6
                && activity.tagView.getCount() == 10 && activity.rightListView.getCount() > 1);
        RecyclerView grid = activity.contentView;
        // Card 0 is a sight and card 4 a show, so each kind's screen is checked once.
        grid.getChildAt(0).findViewById(R.id.image_deserve_travel_item).performClick();
        assertEquals(SightDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        grid.getChildAt(4).findViewById(R.id.image_deserve_travel_item).performClick();
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Scrolling to the end and flinging triggers load-more: the count reaching 8 means a
        // second page of 2 was added.
        grid.scrollBy(0, 100000);
        grid.fling(0, 5000);
        grid.stopScroll();
        TestHost.waitFor(() -> grid.getAdapter().getItemCount() == 8);

        ViewGroup tabs = (ViewGroup) activity.dropDownMenu.getChildAt(0);
        tabs.getChildAt(2).performClick();
        // Theme item 1 must label the tab "人文" and reload the grid with its 4 cards.
        activity.tagView.performItemClick(null, 1, 1);
        assertEquals("人文", ((TextView) tabs.getChildAt(2)).getText().toString());
        TestHost.waitFor(() -> grid.getAdapter().getItemCount() == 4);

        tabs.getChildAt(0).performClick();
        ((ListView) activity.findViewById(R.id.listview_left)).performItemClick(null, 5, 5);
        TestHost.waitFor(() -> activity.rightListView.getCount() == 2);
        activity.rightListView.performItemClick(null, 1, 1);
        assertEquals("冰岛", ((TextView) tabs.getChildAt(0)).getText().toString());
        // A destination choice gives 2 cards, hides the progress bar and resets the theme tab to
        // all themes.
        TestHost.waitFor(() -> grid.getAdapter().getItemCount() == 2 && activity.progressBar.getVisibility() == View.GONE
                && "全部主题".equals(((TextView) tabs.getChildAt(2)).getText().toString()));
    }

    @Test
    public void failedLoadsHideTheLoadingAndShowTheNetworkError() throws Exception {
        App.setDeviceInfo(Utils.getDeviceInfo());
        Intent intent = new Intent().setClassName("com.dalroro.im", MoreDeserveTravelActivity.class.getName())
                .putExtra("tag", "").putExtra("dest", "日本");
        // The first launch is offline and must end with the spinner hidden and the network error
        // shown.
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            MoreDeserveTravelActivity offline = Robolectric.buildActivity(MoreDeserveTravelActivity.class, intent).setup().get();
            TestHost.waitForAnswers();
            assertEquals(View.GONE, offline.progressBar.getVisibility());
            assertEquals(offline.getString(R.string.network_error), OrdersTest.toast());
        });
        MoreDeserveTravelActivity activity = Robolectric.buildActivity(MoreDeserveTravelActivity.class, intent).setup().get();
        // A second, online launch loads its filters before the network is cut again for a theme
        // change.
        TestHost.waitFor(() -> activity.tagView != null && activity.tagView.getCount() == 10 && activity.rightListView.getCount() > 1);
        TestHost.waitForAnswers();
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            ((ViewGroup) activity.dropDownMenu.getChildAt(0)).getChildAt(2).performClick();
            activity.tagView.performItemClick(null, 1, 1);
            TestHost.waitForAnswers();
        });
        // A failed filter reload must also hide the progress bar.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
