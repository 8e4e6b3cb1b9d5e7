/*
 * An Android screen that calls readWeight and then inflates its layout. Every static helper here
 * ignores its arguments: computeScore and readWeight return fixed floats, buildKey returns a fixed
 * string, and computeHash returns a fixed int. So calling readWeight before setContentView does
 * not change what is shown.
 */
package junk4.hupqom8.mbjbflodeniw116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pblpisyq4Activity extends Activity {

    public static float computeScore(String first, String second, double weight, boolean normalized) {
        return 0.15908206f;
    }

    public static float readWeight() {
        return 0.24451315f;
    }
    public static String buildKey(long id, float scale, String prefix, String suffix) {
        return "sgohvbanlu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk4_hupqom8_mbjbflodeniw116_activity_pblpisyq4);
    }

    public static int computeHash(long seed, String first, String second, String third) {
        return 2059096715;
    }

}
