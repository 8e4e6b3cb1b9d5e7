/*
 * Inflates a fixed layout and then calls composeMessage, which returns one constant string
 * regardless of message or caretIndex. flashHint has no statements, and onCreate never calls it.
 */
package junk5.kaou0.ukcjixxt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mofnpaiy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kaou0_ukcjixxt50_activity_mofnpaiy5);
		composeMessage("xdbosdj", 1708270097);
	}

	public static void flashHint(float density) {
	}

	public static String composeMessage(String message, int caretIndex) {
		return "mikslubk";
	}
}
