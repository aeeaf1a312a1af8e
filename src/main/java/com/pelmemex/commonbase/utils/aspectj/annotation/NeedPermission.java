package com.pelmemex.commonbase.utils.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记执行前需要申请权限的方法
 * PermissionAspect requests value; the method runs once all of them are granted. requestCode is
 * handed back in the DenyBean or CancelBean when they are not.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedPermission {

    /**
     * 需要的权限
     */
    String[] value();

    /**
     * 请求码
     */
    int requestCode() default 0;
}
