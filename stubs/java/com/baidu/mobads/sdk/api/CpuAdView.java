// Stand-in for Baidu mobads' CpuAdView (content feed): a plain coloured view; requestData reports an
// ad impression at once, or loadDataError while failLoads is set.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {

    /** A test sets this to make every Baidu load fail. */
    public static boolean failLoads = false;

    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.rgb(187, 222, 251));
        setMinimumHeight(200);
    }

    public void requestData() {
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail) {
                listener.loadDataError("-1");
            } else {
                listener.onAdImpression("");
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {

        void onLpContentStatus(Map<String, Object> data);

        void onAdImpression(String impressionId);

        void onAdClick();

        void onExitLp();

        void onContentImpression(String impressionId);

        void onContentClick();

        void loadDataError(String message);
    }
}
