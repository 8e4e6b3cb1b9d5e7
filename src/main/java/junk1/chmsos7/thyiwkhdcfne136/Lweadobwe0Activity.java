/*
 * Sets a fixed layout on creation after one call to a static helper that returns the same float
 * for any arguments.
 */
package junk1.chmsos7.thyiwkhdcfne136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lweadobwe0Activity extends Activity {
    public static float measureOffset(int first, int second, boolean flag, int third){
    float result = 0.89682454F;
    return result;
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The float result is dropped, and none of the arguments reach it.
Lweadobwe0Activity.measureOffset(-328578534,-2145898248,true,2076674508);

        setContentView(R.layout.junk1_chmsos7_thyiwkhdcfne136_activity_lweadobwe0);
    }
}
