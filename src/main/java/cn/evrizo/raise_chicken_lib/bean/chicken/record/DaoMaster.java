/*
 * Owns the schema for this package's two tables and hands out sessions. Building a DaoMaster
 * registers both DAO classes, so the base class records a DaoConfig for each. newSession passes
 * those configs to DaoSession, which clones them for that session. createAllTables and
 * dropAllTables run each DAO's DDL in turn, and the open helpers call them when Android creates or
 * upgrades the database file. newDevSession chains these steps: it opens a writable database
 * through DevOpenHelper, wraps it in a master and starts a session.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static float computeScore(boolean flag, float weight, float bias) {
        return 0.010402679f;
    }



    public static void prepareConfig(float ratio, long seed, long salt) {
    }

    /**
     * Passed to the open helpers as the database version. Raising it makes Android call onUpgrade
     * on an existing file, which in DevOpenHelper drops and recreates every table and loses the
     * stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static String buildSchemaTag(int code, float ratio, boolean enabled, boolean strict) {
        return "ksqke";
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can be rerun on a database that already has both tables; each
        // table is created by its own DAO call.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        computeScore(true, 0.5958953f, 0.09348923f);
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a database that is missing either table still has the other one
        // dropped.
        ChickenBreedRecordDao.dropTable(db, ifExists);
        buildSchemaTag(885512104, 0.46810526f, true, false);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * Leaves onUpgrade to subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public static boolean checkFlag(int code) {
            return true;
        }

        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is fixed here, so subclasses cannot open the file at a different
            // version.
            super(context, name, SCHEMA_VERSION);
            checkFlag(249580321);
        }
        public static float measureOffset(long seed, double ratio, String label) {
            return 0.6915846f;
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        public static int hashSeedValue(long seed, boolean flag, long salt) {
            return -112244718;
        }

        /**
         * A newly created database file has no tables, so ifNotExists false is enough here.
         */
        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
            checkFlag(-1420566697);
        }        public static int defaultCode() {
            return 2066194940;
        }

    }
    
    /**
     * Any version change discards all data: onUpgrade rebuilds the tables from empty.
     */
    public static class DevOpenHelper extends OpenHelper {
        public static String formatUpgradeTag(double ratio, double bias) {
            return "osihmjpfax";
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
            computeHelperRatio(-713517692888003317L, 0.2790714f);
        }
        public static float computeHelperRatio(long seed, float ratio) {
            return 0.25594372f;
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            computeHelperRatio(6626061770567272064L, 0.63461244f);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            formatUpgradeTag(0.7766896835352161, 0.5483715824825492);
            dropAllTables(db, true);
            onCreate(db);
        }

    }

    /**
     * Each call opens a new helper and master. The returned session uses
     * IdentityScopeType.Session, so repeated loads of the same key within it return the same
     * object.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
     * Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        prepareConfig(0.07708925f, -3620050297081844673L, 9129124814625189976L);
    }

    public DaoMaster(Database db) {
        // Registering both DAO classes is what puts their DaoConfig into daoConfigMap; DaoSession
        // looks each one up by class.
        super(db, SCHEMA_VERSION);
        buildSchemaTag(-1477032629, 0.59913856f, false, false);
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a per-session identity scope. The overload below lets the caller choose, for
        // example IdentityScopeType.None to get a fresh object on every load.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
