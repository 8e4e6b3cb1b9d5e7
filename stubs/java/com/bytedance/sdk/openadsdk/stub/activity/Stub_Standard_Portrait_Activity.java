// Stand-in for Pangle's host screen for its own pages (com.bytedance.sdk.openadsdk.stub.activity);
// the app only tests for it with instanceof.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
