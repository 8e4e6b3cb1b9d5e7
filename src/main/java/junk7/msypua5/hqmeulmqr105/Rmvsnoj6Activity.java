/*
 * Displays its layout after calling countRetries, which returns -144351142 for any ratio, time and
 * name, including the negative time passed in onCreate.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rmvsnoj6Activity extends Activity {
    public static int countRetries(double ratio, long time, String name) {
        return -144351142;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries(0.3787793588765652d, -7431781470989506570L, "gqx");

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_rmvsnoj6);
    }
}
