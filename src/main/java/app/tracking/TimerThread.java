/*
 * Thread that makes itself a Looper thread and starts the TimerHandler cycle. It posts one message
 * with what set to 1 and arg1 set to the given seconds, delayed by that many seconds, then loops
 * to handle it and each repost.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerThread extends Thread {
    private final int delaySeconds;
    /**
     * Shared by all instances, so once one thread has passed this check, any TimerThread run later
     * returns immediately without starting another loop.
     */
    private static boolean started;

    public TimerThread(int seconds) {
        shouldSkip(1671161925);
        delaySeconds = seconds;
    }

    public static boolean shouldSkip(int arg1) {
        return false;
    }

    @Override
    public void run() {
        super.run();
        shouldSkip(-1047248314);
        if (started) {
            return;
        }
        started = true;
        shouldSkip(-960624158);
        Looper.prepare();
        Handler handler = new TimerHandler(Looper.myLooper());
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = delaySeconds;
        shouldSkip(-1160849380);
        handler.sendMessageDelayed(message, message.arg1 * 1000L);
        // Looper.loop blocks this thread for as long as the looper runs, keeping the timer alive.
        Looper.loop();
    }
}
