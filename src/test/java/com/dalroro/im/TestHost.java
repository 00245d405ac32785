/*
 * Lets JVM tests drive the Android main looper by hand while real daemon threads do the network
 * work. Each io task is counted in requests, which TestApp reads before teardown and which
 * waitForAnswers uses to know that nothing is still pending. waitFor and waitForAnswers poll a
 * condition between looper runs, and settle runs the looper until it stays quiet. offline swaps
 * DataManager's services for ones that cannot connect, then rebuilds them.
 */
package com.dalroro.im;

import android.os.Looper;

import com.dalroro.im.api.DataService;
import com.dalroro.im.api.IMService;
import com.dalroro.im.data.DataManager;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the main looper while background work (network answers, RxJava threads) comes back to it:
 * for the tests and the start command.
 */
public final class TestHost {
    private TestHost() {
    }

    /** The requests on their way: DataManager sends each on RxJava's io scheduler, which TestApp makes this one. */
    static final AtomicInteger requests = new AtomicInteger();
    /**
     * The threads are daemons, so an io task still blocked when the tests finish does not keep the
     * JVM alive.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The count rises before the task reaches the pool and falls in finally. It therefore covers
     * queued tasks and still drops when a task throws, so zero means no io work is pending or
     * running.
     */
    static final Scheduler COUNTED_IO = Schedulers.from(task -> {
        requests.incrementAndGet();
        IO.execute(() -> {
            try {
                task.run();
            } finally {
                requests.decrementAndGet();
            }
        });
    });

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (the machine may be busy). */
    public static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // The looper runs before every check, so answers already posted to the main thread are
            // handled first. A condition that already holds returns after one run, without
            // sleeping.
            idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            Thread.sleep(50);
        }
    }

    /**
     * Runs the main looper until every request the app has sent is answered and its answer handled,
     * those that answers send included; fails after thirty seconds.
     */
    public static void waitForAnswers() throws Exception {
        // Both parts are needed. A zero count only means the background task has posted its
        // result, and the idle looper shows that the handlers have run, along with any request
        // they started, since that request raises the count again.
        waitFor(() -> requests.get() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until nothing new has come to it for the given time (at most ten seconds). */
    public static void settle(long quietMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        // quietSince restarts whenever the looper had work. For example, settle(500) returns only
        // once 500 ms have passed with nothing posted, or when the ten-second cap is reached.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        // A last run handles anything posted after the final check, or left over when the cap
        // ended the loop.
        idle();
    }

    public interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the step as on a device without a network: every request of DataManager's services fails
     * to connect (a closed port on this machine). The services are rebuilt afterwards.
     */
    public static void offline(android.content.Context context, Step step) throws Exception {
        DataManager dataManager = DataManager.getInstance(context);
        // The same Gson converter and RxJava2 adapter are added so that create() can build the
        // service interfaces. Calls made through them fail at connect.
        Retrofit closed = new Retrofit.Builder().baseUrl("https://localhost:1/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // The fields are set by reflection, so every caller that goes through this DataManager
        // instance gets the failing services while the step runs.
        ReflectionHelpers.setField(dataManager, "dataService", closed.create(DataService.class));
        ReflectionHelpers.setField(dataManager, "imService", closed.create(IMService.class));
        try {
            step.run();
        } finally {
            // Runs in finally, so a step that throws still leaves later tests with working
            // services.
            dataManager.buildRetrofit();
        }
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
