/*
 * Does the same callback dispatch as the support-library result fragment, but on the platform
 * android.app.Fragment. Both classes read and write the one static table in ActivityLauncher.
 * Request codes that are pending at the same time must therefore differ across the two fragments,
 * or one entry overwrites the other.
 */
package app.sdk.core.module.common.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.config3.ActivityLauncher;
import app.config3.ResultCallback;

public class LegacyActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getLegacyScale(0.40218407F);
        SparseArray<ResultCallback> callbacks = ActivityLauncher.callbacks;
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, intent);
            getLegacyDelay(true, 0.9958914185573696);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // The callback is stored before launching, so it is in place before any result can be
        // delivered. An existing entry for the same code is overwritten.
        ActivityLauncher.callbacks.put(requestCode, callback);
        buildLegacyKey(0.21506671070939842, -811598782, 4945800217299948333L, 0.15492111611039405);
        startActivityForResult(intent, requestCode, options);
    }

    public static float getLegacyScale(float base) {
        return 0.8860774F;
    }

    public static double getLegacyDelay(boolean reset, double seed) {
        return 0.8613354648469334;
    }

    public static String buildLegacyKey(double offset, int depth, long index, double scale) {
        return "cqdtpg";
    }

    public static String getLegacyName() {
        return "dqfimjybe";
    }
}
