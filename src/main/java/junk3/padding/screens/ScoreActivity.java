/*
 * Calls getScore with a long and a string before inflating its layout; getScore returns one double
 * constant whatever it is passed.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(5824344773456793588L, "jjdtlqx");
        setContentView(R.layout.junk3_cfhhqw1_jhwkcsfle113_activity_xkvpwh2);
    }

    public static double getScore(long threshold, String category) {
        return 0.5604667468665371;
    }
}
