package report;

import app.velmetro.SensorsTracker;

/**
 * Sends PapmManager's named events to Sensors.
 */
public class EventReporter {

    private static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void report(String eventName) {
        SensorsTracker.trackEvent2(eventName, null);
    }
}
