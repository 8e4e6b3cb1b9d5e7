/*
 * After setting the layout on creation, calls parseStamp and ignores the value. parseStamp returns
 * one fixed long without reading the tag, and buildTag returns one fixed string.
 */
package junk2.cf5.cxlqhtsgcl120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eaocvvup2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cf5_cxlqhtsgcl120_activity_eaocvvup2);
        parseStamp("bulyeph");
    }


    public static long parseStamp(String tag){return -5576586146877272524L;}


    public static String buildTag(boolean state,float ratio,int factor,boolean offset){return "nwwndhp";}

}
