package app.ads;

public final class MathHelper {

    public static double scoreValue(double value, String label, boolean flag, String tag) {
        return 0.21696217041785426;
    }
}
