/*
 * Stand-in for the promotion engine (POST /api/pm/posEngine, base URL from the app's SP ENGINEURL,
 * default engine.example:20070), written for this project. It listens on 127.0.0.1 and keeps its
 * promotions in an in-memory H2 database seeded from engine-seed.sql. It prices the lines it is
 * sent (param = PosEngineRequest JSON): each line's unit price is the amt_retail sent, lowered by
 * the best promotion of its own tables that applies (store, date, product, member); a line costs
 * qtty * unit price. The answer is BaseHttpResponse<PosEngineResponse> with the lines (products),
 * the discounted lines (dis_proitems), the promotions used (optimal_dis) and those in force (alldis),
 * plus the totals amt_retail_total / amt_receivable_total / qtty_total.
 */
package stubs.engine;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.StubHttp;

import static stubs.StubHttp.answer;

public class PromotionEngine {

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final String PATH = "/api/pm/posEngine";

    private final HttpServer http;
    private final Connection db;

    /** Serves /api/pm/posEngine on a server that someone else owns. */
    public PromotionEngine(HttpServer shared) throws Exception {
        db = StubHttp.openSeeded("engine_" + DATABASES.incrementAndGet(), PromotionEngine.class, "engine-seed.sql");
        http = shared;
        http.createContext(PATH, this::handle);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.removeContext(PATH);
        StubHttp.shutdown(db);
    }

