/*
 * Launches the depth-scheme list through an intent that names the class, waits for its five
 * schemes to load, and checks that a tapped card opens its page in the bottom-bar web screen.
 * Offline, loading must end with the spinner hidden and the network error shown. An empty extra
 * page must append one more row after the schemes.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * More depth schemes, launched as its starter builds the Intent: the stand-in's schemes are
 * listed, and a tap on one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDepthSchemeTest {

    @Test
    public void listsTheSchemesAndATapOpensItsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(MoreDepthSchemeActivity.class,
                new Intent().setClassName("com.dalroro.im", MoreDepthSchemeActivity.class.getName())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Both conditions are needed: five items in the adapter and at least one row laid out, so
        // getChildAt below has a view.
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        list.getChildAt(1).findViewById(R.id.image_bg).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewBottomBarActivity.class.getName(), started.getComponent().getClassName());
        // Tapping the second row opens page 2.
        assertEquals("https://m.tripchat.example/scheme/2.html", started.getStringExtra("url"));
    }

    @Test
    public void aFailedLoadHidesTheSpinnerAndSaysSo() throws Exception {
        Activity[] activity = new Activity[1];
        // The screen is created while offline, and waitForAnswers lets its request fail before the
        // block ends.
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            activity[0] = Robolectric.buildActivity(MoreDepthSchemeActivity.class,
                    new Intent().setClassName("com.dalroro.im", MoreDepthSchemeActivity.class.getName())).setup().get();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, activity[0].findViewById(R.id.progressbar).getVisibility());
        // OrdersTest.toast reads the text of the latest toast.
        assertEquals(activity[0].getString(R.string.network_error), OrdersTest.toast());
    }

    @Test
    public void anEmptyPageAddsTheNoMoreRowAfterTheSchemes() throws Exception {
        MoreDepthSchemeActivity activity = Robolectric.buildActivity(MoreDepthSchemeActivity.class,
                new Intent().setClassName("com.dalroro.im", MoreDepthSchemeActivity.class.getName())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        // An empty page adds only the no-more row, so the count goes from 5 to 6.
        activity.showMoreData(new ArrayList<>());
        list.scrollToPosition(5);
        // Scrolling to position 5 makes the footer row bound, which shows it really displays.
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(5) != null);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
