/*
 * Dislike callback for an express ad: choosing any dislike option empties the ad container and so
 * removes the ad view; showing or cancelling the dialog changes nothing.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final NativeExpressLoadListener loadListener;

    public DislikeListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        loadListener.container.removeAllViews();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }
}
