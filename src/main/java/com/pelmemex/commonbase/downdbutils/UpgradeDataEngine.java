/*
 * Copies reference tables from a downloaded SQLite package into the main local database.
 * startUpgradeData reads the saved URL, removes any previous package and downloads the new one
 * into the database directory. It then runs upgradeTable for each configuration in list order, and
 * closes and deletes the package whether or not copying succeeded. The listener gets download
 * percentages and per-table counts, then one onError at the first failure or onFinished after the
 * last table. Tables committed before a failure stay written.
 */
package com.pelmemex.commonbase.downdbutils;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.quamevan.framework.common.util.http.OnDownloadFileListener;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.pelmemex.commonbase.CommonBaseApplication;
import com.pelmemex.commonbase.bean.BrandInfo;
import com.pelmemex.commonbase.bean.ProductInfo;
import com.pelmemex.commonbase.bean.SkuBean;
import com.pelmemex.commonbase.bean.other.ProdimBean;
import com.pelmemex.commonbase.manager.DbManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据包升级：下载后台给出的数据包（SQLite数据库文件），把其中的基础资料表写入本地数据库。
 * 数据包地址是检查数据包时保存的 "GETOSSUPLOAD"；要升级的表由 upgradeBeanConfigurations 给出。
 * startUpgradeData() 在调用线程中执行完毕才返回，进度和错误通过 OnUpgradeListener 通知。
 */
public class UpgradeDataEngine {

    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built engine to other
     * threads.
     */
    private static volatile UpgradeDataEngine instance = null;

    /**
     * 每次从数据包中读取的记录数
     */
    private static final int PAGE_SIZE = 500;

    /**
     * 要升级的本地模型
     */
    private final List<UpgradeBeanConfiguration> upgradeBeanConfigurations = new ArrayList<>();

    /**
     * Shared by all users of the singleton: the last listener set receives every notification, and
     * null silences them.
     */
    private OnUpgradeListener onUpgradeListener;

    /**
     * The list order is the processing order, so the progress counter runs over ProductInfo,
     * SkuBean, ProdimBean, BrandInfo as 1/4 to 4/4.
     */
    private UpgradeDataEngine() {
        // 数据包是基础资料的完整数据，按全量升级
        upgradeBeanConfigurations.add(new UpgradeBeanConfiguration(ProductInfo.class, true, null));
        upgradeBeanConfigurations.add(new UpgradeBeanConfiguration(SkuBean.class, true, null));
        upgradeBeanConfigurations.add(new UpgradeBeanConfiguration(ProdimBean.class, true, null));
        upgradeBeanConfigurations.add(new UpgradeBeanConfiguration(BrandInfo.class, true, null));
    }

    public static UpgradeDataEngine getInstance() {
        if (instance == null) {
            synchronized (UpgradeDataEngine.class) {
                if (instance == null) {
                    instance = new UpgradeDataEngine();
                }
            }
        }
        return instance;
    }

    public void setOnUpgrade(OnUpgradeListener onUpgradeListener) {
        this.onUpgradeListener = onUpgradeListener;
    }

    /**
     * 下载数据包并升级本地数据
     */
    public synchronized void startUpgradeData() {
        // A missing address reports onError and returns before anything on disk is touched, so an
        // earlier package file is left in place.
        String url = SPUtils.getInstance().getString("GETOSSUPLOAD");
        if (TextUtils.isEmpty(url)) {
            notifyError("数据包地址为空", "没有可下载的数据包");
            return;
        }
        final int allTable = upgradeBeanConfigurations.size();
        File packageFile = CommonBaseApplication.getInstance().getDatabasePath(DbManager.OUTSIDE_DB_NAME);
        // 上次的数据包先关闭再删除
        DbManager.closeOutsideDaoSession(DbManager.OUTSIDE_DB_NAME);
        // deleteDatabase also removes the journal and the other side files that SQLite keeps next
        // to the database.
        SQLiteDatabase.deleteDatabase(packageFile);

        try {
            DownLoadHelper.downloadFile(url, packageFile.getPath(), DbManager.OUTSIDE_DB_NAME, new OnDownloadFileListener() {
                // Remembers the last reported percent, so the listener hears each whole percent
                // once rather than on every chunk.
                private int lastPercent = -1;

                @Override
                public void onDownloading(int downloadedSize, int totalSize) {
                    // 没有文件长度时按已下载的大小计算
                    int size = totalSize > 0 ? totalSize : downloadedSize;
                    // Multiplying as a long avoids int overflow on files over about 21MB;
                    // 1,500,000 of 3,000,000 bytes gives 50. When the total is unknown, size
                    // equals downloadedSize and the value reads 100.
                    int percent = size > 0 ? (int) ((long) downloadedSize * 100 / size) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // currTable 0 marks the download phase, before any table is processed.
                        notifyUpgrading("正在下载数据包", allTable, 0, "已下载" + percent + "%", 100, percent);
                    }
                }
            });
        } catch (Exception e) {
            // A half-written package is removed, so the next attempt starts from an empty file.
            SQLiteDatabase.deleteDatabase(packageFile);
            notifyError("数据包下载失败", String.valueOf(e.getMessage()));
            return;
        }

