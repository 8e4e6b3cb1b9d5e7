/*
 * Base for overlays that put one inflated loading view into a container. attach stores weak
 * references to the container and its activity and inflates the view. Subclasses use those
 * references in updateStatus to show the view and in dismiss to remove it.
 */
package ui.overlay2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.DelayedRunner;
import app.sdk.core.AppResources;

import java.lang.ref.WeakReference;

public abstract class OverlayBase {

    public static final int STATE_LOADING = 1;
    public static final int STATE_FAIL = 3;
    public static final int STATE_SUCCESS = 2;

    /**
     * Holds the last task given to scheduler so that dismiss can cancel it.
     */
    public Runnable pendingTask;
    public View loadingView;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    public DelayedRunner scheduler;

    public OverlayBase() {
        containerRef = null;
        activityRef = null;
        scheduler = new DelayedRunner();
    }

    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        // The cast needs the container's context to be an Activity; any other context throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) container.getContext());

        // The loading layout is inflated once and reused across attaches
        if (loadingView == null) {
            loadingView = LayoutInflater.from(container.getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public abstract void dismiss();

    public abstract void updateStatus(int status);

}
