/*
 * Drives a ProgressView inside the shared loading view. updateStatus adds the view to the
 * container at once and schedules a task for 250 ms later, which moves the progress to success or
 * failure on the UI thread. dismiss cancels that task, clears the animation and removes the view.
 * attach must run before updateStatus, which relies on the references and progress that attach
 * sets.
 */
package ui.overlay2;

import android.view.ViewGroup;

import app.sdk.core.AppResources;
import app.sdk.core.ui.widget.progress.ProgressView;

public class ProgressOverlay extends OverlayBase {

    private ProgressView progress;

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        // Looked up after super.attach so that loadingView exists; this repeats on each attach
        // even when the view is reused.
        progress = (ProgressView) loadingView.findViewById(AppResources.id.progress);
    }

    @Override
    public void updateStatus(final int status) {
        // Each call replaces pendingTask, so dismiss cancels only the latest scheduled update and
        // not earlier ones.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case STATE_LOADING:
                        // A loading status changes nothing on the progress; adding the view below
                        // is all it does.
                        break;

                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The guard makes success one-shot, so a repeated success status
                                // does not call complete again.
                                if (progress.getStatus() != ProgressView.Status.LoadSuccess) {
                                    progress.setStatus(ProgressView.Status.LoadSuccess);
                                    progress.complete();
                                }
                            }
                        });
                        break;

                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same guard for failure, so refresh runs only on the change
                                // into LoadFail.
                                if (progress.getStatus() != ProgressView.Status.LoadFail) {
                                    progress.setStatus(ProgressView.Status.LoadFail);
                                    progress.refresh();
                                }
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        };
        // The status change is delayed while the view is added now, so updateStatus(STATE_SUCCESS)
        // shows the overlay at once and completes the progress about 250 ms later.
        scheduler.postDelayed(pendingTask, 250L);


        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is added only while it has no parent, so a further updateStatus
                    // without a dismiss keeps the shown view. Index 1 needs at least one existing
                    // child, or addView throws IndexOutOfBoundsException.
                    if (ProgressOverlay.this.loadingView.getParent() == null) {
                        containerRef.get().addView(ProgressOverlay.this.loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        if (pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }

        // Guarded because dismiss can run before any attach has set progress.
        if (progress != null) {
            progress.clearAnimation();
        }

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(ProgressOverlay.this.loadingView);
                }
            });
        }
    }

}
