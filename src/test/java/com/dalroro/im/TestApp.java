/*
 * Makes each test's application start as a fresh process would. It clears the static state that
 * WorkManager, Butterknife, App and BaseActivity keep between tests, and routes RxJava's io
 * scheduler through TestHost's counting scheduler. It then creates the manifest's content
 * providers before App's own start-up runs. On teardown it waits for the requests counted there to
 * end, so that no answer reaches the next test.
 */
package com.dalroro.im;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.impl.WorkManagerImpl;

import com.dalroro.im.base.BaseActivity;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric creates this in place of App (its "Test" + application class name rule), for the
 * tests and the start command. It does what Android does before Application.onCreate and
 * Robolectric does not: it creates the content providers the manifest declares (WorkManager's
 * initializer among them).
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Each test stands for a new process, but WorkManager keeps its instance in static fields,
        // and Butterknife's click debouncing stays off when a test ends before it is switched on again.
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // App's token and BaseActivity's token flags are static too: a new process starts without them.
        App.setIMtoken(null);
        ReflectionHelpers.setStaticField(BaseActivity.class, "existsToken", false);
        ReflectionHelpers.setStaticField(BaseActivity.class, "getTokenFlag", false);
        // Every later Schedulers.io() task goes through COUNTED_IO, so TestHost.requests knows how
        // many are pending or running. It is installed before super.onCreate so that io work App
        // starts there is counted as well.
        RxJavaPlugins.setIoSchedulerHandler(io -> TestHost.COUNTED_IO);
        try {
            // GET_PROVIDERS fills providers from the manifest. A missing package or class is
            // rethrown unchecked, so start-up fails instead of running without a provider.
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // create(info) hands the manifest's declared info, its authority among it, to each
                // provider, as the platform does when it attaches one.
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Called last, so App's own start-up finds the reset statics and the providers,
        // WorkManager's initializer included, already in place.
        super.onCreate();
    }

    /**
     * Robolectric ends each test here, before it empties the main looper. A request still on its
     * way would answer into the next test, which runs in the same process: it is let finish first,
     * for at most thirty seconds, and its answer goes with the looper's queue.
     */
    @Override
    public void onTerminate() {
        // The deadline bounds the wait: a request that never returns delays teardown by thirty
        // seconds but does not hang the run.
        long end = System.currentTimeMillis() + 30_000;
        try {
            while (TestHost.requests.get() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and goes on to terminate without waiting any longer.
            Thread.currentThread().interrupt();
        }
        super.onTerminate();
    }
}
