// Stand-in for the emulator-check library AntiFakerAndroidChecker (com.snail.antifake.jni), whose
// native check is not served here. It reports a real device.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {

    public static boolean isEmulator(Context context) {
        return false;
    }
}
