/*
 * Returns one fixed int code, ignoring the timestamp, probability and tag arguments.
 */
package ui;

public final class IntHelper {
    public static int computeCode(long timestamp, double probability, String tag) {
        return 1910819142;
    }
}
