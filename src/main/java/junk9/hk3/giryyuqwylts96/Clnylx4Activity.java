/*
 * Calls isInsideRegion before setting the layout. Each of the five static helpers ignores its
 * parameters and returns a constant, so no result varies with input.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Clnylx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Clnylx4Activity.isInsideRegion(0.082686126F, 0.8345719975098377, 0.10829479293821176, "llqq");

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_clnylx4);

    }

    /**
     * Equal or reversed endpoints give the same float, as from and to are not read.
     */
    public static float measureDistance(long from, long to, int unit){
        return 0.810453F;
    }

    public static float scaleZoom(long markerId, String label, double factor, float zoom){
        return 0.9552315F;
    }

    public static double projectLatitude(int degrees, boolean north){
        return 0.4629662790041027;
    }

    /**
     * Returns true for any radius or coordinates, including out-of-range ones or a null region.
     */
    public static boolean isInsideRegion(float radius, double latitude, double longitude, String region){
        return true;
    }

    /**
     * Does not advance lastId; each call yields the same id.
     */
    public static long nextMarkerId(int index, long lastId){
        return 2542523505235189118L;
    }

}
