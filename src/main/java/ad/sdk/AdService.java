/*
 * Declares the session-level ad service. initialize takes an Activity and slot id, and the
 * per-slot fetch, load, preload and show calls report on AdEventListener. Reward and status
 * queries answer on RewardListener, and requestConfig delivers a CoinRecord list or an error code
 * on ConfigListener. getSession returns the current AppInfo.
 */
package ad.sdk;

import android.app.Activity;

import ad.bean.AppInfo;
import ad.bean.CoinRecord;

import java.util.List;

import org.json.JSONObject;

public interface AdService {
    void initialize(Activity activity, String slotId);

    void fetchAd(String slotId, int width, String title, AdEventListener listener);
    /**
     * Registers a RewardListener apart from the ones passed per call to submitReport and
     * queryStatus.
     */
    void setRewardListener(RewardListener listener);
    void submitReport(String slotId, JSONObject type, RewardListener listener);
    void updateUserInfo(String userId, String appUserId);
    void loadAd(String traceId, int adType, String slotId, AdEventListener listener);
    void showAd(String slotId, int userId, String paramsB, AdEventListener listener);
    void queryStatus(String slotId, RewardListener listener);
    void requestConfig(int type, boolean forceRefresh, ConfigListener listener);
    void preloadAd(String slotId, int splashId, String msg, AdEventListener listener);
    AppInfo getSession();
    void registerListener(ResultListener listener);

    interface ResultListener {
        void onResult(String requestId, String message);
    }

    interface ConfigListener {
        void onConfigLoaded(List<CoinRecord> records);
        void onConfigFailed(String errorCode);
    }

    interface RewardListener {
        void onRewarded(AppInfo reward, String userId);
        void onFailed(String appId);
    }


    interface AdEventListener {
        void onLoaded(String traceId);
        void onFailed(String msg);
    }
    void logout();
}
