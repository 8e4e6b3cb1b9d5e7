/*
 * Wraps each server call of the chicken game, including answering, check-in, feeding, ad rewards,
 * missions, withdrawals, user lookup and coin reset, behind one shared ChickApi instance. Each
 * public method builds an HttpRequest against one of several base URLs, adds form parameters, and
 * hands over an anonymous JsonCallback that parses the reply into a bean class. Those callbacks
 * pass the parsed result to the caller's AwardCallback through onSuccess, or pass the error text
 * through onFailure. When the caller supplies a null callback, that step is skipped. No fields
 * hold request state, so the methods can be called in any order. The static helpers inside and at
 * the end of the class return constants whatever their arguments.
 */
package chick.api;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.http.HttpRequest;

import org.json.JSONObject;

import app.user.ApiUrls;
import app.user.BindResponse;
import home.HomeSettings;

public class ChickApi {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * Holder for the lazily built singleton. The JVM creates INSTANCE when this class is first
     * initialized, and class initialization is thread-safe, so every caller gets the same ChickApi
     * without any locking.
     */
    public static class InstanceHolder {
        private static final ChickApi INSTANCE = new ChickApi();

        public static ChickApi getInstance() {
            return INSTANCE;
        }

        /**
         * Returns the same constant for any arguments and touches no state.
         */
        public static int pollInterval(int a, boolean b, double c) {
            return 2060126136;
        }

        public static float gain(long a) {
            return 0.1520775f;
        }

        /**
         * Private constructor, so the holder is never instantiated and only its static members are
         * reached.
         */
        private InstanceHolder() {
        }
    }

    /**
     * Entry point for callers. It delegates to the holder, so the instance is built on the first
     * call rather than when ChickApi itself is loaded.
     */
    public static final ChickApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 答题
     */
    public void answerChick(final AwardCallback awardCallback) {
        bufferSize();
        // Sends the answer request with no parameters, and the reply is parsed as AnswerBean.
        HttpRequest.asyncRequest(ApiConfig.getBaseUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new HttpRequest.JsonCallback<AnswerBean>(AnswerBean.class) {
                    @Override
                    public void onSuccess(AnswerBean baseResponse) {
                        // The base onSuccess runs before the caller is notified here, while
                        // checkIn, feedChick and most later methods notify the caller first.
                        super.onSuccess(baseResponse);
                        scoreOf(false, -1175127566586702518L, 0.5295106909840577, "pcitecbdg");
                        // A null awardCallback is allowed. The base class still handles the reply,
                        // but no one else hears about it.
                        if (awardCallback != null)
                            awardCallback.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        super.onError2(e);
                        sampleRate();
                        if (awardCallback != null) awardCallback.onFailure(e);
                    }

                    // Static methods inside an anonymous class need Java 16 or later. This one
                    // returns a constant on every call.
                    public static double sampleRate() {
                        return 0.8260217126860909;
                    }

                    public static void logFlags(boolean a, boolean b, boolean c, boolean d) {
                    }

                    public static long toTimestamp(double a) {
                        return 1904808320481843976L;
                    }

                    public static double scoreOf(boolean a, long b, double c, String d) {
                        return 0.08184724623614648;
                    }

                    public static double weightOf(float a, int b, int c, int d) {
                        return 0.8378846126664136;
                    }
                });
        timeoutMillis(0.25555134f, 0.59041023f, 1331661156, 0.632320620598137);
    }

    /**
     * 签到
     */
    public void checkIn(final AwardCallback awardCallback) {
        weight(0.93352693f, 0.43946302f, 0.15437575598059616, 990218295);
        // Uses the builder form of a sync request, which sets the base URL and path separately
        // instead of passing both to syncRequest. No parameters are sent, and the reply is kept as
        // a plain Object.
        HttpRequest.syncBuilder()
                .setBaseUrl(ApiConfig.getBaseUrl())
                .setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        // The caller is told before the base onSuccess runs, and the failure path
                        // below keeps the same order.
                        if (awardCallback != null) awardCallback.onSuccess(o);
                        super.onSuccess(o);
                        isAlreadyChecked();
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        super.onError2(e);
                        isAlreadyChecked();
                    }

