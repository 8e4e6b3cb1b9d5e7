/*
 * An Android screen that calls computeTotal, which returns a fixed int that is not kept, and then
 * inflates its layout.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nskeyger6Activity extends Activity {

    public static int computeTotal() {
        return 255281913;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal();
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_nskeyger6);
    }

}
