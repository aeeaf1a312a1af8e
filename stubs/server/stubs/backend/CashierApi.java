/*
 * The cashier part of the retail back end stand-in (RetailBackend), written for this project: its
 * endpoints work on RetailBackend's product and store tables and on their own tables seeded from
 * cashier-seed.sql (stock per store and SKU, store prices, product images and texts).
 *   /api/retail/ps/v1/selectSkuPro         a code of the store's brands: a SKU code ("sku", its one
 *                                          row) or a product code ("pro", its SKUs and specs)
 *   /api/retail/pos/v1/selectSkuImage      the product's images for a company (text IMAGE_SKU)
 *   /api/retail/pos/v1/getProDetaildesc    the product's text (text DETAILDESC)
 *   /api/channels/scBSharestockQuery       available stock of SKUs over the stores sharing stock
 *   /api/retail/pos/v1/retailStoreQuery    stores to search stock in
 *   /api/retail/pos/v1/retailStorageQuery  stock of a product or SKU per store, paged
 * Range "D" (pos.inventorycheck.range) limits the store and stock queries to the store itself;
 * any other value opens them to the active stores of the same company.
 */
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.row;
import static stubs.StubHttp.rows;

class CashierApi implements RetailBackend.Area {

    private final RetailBackend backend;

    CashierApi(RetailBackend backend) throws Exception {
        this.backend = backend;
        // The cashier tables are created and filled from cashier-seed.sql on the back end's own
        // connection as soon as this area is built, so backend.db must already be open and hold
        // the product and store tables these queries join to.
        stubs.StubHttp.seed(backend.db, CashierApi.class, "cashier-seed.sql");
    }

    @Override
    public String route(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        switch (path) {
            case "/api/retail/ps/v1/selectSkuPro":
                return selectSkuPro(RetailBackend.param(p));
            case "/api/retail/pos/v1/selectSkuImage":
                return selectSkuImage(RetailBackend.param(p));
            case "/api/retail/pos/v1/getProDetaildesc":
                return getProDetaildesc(RetailBackend.param(p));
            case "/api/channels/scBSharestockQuery":
                return shareStock(RetailBackend.param(p));
            case "/api/retail/pos/v1/retailStoreQuery":
                return retailStoreQuery(RetailBackend.param(p));
            case "/api/retail/pos/v1/retailStorageQuery":
                return retailStorageQuery(RetailBackend.param(p));
            default:
                return null;
        }
    }

    /**
     * Shared SELECT tail that ends inside its WHERE, so callers append "AND ..." and pass the
     * store id (for the price join) and the brand list before their own arguments. Wrapping both
     * sides in commas matches whole ids: brands "3,7" becomes ",3,7,", which contains ",7," but
     * not ",37,". RetailPrice is -1 when the store has no price row.
     */
    private static final String SKU_COLUMNS = "K.ID AS \"BarCodeId\", K.SKU_ECODE AS \"BarCode\", P.ID AS \"ProductId\", "
            + "P.ECODE AS \"ProductCode\", P.ENAME AS \"ProductName\", P.PRICELIST AS \"PriceList\", P.PRICELOWER AS \"PriceLower\", "
            + "COALESCE(SP.RETAIL_PRICE, -1) AS \"RetailPrice\", B.ID AS \"BrandId\", B.ECODE AS \"BrandCode\", B.ENAME AS \"BrandName\", "
            + "C.ECODE AS \"Spec1Code\", C.ENAME AS \"Spec1Name\", Z.ECODE AS \"Spec2Code\", Z.ENAME AS \"Spec2Name\", "
            + "CAST(K.PS_C_SPEC1OBJ_ID AS VARCHAR) AS PS_C_SPEC1OBJ_ID, CAST(K.PS_C_SPEC2OBJ_ID AS VARCHAR) AS PS_C_SPEC2OBJ_ID "
            + "FROM PS_C_SKU K JOIN PS_C_PRO P ON P.ID = K.PS_C_PRO_ID LEFT JOIN PS_C_BRAND B ON B.ID = P.PS_C_BRAND_ID "
            + "LEFT JOIN PS_C_PRODIM_ITEM C ON C.ID = K.PS_C_SPEC1OBJ_ID LEFT JOIN PS_C_PRODIM_ITEM Z ON Z.ID = K.PS_C_SPEC2OBJ_ID "
            + "LEFT JOIN PS_C_STORE_PRICE SP ON SP.PS_C_PRO_ID = P.ID AND SP.CP_C_STORE_ID = ? "
            + "WHERE K.ISACTIVE = 'Y' AND P.ISACTIVE = 'Y' AND ',' || ? || ',' LIKE '%,' || P.PS_C_BRAND_ID || ',%' ";

