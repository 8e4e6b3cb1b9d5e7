/*
 * Adds an OverlayView to matching activities while this object is registered for the Application's
 * lifecycle callbacks. After attach registers it, each newly created activity is checked by
 * isTargetActivity, and a match gets an overlay in its decor view. When a match is destroyed,
 * removeOverlay detaches the view and also unregisters the callbacks. overlayView, activityRef and
 * application are the shared state: hide, clear and reset all run that same removal, and show only
 * makes an already added overlay visible. Overlays appear only for activities created after
 * attach.
 */
package app.ads2;

import app.ui.ScreenUtil;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import ads.sdk.core.ui.popup.OverlayView;

import java.lang.ref.WeakReference;

/**
 * 悬浮窗管理器
 * <p>
 * 在目标 Activity 创建时添加悬浮窗，销毁时移除。
 */
public class ActivityOverlayManager implements Application.ActivityLifecycleCallbacks {

    /**
     * The overlay added to the current target activity; null until one is added or after a
     * successful removal.
     */
    private View overlayView;
    /**
     * Weak so the manager does not keep a destroyed activity alive; a later target activity
     * replaces it, so only one overlay is tracked at a time.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The Application these callbacks are registered with, or null while unregistered.
     */
    private Application application;

    // ====== 公开 API ======

    /**
     * 显示悬浮窗
     */
    public void show() {
        showOverlay();
    }

    /**
     * 移除悬浮窗
     */
    public void hide() {
        // This removes the view rather than hiding it. It also unregisters the lifecycle
        // callbacks, the same as clear and reset.
        removeOverlay();
    }

    /**
     * 清理悬浮窗
     */
    public void clear() {
        removeOverlay();
    }

    /**
     * 移除悬浮窗并注销生命周期监听
     */
    public void reset() {
        removeOverlay();
    }

    // ====== Activity Lifecycle ======

    public void attach(Activity activity) {
        registerLifecycle(activity);
    }

    /**
     * Calling removeOverlay first drops any earlier registration, so attaching twice does not
     * deliver each lifecycle event twice. A null activity leaves the manager detached.
     */
    private void registerLifecycle(Activity activity) {
        removeOverlay();
        if (activity == null) {
            return;
        }
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String className = activity.getClass().getName();
        if (isTargetActivity(activity)) {
            addOverlay(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // 目标 Activity 销毁时清理悬浮窗
        if (isTargetActivity(activity)) {
            // Removal also unregisters the callbacks, so once any target is destroyed, later
            // target activities get no overlay until attach is called again.
            removeOverlay();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Three independent matches: a class name ending in MainActivity, the stub portrait activity
     * whose targetPlugin extra ends in TTRewardVideoActivity, or any KsRewardVideoActivity. The
     * stub launched without that extra, or with an empty one, does not match.
     */
    private boolean isTargetActivity(@NonNull Activity activity) {
        String className = activity.getClass().getName();
        if (className.endsWith("MainActivity")) {
            return true;
        }

        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String targetPlugin = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(targetPlugin) && targetPlugin.endsWith("TTRewardVideoActivity")) {
                    return true;
                }
            }
        }

        if (activity instanceof KsRewardVideoActivity) {
            return true;
        }

        return false;
    }

    // ====== Private ======

    private void addOverlay(@NonNull Activity activity) {
        // Stored before the window checks, so removeOverlay can still unregister through this
        // activity even when no view is added.
        activityRef = new WeakReference<>(activity);

        Window window = activity.getWindow();
        if (window == null) return;

        View decorView = window.getDecorView();
        // Only a FrameLayout decor view can take the FrameLayout.LayoutParams below; otherwise
        // nothing is added and overlayView keeps its previous value.
        if (decorView instanceof FrameLayout) {
            OverlayView view = new OverlayView(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ScreenUtil.dp2px(activity, 246.0F), ScreenUtil.dp2px(activity, 67.0F)
            );
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // The overlay is 246 by 67 dp, centred horizontally, with its top edge 100 dp below
            // the top of the decor view.
            lp.topMargin = ScreenUtil.dp2px(activity, 100.0F);
            view.setLayoutParams(lp);

            try {
                ((FrameLayout) decorView).addView(view);
            } catch (Throwable ignored) {
            }
            // Assigned whether or not addView succeeded.
            overlayView = view;
        }
    }

    private void showOverlay() {
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    private void removeOverlay() {
        // The view can only be detached while the weak reference still yields the activity; if it
        // has been collected, overlayView stays set and only the Application registration below is
        // dropped.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                if (overlayView != null) {
                    try {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            ((FrameLayout) decorView).removeView(overlayView);
                            overlayView = null;
                        }
                    } catch (Throwable ignored) {
                    }
                }
                Application application = activity.getApplication();
                application.unregisterActivityLifecycleCallbacks(this);
                activityRef.clear();
                activityRef = null;
            }
        }
        // Covers the case where no target activity was seen since attach: the Application saved by
        // registerLifecycle is unregistered and forgotten.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }
}
