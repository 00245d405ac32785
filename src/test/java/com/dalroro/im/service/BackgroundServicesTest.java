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
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.OPushTranslateActivity;
import com.dalroro.im.ui.activity.WelcomeActivity;
import com.dalroro.im.util.AccountHelper;
import com.dalroro.im.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Background services: the account WelcomeActivity adds for AccountSyncService, and the job MainActivity schedules to
 * start the chat service again (WelcomeActivityTest covers LiveService and IMService starting through CompressWorker),
 * and the activity declared for a vendor's push.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void welcomeAddsTheAccountTheSyncServiceSyncs() throws Exception {
        UserPrefs.getInstance(app).setFirstPrivacy(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Account[] accounts = AccountManager.get(app).getAccountsByType(AccountHelper.ACCOUNT_TYPE);
        assertEquals(1, accounts.length);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], AccountHelper.CONTENT_AUTHORITY));
        assertNotNull(Robolectric.buildService(AccountSyncService.class).create().get().onBind(new Intent("android.content.SyncAdapter")));
    }

    @Test
    public void vendorPushCanOpenTranslateActivity() throws Exception {
        ActivityInfo opush = app.getPackageManager().getActivityInfo(new ComponentName(app, OPushTranslateActivity.class), 0);
        assertTrue(opush.exported);
    }

    @Test
    public void mainSchedulesJobThatRestartsTheChatService() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // BaseActivity and MainActivity's auth each start the chat service once.
        TestHost.waitFor(() -> started(IMService.class) == 2);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10021);
        assertEquals(XGJobService.class.getName(), job.getService().getClassName());
        Robolectric.buildService(XGJobService.class).create().get().onStartJob(null);
        TestHost.waitFor(() -> started(IMService.class) == 3);
    }

    private long started(Class<?> service) {
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(service.getName())).count();
    }
}
