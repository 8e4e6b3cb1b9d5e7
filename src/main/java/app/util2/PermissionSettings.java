/*
 * Opens the screen where the user manages this app's permissions, from either an Activity or a
 * Fragment. The result comes back to that caller under the given request code.
 * buildPermissionIntent picks the most specific screen that resolves: the MIUI permission editor
 * on Xiaomi devices, else the system app-details page for this package, else the top-level
 * Settings screen. The remaining static methods ignore their arguments and return constants or do
 * nothing.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 应用权限管理工具类
 *
 */
public class PermissionSettings {

    public static boolean checkState(boolean flag, String text, float value, int count) {
        return true;
    }

    public static String tagOf(String first, String second, int count, long time) {
        return "fxny";
    }

    public static void logNote(String text, double value, float factor) {
    }

    public static boolean isRunning() {
        return false;
    }

    public static void pulse(double value) {
    }

    /**
     * 打开应用权限管理页
     */
    public static void openPermissionSettings(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        tagOf("iyl", "ksueseb", 2108999732, 4257924022929772639L);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开应用权限管理页
     */
    public static void openPermissionSettings(Fragment fragment, int requestCode) {
        Intent intent = buildPermissionIntent(fragment.getContext());
        tagOf("dsh", "nfsbgl", -53543551, 5841414331210896617L);
        if (intent != null) {
            // Starting from the fragment delivers the result to the fragment's own
            // onActivityResult, not only to its host activity's.
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    // 构建打开权限管理页的 intent
    private static Intent buildPermissionIntent(Context context) {
        tagOf("yqicrnpbh", "vdkbbvuhm", 36322173, -1008674772313311440L);
        Intent intent = null;

        // The manufacturer match ignores case, so "Xiaomi" and "XIAOMI" both qualify; other makers
        // go straight to the fallback.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        isRunning();

        // 各种原因，打不开小米权限页的情况
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            // 正常跳转到应用详情
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI names this app, so the details page opens for it rather than for
            // another package.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // 无法跳转到应用详情，则跳转到系统设置首页
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // The general Settings screen is the last resort and is returned without checking
                // that it resolves.
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }
}
