/*
 * Exercises MainActivity's Home tab end to end: the scheme, destination, article and recommended
 * lists, the self-advancing banner, and the intro panel. Scrolling the nested scroll view to the
 * bottom loads the next article page. A recommended destination swaps in AllDestnationFragment and
 * stops the banner's queued advance. Popping back must rebuild the home lists at their first-page
 * sizes and queue the advance again. Other tests clear MemoryCacheUtil's static LruCache, so
 * cached pages from earlier runs cannot stand in for requests; one test fills that cache past its
 * capacity.
 */
package com.dalroro.im.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.WelcomeState;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.WebViewBottomBarActivity;
import com.dalroro.im.util.MemoryCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab of MainActivity against the stand-in: banners that advance by themselves, the
 * intro panel (shown on the first start, it opens its page and hides), the depth-scheme and
 * destination rows, the article feed that loads the next page at the bottom, a region button
 * that switches to the Destinations tab, and a recommended destination that opens its region there;
 * the memory cache that keeps its pages drops the oldest once full.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void showsTheHomeAndItsTapsLeadOn() throws Exception {
        // The explicit component name makes the launch intent match how the app starts
        // MainActivity; the lists it shows are expected at 5 schemes, 6 destinations and 5
        // articles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.dalroro.im", MainActivity.class.getName())).setup().get();
        RecyclerView schemes = main.findViewById(R.id.recyclerview_plan);
        RecyclerView dests = main.findViewById(R.id.destination_list);
        RecyclerView articles = main.findViewById(R.id.recyclerview);
        TestHost.waitFor(() -> schemes.getAdapter().getItemCount() == 5 && dests.getAdapter().getItemCount() == 6
                && articles.getAdapter().getItemCount() == 5);
        // Lets the banner adapter settle; "4" is the banner count shown next to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("4", ((TextView) main.findViewById(R.id.bannersum)).getText().toString());
        ViewPager banner = main.findViewById(R.id.imgs_banner);
        int first = banner.getCurrentItem();
        // A thread of the fragment's own queues the first advance, 3 s after it runs: the clock
        // goes on until it comes.
        TestHost.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return banner.getCurrentItem() == first + 1;
        });

        View intro = main.findViewById(R.id.rl_know_dalroro);
        assertEquals(View.VISIBLE, intro.getVisibility());
        main.findViewById(R.id.image_know_dalroro).performClick();
        // Tapping the intro image both starts the page with its url extra and hides the panel.
        assertEquals("https://m.tripchat.example/zhuanti/about.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        assertEquals(View.GONE, intro.getVisibility());
        schemes.getChildAt(0).findViewById(R.id.image_bg).performClick();
        assertEquals("https://m.tripchat.example/scheme/1.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        dests.getChildAt(0).performClick();
        Intent country = shadowOf(main).getNextStartedActivity();
        assertEquals(CountryShowActivity.class.getName(), country.getComponent().getClassName());
        assertEquals("日本", country.getStringExtra("dest"));

        NestedScrollView scroll = main.findViewById(R.id.nestedscrollview);
        // The largest scroll offset is the content's measured height minus the viewport's;
        // reaching it is what asks for the next page, taking the articles from 5 to 10.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        TestHost.waitFor(() -> articles.getAdapter().getItemCount() == 10);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
        // The first article object is held so the return to the home can show it is the same
        // first-page item, not one from the page loaded last.
        Object firstArticle = home.dataList.get(0);

        // A recommended destination opens the Destinations tab on that region and its countries.
        WelcomeState.regionsStored();
        RecyclerView recommended = main.findViewById(R.id.recyclerview_recommend_destination);
        TestHost.waitFor(() -> recommended.findViewHolderForAdapterPosition(2) != null);
        TextView europe = recommended.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recommend_dest_name);
        assertEquals("欧洲", europe.getText().toString());
        int names = recommended.getAdapter().getItemCount();
        // The handler is read before the click because after the view goes, only that same
        // instance can show its queued message was removed.
        Handler advance = ReflectionHelpers.getField(home, "mHandler");
        europe.performClick();
        TestHost.idle();
        // The home view is gone: its banner's next advance is no longer queued.
        assertFalse(advance.hasMessages(0));
        AllDestnationFragment tab = (AllDestnationFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
        RecyclerView countries = tab.rightPorRecyclerView;
        TestHost.waitFor(() -> countries.getAdapter().getItemCount() > 0);
        // A view holder is created and bound by hand for position 0, so the name check does not
        // depend on the row being laid out on screen.
        RecyclerView.ViewHolder france = countries.getAdapter().createViewHolder(countries, countries.getAdapter().getItemViewType(0));
        countries.getAdapter().bindViewHolder(france, 0);
        assertEquals("法国", ((TextView) france.itemView.findViewById(R.id.tv_dest_item_name)).getText().toString());

        // Back on the home: its lists are shown again, not appended to, and the banner's advance is queued again.
        main.getSupportFragmentManager().popBackStackImmediate();
        TestHost.waitForAnswers();
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.recyclerview_plan)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.destination_list)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertSame(firstArticle, home.dataList.get(0)); // the first page again, not the last one loaded
        assertEquals(names, ((RecyclerView) main.findViewById(R.id.recyclerview_recommend_destination)).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The handler field may be null or new after the view is rebuilt, so both are checked on
        // every poll until message 0 is queued again.
        TestHost.waitFor(() -> ReflectionHelpers.getField(home, "mHandler") != null
                && ReflectionHelpers.<Handler>getField(home, "mHandler").hasMessages(0));
        // The region button must switch tabs, pass its region name as the "destname" argument and
        // update MainActivity.currentTab.
        main.findViewById(R.id.dest_japan_sk).performClick();
        TestHost.idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
        assertEquals(AllDestnationFragment.class, shown.getClass());
        assertEquals("日本韩国", shown.getArguments().getString("destname"));
        assertEquals(R.id.fl_dest, main.currentTab);
    }

    @Test
    public void pageThatFailedIsAskedForAgain() throws Exception {
        // Pages an earlier test left in memory would be shown without asking.
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(MemoryCacheUtil.class, "mLruCache")).evictAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.dalroro.im", MainActivity.class.getName())).setup().get();
        RecyclerView articles = main.findViewById(R.id.recyclerview);
        TestHost.waitFor(() -> articles.getAdapter().getItemCount() == 5);
        // The home's other rows come with their own answers and make the page longer.
        TestHost.waitForAnswers();
        NestedScrollView scroll = main.findViewById(R.id.nestedscrollview);
        // The bottom offset is taken before going offline, once the other rows have made the page
        // its full height.
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        // Offline, the next-page request fails, and the page count must not move past it.
        TestHost.offline(main, () -> {
            scroll.scrollTo(0, bottom);
            TestHost.waitForAnswers();
        });
        // Scrolling to the top and back to the bottom fires the bottom-reached check a second
        // time, now online.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        TestHost.waitForAnswers();
        // Page 1 after the first page, not page 2's two articles.
        assertEquals(10, articles.getAdapter().getItemCount());
    }

    @Test
    public void aDestinationCardsFlagIsAsWideAsItsPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.dalroro.im", MainActivity.class.getName())).setup().get();
        RecyclerView dests = main.findViewById(R.id.destination_list);
        TestHost.waitFor(() -> dests.getAdapter().getItemCount() == 6 && dests.getChildCount() > 0);
        View card = dests.getChildAt(0);
        // The flag icon's layout width is set to the width of the card's picture.
        assertEquals(card.findViewById(R.id.image_planning).getLayoutParams().width, card.findViewById(R.id.icon_flage).getLayoutParams().width);
    }

    @Test
    public void introTappedBeforeItsPageIsKnownOpensNothing() throws Exception {
        // Empties the cache so the intro's page url can only come from a request, which fails
        // offline.
        ReflectionHelpers.<LruCache<?, ?>>getStaticField(MemoryCacheUtil.class, "mLruCache").evictAll();
        // The activity is started entirely offline, so the intro page's url is never learned.
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().setClassName("com.dalroro.im", MainActivity.class.getName())).setup().get();
            TestHost.waitForAnswers();
            main.findViewById(R.id.image_know_dalroro).performClick();
            // The page would open with no url and stop the app.
            assertNull(shadowOf(main).getNextStartedActivity());
            // The tap still hides the intro panel even though it starts nothing.
            assertEquals(View.GONE, main.findViewById(R.id.rl_know_dalroro).getVisibility());
        });
    }

    @Test
    public void memoryCacheDropsTheOldestWhenManyAreKept() {
        // 100,000 keys, each holding an empty list, are enough to push the cache past its limit.
        for (int i = 1; i <= 100_000; i++) {
            MemoryCacheUtil.setMemoryCache(i + "cached", new ArrayList<>());
        }
        // The first key put in is the least recently used, so it is the one evicted.
        assertNull(MemoryCacheUtil.getMemoryCache("1cached"));
    }
}
