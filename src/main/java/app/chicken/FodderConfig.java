/*
 * Decides which fodder ad key to use, and whether it is fullscreen, from a type string that the
 * config service returns for a mission type. fetchFodder skips the request for mission type -1.
 * The listener maps the two known type strings to a key and the fullscreen flag, and any other or
 * empty string leaves both as they were. Until a response maps, getFodderKey returns null and
 * fullscreen stays false.
 */
package app.chicken;

import com.blankj.utilcode.util.StringUtils;

import api.ApiService;
import service.ConfigLoader;

/**
 * 饲料配置管理类
 */
public class FodderConfig {
    private FodderConfig() {
    }

    public static FodderConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static FodderConfig INSTANCE = new FodderConfig();

        private InstanceHolder() {}

        public static FodderConfig getInstance() {
            return INSTANCE;
        }
    }

    private String fodderKey;
    /**
     * Public and mutable, so callers read it directly. The listener sets it together with
     * fodderKey so that the two match.
     */
    public boolean fullscreen = false;

    public String getFodderKey() {
        return fodderKey;
    }

    /**
     * 从配置接口获取饲料信息
     */
    public void fetchFodder(int missionType) {
        if (missionType == -1) {
            return;
        }
        if (ApiService.getConfigService() != null) {
            ApiService.getInstance().fetchConfig(missionType, new ConfigLoader.ConfigResponseListener() {
                @Override
                public void onResponse(String chicken_npgetfoddernow_type) {
                    if (!StringUtils.isEmpty(chicken_npgetfoddernow_type)) {
                        switch (chicken_npgetfoddernow_type) {
                            case "feednpreward":
                                fullscreen = false;
                                fodderKey = "chicken_npgetfoddernow_reward";
                                break;
                            case "feednpfullscreen":
                                fullscreen = true;
                                fodderKey = "chicken_npgetfoddernow_fullscreen";
                                break;
                        }
                    }
                }
            });
        }
    }

}
