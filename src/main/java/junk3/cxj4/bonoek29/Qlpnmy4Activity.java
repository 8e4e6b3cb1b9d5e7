/*
 * Sets a fixed layout on creation. isReady returns false every time, and onCreate calls it without
 * branching on the answer.
 */
package junk3.cxj4.bonoek29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qlpnmy4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_cxj4_bonoek29_activity_qlpnmy4);
    }
    
  public static boolean isReady() {
        return false;
    }

}
