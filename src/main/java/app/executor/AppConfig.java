package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The pools behind AppExecutors: one disk thread, and IO and network pools whose threads are
 * named by NamedThreadFactory; a full queue drops its oldest task.
 */
public class AppConfig {

    public static Executor createDiskExecutor() {
        return create("disk", 1);
    }

    public static Executor createIoExecutor() {
        return create("io", 4);
    }

    public static Executor createNetworkExecutor() {
        return create("network", 4);
    }

    public static void preInit() {
    }

    public static void postInit() {
    }

    private static Executor create(String name, int threads) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(128), new NamedThreadFactory(name),
                new NamedThreadFactory.LoggingDiscardOldestHandler());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
