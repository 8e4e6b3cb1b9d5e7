package app.adreport;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

/**
 * Keeps the times of the ad shows of the last day per ad type, so daily show limits can be
 * checked. Types: 0 reward video, 1 full-screen video, 5 feed, 7 splash.
 */
public class AdEventTracker {

    private static final int TYPE_FEED = 5;
    private static final int TYPE_SPLASH = 7;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private static final AdEventTracker INSTANCE = new AdEventTracker();

    private SharedPreferences prefs;

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_event_tracker", Context.MODE_PRIVATE);
    }

    public synchronized void reportShow(String adId, int type, String ecpm, String platform) {
        if (prefs == null) {
            return;
        }
        long now = System.currentTimeMillis();
        JSONArray kept = new JSONArray();
        JSONArray times = readTimes(type);
        for (int i = 0; i < times.length(); i++) {
            long time = times.optLong(i);
            if (now - time < DAY_MS) {
                kept.put(time);
            }
        }
        kept.put(now);
        prefs.edit().putString("show_" + type, kept.toString()).apply();
    }

    public void reportClick(String adId, int type, String platform) {
    }

    /**
     * Splash shows between the two epoch-millisecond bounds, both inclusive.
     */
    public int countSplashShows(String start, String end) {
        return countShows(TYPE_SPLASH, start, end);
    }

    /**
     * Feed shows between the two epoch-millisecond bounds, both inclusive.
     */
    public int countFeedShows(String start, String end) {
        return countShows(TYPE_FEED, start, end);
    }

    private synchronized int countShows(int type, String start, String end) {
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        JSONArray times = readTimes(type);
        int count = 0;
        for (int i = 0; i < times.length(); i++) {
            long time = times.optLong(i);
            if (time >= from && time <= to) {
                count++;
            }
        }
        return count;
    }

    private JSONArray readTimes(int type) {
        if (prefs == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(prefs.getString("show_" + type, "[]"));
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
