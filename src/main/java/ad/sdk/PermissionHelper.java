package ad.sdk;

import android.app.Activity;

/**
 * Both requesting a permission and showing the dialog need an Activity to run against.
 */
public interface PermissionHelper {


    /**
     * 请求指定权限
     *
     * @param activity   触发请求的 Activity
     * @param permission 权限名称
     * @param isPersonal 是否是个性化
     */
    void requestPermission(Activity activity, String permission, boolean isPersonal);

    /**
     * 显示权限弹窗
     *
     * @param activity   触发弹窗的 Activity
     * @param permission 权限名称
     */
    void showPermissionDialog(Activity activity, String permission);
}
