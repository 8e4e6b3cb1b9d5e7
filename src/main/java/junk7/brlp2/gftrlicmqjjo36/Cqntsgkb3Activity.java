/*
 * Shows one layout after calling acceptInput on a fixed string and discarding the boolean. The
 * helpers hold no state and return constants.
 */
package junk7.brlp2.gftrlicmqjjo36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cqntsgkb3Activity extends Activity {
    public static int readCount() {
        return 397170254;
    }

    public static void clearCache() {
        return;
    }

    /**
     * Rejects every input, null included.
     */
    public static boolean acceptInput(String input) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput("ohebnmkkrp");
        setContentView(R.layout.junk7_brlp2_gftrlicmqjjo36_activity_cqntsgkb3);
    }
}
