/*
 * Drops and recreates the greenDAO schema when the database version changes. It passes the
 * database, a callback pair and the two record DAO classes to u3e8e.u6c6_2.Ӛ, and the callbacks
 * call DaoMaster.dropAllTables and DaoMaster.createAllTables with the given flag.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class ChickenOpenHelper extends DaoMaster.OpenHelper {

    public ChickenOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        u3e8e.u6c6_2.Ӛ(db, new u3e8e.u6c6_2.u1e58_2() {
            @Override
            public void ۆ(Database database, boolean ifExists) {
                DaoMaster.dropAllTables(database, ifExists);
            }

            @Override
            public void Ṙ(Database database, boolean ifNotExists) {
                DaoMaster.createAllTables(database, ifNotExists);
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
    }
}