    /** A SKU code gives type sku with its row; a product code type pro with its SKUs and the specs they use. */
    private String selectSkuPro(JSONObject p) throws Exception {
        JSONObject store = backend.store(RetailBackend.number(p, "store_id"));
        JSONArray product = p.getJSONArray("product");
        if (product == null || product.isEmpty()) {
            throw new RetailBackend.Refused("product 不能为空");
        }
        // Upper-cased first, so a lower-case code matches only codes stored in upper case.
        String code = RetailBackend.required(product.getJSONObject(0), "pro_sku").toUpperCase();
        Object storeId = store.get("ID");
        // String.valueOf turns a missing brand list into the text "null", which contains no brand
        // id, so nothing matches. Spaces are stripped so "3, 7" still matches brand 7.
        String brands = String.valueOf(store.getString("PS_C_BRAND_IDS")).replace(" ", "");
        JSONObject data = new JSONObject(true);
        // The SKU lookup runs first, so a code that is both a SKU code and a product code is
        // answered as a SKU.
        List<JSONObject> items = rows(backend.db, "SELECT " + SKU_COLUMNS + "AND K.SKU_ECODE = ?", storeId, brands, code);
        if (!items.isEmpty()) {
            data.put("type", "sku");
            data.put("ProductName", items.get(0).getString("ProductName"));
            data.put("ProductId", items.get(0).get("ProductId"));
            data.put("PriceList", items.get(0).get("PriceList"));
            data.put("items", items);
            return answer(0, "查询成功", data);
        }
        // The product branch adds ECODE and ID ahead of the shared columns, orders by SKU id, and
        // takes the product-level fields from the first row.
        items = rows(backend.db, "SELECT K.SKU_ECODE AS ECODE, CAST(K.ID AS VARCHAR) AS ID, " + SKU_COLUMNS + "AND P.ECODE = ? ORDER BY K.ID",
                storeId, brands, code);
        if (items.isEmpty()) {
            throw new RetailBackend.Refused("商品不存在或本店不可售: " + code);
        }
        data.put("type", "pro");
        data.put("ProductName", items.get(0).getString("ProductName"));
        data.put("ProductId", items.get(0).get("ProductId"));
        data.put("PriceList", items.get(0).get("PriceList"));
        data.put("PriceLower", items.get(0).get("PriceLower"));
        data.put("spec1", specs("PS_C_SPEC1OBJ_ID", items.get(0).getLongValue("ProductId")));
        data.put("spec2", specs("PS_C_SPEC2OBJ_ID", items.get(0).getLongValue("ProductId")));
        data.put("items", items);
        return answer(0, "查询成功", data);
    }

    /**
     * Spec items used by any active SKU of the product, each listed once because of the IN
     * subquery; the brand and store filters of the SKU rows do not apply here. column is spliced
     * into the SQL and is only ever one of the two fixed spec column names.
     */
    private List<JSONObject> specs(String column, long productId) throws Exception {
        return rows(backend.db, "SELECT D.ID, D.ECODE, D.ENAME FROM PS_C_PRODIM_ITEM D WHERE D.ID IN (SELECT K." + column
                + " FROM PS_C_SKU K WHERE K.PS_C_PRO_ID = ? AND K.ISACTIVE = 'Y') ORDER BY D.ID", productId);
    }

    private JSONObject product(String ecode) throws Exception {
        JSONObject pro = row(backend.db, "SELECT * FROM PS_C_PRO WHERE ECODE = ?", ecode);
        if (pro == null) {
            throw new RetailBackend.Refused("商品不存在: " + ecode);
        }
        return pro;
    }

    /**
     * Images are limited to the company given in the request and kept in ORDERNO order. data is
     * JSON text such as {"IMAGE_SKU":[{"URL":...}]}, not a nested object.
     */
    private String selectSkuImage(JSONObject p) throws Exception {
        JSONObject pro = product(RetailBackend.required(p, "ECODE"));
        JSONObject text = new JSONObject(true);
        text.put("IMAGE_SKU", rows(backend.db, "SELECT URL FROM PS_C_PRO_IMAGE WHERE PS_C_PRO_ID = ? AND CP_C_DISTRIB_ID = ? ORDER BY ORDERNO",
                pro.get("ID"), RetailBackend.number(p, "CP_C_DISTRIB_ID")));
        return answer(0, "查询成功", text.toJSONString());
    }

