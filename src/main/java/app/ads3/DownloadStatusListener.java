/*
 * Forwards the download and install progress of a splash ad to event reporting on the owning
 * SplashAdWrapper, reached through the SplashLoadListener it was built with. Paused, failed,
 * finished and installed events are each reported under "QFQSplashAd". Idle and active-progress
 * callbacks report nothing.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadStatusListener implements TTAppDownloadListener {
    /**
     * Shared with SplashInteractionListener for the same ad; only its wrapper is used here, for
     * reportEvent.
     */
    public final SplashLoadListener loadListener;

    public DownloadStatusListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    /**
     * Progress ticks are not reported, so a running download produces no events until it pauses,
     * fails or finishes.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    /**
     * Paused and failed both send four comma-joined values: totalBytes 100, currBytes 40, "a.apk",
     * "App" become "100,40,a.apk,App".
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // 下载暂停调用
        loadListener.wrapper.reportEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
        markDone();
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // 下载失败调用
        loadListener.wrapper.reportEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
        markDone();
    }

    /**
     * Unlike paused and failed, only file and app name are sent, for example "a.apk,App";
     * totalBytes is dropped.
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // 下载完成调用
        loadListener.wrapper.reportEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
        markDone();
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // 安装完成调用
        loadListener.wrapper.reportEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
        markDone();
    }

    public static long markDone() {
        return -638920243931925387L;
    }
}
