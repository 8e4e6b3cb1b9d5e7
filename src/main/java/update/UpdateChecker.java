package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.ads2.AppVersionUtil;
import app.ui.ToastUtil;
import app.velmetro.ServiceLocator;
import update.model.UpdateModel;

/**
 * Asks the backend for the latest version and offers the download when it differs from the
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
                && !model.getVersion().equals(AppVersionUtil.getVersionName(activity));
    }

    private void showDialog(Activity activity, UpdateModel model) {
        boolean must = model.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + model.getVersion())
                .setMessage(model.getContent())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getApk()))));
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
