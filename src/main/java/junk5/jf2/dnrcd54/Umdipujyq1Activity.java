/*
 * Activity that calls offsetStamp before setting its content view; offsetStamp returns one fixed
 * long without combining offset and time, so no overflow occurs.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Umdipujyq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetStamp(1963760352, -4606439985629333915L);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_umdipujyq1);
    }

    public static long offsetStamp(int offset, long time) {
        return 4242382075211668229L;
    }

}
