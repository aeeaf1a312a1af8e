package com.pelmemex.commonbase.bean;

import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.parser.value.LongParser;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * Bound to table PS_C_BRAND (品牌); each RestColumn name is the column a field is read from.
 */
@Entity(nameInDb = "PS_C_BRAND")
@RestTable(tableName = "PS_C_BRAND", description = "品牌")
public class BrandInfo extends BaseRestBean implements DbBean {

    @Id
    @Property(nameInDb = "ID")
    @RestColumn(name = "ID", valuePraser = LongParser.class)
    private Long id;

    @Property(nameInDb = "ENAME")
    @RestColumn(name = "ENAME")
    private String eName;

    @Generated
    public BrandInfo(Long id, String eName) {
        this.id = id;
        this.eName = eName;
    }

    @Generated
    public BrandInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEName() {
        return this.eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }
}
