package app.config3;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import app.sdk.core.module.common.result.ActivityResultFragment;
import app.sdk.core.module.common.result.LegacyActivityResultFragment;

/**
 * Starts an activity for a result and hands the result to a callback. A headless result fragment,
 * added to the calling activity once, receives onActivityResult and looks the callback up here by
 * request code.
 */
public class ActivityLauncher {

    private static final String TAG = "qfq_activity_result";

    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();

    private static int nextRequestCode = 1;

    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback callback) {
        int requestCode = nextRequestCode++ & 0xFFFF;
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            ActivityResultFragment fragment = (ActivityResultFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ActivityResultFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        } else {
            FragmentManager fm = activity.getFragmentManager();
            LegacyActivityResultFragment fragment = (LegacyActivityResultFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LegacyActivityResultFragment();
                fm.beginTransaction().add(fragment, TAG).commit();
                fm.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, callback);
        }
    }
}
