package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.sdk.AdFacade;
import ad.bean.ShowInfo;
import ad.sdk.AdService;
import ad.sdk.VideoAd;
import ad.sdk.FullScreenAd;
import ads.feed.binding.AdConfig;
import ads.feed.binding.AdShowListener2;

import app.adinit.AdManager;
import app.ad.api.launcher.AdLauncher;
import app.ads.ui.AnnouncementActivity;
import app.ads.ui.PopAdActivity;
import app.ads.ui.PopWindowActivity;
import app.ads.ui.RewardVideoActivity;
import app.ads2.AdCacheStore;
import app.ads2.NetworkTypeHelper;
import app.ads3.AdCacheTrigger;
import app.base.BaseMainActivity;
import app.feed.ui.FeedAdView;
import app.ui.AdCacheUtil;
import app.ui.videodialog.AdRewardActivity;
import app.ui.videodialog.CoinVideoDialogActivity;
import app.ui.videodialog.PullVideoDialogActivity;
import app.user.UserCenter;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import melledor.yhf5.emn8.sdk.SdkManager;

import vch.qqf.common.loader.QfqAdLoader;

import qfq.sdk.loader.impl.AdLoaderImpl;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The ad layer's jobs as the app's own screens call them, on the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // the ad SDK's manager is a process singleton: each test starts with a fresh one, as a
        // fresh process does (it asks for the server notice once)
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        run = new AppRun();
    }

    @After
    public void tearDown() throws Exception {
        TTAdSdk.failLoads = false;
        SdkManager.getMutableLoginState().setValue(null);
        // FileProvider keeps the roots of a test's folders in a static cache
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        run.close();
    }

    /** Runs the app until some screen starts one of the given class; returns it built. */
    static Activity opened(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        AppRun.await(() -> {
            Intent next;
            while ((next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0] == null ? null : Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The newcomer gift screen hands its reward back to the main page, which plays a video for it. */
    private void newcomerGift() {
        Intent result = new Intent().putExtra("count", 1.5f).putExtra("unit", "元");
        ((BaseMainActivity) run.main).onActivityResult(BaseMainActivity.REQUEST_REWARD, Activity.RESULT_OK, result);
    }

    private int hits(String path) {
        return run.backend.getHits().getOrDefault(path.toLowerCase(), 0);
    }

    /** The ad config again from the backend, as the app's refresh fetches it. */
    private void reloadAdConfig() throws Exception {
        String before = AdManager.getInstance().getConfigJson();
        AdManager.getInstance().requestConfig(true);
        assertTrue(AppRun.await(() -> !before.equals(AdManager.getInstance().getConfigJson())));
    }

    /**
     * A reward video from the main page's request: played on the unit the config picks, its
     * reward granted (Home/DoFirst), then the reward pop window with a feed ad bound into it.
     */
    @Test
    public void rewardVideoFromTheMainPageGrantsItsRewardAndOpensThePopWindow() throws Exception {
        run.firstLaunch();
        newcomerGift();
        assertTrue(AppRun.await(() -> hits("Home/DoFirst") == 1));
        Activity pop = opened(PopWindowActivity.class);
        assertNotNull(pop);
        assertEquals("1.5元", ((TextView) pop.findViewById(R.id.qfq_pop_window_reward)).getText().toString());
        ViewGroup ad = pop.findViewById(R.id.qfq_pop_window_ad_container);
        assertTrue(AppRun.await(() -> ad.getChildCount() > 0));
    }

    /**
     * A video that fails to load is tried once more on the "backup" platform (TopOn) and its
     * reward granted; without a backup platform the failure reaches the caller and nothing is
     * granted.
     */
    @Test
    public void aFailedVideoIsRetriedOnTheBackupPlatformElseNothingIsGranted() throws Exception {
        run.backend.settings().put("adPlatforms", new ArrayList<>(Arrays.asList("backup")));
        run.firstLaunch();
        TTAdSdk.failLoads = true;
        newcomerGift();
        assertTrue(AppRun.await(() -> hits("Home/DoFirst") == 1));

        run.backend.settings().remove("adPlatforms");
        reloadAdConfig();
        UserCenter.getInstance().loadingLiveData.setValue(false);
        newcomerGift();
        assertTrue(AppRun.await(() -> Boolean.TRUE.equals(UserCenter.getInstance().loadingLiveData.getValue())));
        assertEquals(1, hits("Home/DoFirst"));
    }

    /**
     * The self-run ("official") video plays in its own screen: the page it gets from the server
     * reports its show and length, the close opens only when the video ends, and the close grants the
     * reward; the show and close reach the backend's ad reports.
     */
    @Test
    public void theSelfRunVideoPlaysInItsScreenAndItsCloseGrantsTheReward() throws Exception {
        run.backend.settings().put("adPlatforms", new ArrayList<>(Arrays.asList("official")));
        run.backend.settings().put("adWeights", map("official", 100));
        run.backend.settings().put("officialAdHtml", "<html><body>video</body></html>");
        run.firstLaunch();
        newcomerGift();
        Activity video = opened(RewardVideoActivity.class);
        assertNotNull(video);
        WebView web = video.findViewById(R.id.qfq_self_video_webView);
        assertTrue(AppRun.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("video"));
        RewardVideoActivity.JsBridge page = (RewardVideoActivity.JsBridge) shadowOf(web).getJavascriptInterface("QFQAd");
        // another page opens in the browser, not beside the bridge
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://web.example/other"));
        assertEquals("https://web.example/other", shadowOf(video).getNextStartedActivity().getDataString());
        View close = video.findViewById(R.id.qfq_self_close_Rl);
        assertFalse(close.isEnabled());
        page.onAdShow();
        page.onAdVideoInfo("{\"time\":3}");
        AppRun.await(close::isEnabled);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(video.isFinishing());
        assertTrue(AppRun.await(() -> hits("Home/DoFirst") == 1));
        assertTrue(AppRun.await(() -> run.backend.getReports().containsKey("eventreport:QFQRewardVideoAd.onAdShow")
                && run.backend.getReports().containsKey("eventreport:QFQRewardVideoAd.onAdClose")));

        // the reports' network label: a GSM connection is 2G, not wifi
        shadowOf(video.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(video.getSystemService(TelephonyManager.class)).setNetworkType(TelephonyManager.NETWORK_TYPE_GSM);
        assertEquals("2G", NetworkTypeHelper.getConnectionType(video));
    }

    /**
     * Videos through the vendor loader: a full-screen video (layout type 5), and reward videos
     * played after the coin dialog and the pull-video dialog they open; each reports its success
     * back.
     */
    @Test
    public void theVendorLoaderPlaysAFullScreenVideoAndVideosAfterTheirDialogs() throws Exception {
        run.firstLaunch();
        AdLoaderImpl loader = new AdLoaderImpl();
        List<Boolean> results = new ArrayList<>();
        loader.loadVideo(run.main, 5, "np_fullscreen", (QfqAdLoader.QfqVideoCallback) results::add);
        assertTrue(AppRun.await(() -> results.size() == 1));
        assertTrue(results.get(0));
        loader.loadVideoWithDialog(run.main, 4, "np_reward", "看视频再领", 100, "金币", results::add);
        assertNotNull(opened(CoinVideoDialogActivity.class));
        assertTrue(AppRun.await(() -> results.size() == 2));
        assertTrue(results.get(1));
        loader.loadVideoWithDialog(run.main, 4, "np_reward", "再看一个", "领双倍", results::add);
        assertNotNull(opened(PullVideoDialogActivity.class));
        assertTrue(AppRun.await(() -> results.size() == 3));
        assertTrue(results.get(2));
    }

    /**
     * Feeds through the vendor loader, each bound into the caller's view: a feed (Pangle), a
     * native feed (GroMore, a position with its unit) and the Baidu content feed; and through
     * AdLauncher a banner (Pangle) in its view and a full interaction (GroMore, type 7) that
     * shows and closes; the layouts' feed view loads its ad into itself.
     */
    @Test
    public void theVendorLoaderBindsFeedsIntoTheirViews() throws Exception {
        List<Object> positions = new ArrayList<>();
        positions.add(map("code", "np_native", "type", 0, "csj_un", "un_native", "csj_unEnable", 1));
        positions.add(map("code", "np_full", "type", 7, "csj_un", "un_full", "csj_unEnable", 1));
        run.backend.settings().put("adPositions", positions);
        run.backend.settings().put("adPlatforms", new ArrayList<>(Arrays.asList("csj_un")));
        run.firstLaunch();
        ViewGroup content = run.main.findViewById(android.R.id.content);
        FrameLayout feed = new FrameLayout(run.main);
        FrameLayout nativeFeed = new FrameLayout(run.main);
        FrameLayout news = new FrameLayout(run.main);
        content.addView(feed);
        content.addView(nativeFeed);
        content.addView(news);
        List<String> shown = new ArrayList<>();
        AdLoaderImpl loader = new AdLoaderImpl();
        loader.loadFeed(run.main, feed, "np_feed", feedCallback(shown, "feed"));
        loader.loadNativeFeed(run.main, 1, nativeFeed, "np_native", feedCallback(shown, "native"));
        loader.loadMobadCpuAd(run.main, news, "np_news", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                shown.add("news");
            }

            @Override
            public void onAdError(int code, String msg) {
                shown.add("news error " + msg);
            }
        });
        FrameLayout banner = new FrameLayout(run.main);
        content.addView(banner);
        AdLauncher.loadBannerAd(run.main, "np_banner", banner, new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                shown.add("banner");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                shown.add("banner error " + errorMsg);
            }
        });
        AdLauncher.loadFullInteraction(run.main, new AdConfig().setAdUnitId("np_full").setContainer(content), new AdShowListener2() {
            @Override
            public void onAdShow() {
                shown.add("full interaction");
            }

            @Override
            public void onVisibilityChanged(boolean closed) {
                shown.add(closed ? "full interaction closed" : "full interaction failed");
            }
        });
        FeedAdView feedView = new FeedAdView(run.main);
        content.addView(feedView);
        feedView.setAdCodeAndLoad("np_feed");
        assertTrue(shown.toString(), AppRun.await(() -> shown.size() == 6));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("feed", "native", "news", "banner", "full interaction", "full interaction closed")));
        assertTrue(feed.getChildCount() > 0);
        assertTrue(nativeFeed.getChildCount() > 0);
        assertTrue(news.getChildCount() > 0);
        assertTrue(banner.getChildCount() > 0);
        assertTrue(AppRun.await(() -> feedView.getChildCount() > 0));
    }

    private static QfqAdLoader.QfqFeedCallback feedCallback(List<String> shown, String name) {
        return new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                shown.add(name);
            }

            @Override
            public void onAdError(int code, String msg) {
                shown.add(name + " error " + msg);
            }
        };
    }

    /**
     * Screens that hold an ad: an interaction ad through the vendor loader opens its screen,
     * shows (its show reported) and closes with the ad; an ad by code opens the pop ad screen with the ad in it.
     */
    @Test
    public void interactionAndAdByCodeOpenTheirScreens() throws Exception {
        run.firstLaunch();
        new AdLoaderImpl().loadInteraction(run.main, 1, "np_interaction", new QfqAdLoader.QfqInteractionCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onFinish() {
            }
        });
        Activity interaction = opened(AdRewardActivity.class);
        assertNotNull(interaction);
        assertTrue(AppRun.await(interaction::isFinishing));
        assertTrue(run.backend.getReports().containsKey("eventreport:QFQInteractionAd.onAdShow"));

        AdLauncher.showAdByCode(run.main, "np_pop", true);
        Activity pop = opened(PopAdActivity.class);
        assertNotNull(pop);
        ViewGroup ad = pop.findViewById(R.id.qfq_pop_ad_container);
        assertTrue(AppRun.await(() -> ad.getChildCount() > 0));
    }

    /**
     * The mixed video (GroMore): the reward and the full-screen unit load together, the one with
     * the higher eCPM is shown and its reward reported, the other kept as the cached ad.
     */
    @Test
    public void theMixedVideoShowsOneOfItsTwoUnitsAndKeepsTheOther() throws Exception {
        List<Object> positions = new ArrayList<>();
        positions.add(map("code", "mix_video", "type", 4, "csj_un", "un_mix_video", "csj_unEnable", 1));
        positions.add(map("code", "mix_full", "type", 5, "csj_un", "un_mix_full", "csj_unEnable", 1));
        run.backend.settings().put("adPositions", positions);
        run.backend.settings().put("adPlatforms", new ArrayList<>(Arrays.asList("csj_un")));
        run.firstLaunch();
        List<ShowInfo> rewards = new ArrayList<>();
        AdFacade.getRepository().createVideoAd(run.main, "mix_video", "mix_full").showAd(new VideoAd.VideoListener() {
            @Override
            public void onFailed(String s) {
            }

            @Override
            public void onReward(ShowInfo showInfo) {
                rewards.add(showInfo);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onError(int i, String s) {
                fail(s);
            }
        }, false);
        assertTrue(AppRun.await(() -> rewards.size() == 1));
        JsonObject shown = new Gson().toJsonTree(rewards.get(0)).getAsJsonObject();
        int type = shown.get("showAdType").getAsInt();
        assertEquals(9, type + shown.get("cacheAdType").getAsInt());
        assertEquals(type == 4 ? "mix_full" : "mix_video", shown.get("cacheAdCode").getAsString());
    }

    /**
     * Coin crediting through the ad service: a granted reward is reported with its coins and the
     * session's balance follows the server's; a reward the server refuses reaches the caller with
     * the server's message and changes nothing.
     */
    @Test
    public void theAdServiceCreditsRewardsAndPassesOnARefusal() throws Exception {
        run.firstLaunch();
        AdService service = AdFacade.getLoader();
        int before = service.getSession().getCoin();
        List<String> results = new ArrayList<>();
        AdService.AdEventListener listener = new AdService.AdEventListener() {
            @Override
            public void onLoaded(String coins) {
                results.add("credited " + coins);
            }

            @Override
            public void onFailed(String msg) {
                results.add("refused " + msg);
            }
        };
        service.preloadAd("np_video", 30, "video_1", listener);
        assertTrue(AppRun.await(() -> results.size() == 1));
        assertEquals("credited 30", results.get(0));
        assertEquals(before + 30, AdManager.getInstance().getAdInfo().getExt().getCoin());
        service.fetchAd("np_video", 0, "video_2", listener);
        assertTrue(AppRun.await(() -> results.size() == 2));
        assertEquals("refused 奖励金币无效", results.get(1));
        assertEquals(before + 30, AdManager.getInstance().getAdInfo().getExt().getCoin());
        // after the service's logout, a granted reward still reaches its caller
        service.logout();
        service.preloadAd("np_video", 30, "video_3", listener);
        assertTrue(AppRun.await(() -> results.size() == 3));
        assertEquals("credited 30", results.get(2));
    }

    /**
     * Unit selection: the newPriority sequence before the weights, only positive weights drawn;
     * a position's top_un unit before its csj_un one and its own weights over its own ids;
     * switchTo sends every request to the backup platform.
     */
    @Test
    public void adUnitsAreSelectedAsTheServerConfigOrders() throws Exception {
        run.firstLaunch();
        AdInfo ad = AdCacheStore.getAd("np_reward", 4);
        assertEquals("csj_reward", ad.getAdId());
        assertEquals("csj", ad.getChannel());

        Map<String, Object> settings = run.backend.settings();
        settings.put("adPlatforms", new ArrayList<>(Arrays.asList("gdt", "backup")));
        settings.put("adWeights", map("csj", 100, "gdt", 0));
        settings.put("adNewPriority", new ArrayList<>(Arrays.asList(3)));
        List<Object> positions = new ArrayList<>();
        positions.add(map("code", "pos_united", "type", 4, "top_un", "top_pos", "top_unEnable", 1,
                "csj_un", "csj_un_pos", "csj_unEnable", 1));
        positions.add(map("code", "pos_weighted", "type", 4, "csj", "csj_pos", "gdt", "gdt_pos",
                "priority2020", map("csj", -1, "gdt", 5)));
        settings.put("adPositions", positions);
        reloadAdConfig();
        assertEquals("gdt_reward", AdCacheStore.getAd("np_reward", 4).getAdId());
        for (int i = 0; i < 20; i++) {
            assertEquals("csj_reward", AdCacheStore.getAd("np_reward", 4).getAdId());
        }
        assertEquals("top_un", AdCacheStore.getAd("pos_united", 4).getChannel());
        assertEquals("top_pos", AdCacheStore.getAd("pos_united", 4).getAdId());
        assertEquals("gdt_pos", AdCacheStore.getAd("pos_weighted", 4).getAdId());

        settings.put("adSwitchTo", 1);
        reloadAdConfig();
        ad = AdCacheStore.getAd("pos_united", 4);
        assertEquals("backup_reward", ad.getAdId());
        assertEquals("top_un", ad.getChannel());
    }

    /** A preloaded video (GroMore, position np_reward) counts as cached for 50 minutes after its load only. */
    @Test
    public void aPreloadedVideoExpiresAfterFiftyMinutes() throws Exception {
        run.backend.settings().put("adChannel", "csj_un");
        List<Object> positions = new ArrayList<>();
        positions.add(map("code", "np_reward", "type", 4, "csj_un", "un_np_reward", "csj_unEnable", 1));
        run.backend.settings().put("adPositions", positions);
        run.firstLaunch();
        AdCacheUtil.cacheVideo(run.main, "np_reward");
        assertTrue(AppRun.await(() -> AdCacheUtil.isVideoCached(run.main, "np_reward")));
        // the cache keeps the wall-clock time of each load: make the loads older instead
        age(Duration.ofMinutes(49));
        assertTrue(AdCacheUtil.isVideoCached(run.main, "np_reward"));
        age(Duration.ofMinutes(1));
        assertFalse(AdCacheUtil.isVideoCached(run.main, "np_reward"));
    }

    /**
     * The launch's splash ad fills the splash screen and its show is reported; its end leads on
     * to the main page.
     */
    @Test
    public void theSplashAdShowsOnLaunch() throws Exception {
        Activity splash = run.firstLaunch();
        assertTrue(((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount() > 0);
        assertTrue(run.backend.getReports().containsKey("eventreport:QFQSplashAd.onAdShow"));
    }

    /**
     * A server notice opens over the app, opens again over any screen started after it, and
     * closes with its close button when it does not force the app closed.
     */
    @Test
    public void theServerNoticeOpensOverTheApp() throws Exception {
        run.backend.settings().put("noticeUrl", "http://notice.example/stop");
        run.firstLaunch();
        Activity notice = opened(AnnouncementActivity.class);
        assertNotNull(notice);
        assertEquals("http://notice.example/stop", notice.getIntent().getStringExtra("url"));
        Robolectric.buildActivity(PopWindowActivity.class).create();
        assertNotNull(opened(AnnouncementActivity.class));
        notice.findViewById(R.id.iv_close).performClick();
        assertTrue(notice.isFinishing());
    }

    /**
     * The main page's reminder of apps downloaded and not installed: an app download a reward
     * video reports finished comes back in the backend's list, and the reminder's turn (180 s)
     * opens the install screen for its file.
     */
    @Test
    public void theMainPageOffersToInstallADownloadedApp() throws Exception {
        run.firstLaunch();
        File apk = new File(run.main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[1024]);
        // the report the reward video's adapter sends when its app download finishes
        ActionReportBuilder.create().className("QFQRewardVideoAd").methodName("onDownloadFinished")
                .paramValue(apk.getPath() + ",com.example.game,小游戏").report();
        assertTrue(AppRun.await(() -> run.backend.getReports().containsKey("eventreport:QFQRewardVideoAd.onDownloadFinished")));
        // the first commit's main page leaves the reminder off (needsNoInstallCheck); it runs as when
        // on, with the app in the foreground as the process lifecycle reports it on a device
        SdkManager.getMutableLoginState().setValue(true);
        ((BaseMainActivity) run.main).fetchNoInstallList();
        // the page's list of apps not installed is filled when the backend's answer arrives
        Field pending = BaseMainActivity.class.getDeclaredField("pendingApps");
        pending.setAccessible(true);
        assertTrue(AppRun.await(() -> {
            try {
                return pending.get(run.main) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        Intent install = null;
        for (Intent next; install == null && (next = shadowOf(run.main.getApplication()).getNextStartedActivity()) != null; ) {
            install = Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        }
        assertNotNull(install);
        assertTrue(install.getData().getPath().endsWith("/game.apk"));
    }

    /** Makes every ad in the ad cache older by the given time. */
    private static void age(Duration time) throws Exception {
        Field cache = AdCacheTrigger.class.getDeclaredField("cache");
        cache.setAccessible(true);
        Field timestamp = AdCacheTrigger.AdModel.class.getDeclaredField("timestamp");
        timestamp.setAccessible(true);
        for (Object model : ((Map<?, ?>) cache.get(null)).values()) {
            timestamp.setLong(model, timestamp.getLong(model) - time.toMillis());
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
