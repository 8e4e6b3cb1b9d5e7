package appconfig;

import org.json.JSONObject;

import app.login.LoginConfig;

/**
 * The app config a BaseApplication builds in createConfig; SdkManager works with it as its
 * LoginConfig. Settings without a field of their own go into the custom config handed to the SDK.
 */
public class Config extends LoginConfig {

    public static class Builder {
        private final Config config = new Config();

        public Builder setAppId(String appId) {
            config.setAppId(appId);
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.setAppKey(appKey);
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            config.setDebug(debugEnabled);
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.setLogEnabled(logEnabled);
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            config.put("cacheEnabled", cacheEnabled);
            return this;
        }

        /**
         * The signing certificate fingerprint of the release build.
         */
        public Builder setSignature(String signature) {
            config.put("signature", signature);
            return this;
        }

        public Builder setOfflineEnabled(boolean offlineEnabled) {
            config.put("offlineEnabled", offlineEnabled);
            return this;
        }

        /**
         * The push channel and its parameters.
         */
        public Builder setPushConfig(String pushSource, JSONObject pushParams) {
            config.put("pushSource", pushSource);
            config.put("pushParams", pushParams);
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
