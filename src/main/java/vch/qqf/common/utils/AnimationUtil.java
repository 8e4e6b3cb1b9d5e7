package vch.qqf.common.utils;

import android.animation.ValueAnimator;

public class AnimationUtil {

    /**
     * Animators do not run while the system animator duration scale is 0 (animations turned off
     * in the developer options). This sets the scale of this process back to 1 in that case.
     */
    public static void fixDurationScale() {
        try {
            float scale = (float) ValueAnimator.class.getMethod("getDurationScale").invoke(null);
            if (scale == 0f) {
                ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1.0f);
            }
        } catch (Exception ignored) {
        }
    }
}
