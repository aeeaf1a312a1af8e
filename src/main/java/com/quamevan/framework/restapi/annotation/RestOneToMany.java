package com.quamevan.framework.restapi.annotation;

import com.quamevan.framework.restapi.model.BaseRestBean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a List field holding the child rows whose fkChildColumnName field equals this bean's
 * fkParentColumnName field. Both names are Java field names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RestOneToMany {
    String fkParentColumnName();

    String fkChildColumnName();

    Class<? extends BaseRestBean> childBeanClass();
}