    /**
     * An unknown product id is refused, but a product without a description row gets an empty
     * string as data.
     */
    private String getProDetaildesc(JSONObject p) throws Exception {
        long id = RetailBackend.number(p, "id");
        if (row(backend.db, "SELECT ID FROM PS_C_PRO WHERE ID = ?", id) == null) {
            throw new RetailBackend.Refused("商品不存在: " + id);
        }
        JSONObject desc = row(backend.db, "SELECT DETAILDESC FROM PS_C_PRO_DESC WHERE PS_C_PRO_ID = ?", id);
        return answer(0, "查询成功", desc == null ? "" : desc.toJSONString());
    }

    /** Available stock of each SKU over the store and, when it shares stock, the sharing stores of its company. */
    private String shareStock(JSONObject p) throws Exception {
        // The whole request is refused if any code is unknown; no partial answer is sent. Codes
        // are not upper-cased here, unlike selectSkuPro.
        JSONObject store = backend.store(RetailBackend.number(p, "store_id"));
        JSONArray codes = p.getJSONArray("skuEcodes");
        if (codes == null || codes.isEmpty()) {
            throw new RetailBackend.Refused("skuEcodes 不能为空");
        }
        boolean shared = "Y".equals(store.getString("SHARED_INVENTORY"));
        JSONArray answer = new JSONArray();
        for (int i = 0; i < codes.size(); i++) {
            // The LEFT JOIN with COALESCE gives QTY 0 for a known SKU without stock rows, while
            // GROUP BY yields no row at all for an unknown code. The boolean argument opens the
            // store set: when false only S.ID = ? can match; when true the active sharing stores
            // of the same company are added.
            answer.add(row(backend.db, "SELECT K.SKU_ECODE AS PS_C_SKU_ECODE, CAST(COALESCE(SUM(G.QTY_AVAILABLE), 0) AS INT) AS QTY "
                    + "FROM PS_C_SKU K LEFT JOIN PS_C_STORAGE G ON G.PS_C_SKU_ID = K.ID AND G.CP_C_STORE_ID IN (SELECT S.ID FROM CP_C_STORE S "
                    + "WHERE S.ID = ? OR (? AND S.SHARED_INVENTORY = 'Y' AND S.ISACTIVE = 'Y' AND S.CP_C_DISTRIB_ID = ?)) "
                    + "WHERE K.SKU_ECODE = ? GROUP BY K.SKU_ECODE", store.get("ID"), shared, store.get("CP_C_DISTRIB_ID"), codes.getString(i)));
            if (answer.get(i) == null) {
                throw new RetailBackend.Refused("条码不存在: " + codes.getString(i));
            }
        }
        return answer(0, "查询成功", answer);
    }

    /** Ids of the stores a query may reach from the store: itself for range D, else its company's active stores. */
    private List<Object> reachable(JSONObject store, String range) throws Exception {
        // Outside range D the list comes from the table, so the store itself is included only when
        // it is active. Ids are in ascending order.
        List<Object> ids = new ArrayList<>();
        if ("D".equals(range)) {
            ids.add(store.get("ID"));
            return ids;
        }
        for (JSONObject s : rows(backend.db, "SELECT ID FROM CP_C_STORE WHERE CP_C_DISTRIB_ID = ? AND ISACTIVE = 'Y' ORDER BY ID",
                store.get("CP_C_DISTRIB_ID"))) {
            ids.add(s.get("ID"));
        }
        return ids;
    }

