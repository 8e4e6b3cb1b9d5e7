package app.adlistener;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener extends AdLoadListener {

    void onCached(TTFullVideoAd ad);
}
