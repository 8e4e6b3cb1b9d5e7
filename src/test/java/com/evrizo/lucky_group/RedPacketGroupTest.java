package com.evrizo.lucky_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;

import app.ads.ui.WebViewActivity;
import app.ads.ui.WebViewActivity2;
import app.ads2.PopWindowRouter;
import app.velmetro.AdUtils;

import api.ApiService;

import ad.popup.model.DownloadTask;

import bridge.AdBridge;
import app.core.main.ui.web.page.JsBridge;
import app.pub.main.ui.setting.UserSettingActivity2;
import app.redpacket.webbridge.RedPacketWebBridge;

import java.lang.reflect.Field;
import java.time.Duration;

import loader.AdLoader;

import manager.MoneyBoxManager;

import melledor.yhf5.emn8.web.CommonWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        // the money box state is a process singleton: pages of earlier tests still observe it
        Field info = MoneyBoxManager.class.getDeclaredField("info");
        info.setAccessible(true);
        info.set(MoneyBoxManager.getInstance(), new MutableLiveData<>());
    }

    @After
    public void tearDown() {
        run.close();
    }

    static ShadowWebView web(com.tencent.smtt.sdk.WebView view) {
        return shadowOf((android.webkit.WebView) view.getView());
    }

    private RedPacketGroupWebViewFragment openTab() throws Exception {
        run.backend.abTests().put("1", "tab2");
        run.firstLaunch();
        for (Fragment f : ((FragmentActivity) run.main).getSupportFragmentManager().getFragments()) {
            if (f instanceof RPGParentFragment && f.isVisible()) {
                return (RedPacketGroupWebViewFragment) f.getChildFragmentManager().findFragmentByTag("rpgFragment");
            }
        }
        throw new AssertionError("no red-packet tab");
    }

    /**
     * The red-packet tab shows its page with the DRQFQ and QFQ_SYSTEM bridges; a money box with a
     * reward waiting opens by itself once a day; with a wait the panel counts down.
     */
    @Test
    public void redPacketTabShowsThePageAndTheMoneyBox() throws Exception {
        RedPacketGroupWebViewFragment page = openTab();
        ShadowWebView web = web(page.getWebView());
        assertEquals(run.main.getString(R.string.red_packet_group_inner_web_url_normal), web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("DRQFQ") instanceof RedPacketWebBridge);
        assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof JsBridge);

        AppRun.await(() -> shadowOf(run.main).peekNextStartedActivity() != null);
        Intent box = shadowOf(run.main).getNextStartedActivity();
        assertEquals(MoneyBoxActivity.class.getName(), box.getComponent().getClassName());
        TextView countdown = run.main.findViewById(R.id.money_box_countdown_tv);
        assertEquals("今日可领", countdown.getText().toString());

        // later the same day: no second automatic opening; a wait counts down on the panel
        run.backend.settings().put("moneyBoxWaitSeconds", 90);
        MoneyBoxManager.getInstance().refresh();
        AppRun.await(() -> countdown.getText().toString().startsWith("00:"));
        assertEquals("00:01:30", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("00:00:59", countdown.getText().toString());
        assertNull(shadowOf(run.main).getNextStartedActivity());

        // the money box page opens with its own url
        MoneyBoxActivity boxPage = Robolectric.buildActivity(MoneyBoxActivity.class, box).setup().get();
        assertEquals(run.main.getString(R.string.money_box_web_url_normal), shadowOf(boxPage.getWebView()).getLastLoadedUrl());
    }

    private String nextStarted() {
        Intent next = shadowOf(run.main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The page's DRQFQ bridge: ad views over the tab, the money box, the share board, tab and page
     * switches, the withdraw page, device info, and the location flow ending in the page's
     * getLocationAddress.
     */
    @Test
    public void redPacketBridgeDoesWhatThePageAsks() throws Exception {
        run.backend.settings().put("moneyBoxWaitSeconds", 30);
        RedPacketGroupWebViewFragment page = openTab();
        RedPacketWebBridge bridge = (RedPacketWebBridge) web(page.getWebView()).getJavascriptInterface("DRQFQ");
        ViewGroup tab = (ViewGroup) page.getParentFragment().getView();

        bridge.showAdverView2("1|3|5", "feed-code", "feed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(tab, FeedAdvertView.class));
        bridge.closeAdvertView2("feed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count(tab, FeedAdvertView.class));

        bridge.openActivity("moneybox", "");
        assertEquals(MoneyBoxActivity.class.getName(), nextStarted());
        bridge.share("qq", "标题", "描述", "https://web.example/s", "https://web.example/i.png", "", "");
        Intent board = shadowOf(run.main).getNextStartedActivity();
        assertEquals(ShareBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("https://web.example/s", board.getStringExtra("SHARE_URL"));
        bridge.switchTab("QFQ_SETTING");
        assertEquals(UserSettingActivity2.class.getName(), nextStarted());
        bridge.navToWithdraw();
        shadowOf(Looper.getMainLooper()).idle();
        Intent withdraw = shadowOf(run.main).getNextStartedActivity();
        assertEquals(WebViewActivity2.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(run.main.getString(R.string.with_draw_web_url_normal), withdraw.getStringExtra("ext_webView_from_url"));
        assertTrue(bridge.getDeviceInfo().contains("\"brand\""));

        // no location permission: the page learns it at once, and of the GPS switch after the settings page
        LocationManager location = run.main.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals("NO_PERMISSION", bridge.getLocationAddress());
        bridge.openPermission("gps");
        Intent settings = shadowOf(run.main).getNextStartedActivityForResult().intent;
        shadowOf(run.main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppRun.await(() -> String.valueOf(web(page.getWebView()).getLastLoadedUrl()).contains("GPS_DENIED"));
        assertEquals("javascript:getLocationAddress(\"GPS_DENIED\");", web(page.getWebView()).getLastLoadedUrl());

        // a tab key switches the main page's tab
        bridge.switchTab("RAISE_CHICKEN");
        assertTrue(AppRun.await(() -> run.main.findViewById(R.id.cl_chicken) != null && run.main.findViewById(R.id.cl_chicken).isShown()));
    }

    /**
     * The pages the red-packet page opens: an inner page (system WebView, toolbar title), the
     * red-packet page as a screen, an outside page, and the X5 ad page; each loads its url with
     * its bridges.
     */
    @Test
    public void webPagesOpenFromTheirRoutes() throws Exception {
        run.backend.settings().put("moneyBoxWaitSeconds", 30);
        RedPacketWebBridge bridge = (RedPacketWebBridge) web(openTab().getWebView()).getJavascriptInterface("DRQFQ");

        bridge.openInnerWeb("page/rank", "排行");
        WebViewActivity2 inner = (WebViewActivity2) AppRun.next(run.main);
        assertEquals(ApiService.getWebConfig().getBaseUrl() + "page/rank", page(inner).getLastLoadedUrl());
        assertEquals("排行", ((TextView) inner.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(page(inner).getJavascriptInterface("QFQ") instanceof AdBridge);
        assertTrue(page(inner).getJavascriptInterface("QFQ2019") instanceof bridge.JsBridge);
        // the router's inner page shows the toolbar its page config asks for
        PopWindowRouter.openInnerUrl(run.main, "https://web.example/inner", "{\"toolbar\":{\"title\":\"内页\"}}", null);
        Activity routed = AppRun.next(run.main);
        assertEquals("https://web.example/inner", page(routed).getLastLoadedUrl());
        assertEquals("内页", ((TextView) routed.findViewById(R.id.title_tv)).getText().toString());
        // a page that intercepts back gets the back key, and only that key
        AdUtils.loadRewardAd(0, "https://web.example/game", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}", run.main);
        Activity game = AppRun.next(run.main);
        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("https://web.example/game", page(game).getLastLoadedUrl());
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("javascript:onBack()", page(game).getLastLoadedUrl());
        assertFalse(game.isFinishing());

        bridge.openWebModuleWithType(0, "https://web.example/chicken/red_packet_group?from=web", null);
        Activity screenPage = AppRun.next(run.main);
        ShadowWebView screen = page(screenPage);
        assertEquals("https://web.example/chicken/red_packet_group?from=web", screen.getLastLoadedUrl());
        assertTrue(screen.getJavascriptInterface("QFQ_SYSTEM") instanceof JsBridge);
        // back goes to the page while it intercepts back, then leaves when the page is done
        RedPacketWebBridge screenBridge = (RedPacketWebBridge) screen.getJavascriptInterface("DRQFQ");
        screenBridge.registerOnBackPressedListen();
        screenPage.onBackPressed();
        AppRun.await(() -> "javascript:onBack()".equals(screen.getLastLoadedUrl()));
        assertEquals("javascript:onBack()", screen.getLastLoadedUrl());
        assertFalse(screenPage.isFinishing());
        // a WeChat bind the page starts reports its result to the page's callback
        screenBridge.bindPlatform(screenPage, "wechat", false, "bindWechatResult");
        app.common.AdCacheStore.getInstance().onBindResult(true);
        AppRun.await(() -> "javascript:bindWechatResult(1)".equals(screen.getLastLoadedUrl()));
        assertEquals("javascript:bindWechatResult(1)", screen.getLastLoadedUrl());
        screenBridge.onBackPressedFinished();
        assertTrue(screenPage.isFinishing());

        bridge.openWebModuleWithType(1, "https://web.example/outside", null);
        assertEquals("https://web.example/outside", page(AppRun.next(run.main)).getLastLoadedUrl());

        AdUtils.openWebView(run.main, "https://web.example/ad");
        Activity x5 = AppRun.next(run.main);
        assertTrue(x5 instanceof WebViewActivity);
        assertEquals("https://web.example/ad", page(x5).getLastLoadedUrl());
        assertTrue(page(x5).getJavascriptInterface("QFQ") instanceof AdBridge);
        // download progress reaches the page's callback
        Intent progress = new Intent("qufenqian.sdk.ad:action_download_broad_cast")
                .putExtra("download_apk_info", new DownloadTask("https://web.example/a.apk", "a", "onProgress", null, 50));
        LocalBroadcastManager.getInstance(x5).sendBroadcastSync(progress);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onProgress(50)", page(x5).getLastLoadedUrl());
        // a game page opens without a page config; its back arrow still leaves
        PopWindowRouter.openPageById(run.main, "1001");
        Activity plain = AppRun.next(run.main);
        plain.findViewById(R.id.back_iv).performClick();
        assertTrue(plain.isFinishing());
    }

    /**
     * The web tab ("福利") shows its page with the DRQFQ and QFQ bridges: a video ad played for the
     * page reports its close to the page's callback, and an inner page opens with its title.
     */
    @Test
    public void webTabPlaysVideoAdsAndOpensPages() throws Exception {
        run.backend.settings().put("moneyBoxWaitSeconds", 30);
        openTab();
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        tabs.getChildAt(2).findViewById(R.id.content).performClick();
        AppRun.await(() -> false);
        CommonWebFragment tab = null;
        for (Fragment f : ((FragmentActivity) run.main).getSupportFragmentManager().getFragments()) {
            tab = f instanceof CommonWebFragment && f.isVisible() ? (CommonWebFragment) f : tab;
        }
        ShadowWebView page = web(tab.getWebView());
        assertEquals("https://web.example/", page.getLastLoadedUrl());

        ((AdBridge) page.getJavascriptInterface("QFQ")).showVideoAdWithType(1, "video-code", "cb");
        assertTrue(AppRun.await(() -> "javascript:QFQ.onVideoAdClose('cb')".equals(page.getLastLoadedUrl())));

        ((AdLoader) page.getJavascriptInterface("DRQFQ")).openInnerWeb("https://web.example/task", "任务");
        Activity inner = AppRun.next(run.main);
        assertEquals("https://web.example/task", page(inner).getLastLoadedUrl());
        assertEquals("任务", ((TextView) inner.findViewById(R.id.title_tv)).getText().toString());
    }

    static ShadowWebView page(Activity activity) {
        View view = activity.findViewById(R.id.tbsWebview);
        return view instanceof com.tencent.smtt.sdk.WebView ? web((com.tencent.smtt.sdk.WebView) view)
                : shadowOf((android.webkit.WebView) view);
    }

    private static int count(ViewGroup group, Class<?> type) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            n += type.isInstance(group.getChildAt(i)) ? 1 : 0;
        }
        return n;
    }
}
