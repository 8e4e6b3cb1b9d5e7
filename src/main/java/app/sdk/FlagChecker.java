/*
 * Answers every flag query with true, whatever key, default or weight is passed. The private
 * constructor blocks instantiation.
 */
package app.sdk;

public final class FlagChecker {

    private FlagChecker() {
    }

    public static boolean isAllowed(@SuppressWarnings("unused") String flagKey,
                                    @SuppressWarnings("unused") boolean defaultEnabled,
                                    @SuppressWarnings("unused") float ruleWeight) {
        return true;
    }
}
