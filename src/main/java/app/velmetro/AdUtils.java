/*
 * Gives the app one static entry point into the ad layer: most methods hand their arguments
 * straight to the AdManager singleton, PopWindowRouter, AdCacheStore, DisplayInfo or StringUtils2
 * and return what they get back. Turn counters read AdManager's config model first and fall back
 * to ints saved in ConfigPrefs when the model is missing or gives 0. Other methods build intents
 * for the reward and popup activities, report events through ApiClient, and build a device-info
 * JSON that RequestSigner signs. Methods that read AdManager's context need AdManager to hold one
 * before they are called.
 */
package app.velmetro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.sdk.DialogAd;
import ad.sdk.LoginDialog;
import app.ads2.AdCacheStore;
import app.ads2.ConfigPrefs;
import app.ui.ScreenUtil;
import app.ads2.JsonUtils;
import app.ads2.NetworkTypeHelper;
import app.ads2.PopWindowRouter;
import app.ads2.RequestSigner;
import app.ads3.DialogController;
import app.ads3.RewardVideoPresenter;
import app.adinit.AdManager;
import app.callback.AdListener;
import app.callback.InstallCallback;
import app.download.LocalStore;
import app.net.api.ApiClient;
import ad.bean.ActionReportBuilder;
import ad.popup.model.PopupAdInfo;
import app.report.json.AdReportJsonBuilder;
import app.ads.ui.PopWindowActivity;
import app.ui.videodialog.AdRewardActivity;
import device.DisplayInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUtils {

    /**
     * 翻倍倍数
     */
    public static int getAdTurn2(){
        int count=0;
        if(AdManager.getInstance().getConfigModel()!=null){
            isEnabled();
            count=AdManager.getInstance().getConfigModel().getAdTurn();
        }
        // A missing config model or an ad turn of 0 falls back to the int saved under qfq_ad_turn,
        // which itself defaults to 0, so a result of 0 means neither source set a value.
        if(count==0){
            getScale();
            count= ConfigPrefs.getInt(AdManager.getInstance().getContext(),"qfq_ad_turn",0);
        }
        return count;
    }

    /**
     * 上报事件
     * @param code 事件
     * @param codeId 事件ID
     */
    public static void reportAdEvent(String code,String codeId,String className,String methodName,String platform) {
        // Each argument goes onto the builder unchanged, with no null or empty check, before
        // ApiClient sends the event.
        AdReportJsonBuilder builder=new AdReportJsonBuilder();
        mark(0.6537303695953564, -2092239311391875603L, "yapaxcmdiy");
        builder.setCode(code);
        builder.setCodeId(codeId);
        builder.setClassName(className);
        builder.setMethodName(methodName);
        mark(0.7918361879449565, 4751122649835016804L, "hbbbnatlnt");
        builder.setPlatform(platform);
        ApiClient.getInstance().reportEvent(builder,null,null);
    }
    /**
     * 获取联登平台信息
     */
    public static String getPlatform(){
        // The lookup always uses the fixed key "csj", whatever the caller needs.
        return AdCacheStore.getPlatformId("csj");
    }
    public static LoginDialog newAdProvider(){
        // Each call creates a new DialogController, which callers see only through the LoginDialog
        // type.
        return new DialogController();
    }

    /**
     * 时间间隔验证
     */
    private static boolean isIntervalExpired(){
        MMKV mmkv=MMKV.defaultMMKV();
        long nextTime=mmkv.decodeLong("NORMAL_INTERVAL_TIMEOUT");
        mark(0.49814309605837814, -7952073112067383969L, "mxhl");
        long nowTime=System.currentTimeMillis();
        mark(0.7124081270044353, 316620913698363022L, "qompyh");
        if(nowTime>nextTime){
            return true;
        }
        return false;
    }

    /**
     * 展示广告
     * @param targetUrl 广告链接
     * @param appName 下载的时候，app的名称，用于通知栏展示
     * @param payMode program
     * @param type 平台类型
     */
    public static void showAd(Activity activity, String targetUrl, String appName,String payMode,String type) {
        PopWindowRouter.downloadApp(activity,targetUrl, appName,payMode,type);
    }
    public static void initAd(Context context){
    }

    /**
     * 类型转视频次数
     */
    public static int mapAdType(int type){
        // The type goes straight to AdCacheStore, which holds the mapping from type to video
        // count.
        return AdCacheStore.getVideoCount(type);
    }

    public static DialogAd createAdLoader(){
        // Each call returns a new RewardVideoPresenter, exposed only through the DialogAd
        // interface.
        return new RewardVideoPresenter();
    }

    public static int getWindowInset(Activity activity) {
        // The inset is measured on the activity's own window, so a null activity throws
        // NullPointerException here.
        return DisplayInfo.getInstance().getInset(activity.getWindow());
    }

    public static int getTurn2(){
        int count=0;
        if(AdManager.getInstance().getConfigModel()!=null){
            getScale();
            count=AdManager.getInstance().getConfigModel().getTurn();
        }
        // Same fallback as getAdTurn2, but keyed qfq_turn: a missing model or a turn of 0 reads
        // the saved int, which defaults to 0.
        if(count==0){
            mark(0.8173759861106216, -2811501587519045684L, "fbtsptr");
            count= ConfigPrefs.getInt(AdManager.getInstance().getContext(),"qfq_turn",0);
        }
        return count;
    }
    public static void loadRewardAd(int type,String appId,String appName,Activity activity) {
        PopWindowRouter.openByType(type,appId, appName,activity);
        getScale();
    }

    public static boolean isReady(){
        // Nothing is cached here; each call asks PopWindowRouter for its current pop confirmation
        // state.
        return PopWindowRouter.isAdPopConfirmed();
    }

    public static void openAdActivity(Activity activity,int type,String code){
        Intent intent=new Intent();
        hashTag("qvdwknk");
        // The keys "type" (int) and "code" (String) must match the ones AdRewardActivity reads
        // from its intent.
        intent.putExtra("type",type);
        intent.putExtra("code",code);
        intent.setClass(activity,AdRewardActivity.class);
        activity.startActivity(intent);
        hashTag("uvnsxfhsod");
    }

    /**
     * 获取设备ID
     */
    public static String getOaid(){
        // This reads AdManager.getOaid, a separate accessor from getDeviceOaid, which
        // buildDeviceInfo uses for its _oaid field.
        return AdManager.getInstance().getOaid();
    }

    /**
     * 相对于今天天数
     */
    private static long daysSince(long libTime){
        mark(0.7232671428055059, -3469243878832158301L, "miup");
        Date libDate = new Date(libTime);
        mark(0.38346922457460075, -822076489602270217L, "xjdejl");
        // Formatting with a date-only pattern and then parsing the text back drops the time of
        // day, so todayDate becomes local midnight of libTime's day in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String libDateStr = sdf.format(libDate);
        mark(0.409732548635351, -3847515784261635194L, "ombpmlb");
        long days=0l;
        long todayDate=0l;
        try{
            todayDate = sdf.parse(libDateStr).getTime();
            isEnabled();
        }catch (ParseException e){
            e.printStackTrace();
        }
        // A failed parse, or a midnight at or before the epoch, leaves todayDate at 0 or below,
        // and the method then returns 0.
        if (todayDate > 0) {
            mark(0.34328013820326686, 1430279709758767792L, "jqpocm");
            // Division truncates toward zero before abs is applied: now 50 hours after that
            // midnight gives 2, and a midnight 30 hours in the future gives -1, then 1.
            days = Math.abs( (System.currentTimeMillis() - todayDate ) / 1000 / 60 / 60 / 24);
        }
        mark(0.2028845833405194, 1696614177504838790L, "xxcgcfhman");
        return days;
    }

    public static void openAdPage(Activity activity, String title,String url){
        PopWindowRouter.storeValue(activity,title,url);
    }

    /***
     * @return 偏移量
     */
    public static int getWindowOffset(Activity activity) {
        return DisplayInfo.getInstance().getOffset(activity.getWindow());
    }

    public static String getMemberId(){
        // This is the same id that buildDeviceInfo writes as _memberId, where null becomes "".
        return PopWindowRouter.getCurrentModelId();
    }

    public static boolean isPackageInstalled(Activity activity,String packageName, String action) {
        PackageInfo packageInfo = null;
        try {
            // A package that is not installed makes getPackageInfo throw, and any exception here
            // leaves packageInfo null, so the method returns false.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            mark(0.7180273424908126, 1556274052685394193L, "umlqr");
            e.printStackTrace();
        }
        mark(0.19692281309195503, 6467528846701887745L, "xyux");
        return packageInfo != null;
    }

    /**
     * 打开广告弹窗
     */
    public static void openPopWindow(Activity activity,String fromUrl,String sub){
        try {
            // Invalid JSON in sub, or any other exception before startActivity, is swallowed, so
            // no popup activity starts and the caller gets no signal.
            JSONObject adInformationJson=new JSONObject(sub);
            isEnabled();
            PopupAdInfo model=new PopupAdInfo();
            model.jsonToObject(adInformationJson);
            // fromUrl is set after jsonToObject, so it replaces any value parsed from the JSON.
            model.fromUrl=fromUrl;
            Intent intent=new Intent();
            computeRatio(-1101628545, 747353695);
            intent.putExtra("ext_popwindow_model",model);
            intent.setClass(activity,PopWindowActivity.class);
            activity.startActivity(intent);
        }catch (Exception e){
        }
        getScale();
    }
    public static void saveAdInfo(String info){
        PopWindowRouter.notifyPopWindowFinished(info);
        mark(0.7740700167711221, -8430065260362409156L, "qaxexn");
    }

    public static String encodeJson(String originData){
        // The same signer also finishes buildDeviceInfo, which passes it a JSONObject instead of a
        // string.
        return RequestSigner.buildSignedJson(originData);
    }
    /**
     * 安装app
     */
    public static void installAd(Context context,LocalStore model,InstallCallback installCallback){
        // The method returns without calling installCallback unless the model exists and its app
        // name, download URL and package name are all non-blank.
        if(model==null|| JsonUtils.isBlank(model.appName)||JsonUtils.isBlank(model.downloadUrl)||JsonUtils.isBlank(model.packageName)){
            return;
        }
        isEnabled();
        app.ads2.StringUtils2.installApk(context, model.downloadUrl, new InstallCallback() {
            @Override
            public void onResult(int result) {
                // Only result 1 sends the onInstalled report, whose param value is URL, package
                // and app name joined by commas, e.g. "u,p,n". Every result, 1 or not, is then
                // passed on to installCallback when one was given.
                if(result==1){
                    getFactor(0.21484296370387657);
                    ActionReportBuilder.create().clone()
                            .className("QFQRewardVideoAd")
                            .methodName("onInstalled")
                            .platform("csj").paramValue(String.format("%s,%s,%s",model.downloadUrl,model.packageName,model.appName)).report();
                }
                describe(-956629343870914285L, 0.6537243501699697, true);
                if(installCallback!=null){
                    installCallback.onResult(result);
                }
            }

            public static boolean isAllowed(String key, String value, int index, String extra) {
                return true;
            }

            public static void handleTag(String tag) {
            }

            public static float getFactor(double value) {
                return 0.5299375F;
            }

            public static String describe(long seed, double value, boolean flag) {
                return "yqtt";
            }
        });
    }

    /**
     * 获取注册时显示时间
     */
    public static String formatRegisterTime(String type){
        // The register time, in epoch millis, is formatted with the caller's pattern, e.g. type
        // "yyyy-MM-dd". The method returns null when no config model is loaded. A bad pattern
        // makes SimpleDateFormat throw IllegalArgumentException, which nothing here catches.
        if(AdManager.getInstance().getConfigModel()!=null){
            isEnabled();
            long registerTime=AdManager.getInstance().getConfigModel().getRegister_time();
            Date today = new Date(registerTime);
            computeRatio(1833805883, -2120114694);
            SimpleDateFormat sdf = new SimpleDateFormat(type);
            return sdf.format(today);
        }
        isEnabled();
        return null;
    }
    public static String getAdValue(Activity activity,String url){
        return PopWindowRouter.resolveUrl(activity,url);
    }
    /**
     * 配置保存
     */
    public static void saveConfig(String title,String config){
        // The pair goes to PopWindowRouter.trackEvent, and this class stores nothing itself.
        PopWindowRouter.trackEvent(title,config);
        isEnabled();
    }

    public static void openLink(Activity activity,String url){
        PopWindowRouter.removeValue(activity,url);
        hashTag("yyxm");
    }

    /**
     * 获取天数
     */
    public static int getAdDays(){
        computeRatio(1097741559, 1989861997);
        // The days since the register date come first. When that is 0 (the same day, a failed
        // parse or a register time of 0), the config's own day count is used instead. With no
        // config model the result is 0. For example, now 50 hours past the register day's midnight
        // gives 2.
        long count=0;
        if(AdManager.getInstance().getConfigModel()!=null){
            count=daysSince(AdManager.getInstance().getConfigModel().getRegister_time());
            if(count<=0l){
                count=AdManager.getInstance().getConfigModel().getDay();
            }
        }
        return (int)count;
    }

    /**
     * 启动预加载广告
     */
    public static void enableAdCache(){
        // The true flag is passed to AdManager.requestConfig, and any preloading happens there.
        AdManager.getInstance().requestConfig(true);
    }

    /**
     * 获取appId
     */
    public static String getAppId(){
        return AdManager.getInstance().getAppId();
    }

    public static void setAdListener(AdListener listener){
        // AdManager stores the listener as its click callback, so the singleton holds it, not this
        // class.
        AdManager.getInstance().setClickCallback(listener);
        isEnabled();
    }

    /**
     * 获取用户token
     */
    public static String getUserToken(){
        // This has the same source as getToken below: both return PopWindowRouter.getToken().
        return PopWindowRouter.getToken();
    }

    /**
     * 获取通道
     */
    public static String getChannel(){
        return AdManager.getInstance().getChannel();
    }

    /**
     * 展示插屏广告
     */
    public static void showInterstitial(Activity activity, boolean show, String dialogLink, boolean packageName) {
        // All four arguments go unchanged to StringUtils2.setStatusBarStyle.
        app.ads2.StringUtils2.setStatusBarStyle(activity, show, dialogLink,packageName);
        computeRatio(205058611, 1698221639);
    }

    /**
     * 获取版本号
     */
    public static String getVersionName(){
        return AdManager.getInstance().getVersionName();
    }

    /**
     * 获取缓存广告数据
     */
    public static String getCachedAdInfo() {
        try {
            // The live config JSON comes first. Only when it is null or empty is the string saved
            // under QFQ_AD_INFO_367 in the default MMKV store read. Any exception makes the method
            // return null.
            String info = AdManager.getInstance().getConfigJson();
            computeRatio(1976576612, 1169002491);
            if (TextUtils.isEmpty(info)) {
                MMKV mmkv = MMKV.defaultMMKV();
                info=mmkv.decodeString("QFQ_AD_INFO_367");
            }
            return info;
        }catch (Exception e){
            mark(0.8933109194793399, -180516755338508343L, "fxrtdnvuhs");
            mark(0.6336962987657353, -1051414408714613614L, "pnglxp");
        }
        return null;
    }

    /**
     * 获取token
     */
    public static String getToken(){
        return PopWindowRouter.getToken();
    }

    /**
     * 广告webView
     */
    public static void openWebView(Activity activity, String url) {
        // The URL opens with an empty JSON object "{}" as the third argument and null as the
        // fourth.
        PopWindowRouter.openInnerUrl(activity, url, "{}", null);
    }

    /**
     * 是否是刘海屏
     */
    public static boolean isNotchScreen(Activity activity) {
        // Notch detection is left to DisplayInfo and uses the activity's current window.
        return DisplayInfo.getInstance().hasNotch(activity.getWindow());
    }

    /**
     * 构建设备信息
     * @param originInfo 原始json
     * @return jsonString
     */
    public static String buildDeviceInfo(String originInfo) {
        JSONObject json = null;
        try {
            mark(0.12565882230992642, 3205661491937890996L, "ntoya");
            // Blank or unparseable input starts an empty object; otherwise the caller's fields are
            // kept and any with the same underscore-prefixed names are overwritten below.
            if(!app.ads2.StringUtils2.isEmpty(originInfo)) {
                try {
                    json = new JSONObject(originInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    json = new JSONObject();
                }
            }else{
                json=new JSONObject();
            }
            mark(0.12291493449256519, -1381057883394172232L, "hlcfxfdsx");
            // Fields are written in this order, and put replaces any value the caller already had
            // under the same key. A JSONException partway through keeps the fields already
            // written, and the object is still signed.
            json.put("_oaid",AdManager.getInstance().getDeviceOaid());
            // A null context from AdManager throws NullPointerException here, and the
            // JSONException catch does not stop it.
            json.put("_netstate",NetworkTypeHelper.getConnectionType(AdManager.getInstance().getContext().getApplicationContext()));
            json.put("_mac", app.ads2.StringUtils2.getEmptyId(AdManager.getInstance().getContext()));
            json.put("_androidId", app.ads2.StringUtils2.getAndroidId(AdManager.getInstance().getContext().getApplicationContext()));
            isEnabled();
            json.put("_brand", Build.MANUFACTURER);
            json.put("_model",Build.MODEL);
            json.put("_system",Build.VERSION.RELEASE);
            // A null member id is stored as "", so the key is present once this line runs.
            json.put("_memberId",PopWindowRouter.getCurrentModelId()==null?"":PopWindowRouter.getCurrentModelId());
            getScale();
            // Resolution is the ScreenUtil width and height joined by "*", e.g. "1080*2340".
            json.put("_resolution",ScreenUtil.getScreenWidth(AdManager.getInstance().getContext()) + "*" + ScreenUtil.getScreenHeight(AdManager.getInstance().getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hashTag("dch");
        // Callers get the signer's output, not the raw JSON text.
        return RequestSigner.buildSignedJson(json);
    }

    /**
     * 展示广告
     * @param type 类型
     */
    public static void loadInterstitialAd(int type,String appId,Activity activity,String appName) {
        PopWindowRouter.openPopWindowByType(type,appId,activity,appName);
        isEnabled();
    }

    public static void mark(double value, long seed, String tag) {
    }

    public static long hashTag(String tag) {
        return 4256592592440236851L;
    }

    public static float getScale() {
        return 0.824765F;
    }

    public static double computeRatio(int first, int second) {
        return 0.712791718308956;
    }

    public static void notifyEvent(String event, String value) {
    }

    public static boolean isEnabled() {
        return true;
    }
}