    private String retailStoreQuery(JSONObject p) throws Exception {
        JSONObject store = backend.store(RetailBackend.number(p, "store_id"));
        // An empty search text makes both patterns "%%", which matches every store with a non-null
        // code or name; a "%" or "_" in the text acts as a wildcard.
        String text = p.getString("text_value") == null ? "" : p.getString("text_value").trim();
        JSONArray found = new JSONArray();
        // One lookup per reachable store, so the results keep the order of the reachable ids.
        for (Object id : reachable(store, p.getString("pos_inventorycheck_range"))) {
            JSONObject s = row(backend.db, "SELECT ID AS \"id\", ECODE, ENAME FROM CP_C_STORE WHERE ID = ? AND (ECODE LIKE ? OR ENAME LIKE ?)",
                    id, "%" + text + "%", "%" + text + "%");
            if (s != null) {
                found.add(s);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", found);
        return answer(0, "查询成功", data);
    }

    /** Stock rows of the SKU, or of every SKU of the product, in the stores asked for (or the store itself), paged. */
    private String retailStorageQuery(JSONObject p) throws Exception {
        JSONObject store = backend.store(RetailBackend.number(p, "store_id"));
        String code = RetailBackend.required(p, "pro_sku").toUpperCase();
        List<Object> reachable = reachable(store, p.getString("pos_inventorycheck_range"));
        List<Object> stores = new ArrayList<>();
        JSONArray asked = p.getJSONArray("store_ids");
        for (int i = 0; asked != null && i < asked.size(); i++) {
            // A non-numeric id throws NumberFormatException. contains compares with equals, so the
            // Integer made here must have the same type as the ids read from the database.
            Object id = Integer.valueOf(asked.getString(i).trim());
            if (!reachable.contains(id)) {
                throw new RetailBackend.Refused("无权查询门店库存: " + id);
            }
            stores.add(id);
        }
        // With no store_ids the store itself is queried, even when it is not among the reachable
        // stores.
        if (stores.isEmpty()) {
            stores.add(store.get("ID"));
        }
        // pro_sku may be either a product code or a SKU code; either way the row describes the
        // product.
        JSONObject pro = row(backend.db, "SELECT P.ID, P.ECODE, B.ENAME AS BRAND FROM PS_C_PRO P LEFT JOIN PS_C_BRAND B ON B.ID = P.PS_C_BRAND_ID "
                + "WHERE P.ECODE = ? OR P.ID = (SELECT PS_C_PRO_ID FROM PS_C_SKU WHERE SKU_ECODE = ?)", code, code);
        if (pro == null) {
            throw new RetailBackend.Refused("商品不存在: " + code);
        }
        // Page numbers below 1 become 1, and a missing or non-positive page size becomes 20. For
        // example, page 3 with size 20 skips 40 rows.
        int page = Math.max(1, p.getIntValue("page"));
        int size = p.getIntValue("pagerownum") <= 0 ? 20 : p.getIntValue("pagerownum");
        // The IN list has one placeholder per store, e.g. "?,?,?" for three stores. Its arguments
        // follow the product id and the two codes.
        String where = " FROM PS_C_STORAGE G JOIN PS_C_SKU K ON K.ID = G.PS_C_SKU_ID JOIN PS_C_PRO P ON P.ID = K.PS_C_PRO_ID "
                + "JOIN CP_C_STORE S ON S.ID = G.CP_C_STORE_ID LEFT JOIN PS_C_PRODIM_ITEM C ON C.ID = K.PS_C_SPEC1OBJ_ID "
                + "LEFT JOIN PS_C_PRODIM_ITEM Z ON Z.ID = K.PS_C_SPEC2OBJ_ID WHERE P.ID = ? AND (K.SKU_ECODE = ? OR P.ECODE = ?) "
                + "AND G.CP_C_STORE_ID IN (" + String.join(",", java.util.Collections.nCopies(stores.size(), "?")) + ")";
        List<Object> args = new ArrayList<>(java.util.Arrays.asList(pro.get("ID"), code, code));
        args.addAll(stores);
        // The offset and row count are appended only for the page query; the COUNT query reuses
        // args without them, so total covers every page.
        List<Object> pageArgs = new ArrayList<>(args);
        pageArgs.add((page - 1) * size);
        pageArgs.add(size);
        // The row id is built from two ids: store 3 and SKU 12 give 300012. It stays unique while
        // SKU ids are below 100000. amtList is the list price times the quantity in storage.
        List<JSONObject> datarow = rows(backend.db, "SELECT G.CP_C_STORE_ID * 100000 + K.ID AS \"id\", P.ECODE AS \"proEcode\", "
                + "P.ENAME AS \"proEname\", P.PS_C_BRAND_ID AS \"psCBrandId\", P.PRICELIST AS \"priceList\", "
                + "P.PRICELIST * G.QTY_STORAGE AS \"amtList\", K.SKU_ECODE AS \"skuEcode\", S.ECODE AS \"storeEcode\", S.ENAME AS \"storeEname\", "
                + "C.ID AS \"spec1Id\", C.ECODE AS \"spec1Ecode\", C.ENAME AS \"spec1Ename\", Z.ID AS \"spec2Id\", Z.ECODE AS \"spec2Ecode\", "
                + "Z.ENAME AS \"spec2Ename\", G.QTY_STORAGE AS \"qtyStorage\", G.QTY_AVAILABLE AS \"qtyAvailable\", G.QTY_PREIN AS \"qtyPrein\", "
                + "G.QTY_PREOUT AS \"qtyPreout\"" + where + " ORDER BY G.CP_C_STORE_ID, K.ID OFFSET ? ROWS FETCH NEXT ? ROWS ONLY",
                pageArgs.toArray());
        JSONObject data = new JSONObject(true);
        // COUNT(*) always returns one row, so row() never gives null here.
        data.put("total", row(backend.db, "SELECT COUNT(*) AS N" + where, args.toArray()).getIntValue("N"));
        data.put("brandName", pro.getString("BRAND"));
        data.put("eCode", pro.getString("ECODE"));
        data.put("eValue", code);
        data.put("datarow", datarow);
        return answer(0, "查询成功", data);
    }
}
