package app.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenLoadListener extends AdLoadListener {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
