// Stand-in for GroMore's BaiduExtraOptions (com.bytedance.msdk.api); the SDK is not served.
package com.bytedance.msdk.api;

public class BaiduExtraOptions {

    public static class Builder {

        public Builder setGDTExtraOption(int option) {
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) {
            return this;
        }

        public BaiduExtraOptions build() {
            return new BaiduExtraOptions();
        }
    }
}
