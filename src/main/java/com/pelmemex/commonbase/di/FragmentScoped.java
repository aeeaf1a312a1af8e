/*
 * Dagger scope annotation, kept at runtime, giving one shared instance per component that carries
 * it.
 */
package com.pelmemex.commonbase.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
