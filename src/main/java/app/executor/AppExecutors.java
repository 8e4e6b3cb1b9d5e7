/*
 * Holds the app's shared main-thread Handler and three static TaskExecutor instances for disk, IO
 * and network work. Each instance wraps an executor built by AppConfig in an adapter that reports
 * any throw from submission to CrashReporter instead of letting it reach the caller. Static
 * initialisers run in textual order. AppConfig.preInit therefore runs after the disk and IO
 * executors are created but before the network one, and postInit runs last.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.crash.CrashReporter;

public class AppExecutors {

    /**
     * 创建 主线程 Handler
     */
    public static class MainHandlerHolder {
        /**
         * The nested holder defers creating the Handler until the holder class is first used. It
         * is bound to the main Looper, so posted work runs on the UI thread.
         */
        public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取主线程 Handler
     */
    public static Handler getMainHandler() {
        return MainHandlerHolder.MAIN_HANDLER;
    }

    /**
     * 创建 Disk Executor
     */
    private static final TaskExecutor diskExecutor = new ExecutorAdapter(AppConfig.createDiskExecutor());

    /**
     * 获取 Disk Executor
     */
    public static TaskExecutor getDiskExecutor() {
        return diskExecutor;
    }

    /**
     * 创建 IO Executor
     */
    private static final TaskExecutor ioExecutor = new ExecutorAdapter(AppConfig.createIoExecutor());

    /**
     * 获取 IO Executor
     */
    public static TaskExecutor getIoExecutor() {
        return ioExecutor;
    }

    static {
        AppConfig.preInit();
    }

    /**
     * 创建 Network Executor
     */
    private static final TaskExecutor networkExecutor = new ExecutorAdapter(AppConfig.createNetworkExecutor());

    /**
     * 获取 Network Executor
     */
    public static TaskExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    public static class ExecutorAdapter implements TaskExecutor {

        private final Executor executor;

        public ExecutorAdapter(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable runnable) {
            // A throw from the wrapped executor, such as a rejection, is reported and swallowed
            // here, so callers of execute get no signal that submission failed.
            try {
                executor.execute(runnable);
            } catch (Throwable ex) {
                CrashReporter.getInstance().report(ex);
            }
        }
    }

    static {
        AppConfig.postInit();
    }
}
