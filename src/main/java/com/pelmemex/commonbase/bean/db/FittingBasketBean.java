package com.pelmemex.commonbase.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import com.pelmemex.commonbase.bean.DbBean;

/**
 * 试衣篮
 */
@Entity(nameInDb = "FITTING_BASKET_BEAN")
public class FittingBasketBean implements DbBean {

    @Id
    @Property(nameInDb = "ID")
    private Long id;

    @Generated
    public FittingBasketBean(Long id) {
        this.id = id;
    }

    @Generated
    public FittingBasketBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
