/*
 * Reads and writes farm rows and their daily breeding entries through a greenDAO session, and
 * derives the totals shown to the user. One shared instance comes from getInstance(), and
 * setDaoSession must run before any query because every DAO lookup goes through that session.
 * Farms and daily entries both carry a hide flag, and most queries keep only rows whose flag is 0.
 * initDefaultData seeds one sample farm once. getVerifyIndex and listRecordItems combine the
 * single-table queries: alive counts come from farm rows, while egg, death and feed totals come
 * from today's entries.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

public class ChickenRecordStore {

    private static final String TAG = "ChickenDatabaseHelper";

    /**
     * Set from outside through setDaoSession. While it is null, the DAO getters below throw
     * NullPointerException. It is volatile so that a session set on one thread is visible to
     * queries on another.
     */
    private volatile DaoSession daoSession;

    private ChickenFactoryRecordDao getChickenFactoryRecordDao2() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getChickenBreedRecordDao2() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void initDefaultData(Context context) {
        // The flag lives in the default MMKV store, so once it is true every later call returns
        // here, even after the process restarts.
        if (MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false)) {
            return;
        }
        String toast;
        try {

            // Without a context, the farm name falls back to a built-in literal instead of the
            // string resource.
            String tip = context == null ? "参考模板1" : context.getResources().getString(R.string.reference_template);
            ChickenFactoryRecord entity = new ChickenFactoryRecord();
            entity.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            entity.setName(tip);
            entity.setSurvivalCount(50L);
            // insert returns the new row id. It is copied back onto the entity so that each daily
            // entry below links to this farm through factoryId.
            long id = ChickenRecordStore.getInstance().insertFactoryRecord(entity);
            entity.setId(id);
            double[] feedArray = new double[]{4.5, 4.5, 4.5, 4.5, 5, 5.75};
            for (int i = 0; i < feedArray.length; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(entity.getId());
                // Each entry is one day after the previous one, i * 86,400,000 ms. This is
                // computed in int, which stays in range here (largest 432,000,000).
                breedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 60 * 60 * 1000);
                breedRecord.setFeedAmount(feedArray[i]);
                breedRecord.setSurvivalCount(50L);
                breedRecord.setEggCount(100L);
                breedRecord.setDeadCount(0L);

                // The second entry is hidden, so queries for visible entries return five of the
                // six.
                if (i == 1) {
                    breedRecord.setHide((short) 1);
                }
                ChickenRecordStore.getInstance().insertBreedRecord(breedRecord);
            }
        } catch (Exception e) {
            toast = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            // Written in finally, so a seed that fails partway is not retried and any rows already
            // inserted stay.
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }

    }

    public long insertFactoryRecord(ChickenFactoryRecord entity) {
        return getChickenFactoryRecordDao2().insert(entity);
    }

    public void updateFactoryRecord(ChickenFactoryRecord entity) {
        getChickenFactoryRecordDao2().update(entity);
    }

    public long insertBreedRecord(ChickenBreedRecord breedRecord) {
        return getChickenBreedRecordDao2().insert(breedRecord);
    }

    public void updateBreedRecord(ChickenBreedRecord record) {
        getChickenBreedRecordDao2().update(record);
    }

    public ChickenFactoryRecord getFactoryRecord(long factoryId) {
        QueryBuilder<ChickenFactoryRecord> builder = getChickenFactoryRecordDao2().queryBuilder();
        builder.where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId));
        return builder.unique();
    }

    /**
     * Despite the name, this returns the newest visible entry of the farm. It sorts by recordTime
     * descending and limits to one row, so unique() sees at most one result. It returns null when
     * the farm has no visible entries.
     */
    public ChickenBreedRecord findFirstBreedRecord(long factoryId) {
        QueryBuilder<ChickenBreedRecord> builder = getChickenBreedRecordDao2().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq(0));
        builder.orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        builder.limit(1);
        return (ChickenBreedRecord) builder.unique();
    }

    /**
     * Matches entries of the farm, hidden or not, whose recordTime lies in [startTime, startTime +
     * 86,400,000). If startTime is local midnight, this covers that calendar day. More than one
     * match makes unique() throw rather than pick one.
     */
    public ChickenBreedRecord findBreedRecord(long factoryId, long startTime) {
        QueryBuilder<ChickenBreedRecord> builder = getChickenBreedRecordDao2().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        // 记录时间落在 startTime 起的一天之内
        builder.where(ChickenBreedRecordDao.Properties.RecordTime.ge(startTime));
        builder.where(ChickenBreedRecordDao.Properties.RecordTime.lt(startTime + 24 * 60 * 60 * 1000));
        Query<ChickenBreedRecord> createTimeDesc = builder.build();
        return (ChickenBreedRecord) createTimeDesc.unique();
    }

    /**
     * 获取存活数量
     */
    public long syncSurvivalCount(long factoryId) {
        // The newest visible entry is taken as the current survival count. If it differs from the
        // stored farm value, the farm row is updated. With no visible entry, the farm count is
        // reset to 0 and 0 is returned. A missing farm row means nothing is written, but the
        // entry's count is still returned.
        long result = 0;
        ChickenBreedRecord record = findFirstBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = getFactoryRecord(factoryId);

        if (record != null) {
            if (factoryRecord != null && (record.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue())) {
                factoryRecord.setSurvivalCount(record.getSurvivalCount());
                updateFactoryRecord(factoryRecord);
            }
            result = record.getSurvivalCount().longValue();
        } else if (factoryRecord != null) {
            factoryRecord.setSurvivalCount(result);
            updateFactoryRecord(factoryRecord);
        }
        return result;
    }

    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        QueryBuilder<ChickenBreedRecord> builder = getChickenBreedRecordDao2().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        // Yields at most the ten newest visible entries, newest first. The limit applies after the
        // ordering, whatever order the builder calls come in.
        builder.limit(10);
        builder.orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        Query<ChickenBreedRecord> query = builder.build();
        List<ChickenBreedRecord> list = query.forCurrentThread().list();
        if (list != null) {
            for (ChickenBreedRecord record : list) {
                record.toString();
            }
        }
        return list;
    }

    /**
     * 查询未被隐藏的鸡场当天的每日记录
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {
        // Runs one findBreedRecord query per visible farm. It returns null, not an empty list,
        // when no farm has an entry for today.
        QueryBuilder<ChickenFactoryRecord> recordQueryBuilder = getChickenFactoryRecordDao2().queryBuilder();
        recordQueryBuilder.where(ChickenFactoryRecordDao.Properties.Hide.eq(0));
        Query<ChickenFactoryRecord> query = recordQueryBuilder.build();
        List<ChickenFactoryRecord> factoryRecords = query.forCurrentThread().list();
        List<ChickenBreedRecord> result = null;
        if (factoryRecords != null) {
            for (ChickenFactoryRecord factoryRecord : factoryRecords) {
                if (factoryRecord != null && factoryRecord.getId() != null) {
                    // Formatting now as yyyy/MM/dd and parsing it back gives today's local
                    // midnight, the start of the window that findBreedRecord searches.
                    String now = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    ChickenBreedRecord breedRecord = findBreedRecord(factoryRecord.getId(), TimeUtils.string2Millis(now, "yyyy/MM/dd"));
                    if (breedRecord != null) {
                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        result.add(breedRecord);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 未被隐藏的鸡场当前活着的小鸡数量
     */
    public long countSurvivingChickens() {
        // Sums the stored survivalCount of visible farms and skips nulls. It does not resync from
        // the daily entries. With no visible farms it returns 0.
        QueryBuilder<ChickenFactoryRecord> recordQueryBuilder = getChickenFactoryRecordDao2().queryBuilder();
        recordQueryBuilder.where(ChickenFactoryRecordDao.Properties.Hide.eq(0));
        Query<ChickenFactoryRecord> query = recordQueryBuilder.build();
        List<ChickenFactoryRecord> factoryRecords = query.forCurrentThread().list();
        long totalCount = 0;
        if (factoryRecords != null) {
            for (ChickenFactoryRecord factoryRecord : factoryRecords) {
                if (factoryRecord != null) {
                    if (factoryRecord.getSurvivalCount() != null) {
                        totalCount += factoryRecord.getSurvivalCount();
                    }
                }
            }
        }
        return totalCount;
    }

    /**
     * Pages are 1-based because offset is (page - 1) * pageSize. For example, page 3 with size 10
     * reads visible farms 21 to 30, newest created first.
     */
    public List<ChickenFactoryRecord> listVisibleFactoryRecords(int page, int pageSize) {
        QueryBuilder<ChickenFactoryRecord> recordQueryBuilder = getChickenFactoryRecordDao2().queryBuilder();
        recordQueryBuilder.where(ChickenFactoryRecordDao.Properties.Hide.eq(0));
        recordQueryBuilder
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((page - 1) * pageSize)
                .limit(pageSize);
        Query<ChickenFactoryRecord> query = recordQueryBuilder.build();
        List<ChickenFactoryRecord> result = query.forCurrentThread().list();
        return result;
    }

    /**
     * When listTodayBreedRecords returns null, the today fields are never set and keep the new
     * bean's defaults.
     */
    public VerifyIndexBean getVerifyIndex() {
        VerifyIndexBean result = new VerifyIndexBean();

        long totalAliveCount = countSurvivingChickens();
        List<ChickenBreedRecord> records = listTodayBreedRecords();
        result.setTotalAliveCount(totalAliveCount);
        if (records != null) {
            long totalEggCount = 0;
            long totalDeadCount = 0;
            BigDecimal totalConsumeFeed = BigDecimal.ZERO;
            for (ChickenBreedRecord record : records) {
                // A null hide value reads as 0, so such a record counts as shown.
                if (record.getHide() == 1) {
                    continue;
                }
                if (record.getFeedAmount() != null) {
                    // The running feed sum is rounded HALF_UP to two decimals after each addition.
                    // For example, 4.5 then 5.75 gives 4.50, then 10.25. The final sum returns to
                    // double through its plain string.
                    totalConsumeFeed = totalConsumeFeed.add(new BigDecimal(record.getFeedAmount())).setScale(2, RoundingMode.HALF_UP);
                }
                if (record.getEggCount() != null) {
                    totalEggCount += record.getEggCount();
                }
                if (record.getDeadCount() != null) {
                    totalDeadCount += record.getDeadCount();
                }
            }
            result.setTodayEggCount(totalEggCount);
            result.setTodayDeadCount(totalDeadCount);
            result.setTodayConsumeFeed(Double.parseDouble(totalConsumeFeed.toPlainString()));
        }
        return result;
    }

    public List<RecordItemBean> listRecordItems(int page, int pageSize) {
        if (daoSession != null) {
            // Clearing drops greenDAO's cached entity instances, so the rows below are reloaded
            // from the database instead of coming from earlier reads.
            daoSession.clear();
        }
        List<ChickenFactoryRecord> factoryRecords = listVisibleFactoryRecords(page, pageSize);
        // A page with no farms also yields null, because result is only created on the first
        // non-null row.
        if (factoryRecords == null) {
            return null;
        }
        List<RecordItemBean> result = null;
        for (ChickenFactoryRecord factoryRecord : factoryRecords) {
            if (factoryRecord != null) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                RecordItemBean recordItemBean = new RecordItemBean();
                recordItemBean.setFactoryId(factoryRecord.getId());
                recordItemBean.setName(factoryRecord.getName());
                recordItemBean.setSurvivalCount(factoryRecord.getSurvivalCount());
                // Only a stored flag of 1 counts as hidden.
                recordItemBean.setHide(factoryRecord.getHide() == 1);
                recordItemBean.setCreateTime(factoryRecord.getCreateTime());
                // Adds one query per farm, and each item holds up to ten of the farm's newest
                // visible entries.
                List<ChickenBreedRecord> chickenBreedRecords = listBreedRecords(factoryRecord.getId());
                recordItemBean.setRecordList(chickenBreedRecords);
                result.add(recordItemBean);
            }
        }
        return result;
    }

    /**
     * Includes hidden farms, newest created first, and does not clear the session cache
     * beforehand.
     */
    public List<ChickenFactoryRecord> listFactoryRecords() {
        QueryBuilder<ChickenFactoryRecord> recordQueryBuilder = getChickenFactoryRecordDao2().queryBuilder();
        recordQueryBuilder.orderDesc(ChickenFactoryRecordDao.Properties.CreateTime);
        Query<ChickenFactoryRecord> query = recordQueryBuilder.build();
        return query.forCurrentThread().list();
    }

    /**
     * Uses the same 1-based paging as listVisibleFactoryRecords, but without the hide filter.
     */
    public List<ChickenFactoryRecord> listFactoryRecordsPage(int page, int pageSize) {
        if (daoSession != null) {
            daoSession.clear();
        }
        QueryBuilder<ChickenFactoryRecord> recordQueryBuilder = getChickenFactoryRecordDao2().queryBuilder();
        Query<ChickenFactoryRecord> query = recordQueryBuilder
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).build();
        return query.forCurrentThread().list();
    }

    private ChickenRecordStore() {
    }

    /**
     * The instance is created when this nested class is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static class InstanceHolder {
        private static ChickenRecordStore instance = new ChickenRecordStore();

        public static ChickenRecordStore getInstance() {
            return instance;
        }
    }

    public static ChickenRecordStore getInstance() {
        return InstanceHolder.getInstance();
    }
}
