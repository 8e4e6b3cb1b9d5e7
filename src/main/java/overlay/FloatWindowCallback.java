/*
 * Bridges SDK callbacks to the floating window: onFinish passes its flag to
 * FloatWindowManager.setFloatVisible, and onMessage keeps FloatCallback's default behaviour.
 */
package overlay;

import app.login.FloatCallback;

public final class FloatWindowCallback implements FloatCallback {
    public final FloatWindowManager overlay;

    public FloatWindowCallback(FloatWindowManager floatWindowManager) {
        this.overlay = floatWindowManager;
    }

    @Override
    public final void onFinish(boolean visible) {
        this.overlay.setFloatVisible(visible);
    }

    @Override
    public void onMessage(String s) {
        FloatCallback.super.onMessage(s);
    }
}
