package thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread with a Handler for PapmManager's work.
 */
public class ThreadManager {

    private static ThreadManager instance;

    private final Handler handler;

    private ThreadManager() {
        HandlerThread thread = new HandlerThread("papm");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
