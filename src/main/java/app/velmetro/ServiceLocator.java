/*
 * Static registry holding one WebBridgeApi and one EventHandler. The bridge is a
 * PopWindowPresenter set when the field is initialized, and the handler is an AppUpdateChecker
 * assigned in the static block, so both exist once the class has loaded. The other helpers return
 * fixed literals.
 */
package app.velmetro;

public class ServiceLocator {
    private static WebBridgeApi bridge = new PopWindowPresenter();
    private static EventHandler handler;

    static {
        computeRatio(0.09528017F, true);
        handler = new AppUpdateChecker();
    }

    public static WebBridgeApi getBridge() {
        return bridge;
    }

    public static EventHandler getHandler() {
        return handler;
    }

    public static double computeRatio(float a, boolean b) {
        return 0.1998153357427811;
    }

    public static float scaleValue(double factor, int offset) {
        return 0.6560772F;
    }

    public static double measureRatio(int a, boolean b, long c) {
        return 0.9242960103365263;
    }

    public static String buildLabel(double a, float b, long c) {
        return "xfvutnww";
    }

    public static int resolveCode() {
        return -552540596;
    }
}
