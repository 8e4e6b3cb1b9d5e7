/*
 * Calls buildCaption with two fixed ints, ignores the constant string it returns, and then sets
 * the activity's layout.
 */
package junk2.giagy5.jodpoyrcecrk52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mctia2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(1912176430,-100914061);
        setContentView(R.layout.junk2_giagy5_jodpoyrcecrk52_activity_mctia2);
    }


    public static String buildCaption(int share,int total){return "pkrhrujeha";}

}
