/*
 * Implements PermissionHelper by starting PopAdActivity from the given activity with the ad code
 * in an "ad_code" extra. Both methods build the same intent, and requestPermission also adds the
 * transparent flag.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.ui.PopAdActivity;
import ad.sdk.PermissionHelper;

public class AdActivityLauncher implements PermissionHelper {

    @Override
    public void showPermissionDialog(Activity activity, String adCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void requestPermission(Activity activity, String adCode, boolean transparent) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        // Only this path sets "is_transparent"; showPermissionDialog leaves that key out of the
        // bundle.
        bundle.putBoolean("is_transparent", transparent);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
