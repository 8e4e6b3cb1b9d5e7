/*
 * Calls refreshView, whose body is empty, and then inflates the layout; the other three static
 * helpers return constant values unaffected by active, base, code, scale, flag or salt.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yyqlatmh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_yyqlatmh2);
	}

	public static String defaultTag() {
		String result = "itcygare";
		return result;
	}

	public static boolean isPending(boolean active, double base, String code) {
		boolean result = true;
		return result;
	}

	public static String labelText(float scale, boolean flag, long salt) {
		String result = "tyrieucak";
		return result;
	}

	/**
	 * Runs before setContentView and touches no views, so moving the call after inflation changes
	 * nothing.
	 */
	public static void refreshView() {
	}

}
