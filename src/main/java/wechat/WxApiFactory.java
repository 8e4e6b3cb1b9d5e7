package wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one place that creates WeChat API objects: login (auth request), opening WeChat and the
 * mini program.
 */
public class WxApiFactory {
    private WxApiFactory() {
    }

    /**
     * The API for the app id, or null when the id is empty or WeChat is not installed.
     */
    public static IWXAPI getWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        if (!api.isWXAppInstalled()) {
            return null;
        }
        return api;
    }

    public static IWXAPI getApi(Context context, String appId) {
        return getWxApi(context, appId);
    }

    /**
     * Registers the app id and asks WeChat for a login code; the answer arrives in WXEntryActivity.
     */
    public static boolean registerAppId(Context context, String appId) {
        IWXAPI api = getWxApi(context, appId);
        if (api == null) {
            return false;
        }
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }

    public static boolean login(Context context, String appId) {
        return registerAppId(context, appId);
    }

    /**
     * Opens WeChat to bind it: WeChat asks the user to authorize and answers in WXEntryActivity.
     */
    public static boolean launchApp(Context context, String appId) {
        return registerAppId(context, appId);
    }

    public static boolean launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = getWxApi(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
