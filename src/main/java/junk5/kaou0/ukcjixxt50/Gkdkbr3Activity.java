/*
 * Inflates a fixed layout, then calls labelForPrice and discards the result. labelForPrice returns
 * the same short string for any price value.
 */
package junk5.kaou0.ukcjixxt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gkdkbr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kaou0_ukcjixxt50_activity_gkdkbr3);
		labelForPrice(0.17149285042951823d);
	}

	public static String labelForPrice(double in) {
		return "kxw";
	}
}
