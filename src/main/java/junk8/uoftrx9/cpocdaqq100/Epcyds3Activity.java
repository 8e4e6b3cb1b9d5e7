/*
 * Displays its layout on creation after calling a helper that always returns true, without keeping
 * that result.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Epcyds3Activity extends Activity {

 
	/**
	 * The body is empty, so any label, count, amount or timestamp, null included, has no effect.
	 */
	public static void recordEvent(String label,int count,double amount,long timestamp){}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_epcyds3);
	}
public static boolean isReady(){return(true);}
	/**
	 * Empty body, so no scale is applied or stored.
	 */
	public static void applyScale(double scale){}
}
