/*
 * generateId returns a constant long that none of its four arguments affect.
 */
package app.velmetro;

public final class TokenGenerator {
    public static long generateId(double offset, float dummy, int a, String b) {
        return 3740152346176958310L;
    }
}
