// Stand-in for GroMore's TTSettingConfigCallback (com.bytedance.msdk.api); the SDK is not served.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {

    void configLoad();
}
