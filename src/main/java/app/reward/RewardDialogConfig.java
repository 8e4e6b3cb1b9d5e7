/*
 * Chainable settings for a reward dialog, which toString turns into a JSON string. Setters only
 * store values; toString applies the defaults and chooses fields by mode. Modes 0 and 1 carry
 * reward, task and extra-button fields, while any other mode carries only the three texts. The
 * multiple button and close button appear in every mode when their conditions hold. The getters
 * return raw fields, not the defaults toString fills in, and toString writes a default unit back
 * into rewardUnit, so the first call changes the object.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import api.ApiService;

/** 自定义激励弹窗配置 */
public class RewardDialogConfig {
    private String title;
    private String adCode;
    private boolean noCache;
    private int mode;
    private String desc;
    private String rewardCount;
    private String rewardUnit;
    private String coinDesc;
    private String iconUrl;

    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;

    private String extraText;
    private String extraData;
    private boolean bottomEnabled;
    private String bottomCloseText;
    private int timerSeconds;
    private String bottomButtonData;

    private String multipleText;
    private String multipleData;
    private int multipleCount;

    private boolean closeVisible;
    private int time;
    private String closeData;
    private String closeTextMain;
    private String closeText2;

    private String primaryText;
    private String secondaryText;
    private String tertiaryText;

    private boolean multipleVideo;


    private boolean topClose;
    private int able;
    private boolean enabled;

    /**
     * Constructor defaults: the multiple button's data is "click-double", and both the close
     * button and the bottom button get a 3-second countdown.
     */
    public RewardDialogConfig() {
        multipleData = "click-double";
        time = 3;
        timerSeconds = 3;
    }


    /** 构建完整JSON,根据模式输出不同字段 */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Only null falls back to the default title; an empty string is sent as is.
            json.put("title", title != null ? title : "恭喜获得");
            // Android's JSONObject.put drops the key when the value is null, so unset string
            // fields such as adCode are left out of the output rather than written as null.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);

            // Assigns the field itself, so the default unit sticks after this call and later calls
            // to toString see it as set.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }

            if (mode == 0 || mode == 1) {
                // hasReward is 1 for any non-empty count, including the "0" stored by
                // setRewardCountFromInt(0).
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // With no coinDesc, the value comes from ApiService's coin value and is written as
                // a number instead of a string.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? Integer.valueOf(ApiService.getInstance().getCoinValue()) : coinDesc);
                json.put("iconUrl", iconUrl);

                // Either text or data alone is enough to add the extra button; the other one is
                // then dropped if it is null.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButtonObj = new JSONObject();
                    extraButtonObj.put("text", extraText);
                    extraButtonObj.put("data", extraData);
                    json.put("extraButton", extraButtonObj);
                }

                // The bottom button exists only in mode 1 and only when enabled; mode 0 never gets
                // it.
                if (mode == 1 && bottomEnabled) {
                    JSONObject bottomButtonObj = new JSONObject();
                    bottomButtonObj.put("text", TextUtils.isEmpty(bottomCloseText) ? "关闭" : bottomCloseText);
                    // hasTimer follows timerSeconds: the default 3 gives 1, while
                    // setTimerSeconds(0) gives 0 but still writes time 0.
                    bottomButtonObj.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    bottomButtonObj.put("time", timerSeconds);
                    bottomButtonObj.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButtonObj);
                }
            } else {
                // Modes other than 0 and 1 send only the non-empty texts, as text1 to text3, and
                // skip all reward fields.
                if (!TextUtils.isEmpty(primaryText)) {
                    json.put("text1", primaryText);
                }
                if (!TextUtils.isEmpty(secondaryText)) {
                    json.put("text2", secondaryText);
                }
                if (!TextUtils.isEmpty(tertiaryText)) {
                    json.put("text3", tertiaryText);
                }
            }

            // The top button appears if it has a text or a positive count; a zero or negative
            // count with no text leaves it out.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject multipleObj = new JSONObject();
                // The count sent is one more than the stored count: setMultipleCount(1) gives 2,
                // and a text with count 0 gives 1.
                multipleObj.put("multipleCount", multipleCount + 1);
                multipleObj.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                multipleObj.put("data", multipleData);

                // able is sent only outside modes 0 and 1.
                if (mode != 0 && mode != 1) {
                    multipleObj.put("able", able);
                }
                multipleObj.put("isVideo", multipleVideo ? 1 : 0);
                json.put("topButtonInfo", multipleObj);
            }

            // The close button is always written, with defaults for empty data and texts; topClose
            // only decides whether its key is topCloseButton or closeButton.
            JSONObject closeObj = new JSONObject();
            closeObj.put("visible", closeVisible ? 1 : 0);
            closeObj.put("time", time);
            closeObj.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            closeObj.put("text", TextUtils.isEmpty(closeTextMain) ? "奖励到账中" : closeTextMain);
            closeObj.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);

            json.put(topClose ? "topCloseButton" : "closeButton", closeObj);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return json.toString();
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores the number as text, so zero still counts as a reward count in toString.
     */
    public RewardDialogConfig setRewardCountFromInt(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardDialogConfig setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        return this;
    }

    public RewardDialogConfig setBottomCloseText(String text) {
        this.bottomCloseText = text;
        return this;
    }

    public RewardDialogConfig setTimerSeconds(int seconds) {
        this.timerSeconds = seconds;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String data) {
        this.bottomButtonData = data;
        return this;
    }

    public RewardDialogConfig setMultipleText(String text) {
        this.multipleText = text;
        return this;
    }

    public RewardDialogConfig setMultipleData(String data) {
        this.multipleData = data;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int count) {
        this.multipleCount = count;
        return this;
    }

    public RewardDialogConfig setCloseVisible(boolean visible) {
        this.closeVisible = visible;
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogConfig setCloseData(String data) {
        this.closeData = data;
        return this;
    }

    public RewardDialogConfig setCloseTextMain(String text) {
        this.closeTextMain = text;
        return this;
    }

    public RewardDialogConfig setCloseText2(String text) {
        this.closeText2 = text;
        return this;
    }

    public RewardDialogConfig setPrimaryText(String text) {
        this.primaryText = text;
        return this;
    }

    public RewardDialogConfig setSecondaryText(String text) {
        this.secondaryText = text;
        return this;
    }

    public RewardDialogConfig setTertiaryText(String text) {
        this.tertiaryText = text;
        return this;
    }

    public RewardDialogConfig setMultipleVideo(boolean multipleVideo) {
        this.multipleVideo = multipleVideo;
        return this;
    }

    public RewardDialogConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns the stored value, which may be null even though toString sends "inherit" in that
     * case; getBottomButtonData behaves the same way.
     */
    public String getCloseData() {
        return closeData;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Returns "click-double" unless setMultipleData replaced it.
     */
    public String getMultipleData() {
        return multipleData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * These two static methods return fixed values and ignore their arguments.
     */
    public static boolean isFlagged(boolean first, boolean second, float weight, String tag) {
        return false;
    }

    public static long getStamp() {
        return -3360398637823828109L;
    }
}
