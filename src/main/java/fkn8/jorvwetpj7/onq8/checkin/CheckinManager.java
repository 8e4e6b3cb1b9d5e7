/*
 * Decides which check-in related screen a logged-in user sees and when it reappears. It fetches
 * check-in settings from the server, caches them in a LiveData, and opens a newcomer reward
 * dialog, a quaroVan screen or a check-in activity. Otherwise it arms one-shot AlarmManager alarms
 * that start NewcomerService later. Deadlines are kept in checkinAlarmTime and newcomerAlarmTime
 * as elapsedRealtime values, with zero meaning none pending. startFrom must run first to store the
 * Activity that all PendingIntents and alarm calls use; without a live one, scheduling and
 * cancelling silently do nothing.
 */
package fkn8.jorvwetpj7.onq8.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import app.newcomer.service.NewcomerService;
import app.module.newcomer.ui.NewcomerCheckinActivity;
import app.checkin.ui.CheckInActivity;
import app.quarovan.QuaroVanActivity;
import app.newcomer.reward.NewcomerRewardDialog;

import org.json.JSONObject;

import app.util.ApiRequest;
import app.ui.ToastUtil;
import app.util.DateUtils2;
import app.util.PendingIntentCompat;

import model.AdResult;

import service.ApiCallback;
import service.ApiCallbackHelper;
import api.ApiService;

