package com.quamevan.framework.restapi.parser.filter;

/**
 * Holds the values the filter placeholders are replaced with. The app sets them after login.
 */
public class QueryFilterDataManager {
    private static volatile QueryFilterDataManager instance;
    /**
     * Value of $STOREID$; 0 until set.
     */
    private long storeId;

    private QueryFilterDataManager() {
    }

    public static QueryFilterDataManager getInstance() {
        if (instance == null) {
            synchronized (QueryFilterDataManager.class) {
                if (instance == null) {
                    instance = new QueryFilterDataManager();
                }
            }
        }
        return instance;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
