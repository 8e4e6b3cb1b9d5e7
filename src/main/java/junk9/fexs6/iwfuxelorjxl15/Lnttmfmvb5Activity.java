/*
 * On creation, calls resolveCode and then inflates a fixed layout.
 */
package junk9.fexs6.iwfuxelorjxl15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lnttmfmvb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lnttmfmvb5Activity.resolveCode("mbvbwhoth", false);

        setContentView(R.layout.junk9_fexs6_iwfuxelorjxl15_activity_lnttmfmvb5);

    }

    /**
     * Returns one fixed int whatever name and strict are, so a null name raises no error.
     */
    public static int resolveCode(String name, boolean strict){
        return -580280906;
    }

}
