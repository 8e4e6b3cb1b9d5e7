/*
 * Sets a fixed layout on creation after a call to a static method with an empty body.
 */
package junk1.chmsos7.thyiwkhdcfne136;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wxlolpp4Activity extends Activity {
    public static void resetState() {
    
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// resetState has an empty body, so the screen is the same without this call.
Wxlolpp4Activity.resetState();

        setContentView(R.layout.junk1_chmsos7_thyiwkhdcfne136_activity_wxlolpp4);
    }
}
