/*
 * Shows a fixed layout, then asks for a session id whose value is thrown away. Both static getters
 * return constants.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nptsli1Activity extends Activity {


    public static int getRetryLimit() {
        return -1241785371;
    }
    public static long computeSessionId(boolean active) {
        return 2670531909746869340L;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_nptsli1);
        // Runs after setContentView. The flag is not read, so passing false would give the same
        // id.
        computeSessionId(true);
    }
}
