// Stand-in for Kuaishou's reward video screen (com.kwad.sdk.api.proxy.app); the app only tests for it
// with instanceof.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
