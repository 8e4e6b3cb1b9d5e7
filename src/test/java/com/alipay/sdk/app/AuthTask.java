package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the Alipay SDK's AuthTask (Alipay SDK 15.8.40), ahead of the SDK on the test
 * class path: the Alipay app is not here, so authV2 answers as the SDK does once the user has
 * finished in Alipay, with "9000" and the auth code, or with the status a test sets ("6001": the
 * user cancelled).
 */
public class AuthTask {

    public static String resultStatus = "9000";
    public static String lastAuthInfo;

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        lastAuthInfo = authInfo;
        Map<String, String> result = new HashMap<>();
        boolean ok = "9000".equals(resultStatus);
        result.put("resultStatus", resultStatus);
        result.put("memo", ok ? "处理成功" : "用户取消");
        result.put("result", ok
                ? "success=true&result_code=200&auth_code=ali-auth-code&scope=kuaijie&user_id=2088000000000001&target_id=1"
                : "");
        return result;
    }
}
