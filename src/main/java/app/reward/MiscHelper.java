/*
 * Static helpers that each ignore their arguments and return a fixed long or string, keeping no
 * state.
 */
package app.reward;

public final class MiscHelper {
public static long getToken(String text,boolean flag,int count,String extra){
        return 8903245484286233479L;
}

public static long getSeed(float value,long seed){
        return -4288384382406590124L;
}

public static String getCode(){
        return "yfcu";
}

public static String getPrefix(){
        return "ooh";
}
}
