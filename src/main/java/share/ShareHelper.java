package share;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page link to WeChat: scene 100 a chat, 200 the moments.
 */
public class ShareHelper {

    public static final int SCENE_SESSION = 100;
    public static final int SCENE_TIMELINE = 200;

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The image URL is not sent: WeChat takes only a thumbnail's bytes, which are not at hand.
     */
    public void share(Context context, String wxAppId, int scene, String title, String desc, String link, String imgUrl) {
        if (TextUtils.isEmpty(wxAppId)) {
            ToastUtils.showShort("请联系客服配置微信APPId");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == SCENE_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
