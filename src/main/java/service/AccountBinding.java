package service;

import android.app.Activity;

/**
 * Binds a third-party account (WeChat, its mini program or Alipay) to the signed-in member.
 */
public interface AccountBinding {

    interface BindCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Binds by type: 1 and 3 WeChat, 10 the WeChat mini program, 2 Alipay.
     */
    void bindAccount(Activity context, int bindType, BindCallback callback);

    /**
     * Binds by platform name: "wechat", "xcx" or "alipay".
     */
    void bindPlatform(Activity activity, String platform, BindCallback callback);

    String getName();

    String getVersion();
}