    /** The requests priced so far: STORE_ID, LINE_COUNT, QTTY, AMT_RETAIL, AMT_RECEIVABLE. */
    public List<JSONObject> getPricedRequests() {
        synchronized (db) {
            try {
                return StubHttp.rows(db, "SELECT * FROM PM_REQUEST ORDER BY ID");
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String body;
        try {
            JSONObject request = JSON.parseObject(StubHttp.readParams(ex).get("param"));
            if (request == null) {
                throw new IllegalArgumentException("缺少参数 param");
            }
            synchronized (db) {
                body = price(request);
            }
        } catch (IllegalArgumentException e) {
            body = answer(-1, e.getMessage(), null);
        } catch (Exception e) {
            StubHttp.sendJson(ex, 500, answer(-1, "服务器错误: " + e, null));
            return;
        }
        StubHttp.sendJson(ex, 200, body);
    }

    private String price(JSONObject request) throws SQLException {
        String storeId = request.getString("store_id");
        if (storeId == null || !storeId.trim().matches("\\d+")) {
            throw new IllegalArgumentException("store_id 无效: " + storeId);
        }
        JSONArray lines = request.getJSONArray("product_list");
        if (lines == null || lines.isEmpty()) {
            throw new IllegalArgumentException("没有要计算的商品(product_list为空)");
        }
        boolean member = request.getJSONObject("user") != null;
        List<JSONObject> inForce = StubHttp.rows(db, "SELECT * FROM PM_PROMOTION WHERE ISACTIVE = 'Y' AND CURRENT_DATE BETWEEN START_DATE AND END_DATE "
                + "AND (STORE_IDS IS NULL OR ',' || STORE_IDS || ',' LIKE ?) ORDER BY ID", "%," + storeId.trim() + ",%");

        JSONArray products = new JSONArray();
        JSONArray disItems = new JSONArray();
        Map<Integer, JSONObject> used = new LinkedHashMap<>();
        Set<Integer> linenos = new HashSet<>();
        BigDecimal retailTotal = BigDecimal.ZERO;
        BigDecimal receivableTotal = BigDecimal.ZERO;
        int qttyTotal = 0;
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            int lineno = line.getIntValue("lineno");
            int qtty = line.getIntValue("qtty");
            String sku = line.getString("sku");
            String ecode = line.getString("ecode");
            BigDecimal unit = line.getBigDecimal("amt_retail");
            String where = "第" + (i + 1) + "行: ";
            if (lineno <= 0 || !linenos.add(lineno)) {
                throw new IllegalArgumentException(where + "行号无效或重复: " + lineno);
            }
            if (sku == null || sku.trim().isEmpty()) {
                throw new IllegalArgumentException(where + "缺少条码 sku");
            }
            if (qtty <= 0) {
                throw new IllegalArgumentException(where + "数量必须大于0: " + qtty);
            }
            if (unit == null || unit.signum() < 0) {
                throw new IllegalArgumentException(where + "价格无效: " + line.get("amt_retail"));
            }
            // the promotion giving the lowest unit price wins
            JSONObject best = null;
            BigDecimal bestUnit = unit;
            for (JSONObject promotion : inForce) {
                if (("Y".equals(promotion.getString("VIP_ONLY")) && !member) || ecode == null
                        || StubHttp.row(db, "SELECT 1 FROM PM_PROMOTION_PRO WHERE PROMOTION_ID = ? AND PS_C_PRO_ECODE = ?",
                        promotion.getIntValue("ID"), ecode) == null) {
                    continue;
                }
                BigDecimal price = "PS".equals(promotion.getString("TYPE_ONE"))
                        ? unit.min(promotion.getBigDecimal("SPECIAL_PRICE"))
                        : unit.multiply(promotion.getBigDecimal("DISCOUNT")).setScale(2, RoundingMode.HALF_UP);
                if (price.compareTo(bestUnit) < 0) {
                    best = promotion;
                    bestUnit = price;
                }
            }
            BigDecimal lineDiscount = unit.subtract(bestUnit).multiply(BigDecimal.valueOf(qtty));
            BigDecimal list = line.getBigDecimal("amt_list") == null ? unit : line.getBigDecimal("amt_list");
            JSONObject product = new JSONObject(true);
            product.put("lineno", lineno);
            product.put("ori_lineno", lineno);
            product.put("ecode", ecode);
            product.put("sku", sku);
            product.put("qtty", qtty);
            product.put("amt_list", list);
            product.put("amt_retail", unit);
            product.put("amt_receivable", bestUnit);
            product.put("discount", list.signum() == 0 ? "1" : bestUnit.divide(list, 2, RoundingMode.HALF_UP).toPlainString());
            product.put("pitem_id", best == null ? 0 : best.getIntValue("ID"));
            product.put("pcond_id", 0);
            product.put("isfullgift", "N");
            product.put("is_taken_off", false);
            product.put("pa_dis", new JSONArray());
            JSONArray ga = new JSONArray();
            if (best != null) {
                ga.add(best.getIntValue("ID"));
                JSONObject dis = new JSONObject(true);
                dis.put("dis_id", best.getIntValue("ID"));
                dis.put("dis_ename", best.getString("ENAME"));
                dis.put("dis_type_one", best.getString("TYPE_ONE"));
                dis.put("dis_type_one_ename", best.getString("TYPE_ONE_ENAME"));
                dis.put("lineno", lineno);
                dis.put("qtty", qtty);
                dis.put("sku", sku);
                dis.put("ecode", ecode);
                dis.put("amt_receivable", bestUnit);
                dis.put("dis_amt", lineDiscount);
                dis.put("isfullgift", "N");
                disItems.add(dis);
                JSONObject optimal = used.get(best.getIntValue("ID"));
                if (optimal == null) {
                    optimal = describe(best);
                    optimal.put("disamt", BigDecimal.ZERO);
                    optimal.put("products", new JSONArray());
                    optimal.put("qtty", new JSONArray());
                    optimal.put("ticket_list", new JSONArray());
                    used.put(best.getIntValue("ID"), optimal);
                }
                optimal.put("disamt", optimal.getBigDecimal("disamt").add(lineDiscount));
                optimal.getJSONArray("products").add(sku);
                optimal.getJSONArray("qtty").add(qtty);
            }
            product.put("ga_dis", ga);
            products.add(product);
            retailTotal = retailTotal.add(unit.multiply(BigDecimal.valueOf(qtty)));
            receivableTotal = receivableTotal.add(bestUnit.multiply(BigDecimal.valueOf(qtty)));
            qttyTotal += qtty;
        }
        JSONArray all = new JSONArray();
        for (JSONObject promotion : inForce) {
            if (!"Y".equals(promotion.getString("VIP_ONLY")) || member) {
                all.add(describe(promotion));
            }
        }
        StubHttp.insert(db, "INSERT INTO PM_REQUEST (STORE_ID, LINE_COUNT, QTTY, AMT_RETAIL, AMT_RECEIVABLE) VALUES (?,?,?,?,?)",
                storeId.trim(), lines.size(), qttyTotal, retailTotal, receivableTotal);
        JSONObject data = new JSONObject(true);
        data.put("status", 0);
        JSONObject other = new JSONObject();
        other.put("max_lineno", lines.size());
        data.put("other_param", other);
        data.put("products", products);
        data.put("dis_proitems", disItems);
        data.put("optimal_dis", new JSONArray(new java.util.ArrayList<Object>(used.values())));
        data.put("alldis", all);
        data.put("dis_couponitems", new JSONArray());
        data.put("fullgit_dis", new JSONArray());
        data.put("swap_products", new JSONArray());
        data.put("fullgit_disgroup", new JSONArray());
        data.put("amt_retail_total", retailTotal);
        data.put("amt_receivable_total", receivableTotal);
        data.put("qtty_total", qttyTotal);
        return answer(0, used.isEmpty() ? "计算完成，无促销" : "计算完成", data);
    }

    /** The fields of a promotion as alldis / optimal_dis carry them. */
    private static JSONObject describe(JSONObject promotion) {
        JSONObject d = new JSONObject(true);
        d.put("id", promotion.getIntValue("ID"));
        d.put("ename", promotion.getString("ENAME"));
        d.put("type_one", promotion.getString("TYPE_ONE"));
        d.put("type_one_ename", promotion.getString("TYPE_ONE_ENAME"));
        d.put("type_two", promotion.getIntValue("TYPE_TWO"));
        d.put("type_two_ename", promotion.getString("TYPE_TWO_ENAME"));
        d.put("type_three", promotion.getString("TYPE_THREE"));
        d.put("type_three_ename", promotion.getString("TYPE_THREE_ENAME"));
        d.put("publish_date", promotion.getLongValue("PUBLISH_DATE"));
        return d;
    }
}
