/*
 * Maps a bean's fields to and from REST column data by reading RestColumn annotations on its
 * fields and the RestTable annotation on its class through reflection. toQueryColumns lists the
 * columns to ask for. parseRestBean fills fields from a returned column map using each column
 * parser's parse. parseColumnValue goes the other way: it turns field values into a column map
 * with the parser's convert, and also picks out the operate type and the ak value for saving.
 * toString walks the whole superclass chain, but the three column methods only see fields declared
 * on the concrete subclass, not inherited ones.
 */
package com.quamevan.framework.restapi.model;

import com.quamevan.framework.common.util.CommonStringUtil;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.parser.value.BaseParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseRestBean {


    /**
     * Keeps columns flagged isRestQuery that have a non-empty name, and skips the operate type
     * field. Order follows getDeclaredFields, which the JVM does not promise to keep stable.
     */
    public String[] toQueryColumns() {
        List<String> fields = new ArrayList<>();
        Field[] declaredFields = this.getClass().getDeclaredFields();
        for (Field declaredField : declaredFields) {
            if (declaredField.isAnnotationPresent(RestColumn.class)) {
                RestColumn restColumn = declaredField.getAnnotation(RestColumn.class);
                String name = restColumn.name();
                if (restColumn.isRestQuery() && !CommonStringUtil.isNullOrEmpty(name) && !restColumn.isObjectOperateTypeField()) {
                    fields.add(restColumn.name());
                }
            }
        }
        return fields.toArray(new String[0]);
    }

    /**
     * Only columns present in data are touched, so fields whose column is missing keep their
     * current value. setAccessible lets private annotated fields be written.
     */
    public void parseRestBean(Map<String, Object> data) {
        for (Field declaredField : this.getClass().getDeclaredFields()) {
            if (declaredField.isAnnotationPresent(RestColumn.class)) {
                declaredField.setAccessible(true);
                //获取注解对象
                RestColumn restColumn = declaredField.getAnnotation(RestColumn.class);
                String columnName = restColumn.name();
                // containsKey is true even for a key mapped to null, so the parser still runs on
                // null; with BooleanParser such a field becomes false.
                if (data.containsKey(columnName)) {
                    Object columnValue = data.get(columnName);

                    if (restColumn.valuePraser() != null) {
                        try {
                            // A fresh parser is created for each field on each call, so the parser
                            // class needs an accessible no-argument constructor.
                            BaseParser baseParser = restColumn.valuePraser().newInstance();
                            // If the parsed value does not fit the field's type, set throws and
                            // the catch below prints it. That field keeps its old value and the
                            // loop goes on with the rest.
                            declaredField.set(this, baseParser.parse(columnValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    /**
     * 重写toString()方法,将对象转换成字符串
     */
    @Override
    public String toString() {
        // Output looks like Name{a=1;b=x;}. Fields of the concrete class come first, then each
        // superclass in turn, and static fields are included because getDeclaredFields returns
        // them.
        StringBuffer sb = new StringBuffer();
        Class clazz = this.getClass();
        sb.append(clazz.getSimpleName() + "{");
        while (clazz != null) {
            //反射获取类的所有属性
            Field[] fields = clazz.getDeclaredFields();
            if (fields != null) {
                for (Field field : fields) {
                    try {
                        field.setAccessible(true);
                        String fieldName = field.getName();
                        Object value = field.get(this);
                        sb.append(fieldName + "=");
                        if (value instanceof Date) {
                            // Dates are printed through DateTimeHelper rather than Date.toString.
                            sb.append(DateTimeHelper.formatDateTime((Date) value));
                        } else if (value instanceof List) {
                            // List elements are appended back to back with no separator, so a list
                            // of "a" and "b" prints as "items=ab;".
                            for (Object obj : (List) value) {
                                sb.append(obj);
                            }
                        } else {
                            sb.append(value);
                        }
                        sb.append(";");
                    } catch (Exception e) {
                        // A field that cannot be read is printed as an error and skipped, and the
                        // rest of the string is still built.
                        e.printStackTrace();
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        sb.append("}");
        return sb.toString();

    }

    /**
     * 获取需要查询的tableName
     */
    public String getTableName() {
        Class clazz = this.getClass();
        if (clazz.isAnnotationPresent(RestTable.class)) {
            RestTable restTable = (RestTable) clazz.getAnnotation(RestTable.class);
            return restTable.tableName();
        }
        // Classes without RestTable give null, and callers must handle that.
        return null;
    }

    /**
     * 获取需要修改/删除的tableName，如没有则用tableName表名
     */
    public String getUpdateTableName() {
        Class clazz = this.getClass();
        // A blank updateTableName falls back to tableName. For example, an updateTableName of ""
        // with a tableName of "T" returns "T".
        if (clazz.isAnnotationPresent(RestTable.class)) {
            RestTable restTable = (RestTable) clazz.getAnnotation(RestTable.class);
            String updateTableName = restTable.updateTableName();
            if (CommonStringUtil.isNullOrEmpty(updateTableName)) {
                updateTableName = restTable.tableName();
            }
            return updateTableName;
        }
        return null;
    }


    /**
     * 根据Restcolumn.valuePraser()转换值
     */
    public ParseBeanColumnValueResult parseColumnValue() {
        // Defaults used when no matching field is set: operate type CREATE and ak value "".
        ParseBeanColumnValueResult result = new ParseBeanColumnValueResult();
        Map<String, Object> ret = new HashMap<>();
        String akFieldValue = "";
        ObjectOperateType objectOperateType = ObjectOperateType.CREATE;
        for (Field declaredField : this.getClass().getDeclaredFields()) {
            if (declaredField.isAnnotationPresent(RestColumn.class)) {
                declaredField.setAccessible(true);
                //获取注解对象
                RestColumn restColumn = declaredField.getAnnotation(RestColumn.class);
                String columnName = restColumn.name();
                Object value = null;
                try {
                    value = declaredField.get(this);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Null fields are skipped entirely. A null operate type field therefore leaves
                // CREATE in place, and a null column never reaches the map.
                if (value == null) {
                    continue;
                }
                // Text that parse does not recognise yields NONE, not CREATE. Because of the
                // else-if, a field flagged both ways only sets the operate type.
                if (restColumn.isObjectOperateTypeField()) {
                    objectOperateType = ObjectOperateType.parse(value.toString());
                } else if (restColumn.isAkField()) {
                    // With several ak fields, the last non-null one in declaration order wins. The
                    // ak field is still saved as a column below if it is flagged isRestSave.
                    akFieldValue = value.toString();
                }
                // 只处理需要新增修改的字段属性
                if (restColumn.isRestSave() && !restColumn.isObjectOperateTypeField()) {
                    //解决穿透的时候字段带;转换成__
                    columnName = columnName.replace(";", "__");
                    String parsedValue = null;
                    if (restColumn.valuePraser() != null) {
                        try {
                            BaseParser baseParser = restColumn.valuePraser().newInstance();

                            // A null from convert drops the column from the map.
                            // RestDateTimeParser does this for a value that is not a Date, and an
                            // exception drops it too.
                            parsedValue = baseParser.convert(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (parsedValue != null) {
                        ret.put(columnName, parsedValue);
                    }
                }
            }
        }
        // Only columns with a non-null converted value are present, keyed by the rewritten column
        // names.
        result.setColumnValues(ret);
        result.setAkFieldValue(akFieldValue);
        result.setObjectOperateType(objectOperateType);
        return result;
    }
}
