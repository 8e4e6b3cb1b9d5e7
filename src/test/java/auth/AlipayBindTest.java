package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core.main.ui.dialog.withdraw.WithdrawDialog;
import app.wxlogin.SignInTest;

import com.chicken.rabbitgift.AppRun;
import com.alipay.sdk.app.AuthTask;
import com.chicken.rabbitgift.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.bridge.WebBridge;

@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.backend.abTests().put("1", "tab2");
        // no money box reward waits, so the tab does not open the money box by itself
        run.backend.settings().put("moneyBoxWaitSeconds", 60);
        run.firstLaunch();
    }

    @After
    public void tearDown() {
        AuthTask.resultStatus = "9000";
        run.close();
    }

    /** The red-packet page asks to bind a platform; the withdraw confirmation is confirmed. */
    private WebView bindFromThePage(String platform) throws Exception {
        WebView page = SignInTest.redPacketPage(run.main);
        ((WebBridge) shadowOf(page).getJavascriptInterface("DRQFQ")).bindAuthPlatform(platform);
        assertTrue(AppRun.await(() -> shadowOf(run.main).peekNextStartedActivity() != null));
        Activity confirm = AppRun.next(run.main);
        assertTrue(confirm instanceof WithdrawDialog);
        assertEquals("支付宝提现", ((TextView) confirm.findViewById(R.id.tv_btn)).getText().toString());
        ((CheckBox) confirm.findViewById(R.id.cbx_privacy)).setChecked(true);
        confirm.findViewById(R.id.btn_positive).performClick();
        return page;
    }

    /** Alipay authorizes, the backend signs the request and binds the auth code; the page hears "1". */
    @Test
    public void alipayBindFromTheWithdrawConfirmation() throws Exception {
        WebView page = bindFromThePage("alipay");
        assertTrue(AppRun.await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl())
                .startsWith("javascript:afterBindAuthPlatform(\"1\"")));
        assertTrue(AuthTask.lastAuthInfo.contains("&sign="));
        assertTrue(run.backend.getHits().containsKey("share/bindalipay"));
    }

    /** A user who cancels in Alipay: nothing is bound and the page hears "0" with the reason. */
    @Test
    public void alipayCancelledIsReportedToThePage() throws Exception {
        AuthTask.resultStatus = "6001";
        WebView page = bindFromThePage("alipay");
        assertTrue(AppRun.await(() -> "javascript:afterBindAuthPlatform(\"0\",\"用户中途取消\")"
                .equals(shadowOf(page).getLastLoadedUrl())));
        assertTrue(!run.backend.getHits().containsKey("share/bindalipay"));
    }
}
