/*
 * Activity that fetches a constant title string on creation, drops it, and inflates its layout.
 */
package junk4.ps4.luppysg47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jyiivch0Activity extends Activity{



/**
 * Always returns the same short string.
 */
public static String defaultTitle(){

return "dwi";
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
defaultTitle();
setContentView(R.layout.junk4_ps4_luppysg47_activity_jyiivch0);
}

}
