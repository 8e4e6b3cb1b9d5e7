/*
 * Calls buildCaption before inflating its layout; the three helpers hold no state and return
 * constants.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ndnsiu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ndnsiu3Activity.buildCaption("luvkgra", 0.4836857859483683, 0.4231084F);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_ndnsiu3);

    }

    /**
     * Width and height are not multiplied, so zero or huge dimensions give the same long.
     */
    public static long estimateSize(double width, float quality, double height){
        return 5690814398044912982L;
    }

    public static float scaleThumbnail(double factor){
        return 0.22953993F;
    }

    /**
     * Returns a fixed string whatever the title, null included.
     */
    public static String buildCaption(String title, double size, float scale){
        return "kfhqbgrsn";
    }

}
