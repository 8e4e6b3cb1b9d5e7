/*
 * Sets the layout and then calls recordEvent, whose empty body leaves all state unchanged.
 */
package junk9.gtg5.clpoffmsdo59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kakjcbga1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gtg5_clpoffmsdo59_activity_kakjcbga1);

        Kakjcbga1Activity.recordEvent(0.64838356F, 7942456238042514126L);
    }

    /**
     * Nothing is stored, so repeated or duplicate calls leave no trace.
     */
    public static void recordEvent(float value, long timestamp){

    }

}