import app.common.LoaderListener;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinManager {
    /**
     * Eagerly created single instance, so every caller shares the mutable fields below.
     */
    private static CheckinManager instance = new CheckinManager();
    private final String logTag;
    /**
     * Holds the last successfully parsed settings; failed or empty fetches leave it unchanged, so
     * getCheckinSetting returns an older value, or null before the first success.
     */
    private MutableLiveData<AdResult> checkinSetting = new MutableLiveData<>();
    /**
     * Set only by startFrom and used as the Context for every PendingIntent and AlarmManager
     * lookup.
     */
    private Activity activity;
    /**
     * Once set by markPopupShown, showCheckinPopup and onCheckinClick no longer choose the
     * quaroVan screen.
     */
    private boolean popupShown;
    /**
     * Set by deferNewcomerPopup when it drops a pending newcomer alarm; doCheckin consumes it and
     * re-arms that alarm.
     */
    private boolean newcomerPending;
    /**
     * elapsedRealtime deadline for the newcomer prompt; 0 means none, which is why checks use > 0
     * or == 0.
     */
    private long newcomerAlarmTime;
    private LifecycleObserver lifecycleObserver;
    /**
     * Same convention as newcomerAlarmTime, for the check-in prompt.
     */
    private long checkinAlarmTime;
    /**
     * 1 after enterFromPrimary, 2 after startFromSecondary, 0 before either; only 2 makes
     * useFeedEntrance false.
     */
    private short entrance;
    /**
     * 600000 ms, ten minutes: the retry delay and the minimum wait before an end-of-day alarm.
     */
    private long retryIntervalMillis = 10 * 60 * 1000L;

    private CheckinManager() {
        logTag = getClass().getSimpleName();
    }

    public static CheckinManager getInstance() {
        return instance;
    }

    public AdResult getCheckinSetting() {
        return checkinSetting.getValue();
    }

    public void markPopupShown() {
        popupShown = true;
    }

    public void showWithCallback(LoaderListener<AdResult> callback) {
        // Clearing the deadline lets showCheckinPopup's newcomer check pass, so a newcomer result
        // opens the reward dialog at once.
        newcomerAlarmTime = 0;
        showCheckin(activity, callback);
    }

    public void showAgain() {
        showWithCallback(null);
    }

    /**
     * When logged out, the callback gets null immediately and no observer is registered; otherwise
     * the popup choice waits for a fresh fetch.
     */
    public void showCheckin(Activity activity, LoaderListener<AdResult> callback) {
        if (!ApiService.getInstance().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        // One observer is kept, and it is added again after cancelAllAlarms drops it. Alarms are
        // cancelled when the app goes to the background. On return, anything already due runs at
        // once and the rest is re-armed.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                    lifecycleObserver = new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            boolean newcomerHandled = false;
                            // Example: a newcomer deadline that passed while in the background
                            // reruns showAgain; one still in the future is re-armed with the time
                            // left.
                            if (newcomerAlarmTime > 0) {
                                if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                                    newcomerHandled = true;
                                    showAgain();
                                } else {
                                    scheduleAlarm(newcomerAlarmTime, createNewcomerIntent());
                                }
                            }
                            if (checkinAlarmTime > 0) {
                                if (SystemClock.elapsedRealtime() >= checkinAlarmTime) {
                                    // When both deadlines have passed, only the newcomer path runs
                                    // and the check-in deadline is simply cleared, so two screens
                                    // do not open together.
                                    if (!newcomerHandled) {
                                        checkInNow();
                                    } else {
                                        checkinAlarmTime = 0;
                                    }
                                } else {
                                    scheduleAlarm(checkinAlarmTime, createCheckinIntent());
                                }
                            }
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            // Deadlines are kept while the alarms are cancelled, so onForeground
                            // can tell what came due in the meantime.
                            cancelAlarm(createNewcomerIntent());
                            cancelAlarm(createCheckinIntent());
                        }
                    }
            );
        }

        fetchCheckinSetting(result -> showCheckinPopup(activity, callback, result));
    }

    private void showCheckinPopup(Activity activity, LoaderListener<AdResult> callback, AdResult result) {
        if (result != null) {
            // The order of branches sets priority: newcomer dialog, then quaroVan once, then the
            // check-in path.
            if (result.isNewcomer() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                activity.startActivity(intent.addFlags(65536));
            } else if (result.quaroVan && !popupShown) {
                Intent intent = new Intent(activity, QuaroVanActivity.class);
                activity.startActivity(intent.addFlags(65536));
            } else if (!consumeFirstCheckInFlag(result.isNewcomer(), result.showAfterNp)
                    && result.checkinEnabled && result.autoPopup
                    && (checkinAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkinAlarmTime)) {
                // With a countdown, 0 or less opens the check-in screen now; a positive value
                // defers it instead.
                if (result.countdownFlag > 0) {
                    if (result.countdownSeconds <= 0) {
                        if (useFeedEntrance()) {
                            CheckInActivity.start2(activity, true);
                        } else {
                            NewcomerCheckinActivity.launch(activity, true);
                        }
                    } else {
                        String.format("%d秒后自动打开签到弹窗", result.countdownSeconds);
                        // Example: countdownSeconds 45 sets the deadline 45000 ms after now, and
                        // the alarm fires then.
                        checkinAlarmTime = SystemClock.elapsedRealtime() + result.countdownSeconds * 1000;
                        scheduleAlarm(checkinAlarmTime, createCheckinIntent());
                    }
                } else {
                    // scheduleCheckinAlarm reads the cached setting, not this result.
                    scheduleCheckinAlarm();
                }
            }
        }
        // Runs for every path through this method, including a null result.
        if (callback != null) callback.onResult(result);
    }

    // Skips the check-in popup once and stops watching the app lifecycle afterwards.
    private boolean consumeFirstCheckInFlag(boolean newcomerHandled, boolean showAfterNp) {
        // The parameter receives isNewcomer; the skip needs a non-newcomer, showAfterNp, and a
        // stored flag of 0, and writing 1 prevents any later skip while that stored value remains.
        if (!newcomerHandled && showAfterNp &&
                MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                // The field is left non-null, so showCheckin does not register the observer again
                // until cancelAllAlarms clears it.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * Always cancels the pending check-in alarm and clears its deadline before deciding whether to
     * arm a new one.
     */
    public void scheduleCheckinAlarm() {
        AdResult setting = getCheckinSetting();
        cancelAlarm(createCheckinIntent());
        checkinAlarmTime = 0;
        if (setting == null || !setting.autoPopup) return;
        long elapsed;
        long triggerAt;
        // Seven or more days without a countdown leaves no alarm; a countdown retries after the
        // ten-minute interval.
        if (setting.checkinDays >= 7 || setting.countdownFlag > 0) {
            if (setting.countdownFlag > 0) {
                scheduleAlarm(checkinAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMillis, createCheckinIntent());
            }
        } else {
            // Wait until the end of the day, but at least one retry interval.
            elapsed = DateUtils2.getTodayEndTime() - System.currentTimeMillis();
            // Example: 5 minutes before the day ends is under 10 minutes, so the alarm waits 10
            // minutes instead.
            if (elapsed <= retryIntervalMillis) {
                elapsed = retryIntervalMillis;
            }
            // The wall-clock gap is added to elapsedRealtime because alarms are set on the
            // ELAPSED_REALTIME clock.
            triggerAt = SystemClock.elapsedRealtime() + elapsed;
            checkinAlarmTime = triggerAt;
            scheduleAlarm(triggerAt, createCheckinIntent());
        }
    }

    private PendingIntent createCheckinIntent() {
        // A null result makes scheduleAlarm and cancelAlarm do nothing.
        if (isActivityInvalid()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        // Request code 18 differs from the newcomer intent's 17, so both alarms can be pending
        // together.
        return PendingIntentCompat.getServiceIntent(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public void doCheckin(Activity activity, boolean showAfterNp) {
        AdResult setting = getCheckinSetting();
        // A non-zero alarm time means a countdown or retry is pending, so clicks are ignored until
        // it fires or checkInNow or cancelAllAlarms clears it.
        if (checkinAlarmTime != 0 || setting == null) return;
        // Like showCheckinPopup, a first eligible click only spends the one-time skip and does
        // nothing else.
        if (consumeFirstCheckInFlag(setting.isNewcomer(), setting.showAfterNp)) return;
        checkinAlarmTime = 0;
        cancelAlarm(createCheckinIntent());
        if (setting.canCheckin()) {
            // With showAfterNp, no screen opens: feed ads are preloaded and the alarm is armed
            // instead.
            if (showAfterNp) {
                ApiService.getConfigService().loadAdConfig(json -> {
                    if (json != null && json.optBoolean("isNativefeed")) {
                        ApiService.getAdPreloader().preloadNativeFeed(activity, "checkin_nativiefeed");
                    } else {
                        ApiService.getAdPreloader().preloadFeed(activity, "checkin_newfeed");
                    }
                });
                // One third of the interval, 200000 ms; the armed deadline also blocks further
                // clicks until it clears.
                scheduleAlarm(checkinAlarmTime = SystemClock.elapsedRealtime() + (retryIntervalMillis / 3), createCheckinIntent());
            } else if (useFeedEntrance()) {
                CheckInActivity.start2(activity, false);
            } else {
                NewcomerCheckinActivity.launch(activity, false);
            }
        } else {
            scheduleCheckinAlarm();
        }
        // A newcomer prompt dropped by onCheckinClick comes back ten minutes after the check-in
        // path has run.
        if (newcomerPending) {
            newcomerPending = false;
            scheduleNewcomerAlarm();
        }
    }

    public void checkInNow() {
        // Cleared first so doCheckin accepts clicks again once this alarm-driven path has run.
        checkinAlarmTime = 0;
        AdResult result = getCheckinSetting();
        // With no cached setting the screen still opens; the toast appears only when the setting
        // says check-in is disabled.
        if (result != null && !result.checkinEnabled) {
            ToastUtil.showToast(activity, "暂不支持签到功能");
        } else if (useFeedEntrance()) {
            CheckInActivity.start2(activity, false);
        } else {
            NewcomerCheckinActivity.launch(activity, false);
        }
    }

    public boolean useFeedEntrance() {
        return entrance != 2;
    }

    public void onCheckinClick(Activity activity) {
        AdResult cachedSetting = getCheckinSetting();
        if (!popupShown && cachedSetting != null && cachedSetting.quaroVan) {
            Intent intent = new Intent(activity, QuaroVanActivity.class);
            activity.startActivity(intent.addFlags(65536));
            // Any pending newcomer prompt is dropped so it does not follow the quaroVan screen;
            // doCheckin re-arms it later.
            deferNewcomerPopup();
        } else {
            doCheckin(activity, cachedSetting != null && cachedSetting.showAfterNp);
        }
    }

    public void enterFromPrimary(Activity activity) {
        startFrom(activity, (short) 1);
    }

    public void startFromSecondary(Activity activity) {
        startFrom(activity, (short) 2);
    }

    private void startFrom(Activity activity, short entrance) {
        // Entrance and activity are stored even when logged out, so later alarm calls have a
        // Context.
        this.entrance = entrance;
        this.activity = activity;
        if (!ApiService.getInstance().isLoggedIn()) return;
        fetchCheckinSetting(result -> {
            if (result != null) {
                // Only ad preloading happens here; the ad config flag chooses native or regular
                // feed, and newcomer and countdown cases use different placement names.
                if (result.isNewcomer()) {
                    ApiService.getConfigService().loadAdConfig(json -> {
                        if (json != null && json.optBoolean("isNativefeed")) {
                            ApiService.getAdPreloader().preloadNativeFeed(activity, "np_nativefeed");
                        } else {
                            ApiService.getAdPreloader().preloadFeed(activity, "np_newfeed");
                        }
                    });
                } else if (result.checkinEnabled && result.countdownFlag > 0) {
                    ApiService.getConfigService().loadAdConfig(json -> {
                        if (json != null && json.optBoolean("isNativefeed")) {
                            ApiService.getAdPreloader().preloadNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ApiService.getAdPreloader().preloadFeed(activity, "checkin_newfeed");
                        }
                    });
                }
            }
        });
    }

    private void deferNewcomerPopup() {
        if (newcomerAlarmTime > 0) {
            newcomerPending = true;
            newcomerAlarmTime = 0;
            cancelAlarm(createNewcomerIntent());
        }
    }

    public void scheduleNewcomerAlarm() {
        // Always ten minutes from now, overwriting any earlier newcomer deadline.
        scheduleAlarm(newcomerAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMillis, createNewcomerIntent());
    }

    private PendingIntent createNewcomerIntent() {
        if (isActivityInvalid()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentCompat.getServiceIntent(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void scheduleAlarm(long triggerAt, PendingIntent pendingIntent) {
        if (isActivityInvalid() || pendingIntent == null) return;
        String message = "setAlarm:" + pendingIntent.toString()
                + " time:"
                + DateUtils2.formatDuration(triggerAt / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // On API 31 and later without exact-alarm permission an inexact alarm is used, so it may
        // fire later than triggerAt.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            // ELAPSED_REALTIME does not wake the device; a due alarm is delivered when the device
            // next wakes.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityInvalid() || pendingIntent == null) return;
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
    }

    public boolean isActivityInvalid() {
        // True before startFrom and once the stored activity finishes or is destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void fetchCheckinSetting(LoaderListener<AdResult> listener) {
        // No request is made when logged out; the listener gets null at once.
        if (!ApiService.getInstance().isLoggedIn()) {
            if (listener != null) listener.onResult(null);
            return;
        }
        ApiRequest.create(ApiService.getRequestConfig().getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new ApiCallback.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getModelClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ApiCallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ApiCallbackHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Errors do not clear the cached setting.
                        if (listener != null) listener.onResult(null);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or unparsable response reaches the listener as null and leaves
                        // the cache untouched.
                        AdResult result = response == null ? null : QfqStringUtil.fromJson(response.toString(), AdResult.class);
                        if (result != null) {
                            // LiveData.setValue is main-thread only; postValue applies later, so
                            // getCheckinSetting may still return the previous value right after a
                            // background delivery.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                checkinSetting.setValue(result);
                            } else {
                                checkinSetting.postValue(result);
                            }
                        }
                        if (listener != null) listener.onResult(result);
                    }
                });
    }

    public void cancelAllAlarms() {
        // Nulling the field lets the next showCheckin register a fresh observer.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // Cancelling needs a live activity; without one only the deadlines below are cleared.
        cancelAlarm(createCheckinIntent());
        cancelAlarm(createNewcomerIntent());
        checkinAlarmTime = 0;
        newcomerAlarmTime = 0;
    }
}
