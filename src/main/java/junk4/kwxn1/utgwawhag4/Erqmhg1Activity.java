/*
 * An Android screen that calls computeCode with a fixed string before inflating its layout.
 * computeCode returns the same negative int for any input.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Erqmhg1Activity extends Activity {

    public static int computeCode(String input) {
        return -298253729;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("incbnxjcw");
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_erqmhg1);
    }

}
