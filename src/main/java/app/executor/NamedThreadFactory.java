/*
 * Creates non-daemon threads named prefix-pool-N-thread-M. N counts the factories created in the
 * process and M counts the threads made by this factory. Also supplies a rejection handler that
 * applies the discard-oldest policy and then logs.
 */
package app.executor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

public class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        // Example: the first factory built with "io" names its threads io-pool-1-thread-1,
        // io-pool-1-thread-2 and so on. A second factory built afterwards starts at
        // io-pool-2-thread-1.
        this.namePrefix = namePrefix + "-pool-" + POOL_COUNTER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        return new NamedThread(r, namePrefix + threadCounter.getAndIncrement());
    }

    public static class NamedThread extends Thread {
        public NamedThread(Runnable r, String name) {
            // A null group lets Thread choose the group from the creating thread's context, and a
            // stack size of 0 leaves the size to the VM.
            super(null, r, name, 0);
            setDaemon(false);
        }
    }

    public static class LoggingDiscardOldestHandler implements RejectedExecutionHandler {
        private final RejectedExecutionHandler delegate = new ThreadPoolExecutor.DiscardOldestPolicy();

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            // DiscardOldestPolicy does nothing if the executor is shut down. Otherwise it drops
            // the head of the queue and resubmits r. The log line is written in either case.
            delegate.rejectedExecution(r, e);
            Logger.log("PAPRejectedExecution", "rejectedExecution");
        }
    }
}
