/*
 * Holds server-driven switches for ad behaviour after certain windows close and for immediate
 * withdrawal, plus a feeding weight-gain proportion, in one shared instance. Getters return
 * whatever fetchConfig last stored, so before its response arrives the booleans read false and the
 * proportion reads null. fetchConfig asks the config service for ad settings. Its listener copies
 * each switch from the "onoff" flag of a nested object, and the proportion from the
 * "feedChikenConfig" object. Callers must trigger fetchConfig before relying on the values, and
 * the values change only when the listener runs.
 */
package app.chicken;

import org.json.JSONObject;

import api.ApiService;
import service.ConfigLoader;

/**
 * 广告配置管理类
 * 负责获取和管理各种广告展示控制配置
 */
public class AdConfig {
    private AdConfig() {
    }

    /**
     * Returns the single instance created when InstanceHolder is first loaded, so every caller
     * shares the same fetched values.
     */
    public static AdConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static AdConfig INSTANCE = new AdConfig();

        private InstanceHolder() {}

        public static AdConfig getInstance() {
            return INSTANCE;
        }
    }

    // afterChickAnswerWindowClosed 开关
    private boolean afterChickAnswerClosed;
    // afterExtraRewardWindowClosed 开关
    private boolean afterExtraRewardClosed;
    // afterWithdrawWindowClosed 开关
    private boolean afterWithdrawClosed;
    // withdrawNow 开关
    private boolean withdrawNow;
    // 喂食增重比例
    private String weightGainProportion;

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterExtraRewardClosed() {
        return afterExtraRewardClosed;
    }

    public boolean isAfterChickAnswerClosed() {
        return afterChickAnswerClosed;
    }

    public boolean isAfterWithdrawClosed() {
        return afterWithdrawClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    /**
     * 从配置接口获取广告配置
     */
    public void fetchConfig() {
        // Without a config service nothing is requested, and every field keeps its current value.
        if (ApiService.getConfigService() != null) {
            ApiService.getConfigService().loadAdConfig(new ConfigLoader.JsonResponseListener() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        JSONObject adConfigJson = jsonObject.optJSONObject("ad_config");
                        if (adConfigJson != null) {
                            // Each switch is updated only when its object is present, so a missing
                            // key leaves the previous value. A present object without a boolean
                            // "onoff" sets the switch to false through optBoolean.
                            JSONObject afterChickAnswerWindowClosedJson = adConfigJson.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosedJson != null) {
                                afterChickAnswerClosed = afterChickAnswerWindowClosedJson.optBoolean("onoff");
                            }
                            JSONObject afterExtraRewardWindowClosedJson = adConfigJson.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosedJson != null) {
                                afterExtraRewardClosed = afterExtraRewardWindowClosedJson.optBoolean("onoff");
                            }
                            JSONObject afterWithdrawWindowClosedJson = adConfigJson.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosedJson != null) {
                                afterWithdrawClosed = afterWithdrawWindowClosedJson.optBoolean("onoff");
                            }
                            JSONObject withdrawNowJson = adConfigJson.optJSONObject("withdrawNow");
                            if (withdrawNowJson != null) {
                                withdrawNow = withdrawNowJson.optBoolean("onoff");
                            }
                        }
                        // Read from the top-level response rather than from ad_config, so it is
                        // applied even when ad_config is absent. optString yields an empty string
                        // if the key is missing.
                        JSONObject feedChikenConfigJson = jsonObject.optJSONObject("feedChikenConfig");
                        if (feedChikenConfigJson != null) {
                            AdConfig.this.weightGainProportion = feedChikenConfigJson.optString("weightGainProportion");
                        }
                    }
                }
            });
        }
    }
}
