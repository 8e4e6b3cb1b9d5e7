/*
 * Creates the SQLite file that holds tracking records as a single table, track_info_table. Each
 * row has an autoincrement key, ad_id, a unique log_id, a small track_type, track_link and a
 * creation timestamp in milliseconds. On any change of schema version, up or down, the table is
 * dropped and recreated, so stored rows are lost.
 */
package cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @description 轨迹信息数据库
 */
public class TrackDatabaseHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String DATABASE_NAME = "Amiibo.db";

    private TrackDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Only way to obtain an instance, since the constructor is private; each call builds a new
     * helper.
     */
    public static TrackDatabaseHelper create(Context context){
        return new TrackDatabaseHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE track_info_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, ad_id TEXT not null, log_id CHAR(32) unique not null, track_type TINYINT not null, track_link TEXT not null, create_time BIGINT not null )";

        db.execSQL(sql);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade reuses the upgrade path, so it also drops and recreates the table instead of
        // letting SQLiteOpenHelper fail on a lower version.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS track_info_table");
        onCreate(db);
    }
}
