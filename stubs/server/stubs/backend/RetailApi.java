/*
 * The retail orders part of the retail back end stand-in (a RetailBackend.Area), written for this
 * project: it reads the bills that uploadRetail keeps in RetailBackend's tables.
 *   /api/retail/pos/v1/selectSdbankByNo      {BILL_NO}          the bill's pay lines (ITEMS), each with its
 *                                                               payment way and canReturnMoney: its amount less
 *                                                               what the bill's returns paid back that way
 *   /api/retail/pos/v1/selectRetailDetail    {RetailId}         products.ITEMS {RETAIL_ITEM_ID, PS_C_BRAND_ID}
 *                                                               and payways (the bank card lines)
 *   /api/retail/pos/v1/selectRetailPrintInfo {bill_no, number}  flat {code, message, retail, retail_item,
 *                                                               reatilpay_item}, each part as it was received
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.row;
import static stubs.StubHttp.rows;

class RetailApi implements RetailBackend.Area {

    private static final String V1 = "/api/retail/pos/v1/";
    private final RetailBackend backend;

    RetailApi(RetailBackend backend) {
        this.backend = backend;
    }

    @Override
    public String route(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        switch (path) {
            case V1 + "selectSdbankByNo":
                return selectSdbankByNo(RetailBackend.param(p));
            case V1 + "selectRetailDetail":
                return selectRetailDetail(RetailBackend.param(p));
            case V1 + "selectRetailPrintInfo":
                return selectRetailPrintInfo(RetailBackend.param(p));
            default:
                return null;
        }
    }

    private JSONObject bill(String billNo) throws Exception {
        JSONObject bill = row(backend.db, "SELECT * FROM M_RETAIL WHERE BILL_NO = ?", billNo);
        if (bill == null) {
            throw new RetailBackend.Refused("单据不存在: " + billNo);
        }
        return bill;
    }

    private String selectSdbankByNo(JSONObject p) throws Exception {
        String billNo = RetailBackend.required(p, "BILL_NO");
        JSONObject bill = bill(billNo);
        List<JSONObject> items = rows(backend.db, "SELECT P.ID, P.M_RETAIL_ID AS DL_B_RETAIL_ID, P.PAY_WAY_ID, "
                + "COALESCE(W.ECODE, P.PAY_WAY_CODE) AS PAY_WAY_CODE, COALESCE(W.ENAME, P.PAY_WAY_NAME) AS PAY_WAY_NAME, "
                + "COALESCE(W.PAYTYPE, P.PAY_TYPE) AS PAY_TYPE, COALESCE(W.PAYTYPE, P.PAY_TYPE) AS PAYTYPE, W.IS_INTEGRAL, P.PAY_AMT, "
                + "P.OUT_TRADE_NO FROM M_RETAILPAYITEM P LEFT JOIN CP_C_PAYWAY W ON W.ID = P.PAY_WAY_ID "
                + "WHERE P.M_RETAIL_ID = ? ORDER BY P.ID", bill.getLongValue("ID"));
        // what the returns of this bill paid back, per payment way
        Map<String, BigDecimal> paidBack = new HashMap<>();
        for (JSONObject r : rows(backend.db, "SELECT P.PAY_WAY_ID, -SUM(P.PAY_AMT) AS AMT FROM M_RETAILPAYITEM P "
                + "WHERE P.PAY_AMT < 0 AND P.M_RETAIL_ID IN (SELECT I.M_RETAIL_ID FROM M_RETAILITEM I WHERE I.FROM_BILL_NO = ?) "
                + "GROUP BY P.PAY_WAY_ID", billNo)) {
            paidBack.put(r.getString("PAY_WAY_ID"), r.getBigDecimal("AMT"));
        }
        for (JSONObject item : items) {
            BigDecimal amount = item.getBigDecimal("PAY_AMT");
            BigDecimal back = paidBack.getOrDefault(item.getString("PAY_WAY_ID"), BigDecimal.ZERO);
            BigDecimal taken = back.min(amount).max(BigDecimal.ZERO);
            paidBack.put(item.getString("PAY_WAY_ID"), back.subtract(taken));
            item.put("canReturnMoney", amount.subtract(taken));
        }
        JSONObject data = new JSONObject(true);
        data.put("ITEMS", items);
        return answer(0, "查询成功", data);
    }

    private String selectRetailDetail(JSONObject p) throws Exception {
        long retailId = RetailBackend.number(p, "RetailId");
        if (row(backend.db, "SELECT ID FROM M_RETAIL WHERE ID = ?", retailId) == null) {
            throw new RetailBackend.Refused("单据不存在: " + retailId);
        }
        JSONObject products = new JSONObject(true);
        products.put("ITEMS", rows(backend.db, "SELECT CAST(ID AS VARCHAR) AS RETAIL_ITEM_ID, CAST(PS_C_BRAND_ID AS VARCHAR) AS PS_C_BRAND_ID "
                + "FROM M_RETAILITEM WHERE M_RETAIL_ID = ? ORDER BY LINE_NO", retailId));
        JSONObject data = new JSONObject(true);
        data.put("payways", rows(backend.db, "SELECT COALESCE(W.ENAME, P.PAY_WAY_NAME) AS PAY_WAY_NAME, P.PAY_AMT FROM M_RETAILPAYITEM P "
                + "LEFT JOIN CP_C_PAYWAY W ON W.ID = P.PAY_WAY_ID WHERE P.M_RETAIL_ID = ? AND COALESCE(W.PAYTYPE, P.PAY_TYPE) = 'BANK' "
                + "ORDER BY P.ID", retailId));
        data.put("products", products);
        return answer(0, "查询成功", data);
    }

    private String selectRetailPrintInfo(JSONObject p) throws Exception {
        JSONObject bill = bill(RetailBackend.required(p, "bill_no"));
        long id = bill.getLongValue("ID");
        JSONArray items = new JSONArray();
        for (JSONObject r : rows(backend.db, "SELECT ITEM_JSON FROM M_RETAILITEM WHERE M_RETAIL_ID = ? ORDER BY LINE_NO", id)) {
            items.add(JSON.parseObject(r.getString("ITEM_JSON")));
        }
        JSONArray pays = new JSONArray();
        for (JSONObject r : rows(backend.db, "SELECT PAY_JSON FROM M_RETAILPAYITEM WHERE M_RETAIL_ID = ? ORDER BY ID", id)) {
            pays.add(JSON.parseObject(r.getString("PAY_JSON")));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("code", 0);
        answer.put("message", "查询成功");
        answer.put("retail", JSON.parseObject(bill.getString("RETAIL_JSON")));
        answer.put("retail_item", items);
        answer.put("reatilpay_item", pays);
        return answer.toJSONString();
    }
}
