package com.dalroro.im;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the main looper while background work (network answers, RxJava threads) comes back to it:
 * for the tests and the start command.
 */
public final class TestHost {
    private TestHost() {
    }

    /** The requests on their way: DataManager sends each on RxJava's io scheduler, which TestApp makes this one. */
    static final AtomicInteger requests = new AtomicInteger();
    private static final ExecutorService IO = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    });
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
        waitFor(() -> requests.get() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until nothing new has come to it for the given time (at most ten seconds). */
    public static void settle(long quietMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        idle();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
