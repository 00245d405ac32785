/*
 * Exercises the app's background components under Robolectric. It covers the account and sync
 * setup after the welcome screen, the export flag of the push translate activity, the job that
 * starts the chat service again, and the chat service's handling of failed socket connects and of
 * the messages sent afterwards. Network failures are injected as AsyncHttpClient middleware.
 * Service starts are counted from the shadow application's record of started services. What the
 * server really received is read back through its history API.
 */
package com.dalroro.im.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.dalroro.im.App;
import com.dalroro.im.TestHost;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.IMModelTo;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.OPushTranslateActivity;
import com.dalroro.im.ui.activity.WelcomeActivity;
import com.dalroro.im.util.AccountHelper;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;
import com.koushikdutta.async.future.Cancellable;
import com.koushikdutta.async.future.SimpleCancellable;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.SimpleMiddleware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Background services: the account WelcomeActivity adds for AccountSyncService, and the job MainActivity schedules to
 * start the chat service again (WelcomeActivityTest covers LiveService and IMService starting through CompressWorker),
 * the activity declared for a vendor's push, and the chat service's connects while no screen is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    /**
     * Initialised per test instance, which JUnit creates for every test method, so it is always
     * the running test's application.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void welcomeAddsTheAccountTheSyncServiceSyncs() throws Exception {
        // Set before the launch, so WelcomeActivity runs with the first-privacy flag off, the
        // state in which the account is expected to be added.
        UserPrefs.getInstance(app).setFirstPrivacy(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Account[] accounts = AccountManager.get(app).getAccountsByType(AccountHelper.ACCOUNT_TYPE);
        assertEquals(1, accounts.length);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], AccountHelper.CONTENT_AUTHORITY));
        // The sync framework binds with this action; a null binder would leave the sync adapter
        // unreachable.
        assertNotNull(Robolectric.buildService(AccountSyncService.class).create().get().onBind(new Intent("android.content.SyncAdapter")));
    }

    @Test
    public void vendorPushCanOpenTranslateActivity() throws Exception {
        ActivityInfo opush = app.getPackageManager().getActivityInfo(new ComponentName(app, OPushTranslateActivity.class), 0);
        // Only an exported activity can be started by another app's push component.
        assertTrue(opush.exported);
    }

    @Test
    public void mainSchedulesJobThatRestartsTheChatService() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // BaseActivity and MainActivity's auth each start the chat service once.
        TestHost.waitFor(() -> started(IMService.class) == 2);
        // The job is looked up by the id MainActivity schedules it under; getPendingJob gives null
        // when no such job exists.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10021);
        assertEquals(XGJobService.class.getName(), job.getService().getClassName());
        // The job is run by calling onStartJob directly with null parameters instead of going
        // through the scheduler. The count moving from 2 to 3 shows that the job itself starts the
        // service.
        Robolectric.buildService(XGJobService.class).create().get().onStartJob(null);
        TestHost.waitFor(() -> started(IMService.class) == 3);
    }

    @Test
    public void chatServiceSendsInBackgroundAfterFailedConnects() throws Exception {
        App.setDeviceInfo(Utils.getDeviceInfo());
        App.setIMtoken(null);
        // The token is cleared first, so the wait below sees the token doAuth fetches and not one
        // left by an earlier test.
        app.doAuth();
        TestHost.waitFor(() -> app.getIMtoken() != null);
        String token = app.getIMtoken();
        // Clearing the shared socket makes IMService open a new connection, which the middleware
        // then intercepts.
        App.setIMWebSocket(null);
        // The chat socket's connects fail while offline; with logout the token is cleared during the attempt.
        AtomicBoolean offline = new AtomicBoolean(true), logout = new AtomicBoolean();
        AtomicInteger failed = new AtomicInteger();
        SimpleMiddleware network = new SimpleMiddleware() {
            @Override
            public Cancellable getSocket(GetSocketData data) {
                // Returning null leaves the connect to the client's other middleware, so only
                // connects to the chat host fail, and only while offline is set.
                if (!offline.get() || !data.request.getUri().getHost().equals("im.example")) return null;
                if (logout.get()) App.setIMtoken(null);
                // The failure is reported through the connect callback, and a no-op Cancellable is
                // returned, so the client treats the attempt as finished with no socket.
                data.connectCallback.onConnectCompleted(new IOException("offline"), null);
                // The waits below use the exact counts to tell the attempts apart. The service's
                // own first connect makes 1, the queued message makes 2, and linkIM makes 3.
                failed.incrementAndGet();
                return new SimpleCancellable();
            }
        };
        AsyncHttpClient.getDefaultInstance().insertMiddleware(network);
        ServiceController<IMService> controller = Robolectric.buildService(IMService.class).create();
        IMService service = controller.get();
        try {
            // No screen is shown: the retry after the failed connect ends the attempt.
            TestHost.waitFor(() -> service.future != null && service.future.isDone());
            // Logged out while a message's connect, and then a plain connect, is under way.
            logout.set(true);
            // A unique order id keeps the history check from matching messages left by earlier
            // runs.
            String order = "bg" + System.nanoTime();
            RxBus.getDefault().post(new IMModelTo(message(order, "在吗")));
            TestHost.waitFor(() -> failed.get() == 2);
            // Restored before linkIM, because the failed message connect cleared it.
            App.setIMtoken(token);
            service.linkIM();
            TestHost.waitFor(() -> failed.get() == 3);
            // Restored again, because the third failed connect cleared it too.
            App.setIMtoken(token);
            // Back online: the first message connects, the second goes on the open socket.
            offline.set(false);
            RxBus.getDefault().post(new IMModelTo(message(order, "第一条")));
            // sent asks the server, so this holds only once the text has really arrived there.
            TestHost.waitFor(() -> sent(order).equals("第一条"));
            RxBus.getDefault().post(new IMModelTo(message(order, "第二条")));
            // The comma-joined result checks that both texts arrived, in order, with none lost.
            TestHost.waitFor(() -> sent(order).equals("第一条,第二条"));
        } finally {
            // The default AsyncHttpClient instance outlives the test, so the middleware must be
            // removed; destroy ends the service.
            AsyncHttpClient.getDefaultInstance().getMiddleware().remove(network);
            controller.destroy();
        }
    }

    private static IMModel message(String orderId, String text) {
        IMModel m = new IMModel();
        m.setOrderid(orderId);
        m.setTo("顾问小王");
        m.setMsgtype("2");
        m.setMessage(text);
        return m;
    }

    /** The texts the chat server got for the order, oldest first. */
    private String sent(String orderId) {
        // Blocks the calling thread through blockingFirst and joins the texts with commas, for
        // example "第一条,第二条" after two sends, which is the form the waits compare against.
        return String.join(",", DataManager.getInstance(app).getIMService().getHistoryMessage(10, orderId, 0)
                .blockingFirst().stream().map(IMModel::getMessage).toArray(String[]::new));
    }

    private long started(Class<?> service) {
        // Counts every start recorded for the class, so each start of the same service adds one.
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(service.getName())).count();
    }
}
