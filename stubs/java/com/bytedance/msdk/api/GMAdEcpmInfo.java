// Stand-in for GroMore's GMAdEcpmInfo (com.bytedance.msdk.api); the SDK is not served.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String ritId;

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return ritId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
