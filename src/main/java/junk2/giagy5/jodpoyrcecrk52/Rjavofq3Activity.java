/*
 * Calls computeTotal with fixed arguments during creation, ignores the constant int it returns,
 * and then sets one layout; none of the four parameters is read.
 */
package junk2.giagy5.jodpoyrcecrk52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rjavofq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(-60352701,0.18950444f,1394751271673793805L,-8092283421840556918L);
        setContentView(R.layout.junk2_giagy5_jodpoyrcecrk52_activity_rjavofq3);
    }


    public static int computeTotal(int slot,float base,long count,long seed){return -542813430;}

}
