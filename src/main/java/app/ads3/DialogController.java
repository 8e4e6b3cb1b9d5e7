/*
 * Bridges a LoginDialog request to an interstitial ad load. show registers a PopManager listener
 * under the MD5 hex of a random 10-character token, then passes the raw token to
 * AdUtils.loadInterstitialAd. Actions sent back under that key go to the caller's DialogListener:
 * "close" and "inherit" count as a close, and any other non-empty action is reported as a result
 * together with the token. The token, its hash and the callback are shared state, and dismiss
 * unregisters the key and clears all three.
 */
package app.ads3;

import android.app.Activity;

import java.util.Random;

import app.velmetro.AdUtils;
import app.ads.PopManager;
import ad.sdk.LoginDialog;
import app.ads2.StringUtils2;
import app.ads2.RequestSigner;

/**
 * android 获取系统弹窗事件
 */
public class DialogController implements LoginDialog {

    private String token;
    private String hashedToken;
    private LoginDialog.DialogListener callback;

    /**
     * 注册回调
     */
    private void openDialog(LoginDialog.DialogListener listener) {
        this.callback = listener;

        // getHashedToken creates the token here, so the later ensureToken call in show returns
        // this same value rather than a new one.
        PopManager.getInstance().register(getHashedToken(), new PopManager.PopActionListener() {
            @Override
            public void onDialogAction(String action) {
                if (!StringUtils2.isEmpty(action)) {
                    if (action.equals("close") || action.equals("inherit")) {
                        if (callback != null) {
                            callback.onDialogClose();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(token, action);
                        }
                    }
                }
            }
        });
    }

    private void resetToken() {
        this.token = null;
        this.hashedToken = null;
    }

    /**
     * 懒加载
     */
    private String ensureToken() {
        if (token == null) {
            // 生成10位
            token = randomString(10);
        }
        return token;
    }

    private void release() {
        if (getHashedToken() != null) {
            PopManager.getInstance().unregister(getHashedToken());
        }
        token = null;
        hashedToken = null;
        callback = null;
    }

    public  String randomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each of the length characters is drawn from 36 lowercase letters and digits, so length
        // 10 gives 36^10 possible tokens.
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(
                    "abcdefghijklmnopqrstuvwxyz0123456789".length()
            );
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void show(Activity activity, int type, String code, LoginDialog.DialogListener listener) {
        // The old registration is dropped before the reset, because the old hash cannot be
        // recomputed once the token is cleared.
        if (hashedToken != null) {
            PopManager.getInstance().unregister(hashedToken);
        }
        resetToken();
        openDialog(listener);
        AdUtils.loadInterstitialAd(type, ensureToken(), activity, code);
    }

    @Override
    public void dismiss() {
        release();
    }

    public String getHashedToken() {
        if (hashedToken == null) {
            String tp = ensureToken();
            hashedToken = RequestSigner.md5Hex(tp);
        }
        return hashedToken;
    }
}
