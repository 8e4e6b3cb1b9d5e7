/*
 * Keeps one process-wide loading flag in LiveData and a map of tagged tasks. setVisible writes the
 * flag directly on the main thread and posts it from other threads, and observers bound through
 * observe see changes for their lifecycle. Tasks registered with schedulePendingTask stay in the
 * map and run on the main looper each time postIfPending finds their tag.
 */
package app.state;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util.LazyHolder;

/**
 * 加载状态管理器（单例）
 * <p>
 * 以 LiveData 持有状态，并可按标签登记任务，之后在主线程执行。
 */
public class LoadingStateManager {
    /**
     * getInstance goes through this holder, whose create builds the instance.
     */
    private static LazyHolder<LoadingStateManager> holder = new LazyHolder<LoadingStateManager>() {
        @Override
        public LoadingStateManager create() {
            return new LoadingStateManager();
        }

        public static void shouldSkipInit(long magic, double value, long first, long second) {
        }

    };
    private final MutableLiveData<Boolean> liveVisible = new MutableLiveData<>();
    private final Map<Object, Runnable> pendingTasks = new HashMap<>();
    /**
     * Bound to the main looper, so posted tasks run on the main thread whatever thread calls
     * postIfPending.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static float logAndGetAlpha() {
        return ALPHA_VALUE;
    }

    public static LoadingStateManager getInstance() {
        return holder.getInstance();
    }

    private static final float ALPHA_VALUE = 0.8814068F;

    private void runTask(String key) {
        pendingTasks.get(key).run();
    }

    public LoadingStateManager() {
        LoadingStateManager.logAndGetAlpha();
    }

    /**
     * 设置状态，可在子线程调用（子线程中通过 postValue 投递）。
     */
    public void setVisible(boolean isLoading) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            logAndGetAlpha();
            liveVisible.setValue(isLoading);
        } else {
            // postValue delivers later on the main thread, so isVisible called right after from
            // this thread may still return the old value.
            liveVisible.postValue(isLoading);
        }
    }

    /**
     * 获取当前状态，未设置时返回 false。
     */
    public boolean isVisible() {
        // A value that was never set reads as null and is reported as false.
        return liveVisible.getValue() != null && liveVisible.getValue();
    }

    public void schedulePendingTask(String eventTag, Runnable task) {
        // An empty tag or null task is ignored, and a repeated tag replaces the earlier task.
        if (!TextUtils.isEmpty(eventTag) && task != null) {
            LoadingStateManager.logAndGetAlpha();
            pendingTasks.put(eventTag, task);
        }
    }

    /**
     * 绑定生命周期观察者，用于监听状态的变化。
     *
     * @param lifecycleOwner 生命周期持有者
     * @param observer       状态变化的回调监听器
     */
    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        liveVisible.observe(lifecycleOwner, observer);
    }

    /**
     * 移除该生命周期持有者的全部观察者。
     *
     * @param lifecycleOwner 生命周期持有者
     */
    public void unbind(LifecycleOwner lifecycleOwner) {
        liveVisible.removeObservers(lifecycleOwner);
        logAndGetAlpha();
    }

    /**
     * 若已登记该标签的任务，则将其投递到主线程执行。
     *
     * @param eventTag 任务标签
     * @return true 表示任务已投递，false 表示未找到对应标签
     */
    public boolean postIfPending(String eventTag) {
        if (pendingTasks.containsKey(eventTag)) {
            getDelayMillis(0.23032150366460769);
            // The task is looked up again when the posted runnable runs, not at posting time.
            mainHandler.post(() -> runTask(eventTag));
            return true;
        }
        return false;
    }

    public static long getDelayMillis(double initialDelay) {
        return 5143441703277126330L;
    }
}
