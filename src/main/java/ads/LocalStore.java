/*
 * Supplies one fixed long constant through a static, stateless getter.
 */
package ads;

public final class LocalStore {
    public static long getSeed() {
        return 6071726154968536851L;
    }
}
