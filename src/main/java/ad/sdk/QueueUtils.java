/*
 * flushQueue has an empty body, so calling it has no effect.
 */
package ad.sdk;

public final class QueueUtils {

    public static void flushQueue(long adSourceId, float queueId, boolean queuePriority) {
    }

}
