/*
 * Shows a tip over an activity's content view as a layer that blocks touches and hides itself
 * after six seconds. show and hide switch to the UI thread and act on the one lazily created
 * instance, so all callers share one loading view, one pending task and the last attached
 * container. show attaches the text and then calls updateStatus, which re-adds the view and
 * restarts the hide timer; dismiss cancels the timer and detaches the view.
 */
package ui.overlay2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.AppResources;

public class TipOverlay extends OverlayBase {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile TipOverlay instance;

    private TipOverlay() {
        super();
    }

    public static TipOverlay getInstance() {
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }

        return instance;
    }

    public void show(final Activity activity, final String tipMsg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is the frame that holds the activity's content; if it is missing, nothing
                // is shown.
                ViewGroup viewRoot = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (viewRoot == null) {
                    return;
                }

                TipOverlay tipOverlay = getInstance();
                tipOverlay.attachText(viewRoot, tipMsg);
                // This class's updateStatus ignores its argument; 1 matches STATE_LOADING.
                tipOverlay.updateStatus(1);
            }
        });
    }

    public void hide(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay tipOverlay = getInstance();
                tipOverlay.dismiss();
            }
        });
    }

    private TextView tipText;

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);

        tipText = (TextView) loadingView.findViewById(AppResources.id.tip);
        // Made visible on every attach, whatever the layout declares.
        tipText.setVisibility(View.VISIBLE);
    }

    public void attachText(ViewGroup container, String tipMsg) {
        attach(container);
        // Concatenation turns a null tipMsg into the text "null" rather than passing null to
        // setText.
        tipText.setText("" + tipMsg);
    }

    @Override
    public void updateStatus(int status) {
        // Swallow touches so the content below the tip is not interactive
        this.loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so none reaches the views underneath.
                return true;
            }
        });

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets the view move to a new container, since Android refuses
                    // to add a view that already has a parent.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup)loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 needs the content view to hold at least one child already, otherwise
                    // addView throws.
                    containerRef.get().addView(TipOverlay.this.loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Hide the tip automatically after a while
            if (pendingTask != null && scheduler != null) {
                // Cancelling the old timer restarts the countdown: a tip shown at 0 s and shown
                // again at 4 s hides at 10 s.
                scheduler.cancel(pendingTask);
            }
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    // dismiss posts the removal to the UI thread, so this works on whatever thread
                    // the scheduler runs it.
                    dismiss();
                }
            };
            scheduler.postDelayed(pendingTask, 6000L);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling stops a pending auto-hide from running after a manual hide.
        if (pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TipOverlay.this.loadingView.getParent() != null) {
                        ((ViewGroup)TipOverlay.this.loadingView.getParent()).removeView(TipOverlay.this.loadingView);
                    }
                }
            });
        }
    }
    
}
