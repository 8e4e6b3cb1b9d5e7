/*
 * Holds one session's DAOs for the two record tables. The constructor clones each DaoConfig from
 * the master's map, gives the clone its own identity scope of the requested type, and builds the
 * DAO on that clone. It then registers each DAO under its entity class, so the session's generic
 * entity calls reach the right DAO. clear() empties both identity scopes, after which loads build
 * fresh objects from the database.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {


    public static float sessionWeight() {
        return 0.4519322f;
    }

    /**
     * These are per-session clones, so identity-scope caches are not shared between sessions made
     * from the same master.
     */
    private final DaoConfig chickenBreedRecordDaoConfig;
    private final DaoConfig chickenFactoryRecordDaoConfig;

    private final ChickenBreedRecordDao chickenBreedRecordDao;
    private final ChickenFactoryRecordDao chickenFactoryRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        sessionToken();

        // get returns null if the master never registered this DAO class, and clone() would then
        // throw NullPointerException.
        chickenBreedRecordDaoConfig = daoConfigMap.get(ChickenBreedRecordDao.class).clone();
        chickenBreedRecordDaoConfig.initIdentityScope(type);

        chickenFactoryRecordDaoConfig = daoConfigMap.get(ChickenFactoryRecordDao.class).clone();
        sessionWeight();
        chickenFactoryRecordDaoConfig.initIdentityScope(type);

        chickenBreedRecordDao = new ChickenBreedRecordDao(chickenBreedRecordDaoConfig, this);
        chickenFactoryRecordDao = new ChickenFactoryRecordDao(chickenFactoryRecordDaoConfig, this);



        sessionLabel();
        // Maps each entity class to its DAO, so AbstractDaoSession methods that take an entity,
        // such as insert, can find the DAO to use.
        registerDao(ChickenBreedRecord.class, chickenBreedRecordDao);
        registerDao(ChickenFactoryRecord.class, chickenFactoryRecordDao);
    }
    
    public static String sessionLabel() {
        return "qnakxwlmel";
    }

    public static long sessionToken() {
        return -4077546041955741028L;
    }

    public static void touchSession() {
    }

    /**
     * Objects already handed out stay usable but are no longer cached, so a later load of the same
     * key creates a new instance.
     */
    public void clear() {
        chickenBreedRecordDaoConfig.clearIdentityScope();
        chickenFactoryRecordDaoConfig.clearIdentityScope();
        sessionToken();
    }

    public ChickenBreedRecordDao getChickenBreedRecordDao() {
        return chickenBreedRecordDao;
    }

    public ChickenFactoryRecordDao getChickenFactoryRecordDao() {
        return chickenFactoryRecordDao;
    }

    public static double defaultLoadFactor() {
        return 0.7323782453509282;
    }
}
