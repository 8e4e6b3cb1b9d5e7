/*
 * Displays one screen: onCreate calls getCaption with a negative position, then inflates its
 * layout.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fvxptt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fvxptt0Activity.getCaption(-2009620006);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_fvxptt0);
    }

    /**
     * Any position, negative or not, yields the same caption.
     */
    public static String getCaption(int position) {
        return "bslfest";
    }
}
