/*
 * Displays one screen from its layout resource. onCreate calls getCaption and ignores the string
 * before setting the content view.
 */
package junk8.lnf0.goaphrarno81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yeuln4Activity extends Activity {

    /**
     * Returns the same float for every combination of arguments.
     */
    public static float getWeightFor(long l, boolean b, boolean b1) {
        return 0.048532546f;
    }

    /**
     * Returns one literal string whatever the float.
     */
    public static String getCaption(float f) {
        return "vkhetk";
    }

    /**
     * The body is empty, so getCaption keeps returning the same text after a call.
     */
    public static void setCaption(float f) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCaption(0.80216485F);

        setContentView(R.layout.junk8_lnf0_goaphrarno81_activity_yeuln4);
    }
}
