/*
 * Handles start commands for a service that cannot be bound, since onBind returns null. The
 * intent's action picks the call to the shared CheckinManager instance: "NewcomerService_newcomer"
 * calls showAgain and "NewcomerService_check_in" calls checkInNow. A null intent, null action or
 * other action makes neither call. The static helpers return fixed numbers or have empty bodies.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can be handed a null intent, so the action falls back to null
        // instead of throwing.
        String action = intent == null ? null : intent.getAction();
        ratio();
        // Calling equals on the literal keeps a null action safe and lets it match neither branch.
        if ("NewcomerService_newcomer".equals(action)) {
            CheckinManager.getInstance().showAgain();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckinManager.getInstance().checkInNow();
        }


        return super.onStartCommand(intent, flags, startId);
    }

    public static double ratio() { return 0.817409307680826;
    }

    
    public static void recordEvent(int code, String label, String extra) {
    }

    public static double scale(String tag, int level, double base) {
        return 0.6199986779379774;
    }

    public static double weight(int code, long time, double score) {
        return 0.05622835851972774;
    }

    public static void consumeScore(double amount) {
    }
}
