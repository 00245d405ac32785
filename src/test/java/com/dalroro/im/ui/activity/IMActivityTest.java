/*
 * Exercises the order chat screen under Robolectric against the backend reached through the app's
 * data service and chat socket. setUp authenticates the app and waits for a token; each test then
 * saves an order through the data service and opens the screen with that order's id or its list
 * entry. Outgoing frames are read back, and incoming ones pushed, by a Consultant client connected
 * under the screen's `to` name. Realm holds the history the screen loads and that the tests read
 * back through stored. Presenter tests swap the screen for a proxy view that only records method
 * names, so the order of calls can be asserted.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.ImmodelFrom;
import com.dalroro.im.data.IMModelTo;
import com.dalroro.im.data.Order;
import com.dalroro.im.presenter.IMPresenter;
import com.dalroro.im.service.IMService;
import com.dalroro.im.ui.view.IMContract;
import com.dalroro.im.util.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat of an order with its consultant, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class IMActivityTest {
    private App app;
    /**
     * Only openChat assigns this. tearDown destroys it when it is set, so tests that never open
     * the socket leave it null.
     */
    private ServiceController<IMService> service;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        // What the launch screens do before any chat opens: device info, Realm and a token.
        App.setDeviceInfo(Utils.getDeviceInfo());
        // store and stored call Realm.getDefaultInstance, which needs this init first.
        Realm.init(app);
        // Clearing the token first makes the wait below pass only on the token doAuth produces,
        // not on one left over from an earlier test.
        App.setIMtoken(null);
        app.doAuth();
        // Every later request is built with app.getIMtoken(), so nothing may start before it is
        // set.
        TestHost.waitFor(() -> app.getIMtoken() != null);
    }

    @Test
    public void opensOrderChatWithHeaderTripAndHistory() throws Exception {
        // A trip id of "301" gives the header list one trip row. The other tests pass an empty
        // trip id.
        String id = saveOrder("日本", "301");
        // The messages are stored in reverse time order, so the list assertion shows the history
        // is sorted by timestamp (1000 before 2000) and not by insertion.
        store(id, 2000, "later");
        store(id, 1000, "earlier");

        IMActivity activity = Robolectric.buildActivity(IMActivity.class,
                new Intent(app, IMActivity.class).putExtra("order_id", id).putExtra("is_delay", true)).setup().get();
        // idleFor runs the main-looper tasks posted for up to one second, delayed ones included.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The order's header and its trip come in two answers: wait for both.
        TestHost.waitFor(() -> texts(activity.findViewById(R.id.recyclerview_info), R.id.tv_dest).size() == 1
                && ((TextView) activity.findViewById(R.id.tv_order_title)).length() > 0);

        assertEquals("日本", ((TextView) activity.findViewById(R.id.tv_order_title)).getText().toString());
        // This line joins the 7 days, the 2 people and the start date that saveOrder sends.
        assertEquals("7天 2人 2026-05-01", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("东京京都经典7日", texts(activity.findViewById(R.id.recyclerview_info), R.id.tv_dest).get(0));
        // The message list and its row views come from the messaging library's own R class.
        assertEquals(List.of("earlier", "later"), texts(activity.findViewById(it.dralefen.messaging.R.id.rv_messages),
                it.dralefen.messaging.R.id.tv_message_text));

        // Tapping the header opens the order's trip list in a web page, whose address ends with
        // the order id.
        activity.findViewById(R.id.rl_top).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.tripchat.example/android/getTripList?id=" + id, next.getStringExtra("url"));
    }

    @Test
    public void sendsTextToConsultant() throws Exception {
        // true opens the screen from a My orders entry, so sending must also work without the bare
        // order id extra.
        IMActivity activity = openChat(true);
        // The consultant connects under the screen's `to` name, which is how the socket routes the
        // screen's frames to this client.
        Consultant op = new Consultant(activity.to);
        View fragment = activity.findViewById(R.id.fragment_for_dralefen_messaging);
        ((TextView) fragment.findViewById(it.dralefen.messaging.R.id.et_message)).setText("几点出发？");
        View send = fragment.findViewById(it.dralefen.messaging.R.id.btn_send);
        send.performClick();

        // next blocks until the socket delivers a frame.
        JSONObject frame = op.next();
        assertEquals("几点出发？", frame.getString("message"));
        assertEquals(activity.getOrderID(), frame.getString("orderid"));
        assertEquals(App.getDeviceInfo().getClientid(), frame.getString("from"));
        // Waiting for the send button to be enabled again makes sure the send has finished before
        // its stored copy is read.
        TestHost.waitFor(send::isEnabled);
        assertEquals("几点出发？", stored(activity.getOrderID()).getMessage());
    }

    @Test
    public void sendsPictureAsUploadedFile() throws Exception {
        IMActivity activity = openChat(false);
        Consultant op = new Consultant(activity.to);
        // A 400x300 PNG in the cache directory serves as the picked image.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(it.dralefen.messaging.R.id.btn_pick_picture).performClick();
        // The picker is started for a result, and the test answers that same intent with the
        // file's Uri, as a gallery would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        JSONObject frame = op.next();
        // msgtype "3" is a picture frame. The text frames in this file carry "2".
        assertEquals("3", frame.getString("msgtype"));
        assertEquals(activity.getOrderID(), frame.getString("orderid"));
        // The message holds a path on the upload host. A 200 answer with a non-empty body shows
        // the file was really uploaded.
        try (Response file = new OkHttpClient().newCall(new Request.Builder()
                .url("https://im.chat-host.example:4432" + frame.getString("message")).build()).execute()) {
            assertEquals(200, file.code());
            assertTrue(file.body().bytes().length > 0);
        }
        View shown = ((ViewGroup) activity.findViewById(it.dralefen.messaging.R.id.rv_messages)).getChildAt(0);
        assertEquals(View.VISIBLE, shown.findViewById(it.dralefen.messaging.R.id.iv_message_media).getVisibility());
    }

    @Test
    public void receivesConsultantMessages() throws Exception {
        IMActivity activity = openChat(false);
        Consultant op = new Consultant(activity.to);
        // A second order, so one message can target the open chat and one another chat.
        String other = saveOrder("泰国", "");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        // The shadow ActivityManager reports a single task whose top activity is the chat screen.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

        // A message for the open order must be listed and stored as read.
        op.send(activity.getOrderID(), "明早八点出发");
        View list = activity.findViewById(it.dralefen.messaging.R.id.rv_messages);
        TestHost.waitFor(() -> texts(list, it.dralefen.messaging.R.id.tv_message_text).contains("明早八点出发"));
        assertFalse(stored(activity.getOrderID()).isUnread());

        // A message for another order must instead raise notification 2000 and stay unread.
        op.send(other, "行程已更新");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.waitFor(() -> shadowOf(notifications).getNotification(2000) != null);
        assertTrue(stored(other).isUnread());
        // The notification's content intent reopens the chat for that other order.
        Intent open = shadowOf(shadowOf(notifications).getNotification(2000).contentIntent).getSavedIntent();
        assertEquals(IMActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(other, open.getStringExtra("order_id"));
    }

    @Test
    public void failedOrderRequestEndsLoading() throws Exception {
        List<String> calls = new ArrayList<>();
        // The proxy view records each presenter call by name, in order.
        IMPresenter presenter = new IMPresenter(app, view(calls));
        TestHost.offline(app, () -> {
            presenter.getOrderInfo("1");
            TestHost.waitForAnswers();
        });
        // Only the last three calls are compared, so calls the constructor makes do not matter.
        assertEquals(List.of("showLoading", "hideLoading", "showToastView"), calls.subList(calls.size() - 3, calls.size()));
    }

    @Test
    public void chatWithoutStoredMessagesEndsLoadingAndKeepsTheReply() {
        // nanoTime makes the id unique, so no stored message matches it.
        String id = "empty-" + System.nanoTime();
        List<String> calls = new ArrayList<>();
        IMPresenter presenter = new IMPresenter(app, view(calls));
        // Even with nothing stored, loading the history must end with hideLoading.
        presenter.loadLocalHistory(id);
        assertEquals("hideLoading", calls.get(calls.size() - 1));
        // The value returned by sendReplyMessage is handed to loadLocalHistoryAndReply, which must
        // store the reply and then call addMessages and hideLoading.
        presenter.loadLocalHistoryAndReply(id, presenter.sendReplyMessage("好的", "me", id, "顾问小王"));
        assertEquals("好的", stored(id).getMessage());
        assertEquals(List.of("addMessages", "hideLoading"), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void closedChatTakesNoMoreBusMessages() {
        List<String> calls = new ArrayList<>();
        IMPresenter presenter = new IMPresenter(app, view(calls));
        // This drops the calls the constructor made, so only calls driven by the bus are counted.
        calls.clear();
        IMModel m = new IMModel();
        m.setMessage("明早八点出发");
        m.setMsgtype("2");
        m.setFromtype("1");
        m.setIssystem("0");
        // An ImmodelFrom post reaches the presenter's bus subscription and turns into exactly one
        // addMessage.
        RxBus.getDefault().post(new ImmodelFrom(m));
        assertEquals(List.of("addMessage"), calls);
        presenter.unsubscribe();
        // After unsubscribe the same post must not reach the view.
        RxBus.getDefault().post(new ImmodelFrom(m));
        assertEquals(List.of("addMessage"), calls);
    }

    /** A chat screen that only notes which of its methods the presenter calls. */
    private static IMContract.View view(List<String> calls) {
        // Each call appends its method name and returns null, so the list grows in call order.
        return (IMContract.View) Proxy.newProxyInstance(IMContract.View.class.getClassLoader(),
                new Class<?>[]{IMContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
    }

    @Test
    public void inlineReplyIsSentOnceAndAPlainIntentBeforeTheOrderKeepsTheScreen() throws Exception {
        String id = saveOrder("日本", "");
        store(id, 3000, "earlier");
        List<String> sent = new ArrayList<>();
        // Every message the screens put on the bus as IMModelTo is collected here, so the test can
        // count sends.
        Disposable bus = RxBus.getDefault().toObservable(IMModelTo.class).subscribe(m -> sent.add(m.getImModel().getMessage()));
        // A notification's plain tap (refresh, no reply) comes before the order is in: no crash in
        // the order's answer (RxJava hands it to its error handler, where a device would stop the app).
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The first screen starts with the inline reply "好的", and newIntent then hands it a
            // plain refresh tap for the same order.
            ActivityController<IMActivity> first = Robolectric.buildActivity(IMActivity.class, reply(id, "好的")).setup();
            first.newIntent(new Intent(app, IMActivity.class).putExtra("order_id", id).putExtra("refresh", true));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestHost.waitForAnswers();
            first.pause().stop().destroy();
        } finally {
            // Resetting in finally brings back default error handling for later tests, even when
            // an assertion above throws.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
        // Sends from the first screen are dropped, so only the second screen's reply is counted.
        sent.clear();

        // The reply goes out once, also when the user comes back to the screen later.
        ActivityController<IMActivity> second = Robolectric.buildActivity(IMActivity.class, reply(id, "收到")).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.waitForAnswers();
        // This stop and restart cycle is the user coming back to the screen, and it must not
        // resend the reply.
        second.pause().stop().restart().start().resume();
        TestHost.waitForAnswers();
        // Three seconds of looper time let any delayed work post a second send if it would.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        bus.dispose();
        // "收到" is sent exactly once.
        assertEquals(List.of("收到"), sent);
    }

    /** The chat of the order as an inline reply in its notification opens it. */
    private Intent reply(String orderId, String text) {
        Intent intent = new Intent(app, IMActivity.class).putExtra("order_id", orderId).putExtra("is_delay", true);
        Bundle results = new Bundle();
        results.putCharSequence("key_text_reply", text);
        // addResultsToIntent attaches the bundle under the key "key_text_reply", as a
        // notification's inline reply does.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("key_text_reply").build()}, intent, results);
        return intent;
    }

    private static IMModel stored(String orderId) {
        // first() fails when nothing matches, so callers also prove a message was stored. It
        // returns the first match in query order, not the newest.
        return Realm.getDefaultInstance().where(IMModel.class).equalTo("orderid", orderId).findAll().first();
    }

    /**
     * Opens the chat of a new order, as the order screens do (with its id) or My orders does (with
     * the order from the list), with the chat service started as the app starts it.
     */
    private IMActivity openChat(boolean fromMyOrders) throws Exception {
        String id = saveOrder("日本", "");
        Intent intent = new Intent(app, IMActivity.class).putExtra("order_id", id).putExtra("is_delay", true);
        // From My orders the screen gets the order object itself instead of its id.
        if (fromMyOrders) {
            // This is the first entry on page 1 (page size 5), which need not be the order saved
            // above.
            Order listed = DataManager.getInstance(app).getDataService().getOrderList(app.getIMtoken(), 1, 5)
                    .blockingFirst().getRsp().getData().get(0);
            intent = new Intent(app, IMActivity.class).putExtra("order", Parcels.wrap(listed));
        }
        IMActivity activity = Robolectric.buildActivity(IMActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait holds until the screen has asked to start a service and shows the order's sn.
        TestHost.waitFor(() -> shadowOf(app).peekNextStartedService() != null
                && ((TextView) activity.findViewById(R.id.tv_sn)).length() > 0);
        // Robolectric does not run started services itself, so the service is built from that
        // intent and created here.
        service = Robolectric.buildService(IMService.class, shadowOf(app).getNextStartedService()).create();
        // The test continues only once the app's socket is open, so frames are not sent before the
        // connection exists.
        TestHost.waitFor(() -> App.getIMWebSocket() != null && App.getIMWebSocket().isOpen());
        return activity;
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
    }

    private String saveOrder(String dest, String tripId) {
        // Apart from the destination and trip id, the order's fields are fixed, and blockingFirst
        // waits for the answer before the id is read.
        return DataManager.getInstance(app).getDataService().saveOrder(app.getIMtoken(), dest, "张三", "13800000000",
                2, 0, 7, "2026-05-01", 2, "", "", tripId).blockingFirst().getData().getOrder_id();
    }

    /** A consultant's client on the chat socket, addressed by its name. */
    static class Consultant extends WebSocketListener {
        /**
         * Frames are queued in the order they arrive. onMessage adds them on OkHttp's thread and
         * next takes them on the test thread.
         */
        final BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        final WebSocket socket;
        final String name;

        Consultant(String name) throws Exception {
            this.name = name;
            socket = new OkHttpClient().newWebSocket(
                    new Request.Builder().url("wss://im.example:4433/" + name).build(), this);
            // The constructor returns only after onOpen, so no frame can be sent before the socket
            // is open.
            TestHost.waitFor(() -> opened);
        }

        /**
         * volatile because OkHttp's thread sets it while the test thread polls it.
         */
        volatile boolean opened;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            opened = true;
        }

        /** A text to this device's user about the order, as the consultant's console sends it. */
        void send(String orderId, String text) throws Exception {
            // The frame carries the same fields the screen's own frames carry, from and to are
            // swapped, and orderid picks the chat.
            socket.send(new JSONObject().put("from", name).put("to", App.getDeviceInfo().getClientid())
                    .put("orderid", orderId).put("fromtype", "1").put("totype", "2").put("msgtype", "2")
                    .put("issystem", "0").put("systemtype", "0").put("message", text).toString());
        }

        JSONObject next() throws Exception {
            TestHost.waitFor(() -> !frames.isEmpty());
            // After the non-empty wait, poll returns a frame, because only this thread removes
            // frames.
            return new JSONObject(frames.poll());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(text);
        }
    }

    private static void store(String orderId, long timestamp, String text) {
        IMModel m = new IMModel();
        m.setOrderid(orderId);
        m.setTimestamp(timestamp);
        m.setMessage(text);
        m.setMsgtype("2");
        m.setFromtype("1");
        m.setFrom("顾问小王");
        // copyToRealm must run inside a write transaction.
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().copyToRealm(m);
        Realm.getDefaultInstance().commitTransaction();
    }

    /** The texts of the given view in each row the list shows. */
    private static List<String> texts(View list, int id) {
        List<String> out = new ArrayList<>();
        // Only rows laid out as children are read, not the whole adapter, and each row must hold a
        // TextView with the given id.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) list).getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
