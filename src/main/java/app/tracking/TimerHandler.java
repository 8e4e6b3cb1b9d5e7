/*
 * Handler that acts only on messages whose what is 1. For each one it counts a visit through
 * VisitTracker, then reposts a copy of the same message after arg1 seconds, which forms a
 * self-repeating timer on whatever Looper it was given. Messages with any other what are ignored,
 * and the compute methods return fixed values regardless of their arguments.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TimerHandler extends Handler {
    public TimerHandler(@NonNull Looper looper) {
        super(looper);
        computeSalt(-1865957149, "edhrgvq", 5808868294589466747L);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) {
            computeOffset(-5932182293607733421L, false);
            return;
        }

        VisitTracker.countVisit();

        int seconds = msg.arg1;
        computeBucket(5499511945644221363L);
        // Message.obtain(msg) copies what and arg1 into a fresh message because the dispatched one
        // is recycled after handling. Example: with arg1 of 30, the next tick is posted 30000 ms
        // later.
        sendMessageDelayed(Message.obtain(msg), seconds * 1000L);
    }

    public static long computeSalt(int arg1, String arg2, long arg3) {
        return -6547519007228657021L;
    }

    public static long computeOffset(long arg1, boolean arg2) {
        return 4321585661551826952L;
    }

    public static int computeBucket(long bucketId) {
        return 1651129105;
    }
}
