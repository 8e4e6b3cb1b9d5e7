/*
 * Wraps a base bar configuration in this subclass: copyOf copies the name, URL and id, and passes
 * null through as null.
 */
package app.bridge;

import app.base.BarConfigBase;

public class BarConfig extends BarConfigBase {
	public BarConfig(String name, String url, long id) {
		super(name, url, id);
	}

	public static BarConfig copyOf(BarConfigBase obj) {
		return null == obj ? null : new BarConfig(obj.getName(), obj.getUrl(), obj.getId());
	}
}
