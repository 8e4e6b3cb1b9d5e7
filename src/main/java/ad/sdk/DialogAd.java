/*
 * Shows a dialog on an Activity for a given type and text and reports a close, or an error
 * message, through DialogListener; dismissDialog is declared alongside it.
 */
package ad.sdk;

import android.app.Activity;

public interface DialogAd {

    void showDialog(Activity activity, int type, String nativeTitleTextView, DialogListener listener);

    void dismissDialog();
    interface DialogListener {
        /**
         * 弹窗关闭
         */
        void onDialogClose();
        /**
         * 弹窗错误
         *
         * @param error 错误信息
         */
        void onDialogError(String error);
    }
}
