/*
 * Android screen that formats a header from a local title and flag, discards it, then inflates its
 * layout; the five static helpers each return one fixed value and read no arguments.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qaxml0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = "ufrwd";
        boolean flag = false;
        formatHeader(title, flag);
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_qaxml0);
    }

    public static double estimateDistance(float fontSize, String language) {
        return 0.525627945691009;
    }

    public static String formatHeader(String raw, boolean isDarkTheme) {
        return "yvawebcxb";
    }

    public static double computeWeight(String name, int quantity) {
        return 0.24952371148209684;
    }

    public static boolean isOfflineMode() {
        return true;
    }

    /**
     * Gives the same int for every pair of inputs, equal or different.
     */
    public static int mixHash(long hashA, long hashB) {
        return -1488718925;
    }
}
