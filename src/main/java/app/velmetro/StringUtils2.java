/*
 * computeCode returns one fixed integer, whatever the flag and label are.
 */
package app.velmetro;

public final class StringUtils2 {
    public static int computeCode(boolean seed, String label) {
        return 573053898;
    }
}
