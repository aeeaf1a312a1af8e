/*
 * Marker interface with no methods, usable as a common type for response objects.
 */
package com.pelmemex.commonbase.base;

public interface BaseResponseBean {
}
