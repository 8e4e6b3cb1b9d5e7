/*
 * Sets its layout first and then calls checkFlag, whose false result onCreate ignores.
 */
package junk6.lllm0.ujewrccccbv108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wetiagb0Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lllm0_ujewrccccbv108_activity_wetiagb0);
        checkFlag(0.265043113778651, 0.049330175f, false);
    }

    /**
     * Returns false for any value and ratio, even when flag is true.
     */
    public static boolean checkFlag(double value, float ratio, boolean flag)
    {
        return false;
    }
}
