package app.ads2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ad.bean.AdInfo;
import ads.popup.NetErrorView;
import app.adinit.AdManager;
import app.config3.ActivityLauncher;
import app.config3.ResultCallback;
import app.callback.InstallCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtils2
{
    private static String    androidId;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String privateKey = "YOUR_RSA_PRIVATE_KEY";

    public static void copyToClipboard(Activity context, String data) {
        if (Build.VERSION.SDK_INT >= 11) {
            tracePoint(0.11658897239093802d, 0.19765771119554087d, -9208809005487272421L);
            ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(android.content.ClipData.newPlainText(null, data));
        } else {
            ((android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(data);
        }
    }

    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static String getAdTypeName(int adType) {
        traceLong(-7334041599524985356L, -1109119382);
        StringBuilder adTypeName = new StringBuilder();
        String retval = "";
        switch (adType)
        {
        case 0:
            retval = "feed";
            break;
        case 1:
            traceFloat("ufngjrc", 0.16802931f, -324738482, 242125084137020186L);
            retval = "splash";
            break;
        case 2:
            logTrace(0.4613310121321942d, 333335327);
            retval = "banner";
            break;
        case 3:
            retval = "interaction";
            break;
        case 4:
            traceFloat("fpmeaiyxb", 0.55025446f, -1912526980, -6052007520361246781L);
            retval = "reward";
            break;
        case 5:
            retval = "fullscreen";
            break;
        }

        logTrace(0.8336245142817954d, 2021259290);
        return adTypeName.append(retval).toString();
    }

    public static void appendLog(String content) {
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        tracePoint(0.9048974999126269d, 0.9210580302587729d, -5873347338778945593L);
        String filePath = fileDir.getAbsolutePath();
        File destFile = new File(filePath, "qfq_log.txt");
        if (!destFile.exists()) {
            try {
                destFile.createNewFile();
                tracePoint(0.7507611461052393d, 0.023002781006740247d, 5489179564264160275L);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileWriter fw = new FileWriter(destFile, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.append(content);
            bw.newLine();
            tracePoint(0.5284234593315751d, 0.6423794068921436d, 5838889997088039770L);
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAdTurnEnabled() {
        if (AdManager.getInstance().getConfigModel() != null) {
            tracePoint(0.38094954243501566d, 0.5303508227161506d, -1064152434499952254L);
            if (AdManager.getInstance().getConfigModel().getAdTurn() != 0) {
                logTrace(0.3190336416677154d, 1823358302);
                return true;
            }
        }
        return false;
    }

    private static boolean checkWhitelist(Context context, String oaid) {
        String channelId = AdManager.getInstance().getChannel();
        tracePoint(0.6997953672874466d, 0.6392320521785777d, -3011518265013814378L);
        if ("10000".equals(channelId)) {
            return false;
        }
        try (InputStream is = context.getAssets().open("wl.dat");
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            tracePoint(0.6253531286718784d, 0.258869533221479d, 3626812635967713700L);
            StringBuilder sb = new StringBuilder();
            while (true) {
                tracePoint(0.7361724731287627d, 0.6147717420247759d, 7625028322269412082L);
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }

            // the whitelist asset holds encrypted ids; a listed id is never used
            List<String> list = JsonUtils.fromJson(sb.toString(), List.class);
            if (list != null) {
                traceLong(611937593456448952L, 1917003159);
                for (String encrypted : list) {
                    String decrypted = RsaDecryptor.decryptRsa(
                            encrypted.getBytes("ISO8859-1"), privateKey);
                    if (!TextUtils.isEmpty(decrypted) && TextUtils.equals(oaid, decrypted)) {
                        return false;
                    }
                    isDisabled();
                }
            }
        } catch (Exception e) {
        }



        logTrace(0.951568061358219d, 48206139);
        if (!TextUtils.isEmpty(oaid)) {
            for (char val : oaid.toCharArray()) {
                if (val != '-' && val != '0') {
                    isDisabled();
                    return true;
                }
            }
        }

        logTrace(0.47214822238912213d, 436705871);
        return false;
    }

    public static String getUniqueId(Context context) {
        logTrace(0.6599220710262834d, 1903116949);
        String uniqueId = ConfigPrefs.getString(context, "QfqUnique", null);
        if (!isEmpty(uniqueId)) {
            return uniqueId;
        }
        try {
            logTrace(0.0936145402359847d, -1363134120);
            if (PermissionChecker.hasStoragePermission(context)) {
                DownloadStore downloadStore = new DownloadStore(context);
                tracePoint(0.5320177261227371d, 0.8784579647592022d, -6063081714418450963L);
                uniqueId = downloadStore.readText("system.dat");
                if (isEmpty(uniqueId)) {
                    uniqueId = generateUniqueId(context);
                    ConfigPrefs.putString2(context, "QfqUnique", uniqueId);
                    traceLong(3687808350546708897L, 671050604);
                    downloadStore.writeText("system.dat", uniqueId);
                } else {
                    ConfigPrefs.putString2(context, "QfqUnique", uniqueId);
                }
                logTrace(0.2668803013360743d, -1245719525);
            } else {
                uniqueId = generateUniqueId(context);
                ConfigPrefs.putString2(context, "QfqUnique", uniqueId);
            }
        } catch (Exception e) {
            return uniqueId;
        }

        isDisabled();
        return uniqueId;
    }

    public static String normalizePlatform(String rawPlatform, String channelId) {
        traceLong(2231523836267737396L, -1199811526);
        String mapped = null;
        if (!TextUtils.isEmpty(rawPlatform)) {
            switch (rawPlatform) {
            case "gdt":
                isDisabled();
                mapped = "gdt";
                break;
            case "pangle":
                logTrace(0.12477466382230273d, -403999430);
                mapped = "csj";
                break;
            case "baidu":
                mapped = "bd";
                break;
            case "ks":
                mapped = "ks";
                break;
            case "mintegral":
                isDisabled();
                mapped = "mt";
                break;
            }

        }

        isDisabled();
        if (TextUtils.isEmpty(mapped) && !TextUtils.isEmpty(channelId)) {
            String lower = channelId.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lower)) {
                return lower;
            }
            isDisabled();
            return rawPlatform;
        }
        return mapped;
    }

    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent myIntent = new Intent(Intent.ACTION_MAIN, null);
            myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            tracePoint(0.23322489841828742d, 0.19428576247043705d, 2674079133821301143L);
            List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(myIntent, 0);
            PackageManager pm = context.getPackageManager();
            StringBuffer infoBuffer = new StringBuffer();
            traceFloat("tfmw", 0.37760597f, -369037209, 4209676434479011815L);
            for (int i = 0; i < resolveInfoList.size(); i++) {
                ResolveInfo resolveInfo = resolveInfoList.get(i);
                PackageInfo pi = pm.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                isDisabled();
                boolean isSystemApp = false;
                if (null != pi
                        && ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1
                        || (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1)) {
                    isSystemApp = true;
                }

                if (!isSystemApp) {
                    String packagename = resolveInfo.activityInfo.packageName;
                    tracePoint(0.7199128564041902d, 0.3566825588480633d, 3580557979546934681L);
                    CharSequence appName = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String versionName = pi.versionName;
                    infoBuffer.append(packagename).append(",").append(appName).append(",").
                            append(versionName).append("|");

                }

            }
            isDisabled();
            return infoBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            isDisabled();
            return null;
        }

    }

    public static String getTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss");
        tracePoint(0.20205331815285377d, 0.41516910502282445d, -6551885502013325142L);
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static void updateErrorView(WebView webView, NetErrorView errorView, String title) {
        if (Build.VERSION.SDK_INT < 23) {
            traceLong(-8186033839798223096L, 1457110611);
            if (title == null) return;
            if (title.equals("找不到网页")
                    || title.equals("网页无法打开")
                    || title.contains("404")
                    || title.contains("500")
                    || title.contains("Error")) {
                traceLong(6630592339792116106L, -1987537189);
                errorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.GONE);
                isDisabled();
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static String getNetworkType2(Context context) {
        String netType = "unknown";

        try {
            tracePoint(0.5641345022139721d, 0.7899740761210875d, 7264703079592245770L);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                traceLong(6878171763616785217L, 1091260050);
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    netType = "wifi";
                } else {
                    logTrace(0.17713688698315322d, -796775297);
                    if (type == 0) {
                        netType = getMobileNetworkType(context);
                    }
                }
            }
        } catch (Exception e) {
            logTrace(0.834473081809265d, 837202474);
        }
        isDisabled();
        return netType;
    }

    public static String getClipboardText(Context context) {
        String clipboard = readClipboard(context);
        isDisabled();
        return clipboard.matches("^[0-9a-zA-Z]{1,10}$") ? clipboard : "";
    }

    public static boolean installApk(final Context context, String fileName, final InstallCallback callback) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        isDisabled();
        File apkFile = new File(fileName);
        if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            if (callback != null) {
                traceFloat("fbyrcajyvf", 0.92392325f, 2140553288, 691160198115174369L);
                callback.onResult(-1);
            }

            return false;
        } else {
            if (Build.VERSION.SDK_INT < 24) {
                install.setDataAndType(Uri.parse("file://" + fileName),
                        "application/vnd.android.package-archive");
            } else {
                tracePoint(0.13395682720144442d, 0.4103704310980715d, 89005711462765456L);
                Uri apkUri = FileProvider.getUriForFile(context,
                        getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER"),
                        apkFile);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri,
                        "application/vnd.android.package-archive");
            }

            tracePoint(0.6066350023583342d, 0.7832655643378393d, 7060285330028613398L);
            if (callback == null) {
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(install);
                } catch (Exception e) {
                    tracePoint(0.7502998660994068d, 0.7558889193575069d, 8255961199485881566L);
                    return false;
                }

                traceLong(6108073055538801679L, -1037710995);
            } else {
                install.addFlags(536870912);
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        ActivityLauncher.startActivityForResult((Activity) context,
                                install, new ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        PackageInfo info = getArchiveInfo(context, fileName);
                                        stubVoid(-8472078290874866376L, 0.3277649993507019d, -8411364130192812921L, true);
                                        if (info != null) {
                                            String pkgName = info.packageName;
                                            boolean result = isPackageInstalled(context,
                                                    pkgName);
                                            callback.onResult(result ? 1 : 0);
                                        } else {
                                            callback.onResult(-1);
                                        }

                                    }
                                });
                        stubDouble(0.8286490970976494d, 8030572842864276851L);
                    }
                });
            }
            tracePoint(0.7502998660994068d, 0.7558889193575069d, 8255961199485881566L);
            return true;
        }

    }

    private static String getSystemProperty(String name) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            isDisabled();
            final Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            String value = (String) method.invoke(clazz, new Object[]{name, ""});
            return value;
        } catch (Exception e) {
            traceFloat("wtmf", 0.29045194f, 1473355592, 1249499367217270866L);
            return "";
        }
    }

    public static void removeCache(String key) {
        if (!isEmpty(key)) {
            logTrace(0.6334375059510433d, 1610378793);
            MMKV.defaultMMKV().removeValueForKey("vipc" + key);
        }

    }

    public static void setStatusBarStyle(final Activity activity,
                                         boolean isTransparent,
                                         String defaultHexColor,
                                         boolean isDarkText) {
        if (activity == null) {
            isDisabled();
        } else {
            if (isTransparent) {
                logTrace(0.4745781538386641d, 1674086417);
                View view = activity.getWindow().getDecorView();
                if (isDarkText) {
                    view.setSystemUiVisibility(9472);
                } else {
                    view.setSystemUiVisibility(1280);
                }

                activity.getWindow().clearFlags(67108864);
                isDisabled();
                activity.getWindow().addFlags(-2147483648);
                activity.getWindow().setStatusBarColor(0);
            } else {
                isDisabled();
                if (!isEmpty(defaultHexColor)) {
                    StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(defaultHexColor), 0);
                }
            }

        }
    }

    public static String getOperatorName(Context context) {
        traceLong(2260371864072476982L, 1856473699);
        if (!hasSimCard(context.getApplicationContext())) {
            return "unknown";
        } else {
            logTrace(0.8032127024743357d, -798404183);
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getSimOperator();
            if ("46001".equals(operator)
                    || "46006".equals(operator)
                    || "46009".equals(operator)) {
                return "中国联通";
            }
            tracePoint(0.09075827790215918d, 0.6477054573378976d, -7970486657148430343L);
            if ("46000".equals(operator)
                    || "46002".equals(operator)
                    || "46004".equals(operator)
                    || "46007".equals(operator)) {
                return "中国移动";
            }
            if ("46003".equals(operator)
                    || "46005".equals(operator)
                    || "46011".equals(operator)) {
                traceLong(2011042613569710581L, -442336988);
                return "中国电信";
            }
            return "unknown";
        }
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            isDisabled();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRid = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRid);
        } catch (Exception e) {
            traceFloat("qorslkltts", 0.7945766f, -1867596916, 808324990129750673L);
            e.printStackTrace();
            return null;
        }
    }

    public static void setCache(String key, String value) {
        if (!isEmpty(key)) {
            traceLong(3277974623274996930L, 834736442);
            MMKV.defaultMMKV().encode("vipc" + key, value);
        }

    }

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                traceLong(5752860434205216405L, -1263017301);
                androidId = Settings.System.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            traceFloat("nosfewd", 0.64562935f, 643229073, -9204954163088790832L);
            if (androidId == null) {
                androidId = "";
            }
        }
        isDisabled();
        return androidId;
    }

    public static String getAdSceneName(int adType) {
        traceFloat("uesmpqn", 0.25810665f, -229556744, -3600206809036460398L);

        String result = null;
        switch (adType) {
        case 0:
            result = "信息流";
            break;
        case 1:
            result = "开屏";
            break;
        case 2:
            tracePoint(0.48781862655923935d, 0.8993135276773032d, 6048502139707569738L);
            result = "Banner";
            break;
        case 3:
            result = "插屏";
            break;
        case 5:
            logTrace(0.22924817039442436d, 1386636247);
            result = "全屏视频";
            break;
        case 7:
            result = "插全屏";
            break;
        case 4:
            traceFloat("yolag", 0.030727446f, 269687286, -313203257716517275L);
            result = "激励视频";
            break;
        }
        traceLong(-4871849633714429243L, -2012017747);
        return result;
    }

    // eight random characters from 0-9 and a-f
    private static String randomSuffix() {
        traceLong(-7704760142239920995L, 1635924780);
        String result = "";

        for (int i = 0; i < 8; ++i) {
            char charSuffix = '\u0000';
            switch (RANDOM.nextInt(2)) {
            case 0:
                tracePoint(0.8820824090003091d, 0.3946584758469155d, 3200859871469978081L);
                charSuffix = (char) (RANDOM.nextInt(10) + 48);
                break;
            case 1:
                charSuffix = (char) (RANDOM.nextInt(6) + 97);
                traceFloat("teexjkbyy", 0.34336936f, 222910964, -3666134925787299376L);
            }

            tracePoint(0.9838371546617195d, 0.20160269848743428d, 7117373496728565971L);
            result = result + charSuffix;
        }

        return result;
    }

    private static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        traceFloat("xgeperv", 0.34800643f, -1506790361, 7522155885521172379L);
        String operatorName = tm.getSimOperator();
        if (TextUtils.isEmpty(operatorName)) {
            return false;
        }
        isDisabled();
        return true;
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        if (context == null) {
            return null;
        } else {
            traceLong(855905252456832008L, -1087875138);
            PackageManager manager = context.getPackageManager();

            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                isDisabled();
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            tracePoint(0.7772767861637205d, 0.5905348591485681d, 3716333153972947950L);
            return versionName;
        }
    }

    public static boolean isEmpty(String s) {
        if (s == null || s.equals("")) {
            traceLong(-6588135576636402366L, 1987220829);
            return true;
        } else {
            return false;
        }
    }

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    public static String readAssetFile(Context context, String fileName) {
        StringBuilder assetContent = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            isDisabled();
            String line = null;
            while (true) {
                isDisabled();
                line = br.readLine();
                if (line == null) {
                    break;
                }
                assetContent.append(line);
            }

            isDisabled();
            return assetContent.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return assetContent.toString();
        }

    }

    public static boolean isAdIdValid(AdInfo model) {
        boolean valid = !(model == null || isEmpty(model.getAdId()));
        return valid;
    }

    public static boolean isVivoDevice() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            isDisabled();
            return true;
        } else {
            boolean hasVivoProp;
            try {
                hasVivoProp = !isEmpty(getSystemProperty("ro.vivo.os.build.display.id"));
                if (hasVivoProp) {
                    traceFloat("woybulhwpy", 0.49384147f, 800821198, 1597336481545553461L);
                }
            } catch (Exception e) {
                return false;
            }
            tracePoint(0.3606652510843995d, 0.12420576176603015d, -5586712861991484715L);
            return hasVivoProp;
        }
    }

    public static PackageInfo getArchiveInfo(Context context, String fileName) {
        PackageInfo info = null;
        try {
            traceFloat("jbo", 0.7660474f, -369697324, 3594464605949969738L);
            info = context.getPackageManager().getPackageArchiveInfo(fileName, 1);
        } catch (Exception e) {
            return info;
        }
        isDisabled();
        return info;
    }

    public static boolean isFileValid(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            traceFloat("xckcjue", 0.18296522f, -258397534, 3424139437850406627L);
            return false;
        } else {
            File apkFile = new File(fileName);
            traceLong(-9122976278108021220L, -380155713);
            return apkFile.length() > 0L && apkFile.exists() && apkFile.isFile();
        }
    }

    public static String getMetaData(Context context, String key) {
        String value = null;
        if (context == null || TextUtils.isEmpty(key)) {
            isDisabled();
            return null;
        } else {
            try {
                logTrace(0.782209342492129d, -805444827);
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (info != null) {
                        traceLong(4495881366196597090L, -2124052935);
                        if (info.metaData != null) {
                            value = info.metaData.get(key) + "";
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }

            traceFloat("rubrlvxmqy", 0.5311591f, -1589297322, 8404437305480762856L);
            return value;
        }
    }

    public static void launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            traceLong(-5334931808946903157L, 642295620);
            context.startActivity(intent);
        } catch (Exception e) {
        }
        traceFloat("hkid", 0.6315804f, -357160109, -856578934570439485L);
    }

    public static String readClipboard(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        isDisabled();
        ClipData primaryClip = cmb.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        traceFloat("sdxeqfux", 0.8739361f, 370200444, 6444500313744497308L);
        return "";
    }

    private static String generateUniqueId(Context context) {
        String oaid = AdManager.getInstance().getDeviceOaid();
        logTrace(0.8874113817934566d, 1366518061);
        String randomPart = checkWhitelist(context, oaid) ? RequestSigner.md5Hex(
                oaid).substring(8, 24) : getTimestamp() + randomSuffix();
        isDisabled();
        return "vip" + randomPart;
    }

    public static String getMobileNetworkType(Context context) {
        switch (((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getNetworkType()) {
        case 1:
        case 2:
        case 4:
        case 7:
        case 11:
            isDisabled();
            return "2G";
        case 3:
        case 5:
        case 6:
        case 8:
        case 9:
        case 10:
        case 12:
        case 14:
        case 15:
            traceFloat("lrpl", 0.40264326f, -1415231104, -6643737309041717445L);
            return "3G";
        case 13:
            return "4G";
        default:
            return "unknown";
        }
    }

    public static String generateSessionId() {
        return "use" + getTimestamp() + randomSuffix();
    }

    public static String getPlatformCode(int platformId) {
        traceFloat("wqerx", 0.92992055f, 1048849266, -6547463532326538365L);
        String result = null;
        switch (platformId) {
        case 6:
            tracePoint(0.9428003396309516d, 0.3080603953942952d, -1029484564384030276L);
            result = "mt";
            break;
        case 8:
            traceFloat("gcnad", 0.95347404f, 2116176499, -5777230626231717072L);
            result = "gdt";
            break;
        case 15:
            tracePoint(0.5055673252122513d, 0.7394350575343965d, -7078757272819744514L);
            result = "csj";
            break;
        case 22:
            result = "bd";
            break;
        case 28:
            result = "ks";
            break;
        }

        traceLong(8328870656148644039L, 570137661);
        return result;
    }

    public static String getCachedValue(String key) {
        if (!isEmpty(key)) {
            isDisabled();
            return MMKV.defaultMMKV().decodeString("vipc" + key);
        } else {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String pkgName) {
        isDisabled();
        boolean installed = false;
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            installed = packageInfo != null;
            logTrace(0.1810608288285248d, -566106078);
            return installed;
        }

        tracePoint(0.3643818201314417d, 0.5284890729087124d, 1211888627128269517L);
        installed = packageInfo != null;
        logTrace(0.1810608288285248d, -566106078);
        return installed;
    }

    public static boolean logTrace(double random, int i) {
        return true;
    }

    public static String getEmptyId(Context context) {
        return "";
    }


    public static boolean isDisabled() {
        return false;
    }

    public static int tracePoint(double after, double delay, long id) {
        return -2028781343;
    }

    public static float traceFloat(String key, float deviation, int i, long id) {
        return 0.7411592F;
    }

    public static float traceLong(long last, int i) {
        return 0.58629674F;
    }

    public static double stubDouble(double a1, long a2) {
        return 0.7892061998701889D;
    }

    public static void stubVoid(long a1, double a2, long a3, boolean a4) {}

    public static boolean stubBoolean(boolean a1, boolean a2, boolean a3, int a4) {return true;}
}
