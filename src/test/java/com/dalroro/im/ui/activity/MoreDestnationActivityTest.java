/*
 * Checks the more-destinations screen: the regions stored at launch fill the left list with the
 * named one chosen, and its destinations fill the right grid. It also checks that loading ends
 * with no regions stored or when the region request fails offline. WelcomeState.regionsStored
 * stores the regions as a launch would. The last test shows that a destroyed screen ignores
 * regions stored again later.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.util.LruCache;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalroro.im.App;
import com.dalroro.im.R;

import com.dalroro.im.TestHost;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.WelcomeState;
import com.dalroro.im.util.MemoryCacheUtil;
import com.dalroro.im.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
        // The chosen region has 7 destinations and the left list shows 8 regions.
        assertEquals(7, activity.rightRecyclerView.getAdapter().getItemCount());
        ListView regions = activity.leftListView;
        assertEquals(8, regions.getAdapter().getCount());
    }

    @Test
    public void loadingEndsWithNoRegionsStoredAndWhenARegionFails() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A Realm with a unique name has no stored regions.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("none-" + System.nanoTime()).build());
        // An earlier screen asked for the token: this one's profile check (which shows and hides
        // the same bar when its answer comes) is not sent.
        ReflectionHelpers.setStaticField(BaseActivity.class, "getTokenFlag", true);
        MoreDestnationActivity empty = Robolectric.buildActivity(MoreDestnationActivity.class, new Intent()).setup().get();
        TestHost.idle();
        // With nothing to show, loading must still end.
        assertEquals(View.GONE, empty.progressBar.getVisibility());

        WelcomeState.regionsStored();
        // A region's destinations an earlier test left in memory would be shown without asking.
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(MemoryCacheUtil.class, "mLruCache")).evictAll();
        MoreDestnationActivity[] failed = new MoreDestnationActivity[1];
        TestHost.offline(app, () -> {
            failed[0] = Robolectric.buildActivity(MoreDestnationActivity.class, new Intent().putExtra("destname", "欧洲")).setup().get();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, failed[0].progressBar.getVisibility());
        assertEquals(app.getString(R.string.network_error), OrdersTest.toast());
    }

    @Test
    public void closedScreenTakesNoMoreRegions() throws Exception {
        WelcomeState.regionsStored();
        ActivityController<MoreDestnationActivity> screen = Robolectric.buildActivity(MoreDestnationActivity.class,
                new Intent().putExtra("destname", "欧洲")).setup();
        TestHost.waitForAnswers();
        ListAdapter shown = screen.get().leftListView.getAdapter();
        // The screen is fully closed before the regions are stored again.
        screen.pause().stop().destroy();
        // The backend's regions are stored again, as at the next launch.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setDestUpdateTime(0);
        WelcomeState.regionsStored();
        // assertSame compares identity, so a new adapter set after destroy would fail the test.
        assertSame(shown, screen.get().leftListView.getAdapter());
    }
}
