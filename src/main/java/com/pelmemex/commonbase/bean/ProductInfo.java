/*
 * Describes one product row mapped from the PS_C_PRO table through RestTable and RestColumn
 * annotations, each field bound to a named column. It extends BaseRestBean and implements DbBean.
 * It offers a no-argument constructor and one that sets every field at once.
 */
package com.pelmemex.commonbase.bean;

import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.parser.value.LongParser;

@RestTable(tableName = "PS_C_PRO", description = "商品信息")
public class ProductInfo extends BaseRestBean implements DbBean {
    /**
     * Only the ID column names LongParser as its value parser. The other columns carry no parser
     * in their annotation.
     */
    @RestColumn(name = "ID", valuePraser = LongParser.class)
    private Long id;

    @RestColumn(name = "ECODE")
    private String eCode;

    @RestColumn(name = "ENAME")
    private String eName;

    /**
     * Both prices are primitive doubles, so an unset price reads as 0.0 rather than null, unlike
     * id and series, which are boxed Longs and can be null.
     */
    @RestColumn(name = "PRICELIST")
    private double pricelist;

    @RestColumn(name = "PRICELOWER")
    private double pricelower;

    @RestColumn(name = "SERIES")
    private Long series;


    /**
     * Assigns all six fields with no validation, so a null id or series is stored as given.
     */
    public ProductInfo(Long id, String eCode, String eName, double pricelist, double pricelower, Long series) {
        this.id = id;
        this.eCode = eCode;
        this.eName = eName;
        this.pricelist = pricelist;
        this.pricelower = pricelower;
        this.series = series;
    }

    public ProductInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public double getPricelist() {
        return pricelist;
    }

    public void setPricelist(double pricelist) {
        this.pricelist = pricelist;
    }

    public double getPricelower() {
        return pricelower;
    }

    public void setPricelower(double pricelower) {
        this.pricelower = pricelower;
    }

    public Long getSeries() {
        return series;
    }

    public void setSeries(Long series) {
        this.series = series;
    }
}
