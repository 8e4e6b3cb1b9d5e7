/*
 * Activity that, when created, calls a static helper returning a fixed long and then inflates its
 * one layout.
 */
package junk4.mji1.ussglwp26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Appeqvdh0Activity extends Activity{



/**
 * Returns the same long for every input; the argument is never read.
 */
public static long readSeed(long in){

return -3790106041898795005L;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readSeed(-3465490298187384546L);
setContentView(R.layout.junk4_mji1_ussglwp26_activity_appeqvdh0);
}

}
