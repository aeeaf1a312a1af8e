package com.quamevan.framework.restapi.annotation;

import com.quamevan.framework.restapi.parser.value.BaseParser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a BaseRestBean field onto a column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RestColumn {
    /**
     * Column name.
     */
    String name();

    /**
     * Whether the column is fetched by queries.
     */
    boolean isRestQuery() default true;

    /**
     * Whether the column is sent on create/modify.
     */
    boolean isRestSave() default true;

    /**
     * Whether the field holds the row's AK value, which identifies it on modify/delete.
     */
    boolean isAkField() default false;

    /**
     * Whether the field holds the row's operate type (CREATE, MODIFY or DELETE) instead of a column.
     */
    boolean isObjectOperateTypeField() default false;

    /**
     * Converts between the server value and the field value; the default passes values through.
     */
    Class<? extends BaseParser> valuePraser() default BaseParser.class;
}
