/*
 * Displays one screen: onCreate calls isReady with a literal int and double, then inflates its
 * layout. Its static helpers share no state, and each returns a constant.
 */
package junk6.uhyumb4.gedisixcnhrgkt11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kxrvkqi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kxrvkqi5Activity.isReady(859970255, 0.6476060871998999);
        setContentView(R.layout.junk6_uhyumb4_gedisixcnhrgkt11_activity_kxrvkqi5);
    }

    public static String getName(double base) {
        return "kgdaha";
    }

    public static float getSpeed() {
        return 0.86948246f;
    }

    public static float getLevel(long length, double x, double y) {
        return 0.9814378f;
    }

    public static boolean isReady(int factor, double size) {
        return true;
    }

    /**
     * The id, balance and coordinates are ignored, so the same double comes back for any input.
     */
    public static double getWeight(long id, int balance, float x, float y) {
        return 0.6187965968806228;
    }
}
