package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.main.ui.dialog.withdraw.WithdrawDialog;
import app.user.UserCenter;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import web.bridge.WebBridge;

import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AppRun run;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** With WeChat login on (the debug page's switch), the splash waits for its WeChat button. */
    private Activity splashWithWeChatButton() throws Exception {
        QfqPreferencesUtil.putBoolean(app, "login_with_wx_once", true);
        Activity splash = run.launch();
        Activity consent = AppRun.next(splash);
        ((CheckBox) consent.findViewById(R.id.cb_privacy)).setChecked(true);
        consent.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        View button = splash.findViewById(R.id.btn_wx_login);
        assertTrue(AppRun.await(button::isShown));
        ((CheckBox) splash.findViewById(R.id.cb_privacy)).setChecked(true);
        return splash;
    }

    private static SendAuth.Resp auth(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = errCode == BaseResp.ErrCode.ERR_OK ? "wx-auth-code" : null;
        resp.state = "login";
        return resp;
    }

    /**
     * The splash's WeChat button: WeChat authorizes, the backend gives the openid, the user logs
     * in with it, WeChat is bound to the user and the wallet is refreshed.
     */
    @Test
    public void weChatLoginFromTheSplashButton() throws Exception {
        WeChatApp.install();
        UserCenter.getInstance().getWalletValue().ext = null;
        Activity splash = splashWithWeChatButton();
        splash.findViewById(R.id.btn_wx_login).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(WeChatApp.PACKAGE, request.getComponent().getPackageName());

        WeChatApp.answer(auth(BaseResp.ErrCode.ERR_OK));
        FragmentManager fragments = ((FragmentActivity) splash).getSupportFragmentManager();
        assertTrue(AppRun.await(() -> fragments.findFragmentByTag("anti-addiction") != null));
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid", "").startsWith("o"));
        assertTrue(AppRun.await(() -> UserCenter.getInstance().getCallback().isBound()));
        // the wallet is refreshed from the logged-in user's answers
        assertTrue(UserCenter.getInstance().getWalletValue().ext != null);
    }

    /** The web view of the red-packet tab, whose page script talks to the app's bridge. */
    public static WebView redPacketPage(Activity main) {
        for (androidx.fragment.app.Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof RPGParentFragment) {
                return webViewIn(tab.requireView());
            }
        }
        return null;
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webViewIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The red-packet page asks to bind WeChat: the withdraw confirmation shows, its WeChat button
     * (once the privacy box is ticked) opens WeChat, WeChat authorizes and the backend binds the
     * openid to the user.
     */
    @Test
    public void weChatBindFromTheWebPageThroughTheWithdrawConfirmation() throws Exception {
        WeChatApp.install();
        run.backend.abTests().put("1", "tab2");
        // no money box reward waits, so the tab does not open the money box by itself
        run.backend.settings().put("moneyBoxWaitSeconds", 60);
        run.firstLaunch();
        WebBridge page = (WebBridge) shadowOf(redPacketPage(run.main)).getJavascriptInterface("DRQFQ");
        page.bindWechatV2("{\"platform\":\"wechat\"}");
        assertTrue(AppRun.await(() -> shadowOf(run.main).peekNextStartedActivity() != null));
        Activity confirm = AppRun.next(run.main);
        assertTrue(confirm instanceof WithdrawDialog);
        assertEquals("微信提现", ((TextView) confirm.findViewById(R.id.tv_btn)).getText().toString());
        // the privacy box must be ticked first
        confirm.findViewById(R.id.btn_positive).performClick();
        assertEquals("请勾选同意协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!confirm.isFinishing());
        ((CheckBox) confirm.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        confirm.findViewById(R.id.btn_positive).performClick();
        assertTrue(confirm.isFinishing());
        assertEquals(WeChatApp.PACKAGE, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        WeChatApp.answer(auth(BaseResp.ErrCode.ERR_OK));
        assertTrue(AppRun.await(() -> UserCenter.getInstance().getCallback().isBound()));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
    }

    /**
     * Without WeChat, or when the user cancels or refuses in WeChat, the splash shows the login
     * failure and offers the WeChat button again; nothing is stored.
     */
    @Test
    public void weChatLoginRefusedOrImpossibleOffersTheButtonAgain() throws Exception {
        Activity splash = splashWithWeChatButton();
        View button = splash.findViewById(R.id.btn_wx_login);
        TextView status = splash.findViewById(R.id.tv_status);
        button.performClick();
        assertTrue(AppRun.await(() -> button.isShown() && "微信登录失败, 点击重试".contentEquals(status.getText())));

        WeChatApp.install();
        for (int refusal : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            status.setText("");
            button.performClick();
            assertTrue(!button.isShown());
            WeChatApp.answer(auth(refusal));
            assertTrue(AppRun.await(() -> button.isShown() && "微信登录失败, 点击重试".contentEquals(status.getText())));
        }
        assertEquals("登陆被拒绝", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        assertTrue(!run.backend.getHits().containsKey("weixin/getuserinfo"));
    }

    /** WeChat fails to send the login (neither a cancel nor a refusal): the splash offers the button again. */
    @Test
    public void weChatLoginFailedInWeChatOffersTheButtonAgain() throws Exception {
        WeChatApp.install();
        Activity splash = splashWithWeChatButton();
        View button = splash.findViewById(R.id.btn_wx_login);
        TextView status = splash.findViewById(R.id.tv_status);
        button.performClick();
        assertTrue(!button.isShown());
        WeChatApp.answer(auth(BaseResp.ErrCode.ERR_SENT_FAILED));
        assertTrue(AppRun.await(() -> button.isShown() && "微信登录失败, 点击重试".contentEquals(status.getText())));
    }

    /** A closed account's WeChat login is refused with a toast, and each later tap is answered again. */
    @Test
    public void closedAccountLoginIsRefusedOnEveryTap() throws Exception {
        WeChatApp.install();
        Activity splash = splashWithWeChatButton();
        QfqPreferencesUtil.putBoolean(app, "logout_close_account", true);
        View button = splash.findViewById(R.id.btn_wx_login);
        for (int tap = 1; tap <= 2; tap++) {
            int shown = org.robolectric.shadows.ShadowToast.shownToastCount();
            button.performClick();
            assertTrue(AppRun.await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > shown));
            assertEquals(app.getString(R.string.qfq_logout), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        assertTrue(button.isShown());
    }

    /** The page's logout clears the WeChat login and starts the splash again, which logs in anew. */
    @Test
    public void logoutFromThePageRestartsTheSplash() throws Exception {
        run.backend.abTests().put("1", "tab2");
        run.firstLaunch();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-earlier");
        ((WebBridge) shadowOf(redPacketPage(run.main)).getJavascriptInterface("DRQFQ")).logout("0");
        Activity splash = AppRun.next(run.main);
        assertTrue(splash instanceof cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity);
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", null));
        assertTrue(AppRun.await(() -> run.backend.getHits().get("binduser") == 2));
    }

    /**
     * Binding by type, the mini program: the confirmation's button has WeChat open the binding
     * mini program with the user's token; back from it, the app checks the user and comes to the
     * front.
     */
    @Test
    public void miniProgramBindFromTheWithdrawConfirmation() throws Exception {
        WeChatApp.install();
        run.backend.abTests().put("1", "tab2");
        run.firstLaunch();
        // the money box opens by itself at the day's first launch
        assertTrue(AppRun.await(() -> shadowOf(run.main).peekNextStartedActivity() != null));
        shadowOf(run.main).getNextStartedActivity();
        ((WebBridge) shadowOf(redPacketPage(run.main)).getJavascriptInterface("DRQFQ")).bindWechatV2("{\"platform\":\"xcx\"}");
        assertTrue(AppRun.await(() -> shadowOf(run.main).peekNextStartedActivity() != null));
        Activity confirm = AppRun.next(run.main);
        ((CheckBox) confirm.findViewById(R.id.cbx_privacy)).setChecked(true);
        confirm.findViewById(R.id.btn_positive).performClick();
        assertEquals("打开微信小程序中", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.await(() -> WeChatApp.lastProviderCall != null));
        assertTrue(WeChatApp.lastProviderCall, WeChatApp.lastProviderCall.contains("YOUR_MINI_PROGRAM_ID"));

        int checks = run.backend.getHits().get("v1/getuser");
        Activity entry = WeChatApp.answer(new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Resp());
        assertTrue(entry.isFinishing());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(entry).getNextStartedActivity().getComponent());
        assertTrue(AppRun.await(() -> run.backend.getHits().get("v1/getuser") == checks + 1));
    }

    /**
     * The red-packet page shares to WeChat; WeChat's answer goes out to the pages as the share
     * broadcast: 1 when shared, 0 when the user cancelled.
     */
    @Test
    public void weChatShareResultGoesBackToThePages() throws Exception {
        WeChatApp.install();
        run.backend.abTests().put("1", "tab2");
        run.firstLaunch();
        java.util.List<Integer> results = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(
                new android.content.BroadcastReceiver() {
                    @Override
                    public void onReceive(android.content.Context context, Intent intent) {
                        results.add(intent.getIntExtra("SHARE_RESULT", -1));
                    }
                }, new android.content.IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        app.redpacket.webbridge.RedPacketWebBridge page = (app.redpacket.webbridge.RedPacketWebBridge)
                shadowOf(redPacketPage(run.main)).getJavascriptInterface("DRQFQ");
        page.share("wechat", "title", "desc", "https://share.invalid/page", "", "", "");
        assertEquals(WeChatApp.PACKAGE, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        for (int errCode : new int[]{BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
            resp.errCode = errCode;
            assertTrue(WeChatApp.answer(resp).isFinishing());
        }
        AppRun.await(() -> results.size() == 2);
        assertEquals(java.util.Arrays.asList(1, 0), results);
    }
}
