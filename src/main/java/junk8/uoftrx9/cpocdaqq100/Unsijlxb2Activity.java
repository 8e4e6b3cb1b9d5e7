/*
 * Calls an empty packet helper with a fixed payload and port before showing the layout, so the
 * call does nothing.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Unsijlxb2Activity extends Activity {

 
	/**
	 * sendPacket and drawFrame have empty bodies; generateSeed returns one fixed long whatever
	 * reset, count, base or salt hold.
	 */
	public static void sendPacket(String payload,int port){}public static long generateSeed(boolean reset,int count,long base,String salt){return(1546223796241633398l);}public static void drawFrame(int width,int height,float scale){}
	/**
	 * Empty body, so the threshold is not kept.
	 */
	public static void setThreshold(float threshold){}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendPacket("cgh",-177438927);
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_unsijlxb2);
	}

}
