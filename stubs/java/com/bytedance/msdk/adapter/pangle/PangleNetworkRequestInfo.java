// Stand-in for GroMore's PangleNetworkRequestInfo (com.bytedance.msdk.adapter.pangle); the SDK is not served.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
