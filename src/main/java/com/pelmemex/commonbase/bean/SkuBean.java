/*
 * Maps one row of the PS_C_SKU table onto fields through RestTable and RestColumn annotations. It
 * holds a SKU code, a product id and two spec object ids. It extends BaseRestBean and implements
 * DbBean, with a no-argument constructor and one that fills all five fields.
 */
package com.pelmemex.commonbase.bean;

import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.parser.value.LongParser;

@RestTable(tableName = "PS_C_SKU", description = "商品条码")
public class SkuBean extends BaseRestBean implements DbBean {

    /**
     * Only the ID column names LongParser as its value parser. The other Long columns carry no
     * parser in their annotation.
     */
    @RestColumn(name = "ID", valuePraser = LongParser.class)
    private Long id;

    @RestColumn(name = "PS_C_SPEC2OBJ_ID")
    private Long PS_C_SPEC2OBJ_ID;

    /**
     * All the id fields are boxed Longs, so an absent value stays null rather than 0.
     */
    @RestColumn(name = "PS_C_PRO_ID")
    private Long PS_C_PRO_ID;

    @RestColumn(name = "PS_C_SPEC1OBJ_ID")
    private Long PS_C_SPEC1OBJ_ID;

    /**
     * SKU_ECODE is package-private, unlike the other fields, which are private, so code in the
     * same package can read or change it without the accessors.
     */
    @RestColumn(name = "SKU_ECODE")
    String SKU_ECODE;

    public SkuBean(Long id, Long PS_C_SPEC2OBJ_ID, Long PS_C_PRO_ID, Long PS_C_SPEC1OBJ_ID, String SKU_ECODE) {
        this.id = id;
        this.PS_C_SPEC2OBJ_ID = PS_C_SPEC2OBJ_ID;
        this.PS_C_PRO_ID = PS_C_PRO_ID;
        this.PS_C_SPEC1OBJ_ID = PS_C_SPEC1OBJ_ID;
        this.SKU_ECODE = SKU_ECODE;
    }

    public SkuBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPS_C_SPEC2OBJ_ID() {
        return PS_C_SPEC2OBJ_ID;
    }

    public void setPS_C_SPEC2OBJ_ID(Long PS_C_SPEC2OBJ_ID) {
        this.PS_C_SPEC2OBJ_ID = PS_C_SPEC2OBJ_ID;
    }

    public Long getPS_C_PRO_ID() {
        return PS_C_PRO_ID;
    }

    public void setPS_C_PRO_ID(Long PS_C_PRO_ID) {
        this.PS_C_PRO_ID = PS_C_PRO_ID;
    }

    public Long getPS_C_SPEC1OBJ_ID() {
        return PS_C_SPEC1OBJ_ID;
    }

    public void setPS_C_SPEC1OBJ_ID(Long PS_C_SPEC1OBJ_ID) {
        this.PS_C_SPEC1OBJ_ID = PS_C_SPEC1OBJ_ID;
    }

    public String getSKU_ECODE() {
        return SKU_ECODE;
    }

    public void setSKU_ECODE(String SKU_ECODE) {
        this.SKU_ECODE = SKU_ECODE;
    }
}
