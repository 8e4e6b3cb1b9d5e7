// Stand-in for GroMore's GMSettingConfigCallback (com.bytedance.msdk.api.v2); the SDK is not served.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {

    void configLoad();
}
