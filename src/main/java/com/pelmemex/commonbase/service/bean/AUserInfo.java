package com.pelmemex.commonbase.service.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 用户信息
 */
@Entity(nameInDb = "AUSER_INFO")
public class AUserInfo {

    @Id
    @Property(nameInDb = "ID")
    private Long id;

    @Generated
    public AUserInfo(Long id) {
        this.id = id;
    }

    @Generated
    public AUserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
