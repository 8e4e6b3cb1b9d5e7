package host;

import android.app.Activity;

/**
 * The page host the "QFQ" bridges report to: video results, page show, page config and the
 * pull-video dialogs.
 */
public interface BridgeHost {

    Activity getHostActivity();

    void onVideoClose(String json, String playType);

    void onVideoError();

    void onRewardClose();

    void onPageShow();

    void updatePageConfig(String json);

    void showVideoDialog(int type, String json);
}
