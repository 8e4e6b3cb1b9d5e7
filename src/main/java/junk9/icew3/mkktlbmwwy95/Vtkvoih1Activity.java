/*
 * Displays one layout; onCreate passes a message to a logging helper whose body is empty, then
 * inflates the screen, and the other helpers return constants regardless of input.
 */
package junk9.icew3.mkktlbmwwy95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vtkvoih1Activity extends Activity {

    public static float blendLevel(String name, double level, float weight)
    {
        return 0.8006401F;
    }

    public static float currentGain()
    {
        return 0.96853864F;
    }

    /**
     * Reports false for every value and threshold, inclusive or not.
     */
    public static boolean isThresholdMet(boolean inclusive, float value, double threshold)
    {
        return false;
    }

    public static void logMessage(String message)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logMessage("wwupigvpa");
        setContentView(R.layout.junk9_icew3_mkktlbmwwy95_activity_vtkvoih1);
    }

}
