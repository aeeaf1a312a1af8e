package com.pelmemex.commonbase.downdbutils;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class QuamevanSQLiteHelper {
    private static final String SELECT_COLUMN_SQL
            = "";
    private static final String SELECT_TABLE_SQL
            = "SELECT * FROM sqlite_master WHERE NAME=?";

    /**
     * 检查指定的表是否存在
     *
     * @param database  数据库
     * @param tableName 表名字
     * @return true 表已存在 false表不存在
     */
    public static boolean checkTableExist(Database database, String tableName) {
        Cursor cursor = database.rawQuery(SELECT_TABLE_SQL, new String[]{tableName});
        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * 查询指定表的全部列信息
     *
     * @param database  数据库
     * @param tableName 表名字
     * @return 当前表的所有列
     */
    public static List<SQLiteColumnInfo> selectTableColumnList(Database database, String tableName) {
        List<SQLiteColumnInfo> columnList = new ArrayList<>();
        Cursor cursor = database.rawQuery("PRAGMA  table_info(" + tableName + ")", new String[]{});
        while (cursor.moveToNext()) {
            SQLiteColumnInfo columnInfo = new SQLiteColumnInfo();
            columnInfo.setColumnName(cursor.getString(cursor.getColumnIndex("name")));
            columnInfo.setColumnOrder(cursor.getInt(cursor.getColumnIndex("cid")));
            columnInfo.setColumnType(cursor.getString(cursor.getColumnIndex("type")));
            columnInfo.setDefaultValue(cursor.getString(cursor.getColumnIndex("dflt_value")));
            columnInfo.setIsPk(cursor.getInt(cursor.getColumnIndex("pk")));
            columnInfo.setNotNull(cursor.getInt(cursor.getColumnIndex("notnull")));
            columnList.add(columnInfo);
        }
        cursor.close();
        return columnList;
    }

    /**
     * @param database   数据库
     * @param tableName  表名
     * @param columnInfo 列信息
     */
    public static boolean addTableColumn(Database database, String tableName, SQLiteColumnInfo columnInfo) {
    /*
    注意不能增加三种类型的字段；
    主键和唯一键都不能添加：
    alter table table_name add (column_name datatype  UNIQUE) ;（向一个表中加入一个唯一约束的列）
    alter table table_name add (column_name datatype PRIMARY KEY) ;（向一个表中加入一个主键列）
    不为空：
    如果数据库中该表中已存在数据时，因为新增的字段值都是Null，所以不能增加为不为空的字段，否则报错；
    */
        database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnInfo.getColumnName() + " " + columnInfo.getColumnType());
        return true;
    }
}
