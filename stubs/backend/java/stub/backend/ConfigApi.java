package stub.backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, config area: the function config, AB tests, withdraw config, app update, the
 * ad layer's config (channels, priorities, tabs), match and risk checks, notices. The values come
 * from {@link State#settings}; nothing here reaches a real ad network or risk service.
 */
final class ConfigApi {

    /** The ad-type numbers of the ad config's priority list and the platform field each reads. */
    private static final String[] AD_TYPE_FIELDS = {"feed", "splash", "banner", "interaction", "reward", "fullscreen", "", "interactionfull"};

    private final State s;

    ConfigApi(State state) {
        this.s = state;
    }

    void register(BackendServer server) {
        server.route("functionconfig", r -> s.ok(functionConfig()));
        server.route("withdrawconfig", r -> s.ok(Json.obj(
                "userLabelAnchor", s.settings.get("userLabelAnchor"),
                "isNativeWithdraw", true,
                "wechat", s.wechatBound,
                "alipay", s.alipayBound)));
        server.route("abtest", r -> s.ok(Json.obj(
                "id", r.integer("id", 0),
                "parameters", s.abTests.getOrDefault(String.valueOf(r.integer("id", 0)), ""))));
        // the latest version the backend offers (settings "updateVersion", "updateApk", "updateMust"),
        // else the caller's own version
        server.route("appupdate", r -> s.ok(Json.obj(
                "must", s.settings.getOrDefault("updateMust", 0),
                "version", s.settings.getOrDefault("updateVersion", r.str("_av", "")),
                "content", "",
                "apk", s.settings.getOrDefault("updateApk", ""),
                "ignore", 1)));
        server.route("Jbhuowa", r -> s.ok(adConfig()));
        // the ad match check ("deviceMatch"), the anti-fraud check's switch ("defenceBrush") and its
        // verdict on the device ("defenceBrushRisk")
        server.route("CheckIsMatch", r -> s.ok(Json.obj("isMatch", s.settings.getOrDefault("deviceMatch", true))));
        server.route("DefenceBrushConfig", r -> s.ok(Json.obj("isImplement", s.settings.getOrDefault("defenceBrush", false), "checkTime", -1)));
        server.route("DefenceBrushIsRisk", r -> s.ok(Json.obj("isImplement", s.settings.getOrDefault("defenceBrushRisk", false))));
        // the device verdict (setting "riskDevice") and the days over the ad limit ("riskDays"),
        // counted up by each report of a day over the limit, last counted at the request's time
        server.route("PriteViaCheck", r -> s.ok(Json.obj("hasRisk", s.settings.getOrDefault("riskDevice", false))));
        server.route("PriteViaDaysCheck", r -> s.ok(Json.obj("days", s.settings.getOrDefault("riskDays", 0),
                "updateTime", s.settings.containsKey("riskDays") ? Long.parseLong(r.str("_ts", "0")) : 0)));
        server.route("PriteViaDaysAdd", r -> {
            s.settings.merge("riskDays", 1, (a, b) -> (Integer) a + (Integer) b);
            return s.ok(Json.obj("days", s.settings.get("riskDays"), "updateTime", State.now()));
        });
        // a server notice only while one is set; the app shows any answer that holds both keys
        server.route("Home/AppOffNoticeWeb", r -> s.ok(s.settings.get("noticeUrl") == null ? Json.obj()
                : Json.obj("forceClose", s.settings.getOrDefault("noticeForceClose", 0), "noticeUrl", s.settings.get("noticeUrl"))));
        // the ad downloads of the last three days that the app reported finished and not installed
        server.route("GetThreeDayNoInstallList", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : s.downloads) {
                if (State.now() - (Long) d.get("time") < 3 * 24 * 3600 * 1000L) {
                    list.add(Json.obj("Name", d.get("Name"), "Package", d.get("Package"), "File_Address", d.get("File_Address")));
                }
            }
            return s.ok(Json.obj("list", list, "awakenSeconds", 180));
        });
        server.route("v1/OtherTabs", r -> s.ok(Json.obj("tabs", Json.obj("usercenter",
                s.settings.getOrDefault("userCenterTasks", new ArrayList<>())))));
        // the self-run ("official") ads: the page of "officialAdHtml" for any unit while it is set
        server.route("Ads/List", r -> s.ok(Json.obj("adsList", s.settings.get("officialAdHtml") == null ? new ArrayList<>()
                : Json.arr(Json.obj("content", Base64.getEncoder().encodeToString(
                        String.valueOf(s.settings.get("officialAdHtml")).getBytes(StandardCharsets.UTF_8)),
                        "type", 1, "width", 1080, "height", 1920)))));
    }

    /**
     * The whole function config: ad switches, login way, feed settings and the remote ad config.
     */
    private Map<String, Object> functionConfig() {
        boolean on = Boolean.TRUE.equals(s.settings.get("adSwitchesOn"));
        return Json.obj(
                "loginWay", s.settings.get("loginWay"),
                "ad_config", Json.obj(
                        "afterChickAnswerWindowClosed", Json.obj("onoff", on),
                        "afterExtraRewardWindowClosed", Json.obj("onoff", on),
                        "afterWithdrawWindowClosed", Json.obj("onoff", on),
                        "withdrawNow", Json.obj("onoff", on)),
                "feedChikenConfig", Json.obj("weightGainProportion", s.settings.get("weightGainProportion")),
                "userLabelAnchor", s.settings.get("userLabelAnchor"),
                "isRewardVideo", on,
                "isNativeWithdraw", true,
                "isSupportAutoSign", true,
                "isDoubleNewcomerReward", on,
                "expiredAt", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /**
     * The ad layer's config (binduser's companion "Jbhuowa"): a platform for the channel
     * "adChannel" (default "csj") and for each further one in "adPlatforms" (ids named channel_type,
     * a "backup" platform among them too; banners and interaction ads rendered by the network),
     * every ad type weighted to "adChannel" unless
     * "adWeights" (channel to weight) and "adNewPriority" (channel codes tried first) are set,
     * the positions of "adPositions", "adSwitchTo", and the tab lists.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> adConfig() {
        boolean on = Boolean.TRUE.equals(s.settings.get("adSwitchesOn"));
        String channel = String.valueOf(s.settings.getOrDefault("adChannel", "csj"));
        List<Object> platforms = new ArrayList<>();
        List<String> channels = new ArrayList<>();
        channels.add(channel);
        channels.addAll((List<String>) s.settings.getOrDefault("adPlatforms", new ArrayList<String>()));
        for (String c : channels) {
            Map<String, Object> platform = Json.obj("channel", c, "id", c + "_app", "appKey", c + "_key");
            for (String field : AD_TYPE_FIELDS) {
                if (!field.isEmpty()) {
                    platform.put(field, c + "_" + field);
                    // banners and interaction ads come rendered by the network (express, 1)
                    platform.put(field + "RenderType", field.equals("banner") || field.equals("interaction") ? 1 : 0);
                }
            }
            platforms.add(platform);
        }
        Map<String, Object> weights = (Map<String, Object>) s.settings.getOrDefault("adWeights", Json.obj(channel, 100));
        List<Object> priority = new ArrayList<>();
        for (int type = 0; type < AD_TYPE_FIELDS.length; type++) {
            Map<String, Object> p = Json.obj("type", type, "csj", 0, "gdt", 0, "ks", 0, "ow", 0, "to", 0, "dk", 0, "official", 0);
            p.putAll(weights);
            if (s.settings.containsKey("adNewPriority")) {
                p.put("newPriority", s.settings.get("adNewPriority"));
            }
            priority.add(p);
        }
        long registered = s.registerTime.isEmpty() ? State.now()
                : LocalDateTime.parse(s.registerTime, State.TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int day = s.registerTime.isEmpty() ? 0
                : (int) ChronoUnit.DAYS.between(LocalDateTime.parse(s.registerTime, State.TIME).toLocalDate(), LocalDate.now());
        return Json.obj(
                "aid", "",
                "adPopConfirm", 0,
                "csite", "",
                "day", day,
                "dimension", Json.obj("adPlatformPosition", "1"),
                "appId", s.settings.getOrDefault("appId", 0),
                "platform_str", "",
                "platform", platforms,
                "position", s.settings.getOrDefault("adPositions", new ArrayList<>()),
                "off", on ? 0 : 1,
                "channel", "",
                "switchTo", s.settings.getOrDefault("adSwitchTo", 0),
                "turn", on ? 1 : 0,
                "adTurn", on ? 1 : 0,
                "template", template(),
                "priority", priority,
                "isForceWaterfall", 0,
                "register_time", registered,
                "ab_test_groups", "",
                "barrel", "",
                "activity_platform", "");
    }

    private Map<String, Object> template() {
        return Json.obj(
                "bottomNavigationList", tabs("RAISE_CHICKEN:养鸡", "QFQ_SETTING:我的"),
                "verifyBottomNavigationList", tabs("PRODUCTION_RECORDS:养殖记录", "VERIFY_LOCAL_HTML:养殖知识", "QFQ_SETTING:我的"),
                "channelNavigationList", new ArrayList<>(),
                "download", Json.obj("autoTime", 0, "ejectCount", 0, "interval", 0, "list", new ArrayList<>(), "onoff", false),
                "liveStateInterval", s.settings.getOrDefault("liveStateInterval", new ArrayList<>()),
                "requirePrivacyAgreement", "1",
                "rewardVideoTips", "",
                "showRewardVideoTips", "0",
                "riskIndicator", Json.obj("clickManyTimesInterval", 0, "ctr", 0, "ctrDisplayCount", 0, "displayCount", 0,
                        "ecpm", 0, "ecpmCount", 0, "ecpmDuration", 0, "feedLimit", 0, "limit", s.settings.getOrDefault("riskLimit", 0),
                        "multiAdCount", 0, "multiClickCount", 0, "showExitNow", s.settings.getOrDefault("riskShowExitNow", false),
                        "splashLimit", 0),
                "umengAppkey", "",
                "umengMessageSecret", "",
                "weChatAppID", s.settings.getOrDefault("weChatAppId", "wx_stub_app"),
                "xiQuAppID", "");
    }

    /**
     * A tab list from "MODULE_NAME:title" entries, each with the icon URL of "tabIcon" when set.
     */
    private Map<String, Object> tabs(String... entries) {
        List<Object> list = new ArrayList<>();
        for (String entry : entries) {
            String[] parts = entry.split(":", 2);
            list.add(Json.obj("name", parts[0], "title", parts[1], "url", "", "action", 0,
                    "normalImg", s.settings.getOrDefault("tabIcon", ""), "selectedImg", "", "normalColor", "#999999", "selectedColor", "#FF6A00",
                    "useIconTint", false, "protruding", false, "showTabDot", false, "darkTheme", false,
                    "supportPreloading", 0));
        }
        return Json.obj("channel", new ArrayList<>(), "defaultIndex", 0, "defaultIndexV2", 0, "list", list);
    }
}
