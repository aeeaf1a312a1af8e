/*
 * Runtime-retained field annotation whose order value lets a reflective reader visit bean fields
 * in a fixed sequence.
 */
package com.pelmemex.commonbase.bean.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记bean属性的顺序，按order依次获取每个属性
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BeanFiledSortAnnotation {

    /**
     * Required, with no default value.
     */
    int order();
}
