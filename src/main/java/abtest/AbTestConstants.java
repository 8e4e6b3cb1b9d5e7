package abtest;

/**
 * Experiment ids of this build's AB tests; -1 switches a test off.
 */
public class AbTestConstants {
    /**
     * The bottom tab layout test (tab1 chicken first, tab2 red packet first).
     */
    public static final Integer ABTEST_TAB_VALUE = 1;
    /**
     * The mission type whose fodder config is fetched at start.
     */
    public static final Integer ABTEST_MISSION_TYPE_3_VALUE = 3;
}
