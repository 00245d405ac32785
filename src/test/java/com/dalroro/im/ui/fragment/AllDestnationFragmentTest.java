/*
 * Stores the regions with WelcomeState.regionsStored(), starts MainActivity and switches to the
 * Destinations tab. It waits for the AllDestnationFragment to replace the content frame and its
 * trip list to lay out a row. It then checks the destination count before and after the "more"
 * toggle, and which activity a destination picture and a trip row start.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.WelcomeState;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.TripDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Destinations tab of the main screen: the regions stored at launch, the first one chosen;
 * six of its destinations, all of them after the toggle; its trips; a destination opens its
 * country, a trip the trip's page.
 */
@RunWith(RobolectricTestRunner.class)
public class AllDestnationFragmentTest {

    @Test
    public void regionShowsItsDestinationsAndTrips() throws Exception {
        // Must run before the activity is built, because the tab reads the stored regions when it
        // shows, instead of loading them.
        WelcomeState.regionsStored();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab's frame swaps the content fragment, which happens asynchronously, hence
        // the wait on the fragment type.
        main.findViewById(R.id.fl_dest).performClick();
        TestHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content) instanceof AllDestnationFragment);
        AllDestnationFragment tab = (AllDestnationFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
        RecyclerView trips = tab.rightTravelRecyclerView;
        TestHost.waitFor(() -> trips.findViewHolderForAdapterPosition(0) != null);
        // Collapsed, the destination list shows 6 of the region's destinations; the toggle expands
        // it to all 8.
        assertEquals(6, tab.rightPorRecyclerView.getAdapter().getItemCount());
        tab.rlmoredestnation.performClick();
        assertEquals(8, tab.rightPorRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.righttravelTextView.getVisibility());

        TestHost.waitFor(() -> tab.rightPorRecyclerView.findViewHolderForAdapterPosition(0) != null);
        // The click is on the item's image view, not the item root, because that view carries the
        // click that opens the country.
        tab.rightPorRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_item).performClick();
        assertEquals(CountryShowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        trips.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TripDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
