/*
 * Groups static methods that each ignore their arguments and either do nothing or return a fixed
 * value.
 */
package cn.evrizo.raise_chicken_lib.view;

class FloatingViewHelper {
    public static void sink(long app_qualification, float notices){}

    public static double weight(int minute, double life, long requests, long faculty){ return 0.6234268444812437; }

    public static float ratio(){ return 0.4105264F; }

    public static String label(String unexpected, double normal, int downloads){ return "lprnbiaqqj"; }

    public static float offset(){ return 0.950183F; }

}
