/*
 * Delivers the device OAID to a callback, preferring the value cached in MMKV under KEY_OAID and
 * otherwise asking OaidSdk, with a two-second limit. requestOaid reloads the oaid field from MMKV
 * on every call. getCachedOaid reads the same field and falls back to MMKV when it is empty. A
 * fetched non-empty id is written to MMKV but not to the field, so getCachedOaid picks it up
 * through that fallback.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import oaid.OaidListener;
import oaid.OaidSdk;

/**
 * 轻量 OAID 获取器
 * <p>
 * 优先读取 MMKV 缓存；没有缓存时向 SDK 获取，2 秒内未返回则回调缓存值（可能是 null）
 */
public class OaidProvider {

    private static final String KEY_OAID = "qfq_oaid";

    /**
     * OAID 结果回调
     */
    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String oaid = null;

    /**
     * 获取 OAID，SDK 2 秒内未返回则回调缓存值
     */
    public void requestOaid(Context context, OaidCallback callback) {
        // 优先从 MMKV 缓存读取
        oaid = MMKV.defaultMMKV().getString(KEY_OAID, null);

        // These early returns run the callback on the caller's thread; when a cached value exists,
        // the SDK is never asked.
        if (context == null || !TextUtils.isEmpty(oaid) ||
                !OaidSdk.isSupported(context)) {
            // 无 Context、已有缓存或设备不支持，直接回调
            if (callback != null) {
                callback.onOaidResult(oaid);
            }
            return;
        }

        // 2秒超时兜底; a result that comes after it is not reported again
        final boolean[] timedOut = {false};
        // Reaching here means the cached value was empty, so the timeout reports that empty or
        // null value, unless another call has since changed the field.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timedOut[0] = true;
                if (callback != null) {
                    callback.onOaidResult(oaid);
                }
            }
        }, 2000L);

        OaidSdk.fetchOaid(context,
                new OaidListener() {
                    // removeCallbacksAndMessages(null) drops every pending Runnable on this
                    // instance's mainHandler, the timeout included. The result is then posted so
                    // the callback runs on the main thread, where timedOut is also set, and it is
                    // skipped if the timeout has already reported.
                    @Override
                    public void onOAIDGetComplete(String id) {
                        // 拿到结果，取消超时回调
                        mainHandler.removeCallbacksAndMessages(null);
                        // 缓存到 MMKV
                        if (!TextUtils.isEmpty(id)) {
                            MMKV.defaultMMKV().putString(KEY_OAID, id);
                        }
                        // 回主线程执行 callback
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && !timedOut[0]) {
                                    callback.onOaidResult(id);
                                }
                            }
                        });
                    }

                    // The exception is not passed on; the callback gets the field's value, which
                    // is the empty or null cache read at the start unless another call has
                    // refreshed it.
                    @Override
                    public void onOAIDGetError(Exception e) {
                        // 失败，取消超时，走 fallback
                        mainHandler.removeCallbacksAndMessages(null);
                        // 回主线程执行 callback（走缓存）
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && !timedOut[0]) {
                                    callback.onOaidResult(oaid);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 获取缓存 OAID（同步）
     */
    public String getCachedOaid() {
        // Returns null when neither the field nor MMKV holds a value.
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString(KEY_OAID, null);
        }
        return oaid;
    }
}
