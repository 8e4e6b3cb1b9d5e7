package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tracking.VisitTracker;

/**
 * Counts a visit when VisitTracker's broadcast arrives.
 */
public class VisitReceiver extends BroadcastReceiver {

    public static final String ACTION = "QFQ_VISIT_RECEIVER";

    @Override
    public void onReceive(Context context, Intent intent) {
        VisitTracker.countVisit();
    }
}
