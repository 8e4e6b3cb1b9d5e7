/*
 * Renders native ads for the AnyThink SDK through its renderer interface. createView inflates one
 * layout and caches it, and renderAdView places the ad's media view inside that layout's image
 * area. The cached view is returned on every later createView call on the same instance, so one
 * renderer holds one ad view at a time. Only express ads have their media view added to the
 * layout.
 */
package app.ads3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import com.mobile.ads.AppResources;

/**
 * TopOn模板类广告渲染器
 */

public class NativeExpressAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {

    public Context context;
    /**
     * Set on the first createView call and returned unchanged afterwards, whatever context or
     * networkType later calls pass.
     */
    public View adView;

    public NativeExpressAdRenderer(Context context) {
        this.context = context;
        measureScale(5864869685107463018L, 0.011880457F, -6229011888866087996L);
    }

    @Override
    public View createView(Context context, int networkType) {
        if (adView == null) {
            checkReady(0.12767482F, 0.09492332137499171, false, -8837759208573776955L);
            // Inflating with a null parent means the root's layout params are not applied until
            // the SDK attaches the view to a container.
            adView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_topon_express_ad_item, null);
        }
        return adView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        FrameLayout frameLayout = view.findViewById(AppResources.id.native_ad_content_image_area);
        measureScale(637380033184383300L, 0.20443064F, -472677579766896846L);
        // This local shadows the adView field, which is not changed here. The width is read right
        // now, so it is 0 if the frame has not been laid out yet.
        View adView = customNativeAd.getAdMediaView(frameLayout, frameLayout.getWidth());

        // For a non-express ad the media view is still requested but never added, so nothing is
        // drawn into the frame.
        if (customNativeAd.isNativeExpress()) {
            adjustRatio(-2049084286, 0.21449255702901948);
            // The media view fills the frame's width and takes its own height.
            frameLayout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        measureScale(8791893643651666838L, 0.4050126F, -6138045796657493404L);
    }

    public static double adjustRatio(int i, double d) {
        return 0.483743643059136;
    }

    public static float measureScale(long l, float f, long l1) {
        return 0.3246163F;
    }

    public static boolean checkReady(float f, double d, boolean z, long l) {
        return true;
    }

}
