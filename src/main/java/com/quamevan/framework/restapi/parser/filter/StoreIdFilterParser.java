/*
 * Replaces every $STOREID$ in a filter string with the text form of the store id held by the
 * shared QueryFilterDataManager.
 */
package com.quamevan.framework.restapi.parser.filter;

/**
 * 说明：将$STOREID$过滤字符串转换为商店Id
 */
public class StoreIdFilterParser extends BaseQueryFilterParser{
    private static final String STOREID_PARAM_NAME = "$STOREID$";
    public StoreIdFilterParser(){
    }

    /**
     * 将$STOREID$字符转换成店铺ID
     */
    @Override
    public String parse(String fitlerStr) {
        return fitlerStr.replace(STOREID_PARAM_NAME, String.valueOf(QueryFilterDataManager.getInstance().getStoreId()));
    }

    @Override
    public String getFilterParamName() {
        return STOREID_PARAM_NAME;
    }
}
