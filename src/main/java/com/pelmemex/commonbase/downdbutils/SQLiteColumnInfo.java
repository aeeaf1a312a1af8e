/*
 * Holds one column's metadata, filled in through setters. Only the name and the type can be read
 * back; UpgradeDataEngine uses these columns to find the ones the downloaded package lacks and to
 * add them.
 */
package com.pelmemex.commonbase.downdbutils;

/**
 * SQLite表中一列的信息（PRAGMA table_info 的一行）
 */
public class SQLiteColumnInfo {
    /**
     * 列名
     */
    private String columnName;
    /**
     * 列的序号
     */
    private int columnOrder;
    /**
     * 列的类型
     */
    private String columnType;
    /**
     * 默认值
     */
    private String defaultValue;
    /**
     * 是否主键：0 否，大于0 是
     */
    private int isPk;
    /**
     * 是否不能为空：1 是，0 否
     */
    private int notNull;

    /**
     * Compared case-insensitively against another table's column names by
     * UpgradeDataEngine.containsColumn.
     */
    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnOrder(int columnOrder) {
        this.columnOrder = columnOrder;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setIsPk(int isPk) {
        this.isPk = isPk;
    }

    public void setNotNull(int notNull) {
        this.notNull = notNull;
    }
}
