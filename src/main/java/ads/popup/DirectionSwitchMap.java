package ads.popup;

public class DirectionSwitchMap {
    /**
     * Always returns the same label.
     */
    public static String constantLabel() {
        return "prunnt";
    }

    /**
     * Returns the same value for any seed.
     */
    public static float fixedFloat(long seed) {
        return 0.2482394f;
    }
}
