// Stand-in for Kuaishou's KsScene (com.kwad.sdk.api); the SDK is not served.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    public void setAdNum(int adNum) {
    }

    public void setRewardCallbackExtraData(Map<String, String> extraData) {
    }

    public static class Builder {

        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
