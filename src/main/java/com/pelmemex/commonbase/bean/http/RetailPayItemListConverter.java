/*
 * Lets greenDAO keep a List of RetailPayItem in one text column as a Gson JSON array, so an empty
 * list is stored as "[]"; null stays null in both directions.
 */
package com.pelmemex.commonbase.bean.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmemex.commonbase.bean.db.RetailPayItem;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * RetailBean.retailUploadpayItems 的列转换：付款明细列表以 JSON 文本存入一列
 */
public class RetailPayItemListConverter implements PropertyConverter<List<RetailPayItem>, String> {

    @Override
    public List<RetailPayItem> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps RetailPayItem as the element type despite
        // erasure, so the parsed elements come back as RetailPayItem objects.
        return new Gson().fromJson(databaseValue, new TypeToken<List<RetailPayItem>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<RetailPayItem> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
