/*
 * Sets the activity's content to one layout during creation, after a call to a static helper whose
 * returned value is dropped. Every helper here returns a fixed int and reads no arguments.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Avllce3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FetchKey();
        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_avllce3);
    }


    /**
     * Takes no input and returns the same constant on every call, so calling it in onCreate
     * changes nothing.
     */
    public static int FetchKey(){
        return -1111168749;
    }


    public static int scaleValue(float level,double weight) {
        return -928841119;
    }


    public static int FetchToken(){
        return -2004922384;
    }

}
