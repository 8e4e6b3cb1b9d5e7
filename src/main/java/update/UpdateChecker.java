package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import app.ads2.AppVersionUtil;
import app.download.service.DownloadService;
import app.ui.ToastUtil;
import app.velmetro.ServiceLocator;
import update.model.UpdateModel;

/**
 * Asks the backend for the latest version and offers the download when it is newer than the
 * installed one. A forced update cannot be dismissed.
 */
public class UpdateChecker {

    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    /**
     * @param showLatest also tell the user when no update exists
     */
    public void checkUpdate(Activity activity, boolean showLatest) {
        ServiceLocator.getHandler().handle(model -> activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (!hasUpdate(activity, model)) {
                if (showLatest) {
                    ToastUtil.showToast(activity, "已是最新版本");
                }
                return;
            }
            showDialog(activity, model);
        }));
    }

    private boolean hasUpdate(Activity activity, UpdateModel model) {
        return model != null && !TextUtils.isEmpty(model.getVersion()) && !TextUtils.isEmpty(model.getApk())
                && isNewer(model.getVersion(), String.valueOf(AppVersionUtil.getVersionName(activity)));
    }

    /**
     * Compares number by number: "1.10" is newer than "1.9", "1.0.1" than "1.0".
     */
    private static boolean isNewer(String version, String installed) {
        String[] a = version.split("\\."), b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = part(a, i), y = part(b, i);
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void showDialog(Activity activity, UpdateModel model) {
        boolean must = model.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + model.getVersion())
                .setMessage(model.getContent())
                .setCancelable(!must)
                .setPositiveButton("立即更新", null);
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        // set after show, so the button does not close a forced update's dialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startService(new Intent(activity, DownloadService.class).putExtra("appurl", model.getApk()));
            if (!must) {
                dialog.dismiss();
            }
        });
    }
}
