package com.quamevan.framework.restapi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a BaseRestBean class onto a REST table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RestTable {
    /**
     * Table that is queried.
     */
    String tableName();

    String description() default "";

    /**
     * Table written by create/modify/delete; "" means tableName.
     */
    String updateTableName() default "";

    /**
     * Name of this table as a detail table of an order; "" means tableName.
     */
    String refTableName() default "";

    /**
     * Filter added to every query, e.g. "C_STORE_ID=$STOREID$"; "" means none.
     */
    String defaultQueryFilter() default "";

    String orderColumnName() default "ID";

    boolean isOrderASC() default true;

    /**
     * Modified-date column used by incremental upgrade queries; "" means every row is fetched.
     */
    String updateDateColumnName() default "";

    /**
     * Whether a processed order is submitted as well.
     */
    boolean isNeedSubmit() default false;
}