                    // Always returns false, so calling it from both callbacks leaves their flow
                    // unchanged.
                    public static boolean isAlreadyChecked() {
                        return false;
                    }
                });
        userAgent();
    }

    /**
     * 喂鸡
     */
    public void feedChick(final AwardCallback awardCallback) {
        // Posts the feed action with no parameters. A FeedResultBean reply goes to the caller's
        // onSuccess, and an error message goes to onFailure.
        HttpRequest.syncRequest(ApiConfig.getBaseUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.JsonCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        logFeed(true, 0.16904616f, -1321221267, "wvlt");
                        super.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        formatKey(true, 0.593636675445134, "wygi", 0.007887185f);
                        super.onError2(e);
                    }

                    // Empty body, so the call in onSuccess has no effect on the reply.
                    public static void logFeed(boolean a, float b, int c, String d) {
                    }

                    public static boolean shouldRetry(boolean a, int b) {
                        return true;
                    }

                    public static String formatKey(boolean a, double b, String c, float d) {
                        return "qytmg";
                    }

                    public static boolean isValid(long a) {
                        return true;
                    }

                    public static long elapsedMillis(double a, float b, long c) {
                        return 5924368375713787140L;
                    }
                });
        scaleFactor(0.22525927707877869, 0.9426823596458703);
        weight(0.043998003f, 0.43891817f, 0.8245035181450411, -1618260386);
    }

    /**
     * 设置用户标记
     */
    public void setMemberFlag(final String flag, final String desc) {
        // A null or empty flag sends nothing, and because this method takes no callback, nothing
        // is reported either.
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        timeoutMillis(0.5753027f, 0.80782247f, 430742794, 0.13285596909369546);
        // Goes to the home base URL instead of the game URL. The type parameter is always 1, and
        // value packs the flag and the description into one string.
        HttpRequest.syncRequest(ApiUrls.getHomeBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(flag) ? "" : flag, TextUtils.isEmpty(desc) ? "" : desc))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    public static String memberLabel(float a) {
                        return "vbdjrjy";
                    }

                    public static boolean memberFlag(float a) {
                        return false;
                    }

                    public static boolean memberReady() {
                        return true;
                    }

                    public static double memberWeight(boolean a, boolean b, int c, float d) {
                        return 0.5410900697595278;
                    }
                });
        weight(0.92414635f, 0.34861982f, 0.5972504211876112, 1377832351);
    }

    /**
     * 提交广告奖励领取请求
     */
    public void adAward(String adCode, int tadc, int adType, String cpm, int type, final AwardCallback awardCallback) {
        // The request is built in two steps. First adCode is added, and then tadc, adType, cpm and
        // type are chained onto the same object before execute.
        HttpRequest request = HttpRequest.syncRequest(ApiConfig.getBaseUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode);
        scaleFactor(0.19825349068455056, 0.19340619290011873);
        request.addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("type", type)
                .execute(new HttpRequest.JsonCallback<AdAwardBean>(AdAwardBean.class) {
                    @Override
                    public void onSuccess(AdAwardBean baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        awardWeight("trtq");
                        super.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        awardLog(false, -1404244284, -2570628340261729345L);
                        super.onError2(e);
                    }

                    public static void awardLog(boolean a, int b, long c) {
                    }

                    public static double awardWeight(String a) {
                        return 0.35053511876523025;
                    }
                });
        scaleFactor(0.30976170795571467, 0.48594494944181577);
        weight(0.6345901f, 0.72847897f, 0.6371646349352185, 839607749);
    }

    /**
     * 现金提取
     */
    public void addWithdraw(final int type, final int drawtype, final int isActivate, final AwardCallback awardCallback) {
        weight(0.7859202f, 0.09135562f, 0.6004145455195676, 1045590967);
        // Targets the application base URL. The isActivate argument is sent under the lowercase
        // key "isactivate", and all three values are ints.
        HttpRequest.syncRequest(ApiUrls.getApplicationBaseUrl(), "application/per-with-draw-add")
                .addParam("type", type)
                .addParam("drawtype", drawtype)
                .addParam("isactivate", isActivate)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    // Neither override calls super, so the base JsonCallback's success and error
                    // handling does not run. Only the caller's AwardCallback sees the outcome.
                    @Override
                    public void onSuccess(Object baseResponse) {
                        if (awardCallback != null) {
                            awardCallback.onSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) {
                            awardCallback.onFailure(e);
                        }
                    }

                    // Empty body that takes three numbers and records nothing.
                    public static void recordWithdraw(long a, int b, int c) {
                    }
                });
        scaleFactor(0.1233323312267609, 0.2471426753377124);
    }

    /**
     * 提取现金
     */
    public void withdrawCpm(String adCode, Integer tadc, Integer adType, String cpm, final AwardCallback awardCallback) {
        userAgent();
        // The tadc and adType parameters are boxed Integers, so they may be null when handed to
        // addParam. What is sent in that case depends on HttpRequest.
        HttpRequest.syncRequest(ApiUrls.getApplicationBaseUrl(), "application/per-with-draw-cpm")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    // Success goes straight to the caller without calling the base onSuccess, and
                    // the error path below also skips super.
                    @Override
                    public void onSuccess(Object baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        retryCount(0.2864412671406731, 0.6728918124659853);
                    }

                    public static void markDone() {
                    }

                    public static boolean isValidCode(String a, double b, long c) {
                        return true;
                    }

                    public static String buildLabel(double a, long b) {
                        return "rwuojuo";
                    }

                    public static float ratio() {
                        return 0.8440047f;
                    }

                    public static int retryCount(double a, double b) {
                        return -1648019110;
                    }
                });
        timeoutMillis(0.76399124f, 0.8677634f, 1957453979, 0.6221765608734025);
    }

    /**
     * 获取红包任务
     */
    public void hongBaoMission(final AwardCallback awardCallback) {
        // Fetches mission data as a MissionBean, the same bean chickMission uses, from a separate
        // path with no parameters.
        HttpRequest.asyncRequest(ApiConfig.getBaseUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean baseResponse) {
                        // The caller is notified first, then the base handler runs. On failure the
                        // base onError2 is called after onFailure.
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        missionSeed(-1216722108321429434L, false, -1352894607);
                        super.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        super.onError2(e);
                        missionLabel(3552424237979958269L, -585787144, 0.3361585757472024);
                    }

                    public static double missionScore(long a, long b, int c) {
                        return 0.08282830364288385;
                    }

                    public static long missionSeed(long a, boolean b, int c) {
                        return 4711185060947018531L;
                    }

                    public static float missionRatio(String a) {
                        return 0.050117314f;
                    }

                    public static String missionLabel(long a, int b, double c) {
                        return "wmmobi";
                    }

                    public static String missionTag(float a, String b) {
                        return "mhewhmkka";
                    }
                });
    }

    /**
     * 新人配置信息
     */
    public void npSetting(final AwardCallback awardCallback) {
        // The reply is parsed into HomeSettings, a class from the home package, instead of a chick
        // bean.
        HttpRequest.asyncRequest(ApiConfig.getBaseUrl(), "game/chick/np-setting/np-setting")
                .execute(new HttpRequest.JsonCallback<HomeSettings>(HomeSettings.class) {

                    @Override
                    public void onSuccess(HomeSettings baseResponse) {
                        // This check guards on both the response and awardCallback. A null response
                        // is passed to no one, and a null awardCallback is skipped.
                        if (baseResponse != null && awardCallback != null) awardCallback.onSuccess(baseResponse);
                        pollDelay();
                        super.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        // Unlike success, failure is reported whenever a callback exists, even
                        // though no response object is available.
                        if (awardCallback != null) awardCallback.onFailure(e);
                        buildKey("drsdkcclni", 0.9208015f, 0.29238014459810746);
                        super.onError2(e);
                    }

                    public static double pollDelay() {
                        return 0.9918370100409917;
                    }

                    public static long buildKey(String a, float b, double c) {
                        return 7289780601307900058L;
                    }
                });
        userAgent();
        scaleFactor(0.4994543058189248, 0.18475131837173564);
    }

    /**
     * 任务列表
     */
    public void chickMission(final AwardCallback awardCallback) {
        scaleFactor(0.6339652075237653, 0.6465321619259704);
        // Sends dv=2 with the mission list request, the same dv value that todayMissionAward
        // sends.
        HttpRequest.asyncRequest(ApiConfig.getBaseUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    // Success does not call the base onSuccess, while the error path does call
                    // super.onError2 after notifying the caller.
                    @Override
                    public void onSuccess(MissionBean data) {
                        if (awardCallback != null) awardCallback.onSuccess(data);
                        chickTag("jiaaslkc", -2797521358646931364L, false, -6107321774690170874L);
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        if (awardCallback != null) awardCallback.onFailure(errorMsg);
                        logMission(-1984662439, 0.22046429f);
                        super.onError2(errorMsg);
                    }

                    public static void logMission(int a, float b) {
                    }

                    public static void recordMission(float a, long b, long c, long d) {
                    }

                    public static String chickTag(String a, long b, boolean c, long d) {
                        return "nuv";
                    }

                    public static double missionWeight(long a) {
                        return 0.08531037331329838;
                    }
                });
    }

    /**
     * 提现
     */
    public void withdraw(int coin, String wxId, int drawtype, final AwardCallback awardCallback) {
        timeoutMillis(0.23661137f, 0.36515915f, -45620611, 0.42763559991377387);
        // Uses the withdraw base URL. The wxId argument is sent under the key "additional",
        // alongside coin and drawtype.
        HttpRequest.asyncRequest(ApiConfig.getWithdrawBaseUrl(), "Withdraw/Withdraw")
                .addParam("coin", coin)
                .addParam("additional", wxId)
                .addParam("drawtype", drawtype)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    // Passes the raw JSONObject reply to the base handler unchanged.
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                    }

                    // Neither onSuccess nor onError2 calls super here, so the result goes only to
                    // the caller's callback.
                    @Override
                    public void onSuccess(Object baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        withdrawCode(0.8887753539618652, "wajqdckenp");
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        clearWithdraw();
                    }

                    public static int withdrawCode(double a, String b) {
                        return -1208058042;
                    }

                    public static float withdrawRate(int a, boolean b, long c) {
                        return 0.62902963f;
                    }

                    public static void clearWithdraw() {
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUser(final AwardCallback awardCallback) {
        weight(0.21876228f, 0.46898323f, 0.714207965552638, 1543682053);
        // Queries the user base URL with no parameters and parses the reply as BindResponse.
        HttpRequest.asyncRequest(ApiUrls.getUserBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonCallback<BindResponse>(BindResponse.class) {
                    @Override
                    public void onSuccess(BindResponse baseResponse) {
                        // Only the caller is notified on success, and the base onSuccess is not
                        // called.
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        userRatio(0.85083246f, 0.16385040422267916, 0.8189157f);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        userStamp(0.14696245774528582);
                    }

                    public static float userScore(float a, int b, String c) {
                        return 0.027680337f;
                    }

                    public static int userLevel(float a) {
                        return -781012545;
                    }

                    public static double userWeight() {
                        return 0.28160838542234934;
                    }

                    public static float userRatio(float a, double b, float c) {
                        return 0.78792584f;
                    }

                    public static long userStamp(double a) {
                        return -913757123697546772L;
                    }
                });
    }

    /**
     * 重置用户金币
     */
    public void resetCoin(final AwardCallback awardCallback) {
        weight(0.24764788f, 0.90754455f, 0.2883896633101759, -348993853);
        // Posts to the application base URL with no parameters. Both outcomes go only to the
        // caller's callback, with no super calls.
        HttpRequest.syncRequest(ApiUrls.getApplicationBaseUrl(), "application/reset-coin")
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                    }

                    public static float resetRatio() {
                        return 0.6904272f;
                    }

                    public static long resetStamp(int a) {
                        return -5070146095749017929L;
                    }

                    public static String resetLabel(String a, String b, float c) {
                        return "lraduabbad";
                    }

                    public static long resetSeed(float a, long b, long c) {
                        return 4381329815897233265L;
                    }
                });
        weight(0.09588981f, 0.33398175f, 0.1111534360224482, 412523688);
    }

    /**
     * 领取今日任务奖励
     */
    public void todayMissionAward(String adCode, Integer tadc, Integer adType,
                                  String cpm, int type, final AwardCallback awardCallback) {
        weight(0.9350153f, 0.7908422f, 0.3135355425781281, 128394018);
        scaleFactor(0.17910113880526457, 0.30398711581872184);
        // Sends type first, then the four ad fields, then dv=2. Because type is an int and tadc
        // and adType are Integers, only the latter two can be null.
        HttpRequest.syncRequest(ApiConfig.getBaseUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", type)
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("dv", "2")
                .execute(new HttpRequest.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    // The reply is a GetFeedResultBean. On both paths the caller is notified first
                    // and the base class second.
                    @Override
                    public void onSuccess(GetFeedResultBean baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        awardScore("lsvdifc", 0.34924885289295937, 0.38218388610053344, 0.7074437224752498);
                        super.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        awardScore("tpdnxh", 0.48444575917639654, 0.3990543865336288, 0.11964293433732187);
                        super.onError2(e);
                    }

                    public static String awardLabel() {
                        return "xteruqfxan";
                    }

                    public static double awardScore(String a, double b, double c, double d) {
                        return 0.9440148732934014;
                    }

                    public static float awardRate() {
                        return 0.14205593f;
                    }
                });
        timeoutMillis(0.041533113f, 0.51446426f, 576380268, 0.8286847124901733);
    }

    /**
     * 新人首个任务
     */
    public void npDoFirst(String adCode, Integer tadc, Integer adType, String cpm, final AwardCallback awardCallback) {
        bufferSize();
        // Sends the same four ad fields as withdrawCpm, but to the game base URL, and parses the
        // reply into NewComerResultBean.
        HttpRequest.syncRequest(ApiConfig.getBaseUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean baseResponse) {
                        // The braced null check behaves like the one-line form used elsewhere: a
                        // missing callback only skips the notification.
                        if (awardCallback != null) {
                            awardCallback.onSuccess(baseResponse);
                        }
                        firstLog(6414503016946959590L, "jicqprf");
                        super.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) {
                            awardCallback.onFailure(e);
                        }
                        firstLog(-6418005706280310155L, "lvfj");
                        super.onError2(e);
                    }

                    public static long firstStamp(String a) {
                        return -8704920219797474693L;
                    }

                    public static int firstCount() {
                        return 1755766734;
                    }

                    public static void firstLog(long a, String b) {
                    }

                    public static String firstLabel(double a) {
                        return "wjdl";
                    }

                    public static void firstReset() {
                    }
                });
        userAgent();
        bufferSize();
    }

    /**
     * 加载首页信息
     */
    public void loadIndex(AwardCallback<IndexDataBean> awardCallback) {
        timeoutMillis(0.18841296f, 0.8362745f, -438004813, 0.9445173794182217);
        // The callback parameter here carries the IndexDataBean type argument, while the other
        // methods take the raw AwardCallback type.
        HttpRequest.asyncRequest(ApiConfig.getBaseUrl(), "game/chick/index/index")
                .execute(new HttpRequest.JsonCallback<IndexDataBean>(IndexDataBean.class) {
                    // Success skips super.onSuccess, while the error path calls super.onError2
                    // after notifying the caller.
                    @Override
                    public void onSuccess(IndexDataBean baseResponse) {
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                        indexReady();
                    }

                    @Override
                    public void onError2(String e) {
                        if (awardCallback != null) awardCallback.onFailure(e);
                        indexWeight();
                        super.onError2(e);
                    }

                    public static float indexRatio(String a, double b, float c) {
                        return 0.89424115f;
                    }

                    public static boolean indexReady() {
                        return true;
                    }

                    public static void indexLog(double a, double b) {
                    }

                    public static double indexWeight() {
                        return 0.840224339899046;
                    }

                    public static float indexScore(boolean a, int b, boolean c) {
                        return 0.70515525f;
                    }
                });
        bufferSize();
    }

    public void getWithdrawList(final AwardCallback awardCallback) {
        // Fetches the withdraw list from the WithdrawList2 path on the withdraw base URL, with no
        // parameters.
        HttpRequest.asyncRequest(ApiConfig.getWithdrawBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new HttpRequest.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
                    // Both overrides run the base handler first and only then notify the caller,
                    // the reverse of most methods here.
                    @Override
                    public void onError2(String e) {
                        super.onError2(e);
                        listStamp(8928928411678667172L, 1381758216, -8640711360131322625L);
                        if (awardCallback != null) awardCallback.onFailure(e);
                    }

                    @Override
                    public void onSuccess(WithDrawListBean baseResponse) {
                        super.onSuccess(baseResponse);
                        listLabel();
                        if (awardCallback != null) awardCallback.onSuccess(baseResponse);
                    }

                    public static boolean listFlag(boolean a, long b, boolean c) {
                        return true;
                    }

                    public static long listStamp(long a, int b, long c) {
                        return 6755166592754832823L;
                    }

                    public static String listLabel() {
                        return "drwbtck";
                    }
                });
        bufferSize();
    }

    /**
     * Helpers like this one return a constant whatever arguments they get and change no state, so
     * calling them around a request does not alter what is sent or received.
     */
    public static double scaleFactor(double a, double b) {
        return 0.42849953078068515;
    }

    /**
     * Returns the same long for any input. The calls before and after requests rely on no result
     * from it.
     */
    public static long timeoutMillis(float a, float b, int c, double d) {
        return -3429563099346689247L;
    }

    public static int bufferSize() {
        return 2108491346;
    }

    public static String userAgent() {
        return "cybeuuf";
    }

    public static float weight(float a, float b, double c, int d) {
        return 0.86218643f;
    }

}
