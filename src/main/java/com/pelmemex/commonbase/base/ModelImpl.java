package com.pelmemex.commonbase.base;

/**
 * 应用级的Model实现，由 ModelImplMoudle 提供
 */
public class ModelImpl {

    public ModelImpl() {
    }
}
