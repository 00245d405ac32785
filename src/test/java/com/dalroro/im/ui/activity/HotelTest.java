/*
 * Opens the villa screens with the intents their callers build: the list, the detail for id 901,
 * its price and discount dialog, a room and the booking form. Helpers chain them: detail() waits
 * for the detail's answers, and bookingForm() stores a name and phone and then follows the
 * detail's ask button. click() runs the looper after each click so debounced listeners take the
 * next one. Failure tests wrap steps in TestHost.offline and expect the spinner gone and the
 * network-error toast. ticksAfterPauseWhileCollapsed counts the banner's uncancelled scheduled
 * ticks.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.adapter.HotelCommentsAdapter;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Villas against the stand-in backend: the list, the detail, a room and the booking, each launched
 * with the Intent its caller builds.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {

    @Before
    public void launchedApp() {
        // Set by the launch screens before any of these can be reached.
        App.setDeviceInfo(Utils.getDeviceInfo());
    }

    @Test
    public void listShowsVillasAndOpensTheDetail() throws Exception {
        HotelActivity list = Robolectric.buildActivity(HotelActivity.class, new Intent()).setup().get();
        // contentView may still be null before the answer arrives, so it is checked before its
        // adapter.
        TestHost.waitFor(() -> list.contentView != null && list.contentView.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand at 1080 by 1920 so that row holders exist for
        // findViewHolderForAdapterPosition.
        list.contentView.measure(1080, 1920);
        list.contentView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.contentView.findViewHolderForAdapterPosition(0);
        assertEquals("瑞提拉水上别墅", ((TextView) row.itemView.findViewById(R.id.tv_hotel_name)).getText().toString());
        row.itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), next.getComponent().getClassName());
        // The villa's id travels as a String extra named "id", the same key the detail launches
        // below use.
        assertEquals("901", next.getStringExtra("id"));
    }

    @Test
    public void bannersStopWhenCollapsedAfterAPauseWhileCollapsed() throws Exception {
        // The bar's listener keeps the scroll range of its first layout: the banner is in before it.
        ActivityController<HotelActivity> list = Robolectric.buildActivity(HotelActivity.class, new Intent()).create();
        // Answers are let in after create but before start and resume, so the banner is in place
        // before the bar's first layout, as the comment above needs.
        TestHost.waitForAnswers();
        list.start().postCreate(null).resume().visible();
        TestHost.waitForAnswers();
        // Zero means every banner tick scheduled since the collapse after the pause and resume has
        // been cancelled.
        assertEquals(0, ticksAfterPauseWhileCollapsed(list, list.get().appBarLayout, list.get().scheduleTaskExecutor));
        ActivityController<HotelDetailActivity> detail = Robolectric.buildActivity(HotelDetailActivity.class,
                new Intent().putExtra("id", "901")).setup();
        TestHost.waitForAnswers();
        assertEquals(0, ticksAfterPauseWhileCollapsed(detail, detail.get().appBarLayout, detail.get().scheduleTaskExecutor));
    }

    @Test
    public void detailShowsTheVillaItsCommentsAndItsPrices() throws Exception {
        HotelDetailActivity detail = detail();
        assertEquals("瑞提拉水上别墅", detail.tvHotelName.getText().toString());
        // Selecting tab 1 swaps the list's adapter for the comments one, which is why the wait
        // tests its type.
        detail.tabLayout.getTabAt(1).select();
        TestHost.waitFor(() -> detail.recyclerview.getAdapter() instanceof HotelCommentsAdapter);
        assertEquals(4, detail.recyclerview.getAdapter().getItemCount());
        click(detail.findViewById(R.id.tv_price_anthor));
        Intent prices = shadowOf(detail).getNextStartedActivity();
        // The intent the detail built is passed to the dialog unchanged; its list shows two
        // prices.
        HotelDetailDialogActivity dialog = Robolectric.buildActivity(HotelDetailDialogActivity.class, prices).setup().get();
        assertEquals(2, dialog.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void roomShowsItselfAndBooksThatRoom() throws Exception {
        HotelDetailActivity detail = detail();
        // Position 1 of the villa's rooms is the suite checked below.
        HotelDetailRoomOrSpecialActivity.startHotelDetailRoom(detail, detail.villDetail, 1);
        HotelDetailRoomOrSpecialActivity room = Robolectric.buildActivity(HotelDetailRoomOrSpecialActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("套房", room.tvName.getText().toString());
        assertEquals("¥19200/晚起", room.tvPrice.getText().toString());
        click(room.btnAskOp);
        // The booking intent carries the position of the room shown, 1 here, or -1 would mean it
        // was missing.
        assertEquals(1, shadowOf(room).getNextStartedActivity().getIntExtra("roomPosition", -1));
    }

    @Test
    public void bookingSavesTheOrderAndOpensTheChat() throws Exception {
        HotelOrderActivity order = bookingForm();
        // Saving the order needs the IM token, which arrives asynchronously after the form opens.
        TestHost.waitFor(() -> order.getIMToken() != null);
        // A room is picked first so the contact button has a room to book.
        click(order.findViewById(R.id.btn_pick_room));
        click(order.btnContactMe);
        TestHost.waitFor(order::isFinishing);
        // The form finishes with result code 4004 and opens the chat for the saved order.
        assertEquals(4004, shadowOf(order).getResultCode());
        Intent chat = shadowOf(order).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertNotNull(chat.getStringExtra("order_id"));
    }

    @Test
    public void listEndsLoadingAndSaysNetworkErrorWhenItsRequestsFail() throws Exception {
        HotelActivity[] tagsFailed = new HotelActivity[1];
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            tagsFailed[0] = Robolectric.buildActivity(HotelActivity.class, new Intent()).setup().get();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, tagsFailed[0].progressBar.getVisibility());
        assertEquals(networkError(), OrdersTest.toast());

        HotelActivity list = Robolectric.buildActivity(HotelActivity.class, new Intent()).setup().get();
        TestHost.waitFor(() -> list.contentView != null && list.contentView.getAdapter().getItemCount() > 0);
        // Clearing earlier toasts ensures the toast checked below comes from the failed tag click.
        ShadowToast.reset();
        TestHost.offline(list, () -> {
            // An item click at position 1 asks for that tag's villas, which fails offline.
            list.tagView.performItemClick(null, 1, 1);
            TestHost.waitForAnswers();
        });
        assertEquals(networkError(), OrdersTest.toast());
    }

    @Test
    public void detailEndsLoadingAndSaysNetworkErrorWhenItsRequestsFail() throws Exception {
        HotelDetailActivity[] failed = new HotelDetailActivity[1];
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            failed[0] = Robolectric.buildActivity(HotelDetailActivity.class, new Intent().putExtra("id", "901")).setup().get();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, failed[0].progressBar.getVisibility());
        // Read from ShadowToast directly, so it is the latest toast whatever earlier tests left.
        assertEquals(networkError(), ShadowToast.getTextOfLatestToast());

        HotelDetailActivity detail = detail();
        ShadowToast.reset();
        TestHost.offline(detail, () -> {
            detail.tabLayout.getTabAt(1).select();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, detail.progressBar.getVisibility());
        assertEquals(networkError(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roomTappedInTheSheetIsBookedAndAFailedBookingEndsLoadingAndSaysSo() throws Exception {
        HotelOrderActivity order = bookingForm();
        // Both the token and the second room row of the sheet are needed before the room can be
        // tapped.
        TestHost.waitFor(() -> order.getIMToken() != null && order.recyclerView.findViewHolderForAdapterPosition(1) != null);
        click(order.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent));
        click(order.findViewById(R.id.image_close));
        // Closing the sheet leaves the tapped room in the form.
        assertEquals("套房", order.tvRoom.getText().toString());
        TestHost.offline(order, () -> {
            click(order.btnContactMe);
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, order.progressbar.getVisibility());
        assertEquals(networkError(), OrdersTest.toast());

        // Without a phone stored the profile is checked first; when that fails the profile screen opens.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setPhone("");
        TestHost.offline(order, () -> {
            click(order.btnContactMe);
            TestHost.waitForAnswers();
        });
        // Only the spinner is checked here, since the failed profile check ends in the profile
        // screen.
        assertEquals(View.GONE, order.progressbar.getVisibility());
    }

    private static String networkError() {
        return RuntimeEnvironment.getApplication().getString(R.string.network_error);
    }

    @Test
    public void aDiscountTitleWithAColonIsListedOnTheOrderForm() throws Exception {
        HotelDetailActivity detail = detail();
        // The title is set on the field directly to give it a full-width colon, which the order
        // form must not treat as a separator.
        ReflectionHelpers.setField(detail.villDetail.getData().getDiscount().get(0), "title", "特惠：连住4晚");
        click(detail.btnAskOp);
        HotelOrderActivity order = Robolectric.buildActivity(HotelOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestHost.waitFor(() -> order.recyclerViewDiscount.findViewHolderForAdapterPosition(0) != null);
        TextView row = order.recyclerViewDiscount.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_name);
        // The whole title stays in the row, followed by the discount date label.
        assertTrue(row.getText().toString().startsWith("特惠：连住4晚 优惠日期："));
    }

    @Test
    public void aReboundDiscountRowShowsOnlyItsOwnPackagesContent() throws Exception {
        HotelDetailActivity detail = detail();
        List<VillDetail.DataEntity.DiscountEntity> packages = new ArrayList<>(detail.villDetail.getData().getDiscount());
        // An added package with empty content, so one row has content and one has none.
        packages.add(new Gson().fromJson("{\"title\":\"早订优惠\",\"room\":[\"套房\"],\"content\":\"\"}",
                VillDetail.DataEntity.DiscountEntity.class));
        // 3002 is passed as the launch's request code.
        HotelDetailDialogActivity.startHotelDetailDialogByDiscount(detail, packages, "", 3002);
        HotelDetailDialogActivity dialog = Robolectric.buildActivity(HotelDetailDialogActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = dialog.recyclerview;
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder withContent = list.findViewHolderForAdapterPosition(0), without = list.findViewHolderForAdapterPosition(1);
        // each holder rebound to the other package, as scrolling recycles them
        list.getAdapter().onBindViewHolder(withContent, 1);
        list.getAdapter().onBindViewHolder(without, 0);
        // The holder that first showed content must not keep it after being bound to the empty
        // package.
        assertEquals("", ((TextView) withContent.itemView.findViewById(R.id.tv_content)).getText().toString());
        // The holder first bound to the empty package must show its anchor and content again once
        // bound to a package that has content.
        assertEquals(View.VISIBLE, without.itemView.findViewById(R.id.content_anchor).getVisibility());
        assertEquals("优惠不与其他活动同享。", ((TextView) without.itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    /** The booking form, as the detail's ask button opens it for a user with a name and phone. */
    private static HotelOrderActivity bookingForm() throws Exception {
        // With a name and phone stored, the contact button books at once instead of checking the
        // profile first.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserName("张三");
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setPhone("13800000000");
        HotelDetailActivity detail = detail();
        click(detail.btnAskOp);
        HotelOrderActivity order = Robolectric.buildActivity(HotelOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        return order;
    }

    private static HotelDetailActivity detail() throws Exception {
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class,
                new Intent().putExtra("id", "901")).setup().get();
        // The first answer adds the tabs, and selecting the first asks for the detail again.
        TestHost.waitForAnswers();
        return detail;
    }

    /**
     * Collapses the app bar as a swipe does, pauses and resumes the screen, expands the bar and
     * collapses it again: the banner's repeating ticks still to come.
     */
    static long ticksAfterPauseWhileCollapsed(ActivityController<?> screen, AppBarLayout bar, ScheduledExecutorService banner) {
        // Expanding without animation sets the offset immediately; idling lets the bar's offset
        // listeners run.
        bar.setExpanded(false, false);
        TestHost.idle();
        // Pausing while collapsed and resuming is the step whose effect on the banner is measured.
        screen.pause().resume();
        bar.setExpanded(true, false);
        TestHost.idle();
        bar.setExpanded(false, false);
        TestHost.idle();
        // Cancelled futures stay in a ScheduledThreadPoolExecutor's queue unless removal on cancel
        // is enabled, so they are filtered out and only live ticks are counted.
        return ((ScheduledThreadPoolExecutor) banner).getQueue().stream().filter(task -> !((Future<?>) task).isCancelled()).count();
    }

    /** Clicks and runs the looper, which lets Butterknife's debounced listeners take the next click. */
    static void click(View view) {
        view.performClick();
        TestHost.idle();
    }
}
