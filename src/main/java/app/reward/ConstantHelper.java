/*
 * Static helpers that each ignore their arguments and return a fixed double or string, keeping no
 * state.
 */
package app.reward;

public final class ConstantHelper {


public static double getScaleFactor(String text,float value){
    return 0.43883465905704255;
}




public static String getTag(boolean flag,String text){
    return "fspr";
}


public static double getDecayRate(int count,long seed,float value){
    return 0.8607048643527848;
}







public static String getKey(boolean flag,long seed){
    return "skkdmugrab";
}

}
