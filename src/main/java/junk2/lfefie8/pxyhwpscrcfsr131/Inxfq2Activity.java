/*
 * Calls getSuffix and discards the string it returns, then sets the activity's layout. Both static
 * helpers return fixed strings.
 */
package junk2.lfefie8.pxyhwpscrcfsr131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Inxfq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(-1963596899314568764L);
        setContentView(R.layout.junk2_lfefie8_pxyhwpscrcfsr131_activity_inxfq2);
    }

    /**
     * The timestamp argument is ignored, so every input gives the same suffix.
     */
    public static String getSuffix(long timestamp) {
        return "kvcl";
    }

    public static String getPrefix() {
        return "aoxvx";
    }

}
