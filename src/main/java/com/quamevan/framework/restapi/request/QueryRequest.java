/*
 * Builds the JSON command for a "Query" call from a table name, a paging window (start and range),
 * a count flag, a query config id, and optional columns, order-by entries, column masks and
 * filters. Primitive settings are always sent, while each optional part is sent only when set. The
 * filter list is folded into one nested binary expression tree. The column order set here also
 * determines how QueryResponse names the cells of each returned row.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.response.QueryResponse;

import java.util.List;

public class QueryRequest extends AbstractRequest<QueryResponse> {
    private String tableName;
    private String[] columns;
    /**
     * Sent as "qlcid"; left unset it goes out as 0.
     */
    private int queryConfigID;
    private int[] columnMasks;
    private int start;
    private int range;
    private boolean count;
    private List<QueryOrderByParam> orderBy;
    private List<QueryFilterParam> filterParams;


    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String[] getColumns() {
        return columns;
    }

    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public int getQueryConfigID() {
        return queryConfigID;
    }

    public void setQueryConfigID(int queryConfigID) {
        this.queryConfigID = queryConfigID;
    }

    public int[] getColumnMasks() {
        return columnMasks;
    }

    public void setColumnMasks(int[] columnMasks) {
        this.columnMasks = columnMasks;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public boolean isCount() {
        return count;
    }

    public void setCount(boolean count) {
        this.count = count;
    }

    public List<QueryOrderByParam> getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(List<QueryOrderByParam> orderBy) {
        this.orderBy = orderBy;
    }

    public List<QueryFilterParam> getFilterParams() {
        return filterParams;
    }

    public void setFilterParams(List<QueryFilterParam> filterParams) {
        this.filterParams = filterParams;
    }

    @Override
    public String getApiName() {
        return "Query";
    }

    @Override
    protected JSONObject buildCommandParam() {
        JSONObject commandObject = new JSONObject();
        commandObject.put("table", getTableName());
        commandObject.put("start", getStart());
        commandObject.put("range", getRange());
        commandObject.put("count", isCount());
        commandObject.put("qlcid", getQueryConfigID());

        if (getOrderBy() != null) {
            JSONArray orderByArray = new JSONArray();
            for (QueryOrderByParam temp: getOrderBy()) {
                // Order-by params are added as objects, so their JSON shape follows fastjson's
                // serialization of QueryOrderByParam.
                orderByArray.add(temp);
            }
            commandObject.put("orderby", orderByArray);
        }
        // Column order matters: QueryResponse names the j-th cell of each row after the j-th entry
        // of this array.
        if (getColumns() != null) {
            JSONArray columnsArray = new JSONArray();
            for (String column: getColumns()) {
                columnsArray.add(column);
            }
            commandObject.put("columns", columnsArray);
        }
        if (getColumnMasks() != null) {
            commandObject.put("column_masks", getColumnMasks());
        }

        // Folds the filters to the left: the first filter becomes a leaf, and each later filter
        // wraps the tree so far as expr1, with itself as expr2, joined by its own combine. For A,
        // B (OR), C (AND) this gives {combine: AND, expr1: {combine: OR, expr1: A, expr2: B},
        // expr2: C}. The first filter's combine is never read, and an empty list sends no "params"
        // key.
        if (getFilterParams() != null && getFilterParams().size() > 0) {
            JSONObject temp = null;
            for (int i = 0; i < getFilterParams().size(); i++) {
                QueryFilterParam queryFilterParam = getFilterParams().get(i);
                if (i == 0) {
                    temp = new JSONObject();
                    temp.put("column", queryFilterParam.getColumn());
                    temp.put("condition", queryFilterParam.getCondition());
                } else {
                    JSONObject temp2 = new JSONObject();
                    // Every filter after the first must have a non-null combine, because its SQL
                    // keyword is read directly.
                    temp2.put("combine", queryFilterParam.getCombine().toSQLKeyword());
                    temp2.put("expr1", temp);

                    JSONObject temp3 = new JSONObject();
                    temp3.put("column", getFilterParams().get(i).getColumn());
                    temp3.put("condition", getFilterParams().get(i).getCondition());
                    temp2.put("expr2", temp3);
                    temp = temp2;
                }
            }
            commandObject.put("params", temp);
        }

        return commandObject;
    }

    @Override
    public Class<QueryResponse> getResponseClass() {
        return QueryResponse.class;
    }

    @Override
    public boolean isNeedSpecialParseResponse() {
        return true;
    }
}
