/*
 * Switches MainActivity to the Recommend tab with firstPage() and waits for its first five cards.
 * scrollToEnd() then pushes the list to its end to load each next page, until a footer of a
 * different view type ends the list. A card's image opens WebViewActivity with its page url. The
 * second test clears the memory cache so the first page comes from a request, then checks that a
 * page that failed while offline is requested again once back online.
 */
package com.dalroro.im.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.LruCache;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.WebViewActivity;
import com.dalroro.im.util.MemoryCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Recommend tab of MainActivity: the stand-in's discover cards come page by page as the list
 * is scrolled to its end, then a "no more" footer; a card opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendWeekTest {

    @Test
    public void pagesThroughTheCardsToNoMoreAndACardOpensItsPage() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.dalroro.im", MainActivity.class.getName())).setup().get();
        RecyclerView list = firstPage(main);
        // Pages of 5 take the list from 5 to 10, then a last page of 2 brings 12, and the 13th
        // item is the "no more" footer.
        for (int items : new int[]{10, 12, 13}) {
            scrollToEnd(list);
            TestHost.waitFor(() -> list.getAdapter().getItemCount() == items);
        }
        // Position 12 is the footer, so its view type must differ from the last card's at 11.
        assertTrue(list.getAdapter().getItemViewType(12) != list.getAdapter().getItemViewType(11));
        list.scrollToPosition(0);
        TestHost.idle();
        // After scrolling back to the top, child 0 is the first card, and its image carries the
        // click.
        list.getChildAt(0).findViewById(R.id.image).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://m.tripchat.example/discover/1.html", started.getStringExtra("url"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(MemoryCacheUtil.class, "mLruCache")).evictAll();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.dalroro.im", MainActivity.class.getName())).setup().get();
        RecyclerView list = firstPage(main);
        // The next page fails offline; the count stays at 5.
        TestHost.offline(main, () -> {
            scrollToEnd(list);
            TestHost.waitForAnswers();
        });
        scrollToEnd(list);
        TestHost.waitForAnswers();
        // Reaching 10 after the second scroll shows the failed page was requested again rather
        // than skipped.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /**
     * A large scrollBy, a fling and an immediate stopScroll together trigger the list's
     * end-of-list check and leave the list at rest for the next wait.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        list.fling(0, 5000);
        list.stopScroll();
    }

    /** The Recommend tab's list, once its first page of five cards is in. */
    private static RecyclerView firstPage(Activity main) throws Exception {
        // The tab swap is asynchronous; the idle lets the fragment attach before its list is
        // looked up inside the content frame.
        main.findViewById(R.id.fl_recommend).performClick();
        TestHost.idle();
        RecyclerView list = main.findViewById(R.id.frameLayout_content).findViewById(R.id.recyclerview);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 5);
        return list;
    }
}
