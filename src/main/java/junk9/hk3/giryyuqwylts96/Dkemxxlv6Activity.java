/*
 * Calls isFilterActive, then inflates a fixed layout in onCreate.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dkemxxlv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dkemxxlv6Activity.isFilterActive();

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_dkemxxlv6);

    }

    /**
     * Has no inputs or state and returns true on every call.
     */
    public static boolean isFilterActive(){
        return true;
    }

}
