/*
 * Plain holder that describes one local model class to upgrade, whether all fields or only
 * increments are upgraded, and which field names a full upgrade skips. The constructor sets all
 * three values, and setters can replace them.
 */
package com.pelmemex.commonbase.downdbutils;

import com.quamevan.framework.restapi.model.BaseRestBean;

/**
 * 升级本地视图所对应的本地模型bean
 */
public class UpgradeBeanConfiguration {
    /**
     * 升级所对应的本地模型类
     */
    private Class<? extends BaseRestBean> beanClass;
    /**
     * 升级模式：是否全升级，还是增量升级
     */
    private boolean isAllUpgrade;

    /**
     * 升级模式：全量升级情况下排除升级字段名称
     */
    private String[] excludeUpgradeFields;

    /**
     * The excludeUpgradeFields array is stored as given, so later changes the caller makes to that
     * array are seen here.
     */
    public UpgradeBeanConfiguration(Class<? extends BaseRestBean> beanClass, boolean isAllUpgrade, String[] excludeUpgradeFields) {
        this.beanClass = beanClass;
        this.isAllUpgrade = isAllUpgrade;
        this.excludeUpgradeFields = excludeUpgradeFields;
    }

    public Class<? extends BaseRestBean> getBeanClass() {
        return beanClass;
    }

    public void setBeanClass(Class<? extends BaseRestBean> beanClass) {
        this.beanClass = beanClass;
    }

    public boolean isAllUpgrade() {
        return isAllUpgrade;
    }

    public void setAllUpgrade(boolean allUpgrade) {
        isAllUpgrade = allUpgrade;
    }

    public String[] getExcludeUpgradeFields() {
        return excludeUpgradeFields;
    }

    public void setExcludeUpgradeFields(String[] excludeUpgradeFields) {
        this.excludeUpgradeFields = excludeUpgradeFields;
    }
}
