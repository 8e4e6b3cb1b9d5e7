// Stand-in for me.weishu:free_reflection (not served), which lifts Android's hidden-API limits.
// No such limits apply off-device, so unseal does nothing and reports success (0).
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    public static int unseal(Context context) {
        return 0;
    }
}
