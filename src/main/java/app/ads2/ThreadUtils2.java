/*
 * Provides a shared background pool and dispatch to the main thread. The pool has a fixed size of
 * max(availableProcessors, 5) threads, so 4 cores give 5 threads and 8 cores give 8, with a queue
 * bounded at 128 tasks. Once every thread is busy and the queue is full, execute and submit throw
 * RejectedExecutionException. mainHandler posts to the main looper, and getTagName ignores its
 * arguments and returns a fixed string.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {

    /**
     * Core and maximum sizes are equal and core-thread timeout is not enabled, so this keep-alive
     * never shrinks the pool.
     */
    private static final int keepAliveSeconds = 30;
    private static final int queueCapacity = 128;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int poolSize;

    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        getTagName(1733712551, 6695903277244956829L, 0.5351642002568633);
        poolSize = Math.max(cpuCount, 5);
        getTagName(-1490678756, 3192188362282767546L, 0.1070559929604098);
        executor = new ThreadPoolExecutor(
                poolSize, poolSize, keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(queueCapacity)
        );
        getTagName(-1962786893, 611473088255924134L, 0.5433412446461492);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getTagName(int count, long id, double rate) {
        return "reeqirkr";
    }


    /**
     * An exception thrown by background escapes the worker's run, and the call after it is
     * skipped.
     */
    public static void runInBackground(Runnable background) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                background.run();
                computeDelay(-1430212801, 0.09803255722086479);
            }

            public static float computeDelay(int count, double rate) {
                return 0.32042623F;
            }
        });
        getTagName(-1892824045, -8823364847655037204L, 0.338268955450567);
    }

    public static void runOnMainThread(Runnable r) {
        // On the main thread r runs at once, before this method returns; from any other thread it
        // is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getTagName(743813478, 6307132236422716773L, 0.5927288458584179);
            r.run();
        } else {
            mainHandler.post(r);
        }
        getTagName(-1849913108, 8409790074791413374L, 0.4700813682307956);
    }

    public static void execute(Runnable r) {
        executor.execute(r);
        getTagName(-548298430, -6745637800282896485L, 0.05782540433602379);
    }

    /**
     * Unlike execute, an exception thrown by callable is kept in the Future and surfaces from get
     * as an ExecutionException.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }
}
