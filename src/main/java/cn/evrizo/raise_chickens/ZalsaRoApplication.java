/*
 * Application entry point that adds app-specific settings to the BaseApplication hooks: the main
 * activity class, the SDK and push config, the splash permission texts and the A/B test
 * parameters. On creation it registers an activity lifecycle tracker only for one channel value.
 * initSdk initialises the SDK components, opens the local record database and starts fetching the
 * fodder, login and ad configurations, in that order. The fodder fetch reads the same A/B key that
 * buildAbTestParams supplies.
 */
package cn.evrizo.raise_chickens;

import android.app.Application;
import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

import com.blankj.utilcode.util.StringUtils;

import app.base.BaseApplication;

import app.privacy.SplashConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.chicken.AdConfig;
import app.chicken.FodderConfig;
import app.chicken.LoginConfig;

import appconfig.Config;

import abtest.AbTestConstants;

import abtestcore.AbTestManager;

import app.velmetro.AdUtils;

import lifecycle.ActivityLifecycleTracker;

import org.greenrobot.greendao.database.Database;

import chicken.db.ChickenOpenHelper;
import chicken.db.ChickenRecordStore;

import sdkinit.SdkInitializer;

public class ZalsaRoApplication extends BaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // StringUtils.isEmpty screens out a null or empty channel before equals is called on it.
        String channelId = AdUtils.getChannel();
        if (!StringUtils.isEmpty(channelId)) {
            //渠道为"0"时注册Activity生命周期监听
            if (channelId.equals("0")) {
                // The tracker is registered only when AdUtils.getChannel() returns exactly "0".
                ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(this);
                registerActivityLifecycleCallbacks(tracker);
            }
        }


    }


    @Override
    public Class getMainActivityClass2() {
        // Gives the base class the activity to use as the main screen.
        return ZalsaRoMainActivity.class;
    }


    @Override
    public void initSdk() {
        super.initSdk();
        initSdkComponents(this);
        initDatabase();

        //根据abTest结果拉取对应任务类型的饲料配置
        Object value = AbTestManager.getInstance().getValue("ABTEST_MISSION_TYPE_3");
        // If the A/B value is missing or is not an Integer, no fodder config is fetched, but the
        // login and ad fetches still run.
        if (value instanceof Integer) {
            FodderConfig.getInstance().fetchFodder((Integer) value);
        }
        LoginConfig.getInstance().fetchLoginWay();
        AdConfig.getInstance().fetchConfig();
    }

    public void initSdkComponents(Application application) {
        SdkInitializer.init(application);
    }

    @Override
    public void initAnalytics() {
        //abTest
        AbTestManager.getInstance().setParams(buildAbTestParams());
    }

    public Map<String, Object> buildAbTestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("FLAVOR", "rabbitgift");
        // intValue unboxes each constant, so the map holds Integer values and the constants must
        // not be null.
        params.put("ABTEST_TAB", AbTestConstants.ABTEST_TAB_VALUE.intValue());
        params.put("ABTEST_MISSION_TYPE_3", AbTestConstants.ABTEST_MISSION_TYPE_3_VALUE.intValue());
        return params;
    }

    @Override
    public Config createConfig() {
        String pushSource = "umeng_push";
        // Builds a config with debug, logging and caching off and offline mode on, plus the push
        // source and its JSON parameters.
        return new Config.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setDebugEnabled(false)
                .setLogEnabled(false)
                .setCacheEnabled(false)
                .setSignature("63:A7:1D:46:CD:9B:1D:C4:88:08:8A:BD:96:17:BD:1C")
                .setOfflineEnabled(true)
                .setDebugEnabled(false)
                .setPushConfig(pushSource, buildPushParams())
                .build();
    }

    /**
     * json串
     */
    public JSONObject buildPushParams() {
        JSONObject resourcePackageObj = new JSONObject();
        // put with a non-null string key and value is not expected to fail; if it did, the object
        // would be returned without that entry.
        try {
            resourcePackageObj.put("resourcePackageName", "com.chicken.rabbitgift");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resourcePackageObj;
    }

    @Override
    public SplashConfig createSplashConfig() {
        SplashConfig splashConfig = new SplashConfig();
        // The permission explanation texts shown on the splash flow are in Chinese, like the rest
        // of the app's UI strings.
        String storage = "存储权限说明：\n用于数据存储，缓存数据以优化加载时长";
        String phone = "设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等";
        splashConfig.setStoragePermissionTips(storage);
        splashConfig.setPhonePermissionTips(phone);
        splashConfig.setSplashActivity(CustomSplashActivity.class);
        return splashConfig;
    }

    public void initDatabase() {
        // 每次app在初始化的时候， 都去检查 DaoSession 是否为空， 如果为空再去获取一个
        if (ChickenRecordStore.getInstance().getDaoSession() == null) {
            // 创建ChickenRecord的数据库
            ChickenOpenHelper chickenOpenHelper = new ChickenOpenHelper(this, "chicken-db.db");
            // getWritableDb opens the database file, creating it if needed, and the new session is
            // stored so later starts reuse it while it stays non-null.
            Database chickenDatabase = chickenOpenHelper.getWritableDb();
            DaoMaster chickenDaoMaster = new DaoMaster(chickenDatabase);

            ChickenRecordStore.getInstance().setDaoSession(chickenDaoMaster.newSession());
        }
    }

    @Override
    public void setupPlatform() {
    }
}
