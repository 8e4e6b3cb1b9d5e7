// Stand-in for TopOn/AnyThink's ATNativePrepareInfo; the SDK is not served.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
