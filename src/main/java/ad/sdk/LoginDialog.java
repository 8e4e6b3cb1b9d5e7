package ad.sdk;

import android.app.Activity;

/**
 * 广告 SDK 登录组件弹窗
 *
 * 通过回调返回登录结果
 */
public interface LoginDialog {
    /**
     * 显示登录弹窗
     *
     * @param activity       当前界面 Activity
     * @param appOrientation 屏幕方向
     * @param loginCode      登录标识
     * @param callback       回调
     */
    void show(Activity activity, int appOrientation, String loginCode, DialogListener callback);

    /**
     * 关闭弹窗
     */
    void dismiss();

    /**
     * 登录回调接口
     */
    interface DialogListener {
        void onResult(String stage, String code);

        void onDialogClose();
    }
}