        try {
            OutsideDbDaoService outsideDbDaoService = new OutsideDbDaoService(DbManager.OUTSIDE_DB_NAME);
            CommonDaoService commonDaoService = CommonDaoService.getInstance();
            for (int i = 0; i < allTable; i++) {
                upgradeTable(upgradeBeanConfigurations.get(i), i + 1, allTable, outsideDbDaoService, commonDaoService);
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyError("更新数据失败", String.valueOf(e.getMessage()));
            // finally still runs after this return, so the package is closed and deleted on
            // failure as well; onFinished is reached only when every table succeeded.
            return;
        } finally {
            DbManager.closeOutsideDaoSession(DbManager.OUTSIDE_DB_NAME);
            SQLiteDatabase.deleteDatabase(packageFile);
        }

        if (onUpgradeListener != null) {
            onUpgradeListener.onFinished();
        }
    }

    /**
     * 把数据包中的一张表写入本地同名表。全量升级先清空本地表；增量升级只新增或替换。
     * 一张表在一个事务中完成，失败时本地数据不变。
     */
    @SuppressWarnings("unchecked")
    private void upgradeTable(UpgradeBeanConfiguration configuration, int currTable, int allTable,
                              OutsideDbDaoService outsideDbDaoService, CommonDaoService commonDaoService) throws Exception {
        Class<? extends BaseRestBean> beanClass = configuration.getBeanClass();
        AbstractDao<Object, Object> localDao = (AbstractDao<Object, Object>) commonDaoService.getDaoSession().getDao(beanClass);
        // The same entity class resolves to a DAO in each session, so both sides use one column
        // mapping and table name.
        AbstractDao<Object, Object> outsideDao = (AbstractDao<Object, Object>) outsideDbDaoService.getDaoSession().getDao(beanClass);
        Database localDb = commonDaoService.getDaoSession().getDatabase();
        Database outsideDb = outsideDbDaoService.getDaoSession().getDatabase();
        String tableName = localDao.getTablename();

        RestTable restTable = beanClass.getAnnotation(RestTable.class);
        // The label is the RestTable description when it is present and non-empty, otherwise the
        // table name; table 2 of 4 reads "正在更新<label>(2/4)".
        String tableDescription = restTable != null && !TextUtils.isEmpty(restTable.description()) ? restTable.description() : tableName;
        String totalMessage = "正在更新" + tableDescription + "(" + currTable + "/" + allTable + ")";

        if (!QuamevanSQLiteHelper.checkTableExist(outsideDb, tableName)) {
            // 数据包中没有这张表，本地数据保持不变
            notifyUpgrading(totalMessage, allTable, currTable, tableDescription + "：数据包中没有该表", 0, 0);
            return;
        }

        // 数据包中缺少的列先补上，才能按本地模型读取
        List<SQLiteColumnInfo> outsideColumns = QuamevanSQLiteHelper.selectTableColumnList(outsideDb, tableName);
        // Only local columns missing from the package are added, compared case-insensitively;
        // extra package columns do no harm because the DAO selects only its own columns.
        for (SQLiteColumnInfo localColumn : QuamevanSQLiteHelper.selectTableColumnList(localDb, tableName)) {
            if (!containsColumn(outsideColumns, localColumn.getColumnName())) {
                QuamevanSQLiteHelper.addTableColumn(outsideDb, tableName, localColumn);
            }
        }

        // Counted once before paging; the count bounds the loop and is the denominator in the
        // progress text.
        int allRecord = (int) outsideDao.count();
        Property pkProperty = localDao.getPkProperty();
        String[] excludeFields = configuration.getExcludeUpgradeFields();
        notifyUpgrading(totalMessage, allTable, currTable, tableDescription + "：0/" + allRecord, allRecord, 0);

        // Everything from the snapshot to the last insert runs in one local transaction, so an
        // exception skips setTransactionSuccessful and endTransaction rolls back, deleteAll
        // included.
        localDb.beginTransaction();
        try {
            Map<Object, Object> localBeans = null;
            if (configuration.isAllUpgrade()) {
                // 排除的字段保留本地原来的值
                if (excludeFields != null && excludeFields.length > 0 && pkProperty != null) {
                    // The snapshot is keyed by primary-key value and taken before deleteAll,
                    // because the old values are gone afterwards.
                    localBeans = new HashMap<>();
                    for (Object localBean : localDao.loadAll()) {
                        localBeans.put(readField(localBean, pkProperty.name), localBean);
                    }
                }
                // Full upgrade: local rows that are absent from the package disappear.
                localDao.deleteAll();
            }

            int currRecord = 0;
            while (currRecord < allRecord) {
                QueryBuilder<Object> queryBuilder = outsideDao.queryBuilder();
                if (pkProperty != null) {
                    // Offset paging needs a stable order; sorting by primary key keeps pages from
                    // overlapping or skipping rows.
                    queryBuilder.orderAsc(pkProperty);
                }
                // With 1,200 rows, the offsets 0, 500 and 1000 return 500, 500 and 200 rows,
                // reported as 500, 1000 and 1200 of 1200.
                List<Object> beans = queryBuilder.offset(currRecord).limit(PAGE_SIZE).list();
                if (beans.size() == 0) {
                    // Ends early if the package returns fewer rows than were counted.
                    break;
                }
                if (localBeans != null) {
                    keepExcludeFields(beans, localBeans, localDao.getProperties(), pkProperty, excludeFields);
                }
                localDao.insertOrReplaceInTx(beans);
                currRecord += beans.size();
                notifyUpgrading(totalMessage, allTable, currTable, tableDescription + "：" + currRecord + "/" + allRecord, allRecord, currRecord);
            }
            localDb.setTransactionSuccessful();
        } finally {
            localDb.endTransaction();
        }
    }

