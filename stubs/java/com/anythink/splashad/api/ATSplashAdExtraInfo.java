// Stand-in for TopOn/AnyThink's ATSplashAdExtraInfo; the SDK is not served.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
