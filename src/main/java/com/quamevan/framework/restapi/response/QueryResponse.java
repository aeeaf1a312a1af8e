/*
 * Parses the element at responseIndex of a raw JSON array into a list of row maps and a total
 * count. Row cells are keyed by the originating QueryRequest's column names when that request has
 * a non-empty column list, and by position ("0", "1", …) otherwise.
 */
package com.quamevan.framework.restapi.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.request.AbstractRequest;
import com.quamevan.framework.restapi.request.QueryRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryResponse extends AbstractResponse {
    private List<Map<String, Object>> rows;
    private int count;

    @Override
    public void parseExtraResponse(AbstractRequest<?> request, String rawHttpResponse, int responseIndex) {
        // Rows are reset first, so an index out of range leaves an empty list; count is not reset
        // and keeps any earlier value.
        this.rows = new ArrayList<>();
        JSONArray responseArray = JSON.parseArray(rawHttpResponse);
        if (responseArray != null && responseArray.size() > responseIndex) {
            QueryRequest queryRequest;
            if (request instanceof QueryRequest) {
                queryRequest = (QueryRequest) request;
            } else {
                // A request that is not a QueryRequest is replaced by a blank one whose columns
                // are null, which forces positional keys.
                queryRequest = new QueryRequest();
            }
            JSONObject responseObject = responseArray.getJSONObject(responseIndex);
            if (responseObject.containsKey("rows")) {
                JSONArray rowsArray = responseObject.getJSONArray("rows");
                for (int i = 0; i < rowsArray.size(); i++) {
                    Map<String, Object> tempRow = new HashMap<>();
                    JSONArray tempArray = rowsArray.getJSONArray(i);
                    for (int j = 0; j < tempArray.size(); j++) {
                        String tempKey = String.valueOf(j);
                        // With columns ["id","name"], the row [3,"x"] becomes {id:3, name:"x"}.
                        // Each row must have no more cells than there are columns, and a repeated
                        // column name keeps only its last cell.
                        if (queryRequest.getColumns() != null && queryRequest.getColumns().length > 0) {
                            tempKey = queryRequest.getColumns()[j];
                        }
                        tempRow.put(tempKey, tempArray.get(j));
                    }
                    this.rows.add(tempRow);
                }
            }
            if (responseObject.containsKey("count")) {
                // A "count" value that cannot be read as an integer is ignored, which leaves count
                // unchanged.
                try {
                    count = responseObject.getInteger("count");
                } catch (Exception ignored) {

                }
            }
        }
    }

    public List<Map<String, Object>> getRows() {
        // Creates the list lazily, so this getter never returns null, even before any parse.
        if (this.rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
