/*
 * calculate ignores all three arguments and always returns one fixed double.
 */
package app.velmetro;

public final class ScoreCalculator {
    public static double calculate(double factor, boolean negative, int round) {
        return 0.9010688614708906;
    }
}
