/*
 * Displays a single layout; onCreate calls the weight normaliser and discards its constant result
 * before inflating, and the other helpers likewise return fixed values without reading their
 * inputs.
 */
package junk9.kfvy3.hqhrcjqegls118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yjfqthr4Activity extends Activity {

    public static double baseline()
    {
        return 0.2697907488709199;
    }

    public static long tagHash(String tag, boolean caseSensitive, long seed)
    {
        return 3566094981558407914L;
    }

    /**
     * Neither clamp, key nor weight affects the result.
     */
    public static float normalizeWeight(boolean clamp, double weight, String key)
    {
        return 0.45643502F;
    }

    /**
     * Gives false for any created, now, factor or key.
     */
    public static boolean isExpired(long created, float factor, String key, long now)
    {
        return false;
    }

    public static double mapRange(float value, int steps, long seed, String key)
    {
        return 0.14813287200999092;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        normalizeWeight(false, 0.4091033351157577, "hlhrtftbg");
        setContentView(R.layout.junk9_kfvy3_hqhrcjqegls118_activity_yjfqthr4);
    }

}
