/*
 * Opens DestinationActivity after WelcomeState.regionsStored and picks destinations by clicking
 * the name view of rows in its right-hand list. Picking shows the bottom menu; the sure button
 * finishes with result code 4 and the names in pick order, joined by "、". A result from
 * SearchActivity replaces earlier picks. The last test binds a single row of a hand-built
 * DestinationRightAdapter to check that the eight-pick limit counts checks kept in the data list.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.WelcomeState;
import com.dalroro.im.util.MemoryCacheUtil;
import com.dalroro.im.adapter.DestinationRightAdapter;
import com.dalroro.im.data.DestinationDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The destination picker, as the demand form starts it after the launch stored the regions: regions
 * and their destinations from the backend; two picks in a multiple-choice region come back joined by "、"; search opens SearchActivity, and
 * a destination found there becomes the only one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationActivityTest {

    @Test
    public void pickedDestinationsComeBackJoined() throws Exception {
        WelcomeState.regionsStored();
        DestinationActivity activity = Robolectric.buildActivity(DestinationActivity.class, new Intent()).setup().get();
        RecyclerView right = activity.rightRecyclerView;
        // Both first rows must be bound before they can be clicked, so the wait is on position 1.
        TestHost.waitFor(() -> right.findViewHolderForAdapterPosition(1) != null);
        String first = pick(right, 0), second = pick(right, 1);
        assertEquals(View.VISIBLE, activity.rlbottommenu.getVisibility());
        activity.findViewById(R.id.rl_tool_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Running the looper lets the debounced click listeners accept the sure button after the
        // search click.
        TestHost.idle();
        activity.findViewById(R.id.btn_select_sure).performClick();
        assertEquals(4, shadowOf(activity).getResultCode());
        assertEquals(first + "、" + second, shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void failedRegionsEndLoadingWithNetworkError() throws Exception {
        WelcomeState.regionsStored();
        // Regions an earlier test left in memory would be shown without asking.
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(MemoryCacheUtil.class, "mLruCache")).evictAll();
        DestinationActivity[] failed = new DestinationActivity[1];
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            failed[0] = Robolectric.buildActivity(DestinationActivity.class, new Intent()).setup().get();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, failed[0].progressBar.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), OrdersTest.toast());
    }

    @Test
    public void destinationFoundBySearchIsTheOnlyOneChecked() throws Exception {
        WelcomeState.regionsStored();
        DestinationActivity activity = Robolectric.buildActivity(DestinationActivity.class, new Intent()).setup().get();
        TestHost.waitFor(() -> activity.rightRecyclerView.findViewHolderForAdapterPosition(0) != null);
        pick(activity.rightRecyclerView, 0);
        activity.findViewById(R.id.rl_tool_search).performClick();
        // Delivers the search screen's answer as request code 40003 with 日本 as "result", which the
        // picker puts in the picked list in place of the earlier pick.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 40003, new Intent().putExtra("result", "日本"));
        RecyclerView picked = activity.sureRecyclerView;
        TestHost.waitFor(() -> picked.findViewHolderForAdapterPosition(0) != null);
        // Taking the found one off again leaves nothing picked: the earlier check went with the search.
        pick(picked, 0);
        assertEquals(View.GONE, activity.rlbottommenu.getVisibility());
    }

    @Test
    public void checksOfRowsNotBoundSinceTheResetStillCountTowardsEight() throws Exception {
        DestinationActivity activity = Robolectric.buildActivity(DestinationActivity.class, new Intent()).setup().get();
        // Nine entries with the first eight checked, so the ninth would be the ninth pick.
        List<DestinationDataEntity> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            nine.add(new DestinationDataEntity());
            nine.get(i).setIscheck(i < 8);
        }
        DestinationRightAdapter adapter = new DestinationRightAdapter(activity, nine);
        adapter.setCheckItem("1");
        // The holder is created and bound by hand, so only the ninth row has ever been bound; the
        // limit must therefore be reached from the flags in the list.
        RecyclerView.ViewHolder ninth = adapter.createViewHolder(activity.rightRecyclerView, 0);
        adapter.bindViewHolder(ninth, 8);
        ninth.itemView.findViewById(R.id.tv_dest_item_name).performClick();
        // The click is refused: with eight already checked the ninth stays unchecked.
        assertFalse(nine.get(8).getIscheck());
    }

    /**
     * Clicking a name toggles that destination, so calling this twice on one row unpicks it; the
     * returned text is the name as shown.
     */
    private static String pick(RecyclerView list, int position) {
        android.widget.TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_dest_item_name);
        name.performClick();
        return name.getText().toString();
    }
}
