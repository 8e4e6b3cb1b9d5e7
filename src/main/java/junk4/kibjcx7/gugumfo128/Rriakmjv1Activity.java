/*
 * An Android screen that inflates its layout first and then calls checkFlag with fixed arguments.
 * checkFlag returns false for any input, and the result is not kept. computeOffset returns a fixed
 * int, isActive returns false, and storeName has an empty body.
 */
package junk4.kibjcx7.gugumfo128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rriakmjv1Activity extends Activity {
    public static int computeOffset(float scale, int index, boolean reversed, long base) {
        return 1112609952;
    }

    public static boolean checkFlag(long id, String name, boolean required, String label) {
        return false;
    }

    public static boolean isActive(boolean fallback) {
        return false;
    }

    static public void storeName(String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kibjcx7_gugumfo128_activity_rriakmjv1);
        checkFlag(7471754427647367115L, "bcnquo", true, "calkm");
    }

}
