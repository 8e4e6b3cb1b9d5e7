/*
 * Builds signed JSON request bodies for the ad backend. Each builder fills in default locale
 * fields plus app, timestamp and device values from AdManager, and the full builders also add VPN
 * and proxy flags. encodeDeviceData then moves raw sensor and device-identifier fields into Base64
 * fields. Finally the builder concatenates every field value in the order given by
 * JsonMapUtil.toSortedMap, appends the user id and stores the MD5 of that string as _sign. The
 * three builders differ only in which fields they add and in what they return.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdManager;

/**
 * 请求签名工具类，负责：
 * <ul>
 *   <li>构造带签名的 JSON 请求体</li>
 *   <li>检测 VPN / 代理状态并将结果写入请求参数</li>
 *   <li>将设备硬件数据编码到独立的 {@code _pData} 字段</li>
 *   <li>提供 MD5 签名能力</li>
 * </ul>
 */
public class RequestSigner {

    /**
     * 检测当前设备是否正在使用 VPN 隧道接口
     * （tun0 / ppp0 网络接口处于激活状态）
     */
    private static boolean hasTunnelInterface() {
        // Any exception while listing interfaces is swallowed and reported as no tunnel.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                // An interface counts only when it is up, has at least one address and is named
                // exactly tun0 or ppp0.
                if (!ni.isUp()
                        || ni.getInterfaceAddresses().size() == 0
                        || !("tun0".equals(ni.getName()) || "ppp0".equals(ni.getName()))) {
                    continue;
                }
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 通过系统属性判断是否配置了 HTTP 代理
     */
    private static boolean isProxyEnabled() {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes -1. For example, host set with port "8080" gives true, while host
        // set with no port gives false.
        int port = Integer.parseInt(portStr != null ? portStr : "-1");
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * 通过 ConnectivityManager 检测是否存在 VPN 传输类型的网络
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Networks whose capabilities come back null are skipped, and the first one with VPN
            // transport ends the scan.
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 综合判断当前设备是否疑似使用了 VPN
     * 满足以下任一条件即认为 VPN 已激活：
     * <ol>
     *   <li>存在 VPN 隧道网络接口</li>
     *   <li>ConnectivityManager 报告有 VPN 传输</li>
     * </ol>
     */
    private static boolean isVpnActive() {
        // Both checks always run before the OR, so an exception in one cannot hide the other.
        boolean tunnelIf = hasTunnelInterface();
        boolean vpnType = hasVpnTransport(AdManager.getInstance().getContext());
        return tunnelIf || vpnType;
    }

    /**
     * 将设备硬件相关数据单独抽取并编码到 {@code _pData} 字段，
     * 同时从原始 JSON 中移除对应字段
     */
    private static void encodeDeviceData(JSONObject request) {
        String deviceInfo;
        // The sensor payload is replaced by its Base64 form under _sensorData. The trim drops the
        // trailing newline that Base64.DEFAULT appends.
        if (request.has("sensorData")) {
            deviceInfo = request.optString("sensorData");
            try {
                request.put("_sensorData", Base64.encodeToString(
                        deviceInfo.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT
                ).trim());
                request.remove("sensorData");
            } catch (Exception ignored) {
            }
        }

        // Only the identifier keys actually present are collected. If none are present, no _pData
        // field is written.
        Map<String, String> deviceInfoMap = new HashMap<String, String>();

        if (request.has("_imei")) {
            deviceInfoMap.put("_imei", request.optString("_imei"));
        }
        if (request.has("androidId")) {
            deviceInfoMap.put("androidId", request.optString("androidId"));
        }
        if (request.has("mac")) {
            deviceInfoMap.put("mac", request.optString("mac"));
        }

        if (deviceInfoMap.isEmpty()) {
            return;
        }

        // The raw identifier fields are removed only after _pData has been written, so a failure
        // keeps the original fields.
        deviceInfo = JsonUtils.toJson(deviceInfoMap);
        if (!TextUtils.isEmpty(deviceInfo)) {
            try {
                request.put("_pData", Base64.encodeToString(
                        deviceInfo.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT
                ).trim());
                request.remove("_imei");
                request.remove("androidId");
                request.remove("mac");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 对请求 JSON 进行签名后返回最终请求体字符串
     * <p>处理流程：</p>
     * <ol>
     *   <li>补充 region / language 等通用字段</li>
     *   <li>注入 _appid / _ts / _ch / _av / _sv / _token 字段</li>
     *   <li>检测 VPN / 代理状态并写入 tm / ly 字段</li>
     *   <li>编码设备数据并移除冗余字段</li>
     *   <li>拼接所有字段值，追加 {@code AdManager#getUserId()} 后取 MD5 作为 _sign</li>
     * </ol>
     *
     * @param jsonObject 原始请求 JSON（可为 {@link JSONObject} 或其 String 表示）
     * @return 已签名的最终请求字符串
     */
    public static String buildSignedJson(Object jsonObject) {
        // Milliseconds since the epoch, sent as a decimal string in _ts.
        String timestamp = System.currentTimeMillis() + "";
        JSONObject request = null;

        try {
            // A JSONObject argument is modified in place, so the caller's object also ends up with
            // all added fields and _sign.
            if (jsonObject instanceof JSONObject) {
                request = (JSONObject) jsonObject;
            } else if (jsonObject instanceof String) {
                // Malformed JSON throws here and leaves request null, so the method returns an
                // empty string.
                request = new JSONObject((String) jsonObject);
            } else {
                request = new JSONObject();
            }

            // Region and language are filled from the default Locale only when the caller did not
            // supply them.
            if (!request.has("region")) {
                request.put("region", Locale.getDefault().getCountry());
            }
            if (!request.has("language")) {
                request.put("language", Locale.getDefault().getLanguage());
            }

            request.put("_appid", AdManager.getInstance().getAppId());

            request.put("_ts", timestamp);
            request.put("_ch", JsonUtils.isBlank(AdManager.getInstance().getChannel()) ? ""
                    : AdManager.getInstance().getChannel());
            request.put("_av",
                    JsonUtils.isBlank(StringUtils2.getVersionName(AdManager.getInstance().getContext())) ? ""
                    : StringUtils2.getVersionName(AdManager.getInstance().getContext()));
            request.put("_sv", AdManager.getInstance().getVersionName());
            request.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken2()) ? ""
                    : AdManager.getInstance().getToken2());

            // The OAID field _imei2 is left out for requests whose id is open_record.
            if (!("open_record".equals(request.optString("id")))) {
                request.put("_imei2", JsonUtils.isBlank(AdManager.getInstance().getOaid()) ? ""
                        : AdManager.getInstance().getOaid());
            }

            // The VPN and proxy results are stored as 1 or 0 and become part of the signed values.
            request.put("tm", isVpnActive() ? 1 : 0);
            request.put("ly", isProxyEnabled() ? 1 : 0);

            // Encoding runs before signing, so the signature covers the Base64 fields rather than
            // the raw identifiers.
            encodeDeviceData(request);

            // An existing _sign is removed so it does not feed into its own signature.
            if (request.has("_sign")) {
                request.remove("_sign");
            }

            StringBuilder signStr = new StringBuilder();
            // Only values are joined, with no keys or separators. For example, sorted values "CN"
            // and "zh" with user id "u1" are hashed as "CNzhu1".
            Map<String, String> sortMap = JsonMapUtil.toSortedMap(request);
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                signStr.append(entry.getValue());
            }
            signStr.append(AdManager.getInstance().getUserId());
            String sign = md5Hex(signStr.toString());
            request.put("_sign", sign);
        } catch (JSONException e) {
            // Any failure after parsing still returns the partly filled request, possibly without
            // _sign.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (request != null) {
            return request.toString();
        }
        return "";
    }

    /**
     * Same steps as buildSignedJson, except that _appid comes from getFallbackAppId and _ch from
     * getConfigChannel.
     */
    public static String buildSignedJsonWithLoop(Object jsonObject) {
        String timestamp = System.currentTimeMillis() + "";
        JSONObject request = null;

        try {
            if (jsonObject instanceof JSONObject) {
                request = (JSONObject) jsonObject;
            } else if (jsonObject instanceof String) {
                request = new JSONObject((String) jsonObject);
            } else {
                request = new JSONObject();
            }

            if (!request.has("region")) {
                request.put("region", Locale.getDefault().getCountry());
            }
            if (!request.has("language")) {
                request.put("language", Locale.getDefault().getLanguage());
            }

            request.put("_appid", AdManager.getInstance().getFallbackAppId());

            request.put("_ts", timestamp);
            request.put("_ch", JsonUtils.isBlank(AdManager.getInstance().getConfigChannel()) ? ""
                    : AdManager.getInstance().getConfigChannel());
            request.put("_av",
                    JsonUtils.isBlank(StringUtils2.getVersionName(AdManager.getInstance().getContext())) ? ""
                    : StringUtils2.getVersionName(AdManager.getInstance().getContext()));
            request.put("_sv", AdManager.getInstance().getVersionName());
            request.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken2()) ? ""
                    : AdManager.getInstance().getToken2());

            if (!("open_record".equals(request.optString("id")))) {
                request.put("_imei2", JsonUtils.isBlank(AdManager.getInstance().getOaid()) ? ""
                        : AdManager.getInstance().getOaid());
            }

            request.put("tm", isVpnActive() ? 1 : 0);
            request.put("ly", isProxyEnabled() ? 1 : 0);

            encodeDeviceData(request);

            if (request.has("_sign")) {
                request.remove("_sign");
            }

            StringBuilder signStr = new StringBuilder();
            Map<String, String> sortMap = JsonMapUtil.toSortedMap(request);
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                signStr.append(entry.getValue());
            }
            signStr.append(AdManager.getInstance().getUserId());
            String sign = md5Hex(signStr.toString());
            request.put("_sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (request != null) {
            return request.toString();
        }
        return "";
    }

    // 在传入的 JSONObject 上就地写入签名，返回值始终为 null
    public static String buildSignedJsonFallback(Object jsonObject) {
        // Adds only region, language, _appid and _ts before device encoding, with no channel,
        // version, token, OAID or network flags.
        long timestamp = System.currentTimeMillis();
        try {
            JSONObject request;
            if (jsonObject instanceof JSONObject) {
                request = (JSONObject) jsonObject;
            } else if (jsonObject instanceof String) {
                request = new JSONObject((String) jsonObject);
            } else {
                request = new JSONObject();
            }

            if (!request.has("region")) {
                request.put("region", Locale.getDefault().getCountry());
            }
            if (!request.has("language")) {
                request.put("language", Locale.getDefault().getLanguage());
            }

            request.put("_appid", AdManager.getInstance().getFallbackAppId());
            request.put("_ts", timestamp + "");

            encodeDeviceData(request);

            if (request.has("_sign")) {
                request.remove("_sign");
            }

            StringBuilder signStr = new StringBuilder();
            Map<String, String> sortMap = JsonMapUtil.toSortedMap(request);
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                signStr.append(entry.getValue());
            }
            signStr.append(AdManager.getInstance().getUserId());
            String sign = md5Hex(signStr.toString());
            request.put("_sign", sign);
        } catch (JSONException e) {
            // Only JSONException is caught here; other exceptions reach the caller.
            return null;
        }
        return null;
    }

    /**
     * 对字符串计算 MD5，以十六进制字符串形式返回
     */
    public static String md5Hex(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, unlike the UTF-8 used for the Base64
            // fields.
            md.update(str.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Each signed byte is mapped to 0..255 and padded to two hex digits, so -1 gives
                // "ff", 10 gives "0a", and the 16-byte digest always yields 32 characters.
                int j = bytes[i];
                if (j < 0) {
                    j = 256 + j;
                }
                if (j < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(j));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // An empty string is returned only when MD5 is unavailable.
        return "";
    }
}
