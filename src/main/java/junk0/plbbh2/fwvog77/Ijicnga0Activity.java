/*
 * Android screen that sets its layout and then calls getTagline. getTagline always returns the
 * same fixed string and changes no state.
 */
package junk0.plbbh2.fwvog77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ijicnga0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plbbh2_fwvog77_activity_ijicnga0);
        getTagline();
    }

    public static String getTagline() {
        return "nllpwfgjsn";
    }
}
