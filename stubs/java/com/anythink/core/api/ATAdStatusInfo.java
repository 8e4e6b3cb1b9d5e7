// Stand-in for TopOn/AnyThink's ATAdStatusInfo (com.anythink.core.api); the SDK is not served.
package com.anythink.core.api;

public class ATAdStatusInfo {

    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
