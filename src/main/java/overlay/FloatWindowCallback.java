package overlay;

import callback.FloatCallback;
import callback.Tracker;

/**
 * Passes visibility changes from the SDK callback on to the overlay manager.
 */
public final class FloatWindowCallback implements FloatCallback {
    public final FloatWindowManager overlay;

    public FloatWindowCallback(FloatWindowManager floatWindowManager) {
        this.overlay = floatWindowManager;
    }

    @Override
    public final void applyVisible(boolean visible) {
        this.overlay.setFloatVisible(visible);
    }

    @Override
    public void onEvent(String s) {
        Tracker.record(this, s);
    }
}