    private boolean containsColumn(List<SQLiteColumnInfo> columns, String columnName) {
        for (SQLiteColumnInfo column : columns) {
            if (column.getColumnName().equalsIgnoreCase(columnName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对本地已有的记录，把排除升级的字段改回本地的值（字段名或列名都可以）
     */
    private void keepExcludeFields(List<Object> beans, Map<Object, Object> localBeans, Property[] properties,
                                   Property pkProperty, String[] excludeFields) throws Exception {
        for (Object bean : beans) {
            // Only rows whose key existed locally get their excluded fields restored; new rows
            // keep the package values.
            Object localBean = localBeans.get(readField(bean, pkProperty.name));
            if (localBean == null) {
                continue;
            }
            for (Property property : properties) {
                for (String excludeField : excludeFields) {
                    if (property.name.equalsIgnoreCase(excludeField) || property.columnName.equalsIgnoreCase(excludeField)) {
                        // Each match copies the local object's value onto the package object, so
                        // the insert that follows writes the old value. getDeclaredField sees only
                        // fields declared on the entity class itself.
                        Field field = bean.getClass().getDeclaredField(property.name);
                        field.setAccessible(true);
                        field.set(bean, field.get(localBean));
                    }
                }
            }
        }
    }

    /**
     * Reads a declared field by name, bypassing access checks; used to get primary-key values for
     * the snapshot map.
     */
    private Object readField(Object bean, String fieldName) throws Exception {
        Field field = bean.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(bean);
    }

    /**
     * 进度通知：依次为总的提示、总表数、当前第几张表、当前表的提示、当前表的记录数、已写入的记录数
     */
    private void notifyUpgrading(String totalMessage, int allTable, int currTable, String detailMessage, int allRecord, int currRecord) {
        if (onUpgradeListener != null) {
            onUpgradeListener.onUpgrading(totalMessage, allTable, currTable, detailMessage, allRecord, currRecord);
        }
    }

    /**
     * Both strings reach onError unchanged; nothing is reported when no listener is set.
     */
    private void notifyError(String message, String msg) {
        if (onUpgradeListener != null) {
            onUpgradeListener.onError(message, msg);
        }
    }
}
