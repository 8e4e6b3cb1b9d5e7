/*
 * Gives the base store's static cache and config accessors under this class and forwards each call
 * unchanged. The three config loaders turn the base result into a BarConfig copy, so callers get
 * either this subclass or null.
 */
package app.bridge;

import android.content.Context;

import app.base.BarConfigStoreBase;

public class BarConfigStore extends BarConfigStoreBase {
	public static String getCachedString(Context context) {
		return BarConfigStoreBase.getCachedString(context);
	}

	public static void clearCache(Context context) {
		BarConfigStoreBase.clearCache(context);
	}

	public static String getCachedKey(Context context) {
		return BarConfigStoreBase.getCachedKey(context);
	}

	public static BarConfig getCurrentBarConfig(Context context) {
		return BarConfig.copyOf(BarConfigStoreBase.loadCurrentBarConfig(context));
	}

	/**
	 * A static synchronized method locks BarConfigStore.class, so this method and getLastTag never
	 * run at the same time. The other methods here take no lock.
	 */
	public synchronized static BarConfig getSavedBarConfig(Context context) {
		return BarConfig.copyOf(BarConfigStoreBase.loadSavedBarConfig(context));
	}

	public static String getCachedName(Context context) {
		return BarConfigStoreBase.getCachedName(context);
	}

	/**
	 * Any exception from the base check reaches the caller.
	 */
	public static boolean isEnabled(Context context) throws Exception {
		return BarConfigStoreBase.isEnabled(context);
	}

	public static String getCachedUrl(Context context) {
		return BarConfigStoreBase.getCachedUrl(context);
	}

	public static BarConfig getDefaultBarConfig(Context context) {
		return BarConfig.copyOf(BarConfigStoreBase.loadDefaultBarConfig(context));
	}

	public synchronized static String getLastTag(Context context) {
		return BarConfigStoreBase.getLastTag(context);
	}
}
