package stub.backend;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * Stand-in backend, account area: login (binduser), the user (v1/getuser), WeChat code to user
 * info, WeChat and Alipay binding, share codes. A WeChat or Alipay auth code becomes the one
 * user's openid or Alipay id; nothing is checked with WeChat or Alipay.
 */
final class AccountApi {

    private final State s;

    AccountApi(State state) {
        this.s = state;
    }

    void register(BackendServer server) {
        server.route("binduser", this::bindUser);
        server.route("v1/getuser", r -> s.ok(user()));
        server.route("blank", r -> s.ok(null));
        server.route("WeiXin/GetUserInfo", this::weChatUserInfo);
        server.route("share/bindwechat", this::bindWeChat);
        server.route("v1/bindsharecode", this::bindShareCode);
        server.route("AlipayPrivateKeyGet", r -> s.ok(Json.obj(
                "aliPayId", s.settings.getOrDefault("alipayAppId", "stub-alipay-app"),
                "pid", s.settings.getOrDefault("alipayPid", "stub-alipay-pid"))));
        server.route("Share/AlipayRsaSign", r -> s.ok(Json.obj("sign", State.sha256(r.str("content", "")))));
        server.route("Share/BindAlipay", this::bindAlipay);
    }

    /**
     * The user as both parsers read it: BindResponse (id, icon, wechat, alipay, status ...) and the
     * ad layer's binduser model (id, newMember, time).
     */
    Map<String, Object> user() {
        return Json.obj(
                "id", s.uid,
                "nickname", s.nickname,
                "icon", s.avatar,
                "idcard", "",
                "name", "",
                "mobile", "",
                "shareCode", s.boundShareCode,
                "needShareCode", s.newMember && s.boundShareCode.isEmpty(),
                "wechat", s.wechatBound,
                "alipay", s.alipayBound,
                "status", s.wechatBound,
                "time", s.registerTime,
                "isNewMember", s.newMember,
                "newMember", s.newMember);
    }

    /**
     * Signs the device in: the first call registers the user and hands out its token. An "id"
     * (the stored WeChat openid) names the WeChat account the app logged in with before.
     */
    private Map<String, Object> bindUser(Request r) {
        if (s.token.isEmpty()) {
            s.registerTime = LocalDateTime.now().format(State.TIME);
            s.token = State.sha256(s.uid + "|" + r.str("androidId", "") + "|" + s.registerTime).substring(0, 32);
        }
        String id = r.str("id", "");
        if (!id.isEmpty() && s.openId.isEmpty() && !id.equals(s.uid)) {
            s.openId = id;
        }
        return s.ok(user());
    }

    private Map<String, Object> weChatUserInfo(Request r) {
        String code = r.str("code", "");
        if (code.isEmpty()) {
            return s.fail("缺少code");
        }
        String openId = s.openId.isEmpty() ? "o" + State.sha256("wx|" + code).substring(0, 27) : s.openId;
        String nickname = s.nickname.isEmpty() ? "微信用户" + s.uid.substring(s.uid.length() - 4) : s.nickname;
        return s.ok(Json.obj(
                "openid", openId,
                "unionid", "u" + State.sha256("union|" + openId).substring(0, 27),
                "nickname", nickname,
                "headimgurl", s.avatar,
                "sex", 0,
                "province", "",
                "city", "",
                "country", "CN",
                "language", "zh_CN"));
    }

    private Map<String, Object> bindWeChat(Request r) {
        String openId = r.str("openId", "");
        if (openId.isEmpty()) {
            return s.fail("缺少openId");
        }
        if (s.wechatBound == 1) {
            return openId.equals(s.openId) ? s.fail("该微信号已绑定，无需重复绑定") : s.fail("该账号已绑定其他微信");
        }
        s.openId = openId;
        s.unionId = r.str("unionId", "");
        s.nickname = r.str("nickname", s.nickname);
        s.avatar = r.str("headImgUrl", s.avatar);
        s.wechatBound = 1;
        return s.ok(user());
    }

    private Map<String, Object> bindShareCode(Request r) {
        String code = r.str("shareCode", "");
        if (code.isEmpty()) {
            return s.fail("邀请码为空");
        }
        if (!s.boundShareCode.isEmpty()) {
            return s.fail("已绑定邀请码");
        }
        if (code.equalsIgnoreCase("C" + s.uid)) {
            return s.fail("不能绑定自己的邀请码");
        }
        s.boundShareCode = code;
        return s.ok(user());
    }

    private Map<String, Object> bindAlipay(Request r) {
        String code = r.str("code", "");
        if (code.isEmpty()) {
            return s.fail("授权码为空");
        }
        s.alipayUserId = "2088" + Long.toString(Math.abs(Long.parseLong(State.sha256("ali|" + code).substring(0, 15), 16)) % 1000000000000L);
        s.alipayBound = 1;
        return s.ok(user());
    }
}
