/*
 * Displays one screen from its layout resource. onCreate reads getStamp, throws the value away,
 * and sets the content view. No static helper reads a field or its arguments.
 */
package junk8.hou7.bwxcbio132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mysljqyyp4Activity extends Activity {

    /**
     * Returns false for any string, including null.
     */
    public static boolean isAllowed(String s) {
        return false;
    }

    public static int getPriority() {
        return -759484706;
    }

    /**
     * Returns a fixed literal rather than a time, identical on every call.
     */
    public static long getStamp() {
        return 1463168278142875132L;
    }

    /**
     * The body is empty, and there is no field for it to reset.
     */
    public static void clearState() {
    }

    /**
     * The hash does not depend on the string or the flag, so all inputs collide on one negative
     * long.
     */
    public static long getHash(String s, boolean b) {
        return -8181676056340238114L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp();

        setContentView(R.layout.junk8_hou7_bwxcbio132_activity_mysljqyyp4);
    }
}
