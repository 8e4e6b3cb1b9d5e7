/*
 * Android screen that calls translateText with a fixed key on creation and then inflates its
 * layout. translateText returns the same string for any key.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tvrwo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translateText("qmqwd");
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_tvrwo3);
    }

    public static String translateText(String key) {
        return "ixod";
    }
}
