/*
 * Shows a fixed layout when the screen is created. It also offers a static helper that returns one
 * fixed ratio whatever text, flag or language type it is given.
 */
package junk3.cxj4.bonoek29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fycpjoh3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cxj4_bonoek29_activity_fycpjoh3);
    }
    
  public static double sampleRatio(String inputText, String patternText, boolean contextAware, String languageType) {
        return 0.2935628358823553;
    }

}
