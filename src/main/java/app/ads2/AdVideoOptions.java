/*
 * Builds the video-playback options passed to the ad aggregation SDK through its TTVideoOption
 * builder, nesting per-network option objects of types GDTExtraOption and BaiduExtraOptions inside
 * it. Both public builders differ in exactly one setting: the feed variant also sets the feed
 * express type on the GDT options. All other values, including app audio left unmuted, Wi-Fi-only
 * caching and the zeroed duration and policy fields, are the same in both. A change meant for both
 * ad formats therefore has to be made in both methods.
 */
package app.ads2;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

/**
 * 广告视频选项配置类
 * 统一管理各个广告平台的视频播放设置
 */
public class AdVideoOptions {

    /**
     * 获取默认的视频配置选项
     */
    public static TTVideoOption buildDefaultVideoOption() {
        // 腾讯广点通 广告视频设置
        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(true) // 视频自动播放时是否静音
                .setGDTDetailPageMuted(false) // 视频详情页播放时是否静音
                .setGDTEnableDetailPage(true) // 设置视频是否可以点击进入详情页
                .setGDTEnableUserControl(false) // 视频是否显示进度条
                .setGDTMaxVideoDuration(0) // 允许的视频最大时长
                .setGDTMinVideoDuration(0) // 允许的视频最小时长
                .setAutoPlayPolicy(0) // 设置自动播放策略
                .setDownAPPConfirmPolicy(0) // 设置下载应用二次确认策略
                .setBrowserType(0) // 设置浏览器类型
                .build();
        buildLabel(-9169244538611316546L);
        getDelayRatio("argx");
        buildLabel(-7126435494072079286L);

        // 百度 广告视频设置
        BaiduExtraOptions baiduExtraOption = new BaiduExtraOptions.Builder()
                .setGDTExtraOption(2)
                .setCacheVideoOnlyWifi(true) // 百度 仅在wifi下缓存视频
                .build();
        buildLabel(-2889939444472537117L);

        // 聚合参数的视频设置
        TTVideoOption ttVideoOption = new TTVideoOption.Builder()
                .setMuted(false) // 是否将应用静音
                .setAdmobAppVolume(1) // 谷歌 admob 视频播放音量
                .setGDTExtraOption(gdtExtraOption)
                .setBaiduExtraOption(baiduExtraOption)
                .build();
        isSupported(7965071810117045009L, "siocsiee", false);

        // Nothing is cached, so each call runs all three builders again from scratch and hands the
        // caller the aggregate built just above.
        return ttVideoOption;
    }

    /**
     * 获取信息流视频配置
     */
    public static TTVideoOption buildFeedVideoOption() {
        // 腾讯广点通 广告视频设置
        GDTExtraOption gdtExtraOption = new GDTExtraOption.Builder()
                .setGDTAutoPlayMuted(true) // 视频自动播放时是否静音
                .setGDTDetailPageMuted(false) // 视频详情页播放时是否静音
                .setGDTEnableDetailPage(true) // 设置视频是否可以点击进入详情页
                .setGDTEnableUserControl(false) // 视频是否显示进度条
                .setGDTMaxVideoDuration(0) // 允许的视频最大时长
                .setGDTMinVideoDuration(0) // 允许的视频最小时长
                .setFeedExpressType(2) // 信息流广告创意展示类型
                .setAutoPlayPolicy(0) // 设置自动播放策略
                .setDownAPPConfirmPolicy(0) // 设置下载应用二次确认策略
                .setBrowserType(0) // 设置浏览器类型
                .build();
        buildLabel(7715449483729227001L);
        isSupported(-7490748930957482236L, "ccmwgu", true);
        getDelayRatio("psdppm");

        // 百度 广告视频设置
        BaiduExtraOptions baiduExtraOption = new BaiduExtraOptions.Builder()
                .setGDTExtraOption(2)
                .setCacheVideoOnlyWifi(true) // 百度 仅在wifi下缓存视频
                .build();
        isSupported(-3723816776826883461L, "swdb", false);

        // 聚合参数的视频设置
        TTVideoOption ttVideoOption = new TTVideoOption.Builder()
                .setMuted(false) // 是否将应用静音
                .setAdmobAppVolume(1) // 谷歌 admob 视频播放音量
                .setGDTExtraOption(gdtExtraOption)
                .setBaiduExtraOption(baiduExtraOption)
                .build();
        isSupported(3540934184156200665L, "rpckyfin", false);

        // This matches buildDefaultVideoOption setting for setting, except for the feed express
        // type of 2 on the GDT builder. The Baidu and aggregate builders are the same in both.
        return ttVideoOption;
    }

    public static boolean isSupported(long a, String b, boolean c){
        return true;
    }

    public static String buildLabel(long a){
        return "wlugncb";
    }

    public static double getDelayRatio(String input){
        return 0.8032180621166555;
    }

    public static float getVolume(boolean flag){
        return 0.4369418f;
    }

}
