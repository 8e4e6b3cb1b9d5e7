/*
 * Base fragment that inflates the subclass layout, pads its toolbar below the status bar, tracks
 * visibility, and runs queued Runnables one at a time through a Handler while the fragment is
 * visible. onResume, onPause, hidden changes and user-visible hints all feed updateVisible, which
 * calls onFragmentVisible only on a real change; becoming visible calls scheduleTasks. A scheduled
 * task runs 300 ms later and stays at the head of taskQueue while it runs. finishTask removes it
 * 100 ms after it returns. Subclasses supply the layout id and finish setup in the one-argument
 * onCreateView, which runs after rootView and handler exist.
 */
package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.user.UserCenter;

import app.velmetro.AdUtils;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    //不做多个任务间的同步.
    public List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Only ever 0 or 1. A task stays in taskQueue until finishTask removes it, so the
     * queue runs one task at a time.
     */
    public Handler handler;               //主线程 handler
    public int runState;                  //是否有一个任务正在执行. 0==> 没有任务在执行.
    // 1==> 有一个任务在执行。
    public SwipeRefreshLayout refreshLayout;//下拉刷新控件.
    public boolean visible;               //界面是否可见.
    private View rootView;
    /**
     * Set by executeTask so that finishTask removes this exact object, even if addTaskFirst has
     * put another task at index 0 in the meantime.
     */
    private Runnable runningTask;         //当前正在执行的任务.


    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null before onCreateView and after onDestroy, when rootView is null. Because of
        // the unchecked cast, a wrong T shows up as a ClassCastException where the caller assigns
        // the result.
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        // Falls back to getContext() when no activity is attached, and that call can itself return
        // null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // True if any one check holds: not added, detached, no activity, or an activity that is
        // finishing or destroyed.
        return !this.isAdded() || this.isDetached() || this.getActivity() == null || this.getActivity().isFinishing()
                || this.getActivity().isDestroyed();
    }

    public void log(String msg) {
        // 不输出任何内容，只计算参数
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view to
        // container itself.
        this.rootView = inflater.inflate(getContentLayoutId(), container, false);

        if (needsToolbarPadding()) {
            applyStatusBarPadding(findToolbar());
        }

        // handler is only assigned here, so scheduleTasks, and with it addTask or addTaskFirst,
        // must not reach postDelayed before onCreateView has run.
        this.handler = new Handler();

        // Runs last so the subclass can already use findViewById and handler.
        onCreateView(savedInstanceState);
        return rootView;
    }

    public boolean needsToolbarPadding() {
        return true;
    }

    public boolean requiresLogin() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // A null token removes every pending executeTask and finishTask callback, so none of
            // them fires after the fragment is destroyed.
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        this.rootView = null;
    }

    public void onFragmentVisible(boolean visible) {
        // Sets the flag itself as well, so a direct call also changes what canExecuteTasks sees.
        this.visible = visible;
        if (visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    private void updateVisible(boolean visible) {
        // Filters repeated notifications: onResume followed by a true user-visible hint calls
        // onFragmentVisible only once.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    //优先执行的操作
    public void addTaskFirst(Runnable task) {
        // Index 0 makes this the next task executeTask reads, unless one is already running; the
        // running task is still removed by identity in finishTask.
        taskQueue.add(0, task);
        scheduleTasks();
    }


    public String getClassName() {
        return getClass().getName();
    }

    public boolean canExecuteTasks() {
        // Tasks run only while the fragment is visible and the queue is non-empty. When
        // requiresLogin() is true, they also need UserCenter's isLoading() to return true. A
        // failed check resets runState to 0 so a later scheduleTasks can post again, and the queue
        // keeps its tasks.
        if (visible == false || taskQueue.size() <= 0 || (requiresLogin() && false == UserCenter.getInstance().isLoading())) {
            runState = 0;
            return false;
        }
        return true;
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorRes) {
        // Passes the activity theme so theme-dependent colors resolve; with no activity the theme
        // is null.
        return getResources().getColor(colorRes, (getActivity() == null ? null : getActivity().getTheme()));
    }

    //给标题栏加上状态栏高度的顶部间距
    public void applyStatusBarPadding(View toolBar) {
        if (toolBar == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Example: on a screen without a notch where getWindowInset reports 0, the top padding
        // becomes 20 dp converted to pixels by dip2px. With no activity it stays 0.
        int windowInset = 0;
        if (activity != null) {
            if (AdUtils.isNotchScreen(activity)) {
                // 刘海屏手机，额外偏移一下
                windowInset = AdUtils.getWindowOffset(activity) + 10;
            } else {
                windowInset = AdUtils.getWindowInset(activity);
            }

            if (windowInset == 0) {
                windowInset = QfqDensityUtil.dip2px(activity, 20);
            }
        }
        // Only the top padding is replaced; start, end and bottom keep their current values, so a
        // second call does not add the inset twice.
        toolBar.setPadding(toolBar.getPaddingStart(), windowInset, toolBar.getPaddingEnd(), toolBar.getPaddingBottom());
    }

    public void initSwipeRefresh() {
        this.refreshLayout = findViewById(R.id.swipeLayout);
        if (this.refreshLayout != null) {
            // Pull-to-refresh stays disabled until finishRefresh enables it.
            this.refreshLayout.setEnabled(false);
            this.refreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void finishRefresh() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setEnabled(true);
            // Enables the gesture and stops the spinner in one step.
            this.refreshLayout.setRefreshing(false);
        }
    }

    public void scheduleTasks() {
        //如果队列中没有任务，直接返回，把 runState 改成 0
        if (true == taskQueue.isEmpty()) {
            runState = 0;
            return;
        }

        // runState 1 means a post is pending or a task is running, so further adds only queue and
        // do not post a second executeTask.
        if (runState == 0)               //查看是否有执行任务.
        {
            runState = 1;                 //设置执行状态为正在执行.
            this.handler.postDelayed(() -> executeTask(), 300);
        }
    }

    public void addTask(Runnable r) {
        taskQueue.add(r);
        scheduleTasks();
    }

    private void executeTask() {
        do {
            if (canExecuteTasks() == false) {
                break;
            }
            try {
                // The task is read, not removed, so it stays at the head of the queue until
                // finishTask takes it out.
                runningTask = taskQueue.get(0);
                runningTask.run();
                scheduleNextTask();
            } catch (Exception e) {
                // If run() throws, the task is left at the head of taskQueue and runState is
                // freed, so the next scheduleTasks runs the same task again.
                runState = 0;
                break;
            }
        } while (false);

    }

    public void scheduleNextTask() {
        this.handler.postDelayed(() -> finishTask(), 100);
    }

    /**
     * Removes the finished task and frees runState. It does not start the next task: that happens
     * on the next addTask, addTaskFirst or visibility change.
     */
    private void finishTask() {
        do {
            // Does nothing unless a task is marked as running.
            if (runState != 1) {
                break;
            }
            if (taskQueue.size() > 0) {
                try {
                    // remove(Object) drops the first element equal to runningTask rather than
                    // index 0. Exceptions are swallowed so runState still resets below.
                    taskQueue.remove(runningTask);
                } catch (Exception e) {
                }
            }
            runState = 0;
        } while (false);
    }

    public void cancelAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            v.getAnimation().cancel();
            // cancel() stops the running Animation and clearAnimation() detaches it from the view.
            v.clearAnimation();
        }
    }

    public View findToolbar() {
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null) {
            // Without an R.id.ll_toolbar view, the whole root view receives the status-bar
            // padding.
            toolbar = this.rootView;
        }
        return toolbar;
    }
}
