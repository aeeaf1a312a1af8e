package com.pelmemex.commonbase.bean;

/**
 * 本地数据库实体的标记接口，实现它的类由 gen.dao 中对应的 DAO 读写
 */
public interface DbBean {
}
