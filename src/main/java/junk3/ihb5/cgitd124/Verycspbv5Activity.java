/*
 * onCreate only inflates the layout; calculateLevel returns one fixed int for any ratio and seed.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Verycspbv5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_verycspbv5);
	}

	public static int calculateLevel(float ratio, int seed) {
		int result = 780611082;
		return result;
	}

}
