/*
 * Looks up a preference with a fixed key on creation, discards the answer, and shows a fixed
 * layout; the lookup returns the same string for every key.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nilqk3Activity extends Activity {


    public static String readPreference(String key) {
        return "oujhxi";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readPreference("rmgfvcrx");
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_nilqk3);
    }
}
