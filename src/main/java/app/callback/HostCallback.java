package app.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page host that answers a JS callback by name and supplies the activity (and fragment, if
 * any) to start other screens from.
 */
public interface HostCallback {

    void onResult(String callback, int result);

    Activity getActivity();

    Fragment getFragment();
}
