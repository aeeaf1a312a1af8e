/*
 * Builds the JSON command for a "ProcessOrder" call, which carries one master record plus rows to
 * add, modify or delete in detail tables, all in a single request. Callers fill the master param,
 * detail params, pre- and post-action ids and the submit flag through the setters.
 * buildCommandParam then assembles these under masterobj, detailobjs, pre_actions, post_actions
 * and submit. Each detail row is turned into its JSON fragment by a temporary ObjectCreateRequest,
 * ObjectModifyRequest or ObjectDeleteRequest calling its own buildCommandParam, so row payloads
 * have the same shape as those single-object commands.
 */
package com.quamevan.framework.restapi.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.restapi.model.ObjectOperateType;
import com.quamevan.framework.restapi.response.ProcessOrderResponse;

import java.util.Map;

public class ProcessOrderRequest extends AbstractRequest<ProcessOrderResponse> {
    /**
     * Source of the masterobj section; when null, that section is an empty JSON object rather than
     * null.
     */
    private ProcessOrderMasterParam masterParam;
    private ProcessOrderDetailParam[] detailParams;
    /**
     * Action ids passed through unchanged as pre_actions and post_actions; they stay null unless
     * set.
     */
    private int[] preActions;
    private int[] postActions;
    /**
     * Defaults to false, so the command sends "submit": false unless setSubmit(true) is called.
     */
    private boolean submit;

    public ProcessOrderMasterParam getMasterParam() {
        return masterParam;
    }

    public void setMasterParam(ProcessOrderMasterParam masterParam) {
        this.masterParam = masterParam;
    }

    public ProcessOrderDetailParam[] getDetailParams() {
        return detailParams;
    }

    public void setDetailParams(ProcessOrderDetailParam[] detailParams) {
        this.detailParams = detailParams;
    }

    public int[] getPreActions() {
        return preActions;
    }

    public void setPreActions(int[] preActions) {
        this.preActions = preActions;
    }

    public int[] getPostActions() {
        return postActions;
    }

    public void setPostActions(int[] postActions) {
        this.postActions = postActions;
    }

    public boolean getSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    @Override
    public String getApiName() {
        return "ProcessOrder";
    }

    /**
     * Flattens the master param into one object: "id" when positive, then ak, id_find and table,
     * then every column value at the top level beside them.
     */
    private JSONObject buildMasterObject() {
        JSONObject masterObject = new JSONObject();
        if (getMasterParam() != null) {
            int id = getMasterParam().getId();
            // Zero and negative ids are both folded to -1, which the next check then drops, so an
            // id of 0 or -5 sends no "id" key at all while 12 sends "id": 12.
            if (id <= 0) {
                id = -1;
            }
            if (id> 0) {
                masterObject.put("id", id);
            }
            masterObject.put("ak", getMasterParam().getAkValue());
            masterObject.put("id_find", getMasterParam().getIdFindValue());
            masterObject.put("table", getMasterParam().getTableName());
            Map<String, Object> columnMaps = getMasterParam().getColumnValues();
            if (columnMaps != null) {
                // Column values are written after the fixed keys, so a column named "table", "ak"
                // or "id" replaces the value put above it.
                for (String columnName: columnMaps.keySet()) {
                    masterObject.put(columnName, columnMaps.get(columnName));
                }
            }
        }
        return masterObject;
    }

    /**
     * Returns null when no detail params are set, so detailobjs is then stored as null; otherwise
     * it yields parallel arrays where refobjs[i] and tables[i] both come from the i-th detail
     * param.
     */
    private JSONObject buildDetailObject() {
        JSONObject detailObject = new JSONObject();
        if (getDetailParams() != null) {
            JSONArray refobjsArray = new JSONArray();
            JSONArray tablesArray = new JSONArray();
            for (ProcessOrderDetailParam tempParam : getDetailParams()) {
                JSONArray addList = new JSONArray();
                JSONArray modifyList = new JSONArray();
                JSONArray deleteList = new JSONArray();
                // Each detail param must have a non-null rows array, since the loop iterates it
                // directly.
                for (ProcessOrderDetailRow tempRow : tempParam.getDetailRows()) {
                    JSONObject detailRowObject = new JSONObject();
                    if (tempRow.getColumnValues() != null) {
                        for (String columnName: tempRow.getColumnValues().keySet()) {
                            detailRowObject.put(columnName, tempRow.getColumnValues().get(columnName));
                        }
                    }
                    // Rows are grouped by operation type; a row whose type is none of CREATE,
                    // MODIFY or DELETE ends up in no list and is not sent.
                    if (tempRow.getObjectOperateType() == ObjectOperateType.CREATE) {
                        ObjectCreateRequest objectCreateRequest = new ObjectCreateRequest();
                        objectCreateRequest.setColumnValues(tempRow.getColumnValues());
                        objectCreateRequest.setTableName(tempParam.getTableName());
                        addList.add(objectCreateRequest.buildCommandParam());
                    } else if (tempRow.getObjectOperateType() == ObjectOperateType.MODIFY) {
                        ObjectModifyRequest objectModifyRequest = new ObjectModifyRequest();
                        objectModifyRequest.setTableName(tempParam.getTableName());
                        objectModifyRequest.setColumnValues(tempRow.getColumnValues());
                        // Modified rows are flagged as partial updates and are keyed by the row's
                        // ak value, the same key that deletes use.
                        objectModifyRequest.setPartialUpdate(true);
                        objectModifyRequest.setAkValue(tempRow.getAkFieldValue());
                        modifyList.add(objectModifyRequest.buildCommandParam());
                    } else if (tempRow.getObjectOperateType() == ObjectOperateType.DELETE) {
                        ObjectDeleteRequest objectDeleteRequest = new ObjectDeleteRequest();
                        objectDeleteRequest.setAkValue(tempRow.getAkFieldValue());
                        objectDeleteRequest.setTableName(tempParam.getTableName());
                        deleteList.add(objectDeleteRequest.buildCommandParam());
                    }
                }

                JSONObject refTableObject = new JSONObject();
                refTableObject.put("table", tempParam.getTableName());
                // Empty lists are left out, so a detail param whose rows all fell through
                // contributes only {"table": name}.
                if (addList.size() > 0) {
                    refTableObject.put("addList", addList);
                }
                if (modifyList.size() > 0) {
                    refTableObject.put("modifyList", modifyList);
                }
                if (deleteList.size() > 0) {
                    refTableObject.put("deleteList", deleteList);
                }
                refobjsArray.add(refTableObject);
                // The ref table name goes into the tables array, while refobjs uses the detail
                // table name, so the two arrays can carry different names for the same param.
                tablesArray.add(tempParam.getRefTableName());
            }
            detailObject.put("refobjs", refobjsArray);
            detailObject.put("tables", tablesArray);
            return detailObject;
        } else {
            return null;
        }
    }

    @Override
    protected JSONObject buildCommandParam() {
        // Assembles the full command; every key is always present, and detailobjs, pre_actions and
        // post_actions can hold null when their sources are unset.
        JSONObject commandObject = new JSONObject();
        commandObject.put("masterobj", buildMasterObject());
        commandObject.put("detailobjs", buildDetailObject());
        commandObject.put("pre_actions", getPreActions());
        commandObject.put("post_actions", getPostActions());
        commandObject.put("submit", getSubmit());
        return commandObject;
    }

    @Override
    public Class<ProcessOrderResponse> getResponseClass() {
        return ProcessOrderResponse.class;
    }
}
