/*
 * Empty class with no fields or methods, usable as a common supertype.
 */
package com.pelmemex.commonbase.base;

public class BaseRequestBean {
}
