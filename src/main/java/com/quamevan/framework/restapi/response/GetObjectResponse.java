/*
 * Parses a raw JSON array response by taking the element at responseIndex and splitting its keys
 * in two. The "reftables" key, matched ignoring case, is turned into ReferenceTableResponse
 * entries. Every other key becomes a string value in objectColumnValues. Both collections are
 * replaced at the start of each parse, so after parseExtraResponse they hold only that call's
 * result.
 */
package com.quamevan.framework.restapi.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.common.util.CommonStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetObjectResponse extends AbstractResponse {
    /**
     * Initialized to empty collections so the getters return non-null values before any parse,
     * unless a setter replaces them with null.
     */
    private Map<String, Object> objectColumnValues = new HashMap<>();
    private List<ReferenceTableResponse> referenceTableResponses = new ArrayList<>();

    public Map<String, Object> getObjectColumnValues() {
        return objectColumnValues;
    }

    public void setObjectColumnValues(Map<String, Object> objectColumnValues) {
        this.objectColumnValues = objectColumnValues;
    }

    /**
     * Reads each entry of "reftables" in one of two shapes. If an entry has both "count" and
     * "rows", each row is an array whose cells are keyed "0", "1", … by position, and count comes
     * from the entry: {"count":2,"rows":[[5,"a"],[6,"b"]]} gives two rows, such as
     * {"0":5,"1":"a"}, with count 2. Otherwise the entry itself is taken as a single row keyed by
     * its field names, with count 1.
     */
    private void parseReferenceTableResponse(JSONObject refTableJsonObject) {
        JSONArray reftables = refTableJsonObject.getJSONArray("reftables");
        if (reftables != null) {
            // An empty reftables array adds no ReferenceTableResponse at all.
            if (reftables.isEmpty()) {
                return;
            }
            for (int j = 0; j < reftables.size(); j++) {
                JSONObject tempObject = reftables.getJSONObject(j);
                ReferenceTableResponse referenceTableResponse = new ReferenceTableResponse();
                List<Map<String, Object>> refTableRows = new ArrayList<>();
                int count = 1;
                if (tempObject.containsKey("count") && tempObject.containsKey("rows")) {
                    count = tempObject.getInteger("count");
                    JSONArray rowsArray = tempObject.getJSONArray("rows");
                    Iterator<Object> objectIterator = rowsArray.iterator();
                    while (objectIterator.hasNext()) {
                        Object rowObject = objectIterator.next();
                        // Each element of "rows" must be a JSON array, as it is cast without a
                        // check.
                        JSONArray rowJsonArray = (JSONArray) rowObject;
                        Map<String, Object> tempRowMap = new HashMap<>();
                        int k = 0;
                        for (Object valueObject : rowJsonArray) {
                            tempRowMap.put(String.valueOf(k), valueObject);
                            k++;
                        }
                        refTableRows.add(tempRowMap);
                    }
                } else {
                    Set<String> keySet = tempObject.keySet();
                    Map<String, Object> tempRowMap = new HashMap<>();
                    for (String key : keySet) {
                        tempRowMap.put(key, tempObject.get(key));
                    }
                    refTableRows.add(tempRowMap);
                }
                referenceTableResponse.setRows(refTableRows);
                referenceTableResponse.setCount(count);
                referenceTableResponses.add(referenceTableResponse);
            }
        }
    }


    @Override
    public void parseExtraResponse(String rawHttpResponse, int responseIndex) {
        super.parseExtraResponse(rawHttpResponse, responseIndex);
        objectColumnValues = new HashMap<>();
        referenceTableResponses = new ArrayList<>();

        JSONArray responseArray = JSON.parseArray(rawHttpResponse);
        if (responseArray != null && responseArray.size() > responseIndex) {
            JSONObject responseObject = responseArray.getJSONObject(responseIndex);
            Set<String> columnNameSet = responseObject.keySet();
            for (String columnName : columnNameSet) {
                // The key is matched ignoring case but rewrapped under lowercase "reftables",
                // because parseReferenceTableResponse looks up that exact key; "RefTables" is
                // therefore parsed too.
                if (CommonStringUtil.equalsIgnoreCase("reftables", columnName)) {
                    JSONObject refTableJsonObject = new JSONObject();
                    refTableJsonObject.put("reftables", responseObject.getJSONArray(columnName));
                    parseReferenceTableResponse(refTableJsonObject);
                } else {
                    // Values are stored as strings, so a number 42 is kept as "42" and a nested
                    // object as its JSON text.
                    String columnValue = responseObject.getString(columnName);
                    objectColumnValues.put(columnName, columnValue);
                }
            }
        }
    }

    @Override
    public boolean isNeedParseExtraResponse() {
        return true;
    }

    public List<ReferenceTableResponse> getReferenceTableResponses() {
        return referenceTableResponses;
    }

    public void setReferenceTableResponses(List<ReferenceTableResponse> referenceTableResponses) {
        this.referenceTableResponses = referenceTableResponses;
    }
}
