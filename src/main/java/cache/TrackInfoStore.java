/*
 * Reads and writes tracking records in track_info_table through one shared TrackDatabaseHelper.
 * insert stamps each record with the current time, and that stamp drives the 24-hour window.
 * loadRecent returns only rows newer than 24 hours, and deleteExpired removes rows older than
 * that. Every method catches exceptions, logs them through Logger and returns a neutral value
 * (false, 0 or the list built so far) instead of throwing.
 */
package cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * @description 轨迹信息存储 (SQLLite)
 */
public class TrackInfoStore {
    private static final String[] COLUMNS = { "ad_id", "track_link", "track_type", "create_time", "log_id" };

    private final TrackDatabaseHelper dbHelper;

    private static TrackInfoStore instance;

    private TrackInfoStore(Context context) {
        dbHelper = TrackDatabaseHelper.create(context);
    }

    /**
     * Lazy singleton: the Context passed on the first call is the one the database helper keeps,
     * and contexts passed later are ignored.
     */
    public static TrackInfoStore getInstance(Context context) {
        if (instance == null) {
            instance = new TrackInfoStore(context);
        }
        return instance;
    }

    /**
     * Copies only the columns the cursor actually contains, leaving absent fields at the TrackInfo
     * defaults; create_time is selected by loadRecent but never copied into the record.
     */
    private track.TrackInfo cursorToRecord(Cursor cursor) {
        track.TrackInfo record = new track.TrackInfo();
        int logIdIndex = cursor.getColumnIndex("log_id");
        int adIdIndex = cursor.getColumnIndex("ad_id");
        int trackLinkIndex = cursor.getColumnIndex("track_link");
        int trackTypeIndex = cursor.getColumnIndex("track_type");
        if (logIdIndex >= 0) {
            record.setLogId(cursor.getString(logIdIndex));
        }
        if (adIdIndex >= 0) {
            record.setAdId(cursor.getString(adIdIndex));
        }
        if (trackLinkIndex >= 0) {
            record.setTrackLink(cursor.getString(trackLinkIndex));
        }
        if (trackTypeIndex >= 0) {
            record.setTrackType(cursor.getInt(trackTypeIndex));
        }
        return record;
    }

    public boolean insert(track.TrackInfo cacheRecord) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("log_id", cacheRecord.getLogId());
            values.put("ad_id", cacheRecord.getAdId());
            values.put("track_type", cacheRecord.getTrackType());
            values.put("track_link", cacheRecord.getTrackLink());
            values.put("create_time", System.currentTimeMillis());
            // The insert returns -1 when the row is rejected, for example a second record with the
            // same log_id, which violates the unique constraint.
            long insertCount = db.insert("track_info_table", null, values);
            return insertCount != -1;
        } catch (Exception e) {
            Logger.logError(e);
            return false;
        }
    }

    public boolean deleteByLogId(String logId) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int result = db.delete("track_info_table", "log_id = ?", new String[]{logId});
            // Deleting zero rows still counts as success, so this returns false only when an
            // exception was thrown.
            return result >= 0;
        } catch (Exception e) {
            Logger.logError(e);
            return false;
        }
    }

    public int deleteExpired() {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Cutoff is now minus 86,400,000 ms (24 hours); with now = 100,000,000 the cutoff is
            // 13,600,000, and rows created before that are deleted.
            return db.delete("track_info_table", "create_time < ?", new String[]{(System.currentTimeMillis() - 24*60*60*1000L) + ""});
        } catch (Exception e) {
            Logger.logError(e);
            return 0;
        }
    }

    public List<track.TrackInfo> loadRecent() {
        List<track.TrackInfo> cacheRecords = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Selects rows whose create_time is after the same 24-hour cutoff that deleteExpired
            // uses, with no ordering, so rows come back in whatever order SQLite returns them.
            Cursor cursor = db.query(
                    "track_info_table",
                    COLUMNS,
                    "create_time > ?",
                    new String[]{(System.currentTimeMillis() - 24*60*60*1000L) + ""},
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                cacheRecords.add(cursorToRecord(cursor));
            }
            cursor.close();
        } catch (Exception e) {
            Logger.logError(e);
        }
        return cacheRecords;
    }
}
