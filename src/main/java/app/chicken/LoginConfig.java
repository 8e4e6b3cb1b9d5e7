/*
 * Keeps the login method string from the config service in one shared instance. fetchLoginWay
 * requests the config and stores its "loginWay" value when the response is non-null. getLoginWay
 * returns null until then.
 */
package app.chicken;

import org.json.JSONObject;

import api.ApiService;
import service.ConfigLoader;

/**
 * 登录配置管理类
 * 负责获取和管理登录方式配置
 */
public class LoginConfig {
    private LoginConfig() {
    }

    public static LoginConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static LoginConfig INSTANCE = new LoginConfig();

        private InstanceHolder() {}

        public static LoginConfig getInstance() {
            return INSTANCE;
        }
    }

    // 登录方式
    private String loginWay;

    public String getLoginWay() {
        return loginWay;
    }

    /**
     * 从配置接口获取登录方式
     */
    public void fetchLoginWay() {
        if (ApiService.getConfigService() != null) {
            ApiService.getConfigService().fetch(new ConfigLoader.JsonResponseListener() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        // optString stores an empty string when the key is absent, replacing any
                        // earlier value.
                        loginWay = jsonObject.optString("loginWay");
                    }
                }
            });
        }
    }


}
