package app.ads2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 {@link Handler} 的延迟任务调度器。
 * <p>
 * 封装了 Handler 的 postDelayed 语义；同一任务重复调度时复用同一个包装 {@link Runnable}，
 * 并在重新投递前移除已排队的回调。
 * </p>
 */
public class DelayedTaskRunner {

    private Handler handler;

    /**
     * Keyed by the caller's Runnable instance, with one self-reposting wrapper per task. Entries
     * are never removed.
     */
    private Map<Runnable, Runnable> runnableMap = new HashMap<>();

    public DelayedTaskRunner(Handler handler) {
        this.handler = handler;
    }

    private void rescheduleTask(Runnable task, long delayMs) {
        Runnable scheduledTask = runnableMap.get(task);
        // Removing before posting keeps at most one pending post per task, so repeated calls
        // restart the delay instead of stacking.
        handler.removeCallbacks(scheduledTask);
        handler.postDelayed(scheduledTask, delayMs);
    }

    /**
     * 提交一个可重复执行的延迟任务。
     * <p>
     * 任务执行完成后会自动重新调度，间隔为首次提交该任务时的 {@code delayMs}。
     * </p>
     *
     * @param task    需要执行的任务体
     * @param delayMs 延迟毫秒数（首次提交时也作为每次重新调度的间隔）
     * @param runNow  是否立即执行一次任务
     */
    public void postTask(final Runnable task, final long delayMs, boolean runNow) {
        if (runNow) {
            // Runs synchronously on the calling thread, before scheduling.
            task.run();
        }

        Runnable existing = runnableMap.get(task);
        if (existing == null) {
            // The wrapper captures the delayMs of the first call, so later calls change only the
            // next delay, not the repeat interval.
            Runnable newTask = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    repostTask(DelayedTaskRunner.this, task, delayMs);
                }
            };
            runnableMap.put(task, newTask);
        }
        rescheduleTask(task, delayMs);
    }

    /**
     * 仅延迟执行，不立即执行一次。
     *
     * @param task    需要执行的任务体
     * @param delayMs 延迟毫秒数
     */
    public void postTaskDelayed(Runnable task, long delayMs) {
        postTask(task, delayMs, false);
    }

    /**
     * 取消指定的延迟任务。
     *
     * @param task 需要取消的任务体
     */
    public void cancelTask(Runnable task) {
        // Only the pending post is removed. The mapping stays, so posting again reuses the old
        // wrapper and its interval.
        if (runnableMap.containsKey(task)) {
            handler.removeCallbacks(runnableMap.get(task));
        }
    }

    private static void repostTask(DelayedTaskRunner runner, Runnable task, long delayMs) {
        runner.rescheduleTask(task, delayMs);
    }

}
