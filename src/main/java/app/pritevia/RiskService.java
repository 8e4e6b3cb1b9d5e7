package app.pritevia;

import android.content.Context;

/**
 * Device-risk checks and the daily ad limits that gate ad loading.
 */
public interface RiskService {

    /**
     * Receives the check result: 0 not checked or failed, 1 risk found, 2 no risk.
     */
    interface RiskCallback {
        void onResult(int checkRisk);
    }

    void init(Context context, String deviceKey, RiskCallback callback);

    /**
     * Runs the device check with the given key and opens the risk notice when a risk is found.
     */
    void setAppKey(Context context, String key);

    void requestRiskCheck();

    /**
     * True once today's splash shows reach the configured limit.
     */
    boolean isFrozen();

    /**
     * True once today's feed shows reach the configured limit.
     */
    boolean isSuspended();

    void reportRiskEvent(boolean showExitNow, String tag, String desc);

    /**
     * True when today's ad play limit is reached.
     */
    boolean isLimited();

    /**
     * True for a device marked as risky; with openCheckPage the risk notice opens too.
     */
    boolean isBlocked(boolean openCheckPage);
}
