/*
 * Drives an Alipay account authorization and then binds the resulting auth code through a backend,
 * reporting one outcome to an SdkCallback. Both entry points, initSdk and loadSdk, first need an
 * Alipay app id. If none is cached, preload fetches it and a pid over QfqNetworkLoader, then
 * re-enters whichever entry point signFlow names. initSdk runs OpenAuthTask with an authorization
 * URL. loadSdk builds a sorted, URL-encoded parameter string, has the backend sign it, runs
 * AuthTask.authV2 on a worker thread and parses the result on the main looper. Success on either
 * path ends in bindAlipay2, and onSdkInfo must come before any network step.
 */
package auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ads.SdkLauncher;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Host code drives this through the SdkLauncher methods; one instance keeps appId and pid between
 * calls, so preload's network fetch runs only until an app id arrives.
 */
public class AlipayAuthHelper implements SdkLauncher {

    private final String TAG;
    /**
     * Supplies the network loader, the debug flag and the host app id; null until onSdkInfo, and
     * each network step returns with only a log while it or its loader is null.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Set by initSdk and loadSdk and cleared by notifyFinish after the first result, so later
     * outcomes for the same attempt are dropped.
     */
    private SdkLauncher.SdkCallback callback;
    /**
     * 支付宝的应用id
     */
    private String appId;
    /**
     * The worker thread reads this field only after authV2 returns, so it posts to whichever
     * handler is current at that moment.
     */
    private static Handler mainHandler;
    private static Runnable pendingRunnable;
    /**
     * Filled by preload together with appId; buildAuthParams substitutes a fixed value when it is
     * empty.
     */
    private String pid;
    /**
     * True on the loadSdk path and false on the initSdk path; preload reads it after its
     * asynchronous fetch to decide which entry point to re-enter.
     */
    private boolean signFlow;
    /**
     * Holds the sorted, encoded content that was sent for signing, then the same text with
     * "&sign=..." appended; the worker thread passes this final value to authV2.
     */
    private String authParams;

    public AlipayAuthHelper() {
        TAG = AlipayAuthHelper.class.getSimpleName();
    }

    /**
     * Receives OpenAuthTask results: code 9000 forwards the bundle's auth_code to bindAlipay2,
     * 4001 reports the missing client, and every other code reports a generic failure.
     */
    private void onAuthResult(Activity act, int code, String message, Bundle bundle) {
        // message 結果信息。
        // bundle为结果数据。
        String infoLog = String.format(" onResult()>> " + "结果码: %s\n结果信息: %s\n结果数据: %s", code, message, bundleToString(bundle));
        switch (code) {
            //成功，将结果数据中的 auth_code 传给服务端
            case 9000:
                bindAlipay2(act, bundle.getString("auth_code"));
                break;
            //未安装支付宝客户端
            case 4001:
                notifyFinish(false, "未安装支付宝");
                break;
            default:
                notifyFinish(false, "支付宝授权失败！");
                break;
        }
    }

    @Override
    public void initSdk(Activity act, String appKey, int videoDistance, SdkCallback sdkCallback) {
        this.callback = sdkCallback;
        signFlow = false;
        if (TextUtils.isEmpty(appId)) {
            preload(act, appKey, videoDistance);
        } else {
            Map<String, String> serverInfo = new HashMap<>();
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
            serverInfo.put("url", url);

            //第二个参数是 SDK提供的功能，授权传入 OpenAuthTask.BizType.AccountAuth，参数为Map。
            // 生成一个scheme，用于从服务跳回app
            String fromService = "qfq_alipay_" + appKey;
            // The scheme is built from appKey, so appKey "abc" yields "qfq_alipay_abc".
            new OpenAuthTask(act).execute(fromService, OpenAuthTask.BizType.AccountAuth,
                serverInfo, (i, s, o) -> onAuthResult(act, i, s, o),
                false);
        }
    }

    @Override
    public void onSdkInfo(QfqSdkInfo qfqSdkInfo) {
        this.sdkInfo = qfqSdkInfo;
    }

    @Override
    public void loadSdk(Activity act, String appKey, int videoDistance, SdkCallback sdkCallback) {
        this.signFlow = true;
        this.callback = sdkCallback;
        if (TextUtils.isEmpty(appId)) {
            preload(act, appKey, videoDistance);
        } else {
            startZfbAuth2(act, sdkCallback);
        }
    }

