/*
 * Shows a fixed layout on creation after calling updateScore, whose body is empty; encodeTag
 * returns one fixed long whatever it is given.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ydgckcjps7Activity extends Activity {

	public static void updateScore(int first, int second, long value, double amount) {

	}

	public static long encodeTag(int number, String text, boolean flag, String otherText) {
		long result = 141459075397076188L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// Changes no state, so the layout below is set the same with or without this call.
Ydgckcjps7Activity.updateScore(-1424111574,1530647993,1015854300309111673L,0.9914907630742227);


setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_ydgckcjps7);

	}
}
