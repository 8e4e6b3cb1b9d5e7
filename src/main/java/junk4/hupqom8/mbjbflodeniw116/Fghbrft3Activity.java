/*
 * An Android screen that inflates its layout, then passes a fixed string and false to
 * computeToken. computeToken and readSeed both ignore any input and return fixed long constants,
 * so the call changes nothing on screen.
 */
package junk4.hupqom8.mbjbflodeniw116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fghbrft3Activity extends Activity {
    public static long computeToken(String input, boolean strict) {
        return 6302292823292184033L;
    }

    public static long readSeed() {
        return -4383467949168301711L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hupqom8_mbjbflodeniw116_activity_fghbrft3);
        final String input = "xdeajvp";
        final boolean strict = false;
        computeToken(input, strict);
    }

}