    @Override
    public void preload(Activity act, String appKey, int videoDistance) {
        //调用自己服务端接口，获取 app_id 参数
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        if (TextUtils.isEmpty(this.appId)) {
            JSONObject requestObj = new JSONObject();
            try {
                requestObj.put("_appid", appKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null,
                "AlipayPrivateKeyGet", requestObj, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String responseLog = "getThirdAppId onResponse()>> " + response;
                        try {
                            if (response != null && response.optInt("status") == 0) {
                                JSONObject model = response.optJSONObject("model");
                                appId = model.optString("aliPayId");
                                pid = model.optString("pid");
                                //这里获取到支付宝平台的应用id
                                if (!TextUtils.isEmpty(appId)) {
                                    // appId is non-empty by now, so the re-entered method skips
                                    // preload and cannot loop back here.
                                    if (signFlow) {
                                        loadSdk(act, appKey, videoDistance, callback);
                                    } else {
                                        initSdk(act, appKey, videoDistance, callback);
                                    }
                                } else {
                                    Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    notifyFinish(false, "支付宝平台应用id为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String filename) {
                        Log.e(TAG, "getThirdAppId 支付宝授权失败：" + filename);
                        notifyFinish(false, "获取支付宝平台应用id失败");
                    }
                });
        }
    }

    /**
     * Sequence: build the parameters with a fresh request id and RSA2, post them for signing, then
     * install the main-thread handler; the signing response arrives asynchronously and starts the
     * worker that posts to that handler.
     */
    public void startZfbAuth2(Activity act, SdkLauncher.SdkCallback sdkCallback) {
        if (sdkInfo == null) {
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // The twelve parameters become one string such as
        // "apiname=...&app_id=...&...&target_id=...", with keys in sorted order.
        Map<String, String> authInfoMap = buildAuthParams(generateRequestId(), true);
        authParams = buildSignContent(authInfoMap);
        JSONObject requestObj = new JSONObject();
        try {
            // Sends the host app id from sdkInfo, not the Alipay appId, together with the content
            // to sign.
            requestObj.put("_appid", sdkInfo.getAppId());
            requestObj.put("content", authParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + requestObj.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),
            "Share/AlipayRsaSign", requestObj, new QfqNetworkLoader.QfqNetworkCallback() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.e(TAG, "onResponse: sign" + response);
                    try {
                        if (response != null && response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");
                            String sign = model.optString("sign");
                            if (!TextUtils.isEmpty(sign)) {
                                // The signature is appended after the sorted content and is not
                                // URL-encoded here, so authV2 receives exactly what the backend
                                // returned.
                                authParams += "&sign=" + sign;
                                Log.e(TAG, "startZfbAuth()>> sign:" + authParams);
                                //调用支付宝接口
                                // authV2 blocks until the user finishes in Alipay, so it runs
                                // on a worker thread and hands its result map to the main
                                // looper. Built for each authorization, with this Activity.
                                pendingRunnable = () -> {
                                    AuthTask authTask = new AuthTask(act);
                                    Map<String, String> result = authTask.authV2(authParams, true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    mainHandler.sendMessage(msg);
                                };
                                new Thread(pendingRunnable).start();
                            } else {
                                Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                                notifyFinish(false, "支付宝签名为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }

                }

                @Override
                public void onErrorResponse(String filename) {
                    Log.e(TAG, "getThirdAppId 支付宝签名为空：" + filename);
                    notifyFinish(false, "获取支付宝签名为空");
                }
            });

        // Kept in a static field and rebuilt for each call, so results reach this instance and
        // its Activity. Results are handled on the main thread.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // msg.obj is the map returned by authV2; msg.what is not checked.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                Set<Map.Entry<String, String>> entries = result.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String entryLog = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                }
                // An empty or absent resultStatus ends here without calling notifyFinish.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultData = result.get("result");
                    if (resultStatus.equals("9000")) {
                        // Each part is matched by substring, with result_code tested first, and
                        // split("=")[1] keeps the text between the first and second '='; for
                        // example "auth_code=AB12" gives "AB12".
                        String[] params = splitResult(resultData);
                        String resultCode = "";
                        String authCode = "";
                        for (String param : params) {
                            if (param.contains("result_code")) {
                                resultCode = param.split("=")[1];
                            } else if (param.contains("auth_code")) {
                                authCode = param.split("=")[1];
                            }
                        }
                        // Only result_code 200 proceeds to binding; any other value, including an
                        // empty one, is reported as a system error.
                        if (resultCode.equals("200")) {
                            bindAlipay2(act, authCode);
                        } else {
                            notifyFinish(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        notifyFinish(false, "用户中途取消");
                    } else {
                        notifyFinish(false, "系统异常");
                    }
                }
            }
        };
    }

    /**
     * Drops the final character before splitting on '&', so "a=1&b=2x" gives ["a=1", "b=2"]; an
     * empty string throws because substring receives -1.
     */
    private String[] splitResult(String result) {
        String finalStr = result.substring(0, result.length() - 1);
        String[] strings = finalStr.split("&");
        return strings;
    }

    /**
     * targetId comes from generateRequestId, and rsa2 selects the sign_type value; every other
     * value is fixed apart from app_id and pid.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> authParams = new HashMap<>();
        authParams.put("app_id", appId);
        authParams.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authParams.put("apiname", "com.alipay.account.auth");
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");
        authParams.put("scope", "kuaijie");
        authParams.put("target_id", targetId);
        authParams.put("halfScreenAuth", "true");
        authParams.put("auth_type", "AUTHACCOUNT");
        authParams.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authParams;
    }

    /**
     * Keys sort in natural String order and pairs are joined by '&' with none trailing. For
     * example, {"b":"x y","a":"1"} gives "a=1&b=x+y", because URLEncoder turns a space into '+'.
     * An empty map would fail at keys.get(-1), but buildAuthParams always supplies twelve entries.
     */
    private String buildSignContent(Map<String, String> authParams) {
        // before sign, we should sort your params
        List<String> keys = new ArrayList<>(authParams.keySet());
        Collections.sort(keys);

        String targetParams = "";
        for (int i = 0; i < (keys.size() - 1); i++) {
            String key = keys.get(i);
            String value = authParams.get(key);
            targetParams += buildParam(key, value, true) + "&";
        }

        String lastKey = keys.get((keys.size() - 1));
        String lastValue = authParams.get(lastKey);

        targetParams += buildParam(lastKey, lastValue, true);
        return targetParams;
    }

    /**
     * With forUrl true the value is UTF-8 encoded; since UTF-8 is a charset every Java platform
     * must support, the raw-value fallback is not expected to run.
     */
    private String buildParam(String key, String value, boolean forUrl) {
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("=");
        if (forUrl) {
            try {
                String encodedValue = URLEncoder.encode(value, "UTF-8");
                builder.append(encodedValue);
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Concatenates a ten-digit MMddHHmmss stamp with a random int and keeps the first 15
     * characters; for example "0314153045" plus "-123456789" gives "0314153045-1234", since
     * nextInt can be negative.
     */
    private static String generateRequestId() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String month24 = dateFormat.format(new Date());
        String n = new Random().nextInt() + "";
        return (month24 + n).substring(0, 15);
    }

    /**
     * Posts the auth code to Share/BindAlipay. Status 0 reports success; another status reports
     * "status：msg". When callback is already null, the response is ignored.
     */
    private void bindAlipay2(Activity activity, String code) {
        if (sdkInfo == null) {
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),
            "Share/BindAlipay", requestObj, new QfqNetworkLoader.QfqNetworkCallback() {

                @Override
                public void onResponse(JSONObject response) {
                    String responseLog = "bindAlipay onResponse()>> " + response;
                    try {
                        if (response != null) {
                            if (callback != null) {
                                int status = response.optInt("status");
                                if (status == 0) {
                                    notifyFinish(true, "支付宝绑定成功");
                                } else {
                                    notifyFinish(false, status + "：" + response.optString("msg"));
                                }
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String filename) {
                    Log.e(TAG, "bindAlipay 支付宝授权失败: " + filename);
                    notifyFinish(false, "绑定支付宝失败！");
                }
            });
    }

    /**
     * Nulls the callback after calling it, so a second call for the same attempt, such as an
     * exception after a result, is a no-op.
     */
    private void notifyFinish(boolean isSuccess, String msg) {
        if (this.callback != null) {
            this.callback.onResult(isSuccess, msg);
            this.callback = null;
        }
    }

    @NonNull
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * The debug flag selects the test backend; without sdkInfo the production URL is used.
     */
    private String getBaseUrl() {
        if (sdkInfo != null && sdkInfo.isDebug()) {
            return "http://test.backend.example/";
        } else {
            return "https://backend.example/";
        }
    }

}
