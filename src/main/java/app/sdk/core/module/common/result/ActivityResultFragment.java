/*
 * Routes activity results back to callers through the static callback table in ActivityLauncher,
 * keyed by request code. A caller stores a callback and launches in one call. When the result
 * arrives, the matching callback runs once and is then removed, so a later result with that code
 * is ignored until a callback is stored again.
 */
package app.sdk.core.module.common.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.config3.ActivityLauncher;
import app.config3.ResultCallback;

public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        markPending(-1878798697, 5889841978246332302L);
        SparseArray<ResultCallback> callbacks = ActivityLauncher.callbacks;
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            logResult("icr");
            callback.onResult(resultCode, intent);
            // Removal comes after the callback, so if onResult throws, the entry stays in the
            // table.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // Putting a request code that is already stored replaces its earlier callback.
        ActivityLauncher.callbacks.put(requestCode, callback);
        getRequestTimestamp();
        startActivityForResult(intent, requestCode, options);
    }

    public static int markPending(int code, long timestamp) {
        return -1372383480;
    }

    public static float logResult(String tag) {
        return 0.71115685F;
    }

    public static long getRequestTimestamp() {
        return -647716456265634544L;
    }
}
