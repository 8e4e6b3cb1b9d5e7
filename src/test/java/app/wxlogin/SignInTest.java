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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.user.UserCenter;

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
import org.robolectric.annotation.Config;

import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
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

    /** The splash's WeChat button: WeChat authorizes, the backend gives the openid, the user logs in with it. */
    @Test
    public void weChatLoginFromTheSplashButton() throws Exception {
        WeChatApp.install();
        Activity splash = splashWithWeChatButton();
        splash.findViewById(R.id.btn_wx_login).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(WeChatApp.PACKAGE, request.getComponent().getPackageName());

        WeChatApp.answer(auth(BaseResp.ErrCode.ERR_OK));
        FragmentManager fragments = ((FragmentActivity) splash).getSupportFragmentManager();
        assertTrue(AppRun.await(() -> fragments.findFragmentByTag("anti-addiction") != null));
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid", "").startsWith("o"));
        assertTrue(AppRun.await(() -> UserCenter.getInstance().getCallback().isBound()));
    }
}
