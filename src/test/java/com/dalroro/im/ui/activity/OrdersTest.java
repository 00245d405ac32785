/*
 * Walks the order flows screen by screen: the demand form, completing a demand, contact details,
 * the trip order form and My orders. Before each test, launch sets up Realm, the device info and a
 * fresh token. A screen started from another is built from the intent its static starter put on a
 * plain host activity. The helpers click, toast and started are shared by other tests in this
 * package. Offline blocks check that failed requests hide their spinners and toast the network
 * error.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.Order;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.presenter.MyOrdersPresenter;
import com.dalroro.im.ui.fragment.OrderFragment;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders jobs: submit a demand, complete it, contact details, the order form and My orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    App app;

    /** What the launch screens do first: the device, Realm and the token. */
    @Before
    public void launch() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A fixed default Realm means the screens and the test read and write the same store.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("dalroro.realm").build());
        App.setIMtoken(null);
        App.setDeviceInfo(Utils.getDeviceInfo());
        app.doAuth();
        TestHost.waitFor(() -> app.getIMtoken() != null);
    }

    @Test
    public void submitDemandSavesTheOrderThenOpensCompleteDemand() throws Exception {
        SubmitDemandActivity a = Robolectric.buildActivity(SubmitDemandActivity.class, new Intent(app, SubmitDemandActivity.class)).setup().get();
        // Submitting with no destination must fail first with the choose-destination toast.
        click(a.rlbtn);
        assertEquals(app.getString(R.string.choose_dest), toast());
        click(a.rlselectDest);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(DestinationActivity.class.getName(), pick.getComponent().getClassName());
        // Result code 4 with a "result" extra is how the destination picker answers.
        shadowOf(a).receiveResult(pick, 4, new Intent().putExtra("result", "冰岛"));
        click(a.timepicklerTextView);
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER");
        // button1 is the dialog's positive button. Accepting the defaults gives a 3-day trip.
        click(picker.getView().findViewById(android.R.id.button1));
        // The regex keeps only the text after the last space, which is the day count.
        assertEquals("3天", a.timepicklerTextView.getText().toString().replaceAll(".* ", ""));
        a.evlinkmen.setText("李雷");
        // A seven-digit number must be rejected with the mobile format error.
        a.evphonenumber.setText("1390013");
        click(a.rlbtn);
        TestHost.waitFor(() -> app.getString(R.string.mobile_format_error).equals(toast()));
        a.evphonenumber.setText("13900139000");
        click(a.rlbtn);
        Intent next = started(a, CompleteDemandActivity.class);
        // Reaching the next screen means the order was saved, and its sn begins with "D".
        assertEquals("D", next.getStringExtra("order_sn").substring(0, 1));
    }

    @Test
    public void completeDemandSendsTheWishesThenOpensTheChat() throws Exception {
        SaveOrder order = save("希腊", "13900139001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompleteDemandActivity.startCompleteDemandActivity(host, order);
        // The screen is built from the intent its starter sent.
        CompleteDemandActivity a = Robolectric.buildActivity(CompleteDemandActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((RadioButton) a.findViewById(R.id.start_level_three)).setChecked(true);
        a.mdemandtext.setText("想看极光");
        TestHost.waitForAnswers(); // the screen's own token and profile requests
        // The first tap is offline and must only toast. The second, online tap opens the chat with
        // the order's id.
        TestHost.offline(app, () -> {
            click(a.findViewById(R.id.btn_sure_next));
            TestHost.waitForAnswers();
        });
        assertEquals(app.getString(R.string.network_error), toast());
        click(a.findViewById(R.id.btn_sure_next));
        assertEquals(order.getData().getOrder_id(), started(a, IMActivity.class).getStringExtra("order_id"));
    }

    @Test
    public void contactDetailsAreCheckedThenTheOrderIsSavedAndTheChatOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PersonDetailDemandActivity.startPersonInfo(host, "西班牙", 2, 1, 5, "", "", "");
        PersonDetailDemandActivity a = Robolectric.buildActivity(PersonDetailDemandActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        a.editTextPhoneNum.setText("13900139002");
        click(a.finishBtn);
        // A phone number without a name is refused with the name error.
        assertEquals(app.getString(R.string.name_error), toast());
        a.editTextName.setText("韩梅梅");
        click(a.finishBtn);
        started(a, IMActivity.class);
        // Besides opening the chat, the screen sets result 4004 and keeps the phone in the user
        // prefs.
        assertEquals(4004, shadowOf(a).getResultCode());
        assertEquals("13900139002", UserPrefs.getInstance(app).getPhone());

        // A third, offline tap must hide the progress bar and show the network error.
        TestHost.offline(app, () -> {
            click(a.finishBtn);
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(app.getString(R.string.network_error), toast());
    }

    @Test
    public void orderFormSavesTheTripOrderThenOpensTheChat() throws Exception {
        // With a name and phone in prefs, the form saves the order at once instead of asking for
        // contact details.
        UserPrefs.getInstance(app).setUserName("王五");
        UserPrefs.getInstance(app).setPhone("13900139003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Trip "301" is passed through the ById starter.
        DetailInfomtionActivity.startDetailInfomtionActivityByID(host, new ArrayList<>(Arrays.asList("瑞士")), "301");
        DetailInfomtionActivity a = Robolectric.buildActivity(DetailInfomtionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("瑞士", a.destTextView.getText().toString());
        click(a.findViewById(R.id.rl_btn));
        started(a, IMActivity.class);
    }

    @Test
    public void orderFormOfflineHidesItsLoadingWhenTheLookupOrTheOrderFails() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DetailInfomtionActivity.startDetailInfomtionActivity(host, new ArrayList<>(Arrays.asList("瑞士")));
        DetailInfomtionActivity a = Robolectric.buildActivity(DetailInfomtionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The screen's own token and profile requests end before the network goes.
        TestHost.waitForAnswers();
        TestHost.offline(app, () -> {
            // The first tap opens the contact details screen instead of saving.
            click(a.findViewById(R.id.rl_btn));
            started(a, PersonDetailDemandActivity.class);
            TestHost.waitForAnswers();
            assertEquals(View.GONE, a.progressBar.getVisibility());
            // With a phone set, the next tap tries to save and must fail offline.
            UserPrefs.getInstance(app).setPhone("13900139004");
            click(a.findViewById(R.id.rl_btn));
            TestHost.waitForAnswers();
            assertEquals(app.getString(R.string.network_error), toast());
            assertEquals(View.GONE, a.progressBar.getVisibility());
        });
    }

    @Test
    public void submitDemandOfflineShowsTheNetworkErrorNotAnExistingOrder() throws Exception {
        UserPrefs.getInstance(app).setUserName("王五");
        UserPrefs.getInstance(app).setPhone("13900139005");
        SubmitDemandActivity a = Robolectric.buildActivity(SubmitDemandActivity.class, new Intent(app, SubmitDemandActivity.class)).setup().get();
        // The screen's own token and profile requests end before the network goes.
        TestHost.waitForAnswers();
        click(a.rlselectDest);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 4, new Intent().putExtra("result", "冰岛"));
        TestHost.offline(app, () -> {
            click(a.rlbtn);
            TestHost.waitForAnswers();
        });
        assertEquals(app.getString(R.string.network_error), toast());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // No screen starts, so an order is never treated as existing when its request failed.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void myOrdersListsTheUsersOrdersWithTheirLastMessageAndOpensTheChatOfAWebOrder() throws Exception {
        save("挪威", "13800138000");
        // An unread message for order "8001" becomes that row's last message.
        IMModel msg = new IMModel();
        msg.setOrderid("8001");
        msg.setMsgtype("2");
        msg.setMessage("行程已发给您");
        msg.setUnread(true);
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().copyToRealm(msg);
        Realm.getDefaultInstance().commitTransaction();
        MyOrdersActivity a = Robolectric.buildActivity(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.orderlist);
        // The list waits for all three rows.
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A holder is created and bound for position 1 directly, so the test does not depend on
        // which rows are laid out.
        RecyclerView.ViewHolder web = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(web, 1);
        assertEquals("日本", ((TextView) web.itemView.findViewById(R.id.order_title)).getText().toString());
        assertEquals("行程已发给您", ((TextView) web.itemView.findViewById(R.id.last_msg)).getText().toString());
        click(web.itemView);
        // The order extra is a Parcels wrapper, and unwrapping it gives the listed order.
        Order order = Parcels.unwrap(started(a, IMActivity.class).getParcelableExtra("order"));
        assertEquals("8001", order.getId());
    }

    @Test
    public void myOrdersPastTheLastPageStillHasOrdersAndFailedRequestsEndTheirSpinners() throws Exception {
        save("芬兰", "13700137000");
        MyOrdersActivity a = Robolectric.buildActivity(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class)).setup().get();
        TestHost.waitFor(() -> ((RecyclerView) a.findViewById(R.id.orderlist)).getAdapter().getItemCount() == 1);
        OrderFragment orders = (OrderFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        MyOrdersPresenter presenter = new MyOrdersPresenter(a, orders);
        // Asking for a page past the last one must not clear the HasOrder flag.
        presenter.getOrderList(app.getIMtoken(), orders.page, 5); // the load-more, past the last page
        TestHost.waitForAnswers();
        assertTrue(app.getSharedPreferences("user_prefs", 0).getBoolean("HasOrder", false));

        TestHost.offline(app, () -> {
            // Refreshing is set first, so the failed reload has something to clear.
            orders.swipeRefreshLayout.setRefreshing(true); // a pull to refresh
            presenter.getOrderList(app.getIMtoken(), 1, 5);
            TestHost.waitForAnswers();
            assertFalse(orders.swipeRefreshLayout.isRefreshing());
            // Clearing toasts means the toast checked below can only come from changeOrderFrmsite.
            ShadowToast.reset();
            presenter.changeOrderFrmsite(app.getIMtoken(), "8001", 2, null); // as a tap on a web order does
            TestHost.waitForAnswers();
        });
        // The load-more footer is hidden after the failed requests.
        assertEquals(View.GONE, a.findViewById(R.id.load_more).getVisibility());
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    SaveOrder save(String dest, String mobile) throws Exception {
        SaveOrder[] out = new SaveOrder[1];
        DataManager.getInstance(app).saveOrder(app.getIMtoken(), dest, "张三", mobile, 2, 0, 3, "", "", "")
                .subscribe((Consumer<SaveOrder>) o -> out[0] = o);
        TestHost.waitFor(() -> out[0] != null);
        return out[0];
    }

    static void click(android.view.View v) {
        v.performClick();
        // Idling after the click runs the work the click posted to the main looper.
        TestHost.idle();
    }

    static String toast() {
        // null when no toast was shown. It assumes the toast's view is a TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static Intent started(Activity a, Class<?> target) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition keeps the one that was found.
        TestHost.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(target.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
