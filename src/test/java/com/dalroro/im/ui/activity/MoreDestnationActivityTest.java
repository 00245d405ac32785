package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.widget.ListView;

import com.dalroro.im.TestHost;
import com.dalroro.im.WelcomeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * More destinations for a region named in "destname": the regions stored at launch on the left
 * with that one chosen, its destinations in the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDestnationActivityTest {

    @Test
    public void namedRegionIsChosenWithItsDestinations() throws Exception {
        WelcomeState.regionsStored();
        MoreDestnationActivity activity = Robolectric.buildActivity(MoreDestnationActivity.class,
                new Intent().putExtra("destname", "欧洲")).setup().get();
        TestHost.waitFor(() -> activity.rightRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(7, activity.rightRecyclerView.getAdapter().getItemCount());
        ListView regions = activity.leftListView;
        assertEquals(8, regions.getAdapter().getCount());
    }
}
