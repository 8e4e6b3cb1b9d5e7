package app.executor;

/**
 * Runs a task on one of AppExecutors' pools.
 */
public interface TaskExecutor {

    void execute(Runnable runnable);
}
