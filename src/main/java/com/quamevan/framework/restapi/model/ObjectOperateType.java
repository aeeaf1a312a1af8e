/*
 * Names the operation to apply to a row. parse matches CREATE, MODIFY and DELETE ignoring case,
 * and gives NONE for any other text.
 */
package com.quamevan.framework.restapi.model;

import com.quamevan.framework.common.util.CommonStringUtil;

/**
 * 记录行的操作方式：创建、修改、或者删除
 */

public enum ObjectOperateType {
    CREATE,
    MODIFY,
    DELETE,
    NONE; //未填写

    public static ObjectOperateType parse(String value) {
        if (CommonStringUtil.equalsIgnoreCase(value, "CREATE")) {
            return CREATE;
        } else if (CommonStringUtil.equalsIgnoreCase(value, "MODIFY")) {
            return MODIFY;
        } else if (CommonStringUtil.equalsIgnoreCase(value, "DELETE")) {
            return DELETE;
        }
        return NONE;
    }

}
