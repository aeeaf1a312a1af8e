/*
 * Describes one row of the PS_C_PRODIM_ITEM table, binding each field to a column through
 * RestColumn: ID, ECODE, ENAME and AD_PROCOLUMN_NAME. Only the ID column names a value parser,
 * LongParser, matching its Long type, while the other three columns are held as strings. A full
 * constructor and an empty one are both offered, so the bean can be built in one step or filled
 * through setters afterwards.
 */
package com.pelmemex.commonbase.bean.other;

import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.parser.value.LongParser;
import com.pelmemex.commonbase.bean.DbBean;

@RestTable(description = "商品列表", tableName = "PS_C_PRODIM_ITEM")
public class ProdimBean extends BaseRestBean implements DbBean {

    /**
     * id is a boxed Long, so it can be null, for example on a bean made with the empty
     * constructor.
     */
    @RestColumn(name = "ID", valuePraser = LongParser.class)
    private Long id;
    /**
     * eCode	字符型	编码
     */
    @RestColumn(name = "ECODE")
    String eCode;
    /**
     *eName	字符型	名称
     */
    @RestColumn(name = "ENAME")
    String eName;
    /**adProcolumnName	字符型	数据库字段名称*/
    @RestColumn(name = "AD_PROCOLUMN_NAME")
    String adProcolumnName;

    public ProdimBean(Long id, String eCode, String eName,String adProcolumnName) {
        this.id = id;
        this.eCode = eCode;
        this.eName = eName;
        this.adProcolumnName = adProcolumnName;
    }

    public ProdimBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The accessors are spelled ECode and EName with a capital E, while the fields are eCode and
     * eName.
     */
    public String getECode() {
        return eCode;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getAdProcolumnName() {
        return adProcolumnName;
    }

    public void setAdProcolumnName(String adProcolumnName) {
        this.adProcolumnName = adProcolumnName;
    }
}
