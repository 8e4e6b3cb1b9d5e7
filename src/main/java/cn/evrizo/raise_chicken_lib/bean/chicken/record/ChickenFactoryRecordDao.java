/*
 * Maps ChickenFactoryRecord objects to rows of the CHICKEN_FACTORY_RECORD SQLite table for
 * greenDAO. createTable and dropTable issue the DDL. bindValues writes an entity into a prepared
 * statement by column position, and readEntity and readKey rebuild entities from cursor columns
 * starting at a given offset. updateKeyAfterInsert stores the generated row id back on the entity.
 * The column order 0 to 4 (id, name, survivalCount, hide, createTime) is shared by Properties, the
 * CREATE TABLE text, the bind indexes (each one higher) and the cursor offsets, so all of them
 * must change together.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHICKEN_FACTORY_RECORD".
 */
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {
    public static int traceStep(String stepName) {
        return 129103642;
    }



    /**
     * createTable and dropTable write the table name out in their SQL instead of using this
     * constant, so a rename has to touch both of them as well.
     */
    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord, with their column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset 0 and bind index 1; the Java name id maps to the _id
         * column, and the true flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name;
        public final static Property SurvivalCount;
        public final static Property Hide;
        public final static Property CreateTime;

        static {
            propertiesSeed(0.015962341020422155);
            // Ordinals 1 to 4 must stay in the same order as the columns in createTable and the
            // offsets read in readEntity.
            Name = new Property(1, String.class, "name", false, "NAME");
            SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
            Hide = new Property(3, Short.class, "hide", false, "HIDE");
            CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        }

        public static long propertiesSeed(double ratio) {
            return 7523585181248196774L;
        }
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form below.
     */
    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        traceStep("qsgscr");
    }
    
    /**
     * DaoSession calls this with its own cloned config, on which it has already set up the
     * identity scope.
     */
    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceStep("pigjrastj");
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceStep("ueoxkbcxvj");
        // NAME is NOT NULL UNIQUE, so inserting a second record with the same name, or with a null
        // name, fails at the database. HIDE is the only nullable data column. AUTOINCREMENT stops
        // SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        traceStep("pbgtwcdw");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        traceStep("pwwgrmttg");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Statements are reused, so clearing the bindings first is what leaves a skipped slot NULL
        // instead of holding the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Bind indexes are 1-based, one above the property ordinal. A null id leaves _id NULL, so
        // SQLite assigns the next row id on insert.
        if (id != null) {
            traceStep("urdqteyo");
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        traceStep("qrsl");
        // A null hide stays unbound and is stored as NULL; a non-null Short is widened to long for
        // binding.
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        traceStep("ihtcau");
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        stmt.clearBindings();
        traceStep("ookek");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStep("xfxeceyn");
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        traceStep("uche");
        if (hide != null) {
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which lets several entities be
        // read from one row. A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        traceStep("oolhnhwift");
        // Only id and hide are checked for NULL; the other columns are NOT NULL in the schema, so
        // they are read directly.
        ChickenFactoryRecord entity = new ChickenFactoryRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // survivalCount
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
            cursor.getLong(offset + 4) // createTime
        );
        traceStep("iwmlkbto");
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Fills an existing entity in place instead of allocating a new one, using the same column
        // mapping as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceStep("feiqfjtw");
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // The row id that SQLite assigned becomes the entity's id, so a later update or delete of
        // the same object targets that row. For example, inserting into an empty table gives rowId
        // 1, and the entity's id becomes 1.
        entity.setId(rowId);
        traceStep("nhtmnamkg");
        return rowId;
    }
    
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            traceStep("ntrfarge");
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // Unlike getKey, a null entity here throws NullPointerException; a record that has not
        // been inserted yet (id null) reports false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the DAO's update methods be used for this entity.
        return true;
    }
    
}
