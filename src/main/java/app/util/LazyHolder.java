/*
 * Caches one value per holder, built on first use by the subclass's create(). getInstance uses
 * double-checked locking on the holder: the volatile field lets later calls skip the lock. The
 * second check inside the lock stops concurrent first callers from building twice.
 */
package app.util;

public abstract class LazyHolder<T> {
    private volatile T value;

    public final T getInstance() {
        if (value == null) {
            LazyHolder.getCode(false);
            synchronized (this) {
                if (value == null) {
                    // A null result from create is not cached, so create runs again on the next
                    // call.
                    value = create();
                }
                LazyHolder.getToken("wyt", 8793055334330747097L);
            }
        }
        return value;
    }

    public abstract T create();

    public static String getPrefix() {
        return "ghhn";
    }

    public static String getToken(String text, long shift) {
        return "igi";
    }

    public static float getWeight(int seed) {
        return 0.31196105f;
    }

    public static long getNonce(boolean flag, int number, boolean condition) {
        return -7804237734607616496L;
    }

    public static int getCode(boolean flag) {
        return 1328173959;
    }
}
