package util;

import android.content.Context;

import abtestcore.AbTestManager;

/**
 * Remote config ids by name.
 */
public class AdLoader {

    /**
     * The AB test id the app set under {@code key} (AbTestManager's parameters), -1 when none is set.
     */
    public static int getConfigValue(Context context, String key) {
        Object value = AbTestManager.getInstance().getValue(key);
        return value instanceof Integer ? (Integer) value : -1;
    }
}
