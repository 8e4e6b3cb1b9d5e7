// Stand-in for GroMore's TTFullVideoAdLoadCallback (com.bytedance.msdk.api.fullVideo); the SDK is not served.
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.AdError;

public interface TTFullVideoAdLoadCallback {

    void onFullVideoAdLoad();

    void onFullVideoCached();

    void onFullVideoLoadFail(AdError error);
}
