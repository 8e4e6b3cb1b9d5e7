// Stand-in for TopOn/AnyThink's ATNetworkConfirmInfo (com.anythink.core.api); the SDK is not served.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
