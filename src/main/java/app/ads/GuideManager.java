package app.ads;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.download.service2.ApkDownloadService;
import ad.bean.AppConfig;
import ad.popup.model.DownloadTask;

import app.ads2.StringUtils2;
import app.adinit.AdManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuideManager {

    private static volatile GuideManager instance;
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private Handler mainHandler = new Handler();

    private void showGuide(Context context) {
        if (!isGuideEnabled()){
            return;
        }

        AppConfig.GuideInfo guideInfo = findGuideToShow(context, true);
        if (guideInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(guideInfo.getUrl())){
            return;
        }

        if (TextUtils.isEmpty(guideInfo.getPackageName())){
            return;
        }

        DownloadTask downloadTask = new DownloadTask(guideInfo.getUrl(), guideInfo.getPackageName(), guideInfo.getUrl(), null, 0, 1);
        ApkDownloadService.start(context.getApplicationContext(), downloadTask);
    }

    private boolean shouldShowGuide() {
        if (!isGuideEnabled()){
            return false;
        }

        //引导弹插配置
        AppConfig.Download guideConfig = AdManager.getInstance().getConfigModel().getTemplate().getDownload();

        //检查间隔时间
        if (isIntervalElapsed(guideConfig.getInterval())) {
            int currentIndex = MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT");

            String indexLog = "currentIndex：" + currentIndex;

            if (currentIndex < guideConfig.getEjectCount()){
                return true;
            }
        }
        return false;
    }

    //查找第一个符合条件的引导
    private AppConfig.GuideInfo findGuideToShow(Context context,boolean b) {
        AppConfig.Download guideConfig = AdManager.getInstance().getConfigModel().getTemplate().getDownload();
        AppConfig.GuideInfo retGuideInfo = null;
        if (guideConfig == null || guideConfig.getList() == null || guideConfig.getList().size() == 0){
            return retGuideInfo;
        }
        for (AppConfig.GuideInfo guideInfo : guideConfig.getList()) {
            if (TextUtils.isEmpty(guideInfo.getPackageName())){
                continue;
            }
            if (!StringUtils2.isPackageInstalled(context, guideInfo.getPackageName())) { //未安装
                if (b){ //需要未下载
                    if (!isApkDownloaded(context, guideInfo.getPackageName())) {
                        retGuideInfo = guideInfo;
                        break;
                    }
                }else { //需要已下载
                    if (isApkDownloaded(context, guideInfo.getPackageName())) {
                        retGuideInfo = guideInfo;
                        break;
                    }
                }
            }
        }
        return retGuideInfo;
    }

    // 单例模式
    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    public static void triggerShowGuide(GuideManager guideManager,Context context) {
        guideManager.showGuide(context);
    }

    /**
     * 判断app是否开启引导
     */
    private boolean isGuideEnabled() {
        return AdManager.getInstance().getConfigModel() != null
                && AdManager.getInstance().getConfigModel().getTemplate() != null
                && AdManager.getInstance().getConfigModel().getTemplate().getDownload() != null
                && AdManager.getInstance().getConfigModel().getAdTurn() > 0
                && AdManager.getInstance().getConfigModel().getTemplate().getDownload().isOnoff();
    }

    /**
     * 存储的时间戳+间隔 与设备当前时间比较
     * @param intervalSeconds 间隔时间（秒）
     */
    private static boolean isIntervalElapsed(int intervalSeconds) {
        long guideIntervalTimeout = MMKV.defaultMMKV().decodeLong("GUIDE_INTERVAL_TIMEOUT");
        return System.currentTimeMillis() > guideIntervalTimeout + (intervalSeconds * 1000);
    }

    private boolean isApkDownloaded(Context context, String packageName) {
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + ".apk");
        return StringUtils2.isFileValid(apkFile.getAbsolutePath());
    }

    public void scheduleGuide(Context context) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(10000);
                    triggerShowGuide(GuideManager.this,context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static float checkpointWeight(String label, int code) {
        return 0.2911027F;
    }

    public static int checkpointCode(int code, String label, float weight, String tag) {
        return 1799317745;
    }

    public static void checkpoint(int code, String label) {}

    public static float checkpointRatio(long seed, float factor) {
        return 0.20591187F;
    }

}
