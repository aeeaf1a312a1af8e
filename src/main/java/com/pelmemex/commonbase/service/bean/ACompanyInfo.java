package com.pelmemex.commonbase.service.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 公司信息
 */
@Entity(nameInDb = "ACOMPANY_INFO")
public class ACompanyInfo {

    @Id
    @Property(nameInDb = "ID")
    private Long id;

    @Generated
    public ACompanyInfo(Long id) {
        this.id = id;
    }

    @Generated
    public ACompanyInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
