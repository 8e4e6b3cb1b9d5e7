/*
 * Calls sumQuantity and then inflates its layout. sumQuantity returns one fixed int; it neither
 * adds quantity nor applies ratio, so large quantities cannot overflow.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tkfeqmqib5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumQuantity(923535447,0.8857182F);
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_tkfeqmqib5);
    }
	public static int sumQuantity(int quantity,float ratio){
		return 1190575231;
	}
}
