package com.quamevan.framework.restapi.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One reference table of a GetObject response: its rows and the row count the server reports.
 */
public class ReferenceTableResponse {
    private List<Map<String, Object>> rows = new ArrayList<>();
    private int count;

    public List<Map<String, Object>> getRows() {
        return rows;
    }

    public void setRows(List<Map<String, Object>> rows) {
        this.rows = rows;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
