/*
 * Stand-in for the retail back end behind the app's Retrofit ApiService / DaMaiHttpService,
 * written for this project because the real server can't be had. It listens on 127.0.0.1 and keeps
 * its own tables in an in-memory H2 database seeded from backend-seed.sql; every answer is derived
 * from those tables. Requests carry the form field "param" (JSON) or query parameters; answers are
 * {"code", "message", "data"} with code 0 for success.
 *   /api/retail/pos/v1/checkCpu?CPU=                  is the device registered (device table)
 *   /api/retail/pos/v1/registCpu?NAME=&CPU=&PASSWORD= register a device with a user's password
 *   /api/retail/pos/v1/login?CP_C_STORE_ID=&NAME=&PASSWORD=
 *   /api/retail/pos/v1/initMaster?CP_C_STORE_ID=      guides, payment ways, value lists, users
 *   /api/retail/pos/v1/selectParam                    system parameters of a store
 *   /api/retail/pos/v1/insertLoginLog                 stores a login log row
 *   /api/retail/pos/v1/selectUpdatePosPackage         offers the data package (a SQLite file built
 *                                                     from the product tables at download time,
 *                                                     GET /download/package)
 *   /api/retail/pos/v1/uploadRetail                   keeps retail bills per bill number
 *   /api/retail/pos/v1/selectRetail, selectRetailDetailByNo   read the bills kept
 *   /api/posSystemQusery, GET /api/posSystem/customer  the customer's system settings
 * Passwords: the app sends the password as typed or as its MD5 (LoginPresenter); both are checked
 * against the stored one.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.insert;
import static stubs.StubHttp.md5;
import static stubs.StubHttp.origin;
import static stubs.StubHttp.readParams;
import static stubs.StubHttp.row;
import static stubs.StubHttp.rows;
import static stubs.StubHttp.sendJson;
import static stubs.StubHttp.update;

public class RetailBackend {

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final String V1 = "/api/retail/pos/v1/";

    /** A request the back end turns down: answered with code -1 and the message. */
    static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    /**
     * The endpoints of one part of the app, each part in a file of its own beside this one and
     * working on this back end's database (its own tables seeded by StubHttp.seed); route answers
     * null for a path the part does not serve.
     */
    interface Area {
        String route(HttpExchange ex, String path, Map<String, String> p) throws Exception;
    }

    private final HttpServer http;
    final Connection db;
    private final List<Area> areas = new ArrayList<>();

    /** @param port 0 for any free port */
    public RetailBackend(int port) throws Exception {
        db = stubs.StubHttp.openSeeded("backend_" + DATABASES.incrementAndGet(), RetailBackend.class, "backend-seed.sql");
        // the parts of the app served from files of their own
        areas.add(new PayApi(this));
        areas.add(new CashierApi(this));
        areas.add(new MemberApi(this));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/download/package", this::download);
        http.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        stubs.StubHttp.shutdown(db);
    }

    // ---------------------------------------------------------------- read accessors for tests

    /** The bills received, oldest first, each with its "items", "pays" and "sales" lines. */
    public List<JSONObject> getRetails() {
        synchronized (db) {
            try {
                List<JSONObject> bills = rows(db, "SELECT * FROM M_RETAIL ORDER BY ID");
                for (JSONObject bill : bills) {
                    long id = bill.getLongValue("ID");
                    bill.put("items", rows(db, "SELECT * FROM M_RETAILITEM WHERE M_RETAIL_ID = ? ORDER BY ID", id));
                    bill.put("pays", rows(db, "SELECT * FROM M_RETAILPAYITEM WHERE M_RETAIL_ID = ? ORDER BY ID", id));
                    bill.put("sales", rows(db, "SELECT * FROM M_RETAILSALESITEM WHERE M_RETAIL_ID = ? ORDER BY ID", id));
                }
                return bills;
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The bill of that number as getRetails() gives it, or null. */
    public JSONObject getRetail(String billNo) {
        for (JSONObject bill : getRetails()) {
            if (billNo.equals(bill.getString("BILL_NO"))) {
                return bill;
            }
        }
        return null;
    }

    public List<JSONObject> getLoginLogs() {
        return query("SELECT * FROM LOGIN_LOG ORDER BY ID");
    }

    /** The registered devices (CPU, POS_CODE, CP_C_STORE_ID, ISACTIVE ...). */
    public List<JSONObject> getDevices() {
        return query("SELECT * FROM CP_C_POS ORDER BY ID");
    }

    /** Rows of the back end's tables, for tests. */
    public List<JSONObject> query(String sql, Object... args) {
        synchronized (db) {
            try {
                return rows(db, sql, args);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body;
        try {
            Map<String, String> p = readParams(ex);
            synchronized (db) {
                db.setAutoCommit(false);
                try {
                    body = route(ex, path, p);
                    db.commit();
                } catch (Exception e) {
                    db.rollback();
                    throw e;
                } finally {
                    db.setAutoCommit(true);
                }
            }
            if (body == null) {
                sendJson(ex, 404, answer(-1, "接口不存在: " + path, null));
                return;
            }
        } catch (Refused e) {
            body = answer(-1, e.getMessage(), null);
        } catch (Exception e) {
            sendJson(ex, 500, answer(-1, "服务器错误: " + e, null));
            return;
        }
        sendJson(ex, 200, body);
    }

    private String route(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        switch (path) {
            case V1 + "checkCpu":
                return checkCpu(p);
            case V1 + "registCpu":
                return registCpu(p);
            case V1 + "login":
                return login(p);
            case V1 + "initMaster":
                return initMaster(p);
            case V1 + "selectParam":
                return selectParam(param(p));
            case V1 + "insertLoginLog":
                return insertLoginLog(param(p));
            case V1 + "selectUpdatePosPackage":
                return selectUpdatePosPackage(ex, param(p));
            case V1 + "uploadRetail":
                return uploadRetail(param(p));
            case V1 + "selectRetail":
                return selectRetail(param(p));
            case V1 + "selectRetailDetailByNo":
                return selectRetailDetailByNo(param(p));
            case "/api/posSystemQusery":
                JSONObject system = new JSONObject(true);
                system.put("url", origin(ex) + "/api/posSystem/customer");
                return answer(0, "查询成功", system.toJSONString());
            case "/api/posSystem/customer":
                JSONObject customer = new JSONObject(true);
                for (JSONObject r : rows(db, "SELECT NAME, PARM_VALUE FROM POS_SYSTEM ORDER BY NAME")) {
                    customer.put(r.getString("NAME"), r.getString("PARM_VALUE"));
                }
                return customer.toJSONString();
            default:
                for (Area area : areas) {
                    String body = area.route(ex, path, p);
                    if (body != null) {
                        return body;
                    }
                }
                return null;
        }
    }

    /** The JSON object of the "param" field. */
    static JSONObject param(Map<String, String> p) throws Refused {
        String text = p.get("param");
        if (text == null || text.trim().isEmpty()) {
            throw new Refused("缺少参数 param");
        }
        try {
            JSONObject json = JSON.parseObject(text);
            if (json == null) {
                throw new Refused("参数 param 不是JSON对象");
            }
            return json;
        } catch (RuntimeException e) {
            throw new Refused("参数 param 不是JSON对象: " + e.getMessage());
        }
    }

    static String required(Map<String, ?> p, String name) throws Refused {
        Object value = p.get(name);
        if (value == null || value.toString().trim().isEmpty()) {
            throw new Refused(name + " 不能为空");
        }
        return value.toString().trim();
    }

    static long number(Map<String, ?> p, String name) throws Refused {
        String value = required(p, name);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Refused(name + " 不是数字: " + value);
        }
    }

    JSONObject store(long storeId) throws SQLException, Refused {
        JSONObject store = row(db, "SELECT S.*, D.ECODE AS CP_C_DISTRIB_ECODE, D.ENAME AS CP_C_DISTRIB_ENAME FROM CP_C_STORE S "
                + "LEFT JOIN CP_C_DISTRIB D ON D.ID = S.CP_C_DISTRIB_ID WHERE S.ID = ?", storeId);
        if (store == null) {
            throw new Refused("门店不存在: " + storeId);
        }
        if (!"Y".equals(store.getString("ISACTIVE"))) {
            throw new Refused("门店已停用: " + store.getString("ENAME"));
        }
        return store;
    }

    /** The active user of that name whose password matches (as typed or as its MD5). */
    JSONObject user(String name, String password) throws SQLException, Refused {
        JSONObject user = row(db, "SELECT * FROM USERS WHERE NAME = ?", name);
        if (user == null) {
            throw new Refused("用户不存在: " + name);
        }
        String stored = user.getString("PASSWORD");
        if (password == null || !(password.equals(stored) || password.equalsIgnoreCase(md5(stored)))) {
            throw new Refused("密码错误");
        }
        if (!"Y".equals(user.getString("ISACTIVE"))) {
            throw new Refused("用户已停用: " + name);
        }
        return user;
    }

    // ---------------------------------------------------------------- device and login

    private String checkCpu(Map<String, String> p) throws Exception {
        String cpu = required(p, "CPU");
        JSONObject device = row(db, "SELECT * FROM CP_C_POS WHERE CPU = ?", cpu);
        JSONObject cpuResponse = new JSONObject(true);
        cpuResponse.put("CPU", cpu);
        if (device == null) {
            cpuResponse.put("CHECK_STATUS", "N");
            return answer(0, "设备未注册", list(cpuResponse));
        }
        JSONObject store = row(db, "SELECT * FROM CP_C_STORE WHERE ID = ?", device.getLongValue("CP_C_STORE_ID"));
        if (!"Y".equals(device.getString("ISACTIVE")) || store == null || !"Y".equals(store.getString("ISACTIVE"))) {
            cpuResponse.put("CHECK_STATUS", "N");
            cpuResponse.put("POS_CODE", device.getString("POS_CODE"));
            return answer(0, "设备已停用", list(cpuResponse));
        }
        store = store(store.getLongValue("ID"));
        cpuResponse.put("CHECK_STATUS", "Y");
        cpuResponse.put("POS_CODE", device.getString("POS_CODE"));
        cpuResponse.put("CP_C_STORE_ID", store.getIntValue("ID"));
        cpuResponse.put("CP_C_STORE_ECODE", store.getString("ECODE"));
        cpuResponse.put("CP_C_STORE_ENAME", store.getString("ENAME"));
        cpuResponse.put("CP_C_DISTRIB_ID", store.getIntValue("CP_C_DISTRIB_ID"));
        cpuResponse.put("CP_C_DISTRIB_ECODE", store.getString("CP_C_DISTRIB_ECODE"));
        cpuResponse.put("CP_C_DISTRIB_ENAME", store.getString("CP_C_DISTRIB_ENAME"));
        cpuResponse.put("ADDRESS", store.getString("ADDRESS"));
        cpuResponse.put("PHONE", store.getString("PHONE"));
        cpuResponse.put("PS_C_BRAND_IDS", store.getString("PS_C_BRAND_IDS"));
        cpuResponse.put("BRAND_ECODE", store.getString("BRAND_ECODE"));
        cpuResponse.put("CP_C_PAYWAY_ID", store.getString("CP_C_PAYWAY_ID"));
        cpuResponse.put("PS_C_MOBILE_PAY_MERCHANT_NO", store.getString("MERCHANT_NO"));
        cpuResponse.put("ORDER_IS_ALLOWED_OUT_OF_STOCK", store.getString("ORDER_IS_ALLOWED_OUT_OF_STOCK"));
        cpuResponse.put("SHARED_INVENTORY", store.getString("SHARED_INVENTORY"));
        cpuResponse.put("DIM3NAME", store.getString("DIM3NAME"));
        return answer(0, "设备已注册", list(cpuResponse));
    }

    private String registCpu(Map<String, String> p) throws Exception {
        String name = required(p, "NAME");
        String cpu = required(p, "CPU");
        JSONObject user = user(name, p.get("PASSWORD"));
        JSONObject store = store(user.getLongValue("CP_C_STORE_ID"));
        JSONObject device = row(db, "SELECT * FROM CP_C_POS WHERE CPU = ?", cpu);
        String message;
        if (device == null) {
            String posCode;
            int n = 1;
            do {
                posCode = String.format("%s-%02d", store.getString("ECODE"), n++);
            } while (row(db, "SELECT ID FROM CP_C_POS WHERE POS_CODE = ?", posCode) != null);
            long id = row(db, "SELECT NEXT VALUE FOR CP_C_POS_SEQ AS ID").getLongValue("ID");
            update(db, "INSERT INTO CP_C_POS (ID, CPU, POS_CODE, CP_C_STORE_ID, OWNERID) VALUES (?, ?, ?, ?, ?)",
                    id, cpu, posCode, store.getIntValue("ID"), user.getIntValue("ID"));
            device = row(db, "SELECT * FROM CP_C_POS WHERE ID = ?", id);
            message = "注册成功";
        } else if (device.getLongValue("CP_C_STORE_ID") != store.getLongValue("ID")) {
            JSONObject other = row(db, "SELECT ENAME FROM CP_C_STORE WHERE ID = ?", device.getLongValue("CP_C_STORE_ID"));
            throw new Refused("设备已注册到其他门店: " + (other == null ? device.get("CP_C_STORE_ID") : other.getString("ENAME")));
        } else if (!"Y".equals(device.getString("ISACTIVE"))) {
            throw new Refused("设备已停用，请联系管理员");
        } else {
            message = "设备已注册";
        }
        JSONObject activation = new JSONObject(true);
        activation.put("ID", device.getIntValue("ID"));
        activation.put("CPU", cpu);
        activation.put("CHECK_STATUS", "Y");
        activation.put("POS_CODE", device.getString("POS_CODE"));
        activation.put("CP_C_STORE_ID", store.getIntValue("ID"));
        activation.put("CP_C_STORE_ECODE", store.getString("ECODE"));
        activation.put("CP_C_STORE_ENAME", store.getString("ENAME"));
        activation.put("CP_C_DISTRIB_ID", store.getIntValue("CP_C_DISTRIB_ID"));
        activation.put("ADDRESS", store.getString("ADDRESS"));
        activation.put("PHONE", store.getString("PHONE"));
        activation.put("DIM3NAME", store.getString("DIM3NAME"));
        activation.put("APPLY_ID", user.getIntValue("ID"));
        activation.put("APPLY_NAME", user.getString("NAME"));
        activation.put("APPLY_ENAME", user.getString("ENAME"));
        activation.put("OWNERID", device.getIntValue("OWNERID"));
        activation.put("CREATIONDATE", device.getLongValue("CREATIONDATE"));
        activation.put("MODIFIEDDATE", device.getLongValue("MODIFIEDDATE"));
        return answer(0, message, activation);
    }

    private String login(Map<String, String> p) throws Exception {
        long storeId = number(p, "CP_C_STORE_ID");
        String name = required(p, "NAME");
        JSONObject user = user(name, p.get("PASSWORD"));
        JSONObject store = store(storeId);
        if (user.getLongValue("CP_C_STORE_ID") != storeId) {
            throw new Refused("用户 " + name + " 不属于门店 " + store.getString("ENAME"));
        }
        JSONObject login = new JSONObject(true);
        login.put("ID", user.getIntValue("ID"));
        login.put("NAME", user.getString("NAME"));
        login.put("ENAME", user.getString("ENAME"));
        login.put("CP_C_STORE_ID", store.getIntValue("ID"));
        login.put("CP_C_DISTRIB_ID", store.getIntValue("CP_C_DISTRIB_ID"));
        login.put("LANGUAGE", user.getString("LANGUAGE"));
        login.put("SIGNKEY", user.getString("SIGNKEY"));
        return answer(0, "登录成功", login);
    }

    private String initMaster(Map<String, String> p) throws Exception {
        JSONObject store = store(number(p, "CP_C_STORE_ID"));
        long storeId = store.getLongValue("ID");
        JSONObject master = new JSONObject(true);
        master.put("EMPSINFO", rows(db, "SELECT CAST(ID AS VARCHAR) AS ID, ECODE, ENAME, ENUMNO, SEX, PERCENT AS \"percent\" "
                + "FROM CP_C_EMP WHERE CP_C_STORE_ID = ? AND ISACTIVE = 'Y' ORDER BY ID", storeId));
        List<JSONObject> payments = new ArrayList<>();
        String allowed = "," + String.valueOf(store.getString("CP_C_PAYWAY_ID")).replace(" ", "") + ",";
        for (JSONObject way : rows(db, "SELECT ID, ECODE, ENAME, PAYTYPE, PAY_EXTEND_TYPE, ORDERNO, IS_RETURN, IS_INTEGRAL, ISPOS, "
                + "ISSYSTEM, ACCOUNT_RELATION, ICON, ISACTIVE FROM CP_C_PAYWAY WHERE ISACTIVE = 'Y' ORDER BY ORDERNO")) {
            if (allowed.equals(",,") || allowed.equals(",null,") || allowed.contains("," + way.getString("ID") + ",")) {
                way.put("ISUSED", "Y");
                payments.add(way);
            }
        }
        master.put("PAYMENT", payments);
        master.put("RETAIL_TYPE", rows(db, "SELECT VALUE_MEMBER AS \"ValueMember\", DISPLAY_MEMBER AS \"DisplayMember\" "
                + "FROM RETAIL_TYPE ORDER BY ORDERNO"));
        master.put("BILL_CODE", new JSONArray());
        master.put("USERSINFO", rows(db, "SELECT U.ID, U.NAME, U.ENAME, U.LANGUAGE, U.SIGNKEY, U.POS_DISCOUNTLIMIT, U.POS_PURVIEWCONTROL, "
                + "U.CP_C_STORE_ID, S.CP_C_DISTRIB_ID FROM USERS U JOIN CP_C_STORE S ON S.ID = U.CP_C_STORE_ID "
                + "WHERE U.CP_C_STORE_ID = ? AND U.ISACTIVE = 'Y' ORDER BY U.ID", storeId));
        master.put("return_reason", rows(db, "SELECT VALUE_MEMBER AS \"ValueMember\", DISPLAY_MEMBER AS \"DisplayMember\" "
                + "FROM RETURN_REASON ORDER BY ORDERNO"));
        return answer(0, "查询成功", master);
    }

    private String selectParam(JSONObject p) throws Exception {
        long storeId = number(p, "CP_C_STORE_ID");
        store(storeId);
        Map<String, JSONObject> params = new LinkedHashMap<>();
        // company rows first, then the store's rows replace those of the same name
        for (JSONObject r : rows(db, "SELECT ID, CAST(ID AS VARCHAR) AS PARM_ID, PARM_NAME, PARM_VALUE, PARM_NAME_CH, PARAM_TYPE, "
                + "VALUE_REMARK, ISACTIVE, CREATIONDATE, MODIFIEDDATE FROM AD_PARAM WHERE ISACTIVE = 'Y' "
                + "AND (CP_C_STORE_ID IS NULL OR CP_C_STORE_ID = ?) ORDER BY CASE WHEN CP_C_STORE_ID IS NULL THEN 0 ELSE 1 END, ID", storeId)) {
            params.put(r.getString("PARM_NAME"), r);
        }
        return answer(0, "查询成功", new ArrayList<>(params.values()));
    }

    private String insertLoginLog(JSONObject p) throws Exception {
        long storeId = number(p, "CP_C_STORE_ID");
        store(storeId);
        String name = required(p, "LOGIN_USER_NAME");
        JSONObject user = row(db, "SELECT * FROM USERS WHERE NAME = ?", name);
        if (user == null) {
            throw new Refused("用户不存在: " + name);
        }
        if (user.getLongValue("ID") != number(p, "LOGIN_USER_ID")) {
            throw new Refused("用户ID与用户名不符: " + p.get("LOGIN_USER_ID"));
        }
        long id = insert(db, "INSERT INTO LOGIN_LOG (CP_C_STORE_ID, LOGIN_ORG, POS_CPU, POS_NO, POS_VERSION, POS_SYSTEM, POS_RESOLUTION, "
                        + "LOGIN_IP, LOGIN_URL, LOGIN_TIME, LOGIN_USER_ID, LOGIN_USER_NAME, LOGIN_USER_ENAME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                storeId, p.getString("LOGIN_ORG"), p.getString("POS_CPU"), p.getString("POS_NO"), p.getString("POS_VERSION"),
                p.getString("POS_SYSTEM"), p.getString("POS_RESOLUTION"), p.getString("LOGIN_IP"), p.getString("LOGIN_URL"),
                p.getString("LOGIN_TIME"), user.getIntValue("ID"), name, p.getString("LOGIN_USER_ENAME"));
        return answer(0, "登录日志已保存", String.valueOf(id));
    }

    // ---------------------------------------------------------------- data package

    private String selectUpdatePosPackage(HttpExchange ex, JSONObject p) throws Exception {
        String category = required(p, "category");
        long storeId = number(p, "storeId");
        store(storeId);
        JSONObject current = row(db, "SELECT VER FROM POS_PACKAGE WHERE CATEGORY = ?", category);
        if (current == null) {
            throw new Refused("数据包类别不存在: " + category);
        }
        String ver = p.getString("ver");
        int clientVer;
        try {
            clientVer = ver == null || ver.trim().isEmpty() ? 0 : Integer.parseInt(ver.trim());
        } catch (NumberFormatException e) {
            throw new Refused("ver 不是数字: " + ver);
        }
        int serverVer = current.getIntValue("VER");
        JSONArray files = new JSONArray();
        if (serverVer > clientVer) {
            JSONObject file = new JSONObject(true);
            file.put("ver", serverVer);
            file.put("url", origin(ex) + "/download/package?category=" + category + "&ver=" + serverVer + "&storeId=" + storeId);
            files.add(file);
        }
        JSONObject data = new JSONObject(true);
        data.put("files", files);
        return answer(0, files.isEmpty() ? "已是最新数据包" : "有新的数据包", data);
    }

    private void download(HttpExchange ex) throws IOException {
        File file = null;
        try {
            Map<String, String> p = readParams(ex);
            synchronized (db) {
                JSONObject current = row(db, "SELECT VER FROM POS_PACKAGE WHERE CATEGORY = ?", String.valueOf(p.get("category")));
                if (current == null || !String.valueOf(current.getIntValue("VER")).equals(p.get("ver"))) {
                    sendJson(ex, 404, answer(-1, "数据包不存在或已更新", null));
                    return;
                }
                file = buildPackage(store(number(p, "storeId")));
            }
            stubs.StubHttp.send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        } catch (Refused e) {
            sendJson(ex, 404, answer(-1, e.getMessage(), null));
        } catch (Exception e) {
            sendJson(ex, 500, answer(-1, "服务器错误: " + e, null));
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * A SQLite file holding the tables of the app's local product model (gen.dao ProductInfoDao,
     * SkuBeanDao, ProdimBeanDao, BrandInfoDao, same names and columns), filled with the active
     * products of the store's brands, their active SKUs, the dimension items and those brands.
     */
    File buildPackage(JSONObject store) throws Exception {
        List<Long> brands = new ArrayList<>();
        for (String id : String.valueOf(store.getString("PS_C_BRAND_IDS")).split(",")) {
            if (id.trim().matches("\\d+")) {
                brands.add(Long.parseLong(id.trim()));
            }
        }
        String in = brands.isEmpty() ? "(NULL)" : brands.toString().replace('[', '(').replace(']', ')');
        File file = File.createTempFile("pos-package-", ".db");
        file.delete();
        Class.forName("org.sqlite.JDBC");
        try (Connection sqlite = DriverManager.getConnection("jdbc:sqlite:" + file.getPath())) {
            sqlite.setAutoCommit(false);
            try (Statement st = sqlite.createStatement()) {
                st.execute("CREATE TABLE android_metadata (locale TEXT)");
                st.execute("INSERT INTO android_metadata VALUES ('zh_CN')");
                st.execute("CREATE TABLE \"PS_C_PRO\" (\"ID\" INTEGER PRIMARY KEY ,\"ECODE\" TEXT,\"ENAME\" TEXT,"
                        + "\"PRICELIST\" REAL NOT NULL ,\"PRICELOWER\" REAL NOT NULL ,\"SERIES\" INTEGER)");
                st.execute("CREATE TABLE \"PS_C_SKU\" (\"ID\" INTEGER PRIMARY KEY ,\"PS_C_SPEC2OBJ_ID\" INTEGER,"
                        + "\"PS_C_PRO_ID\" INTEGER,\"PS_C_SPEC1OBJ_ID\" INTEGER,\"SKU_ECODE\" TEXT)");
                st.execute("CREATE TABLE \"PS_C_PRODIM_ITEM\" (\"ID\" INTEGER PRIMARY KEY ,\"ECODE\" TEXT,\"ENAME\" TEXT,"
                        + "\"AD_PROCOLUMN_NAME\" TEXT)");
                st.execute("CREATE TABLE \"PS_C_BRAND\" (\"ID\" INTEGER PRIMARY KEY ,\"ENAME\" TEXT)");
            }
            copy(sqlite, "INSERT INTO PS_C_PRO (ID, ECODE, ENAME, PRICELIST, PRICELOWER, SERIES) VALUES (?,?,?,?,?,?)",
                    "SELECT ID, ECODE, ENAME, PRICELIST, PRICELOWER, SERIES FROM PS_C_PRO WHERE ISACTIVE = 'Y' "
                            + "AND PS_C_BRAND_ID IN " + in + " ORDER BY ID");
            copy(sqlite, "INSERT INTO PS_C_SKU (ID, PS_C_SPEC2OBJ_ID, PS_C_PRO_ID, PS_C_SPEC1OBJ_ID, SKU_ECODE) VALUES (?,?,?,?,?)",
                    "SELECT K.ID, K.PS_C_SPEC2OBJ_ID, K.PS_C_PRO_ID, K.PS_C_SPEC1OBJ_ID, K.SKU_ECODE FROM PS_C_SKU K "
                            + "JOIN PS_C_PRO P ON P.ID = K.PS_C_PRO_ID WHERE K.ISACTIVE = 'Y' AND P.ISACTIVE = 'Y' "
                            + "AND P.PS_C_BRAND_ID IN " + in + " ORDER BY K.ID");
            copy(sqlite, "INSERT INTO PS_C_PRODIM_ITEM (ID, ECODE, ENAME, AD_PROCOLUMN_NAME) VALUES (?,?,?,?)",
                    "SELECT ID, ECODE, ENAME, AD_PROCOLUMN_NAME FROM PS_C_PRODIM_ITEM ORDER BY ID");
            copy(sqlite, "INSERT INTO PS_C_BRAND (ID, ENAME) VALUES (?,?)",
                    "SELECT ID, ENAME FROM PS_C_BRAND WHERE ID IN " + in + " ORDER BY ID");
            sqlite.commit();
        }
        return file;
    }

    private void copy(Connection sqlite, String insertSql, String selectSql) throws SQLException {
        try (PreparedStatement ps = sqlite.prepareStatement(insertSql)) {
            for (JSONObject r : rows(db, selectSql)) {
                int i = 1;
                for (Object value : r.values()) {
                    ps.setObject(i++, value instanceof BigDecimal ? ((BigDecimal) value).doubleValue() : value);
                }
                ps.addBatch();
            }
            ps.executeBatch();
        }
    }

    // ---------------------------------------------------------------- retail bills

    /**
     * Takes {"data":[{"retail":{...},"retail_item":[...],"reatilpay_item":[...],"retailsales_item":[...]}],
     * "username", "source", "iscountvippoints"}. Every bill is checked before any is kept; a bill
     * number already kept for the same store is answered as success and not kept twice (the app
     * sends a bill again until it has seen code 0).
     */
    private String uploadRetail(JSONObject p) throws Exception {
        JSONArray data = p.getJSONArray("data");
        if (data == null || data.isEmpty()) {
            throw new Refused("没有要上传的单据(data为空)");
        }
        String username = required(p, "username");
        if (row(db, "SELECT ID FROM USERS WHERE NAME = ?", username) == null) {
            throw new Refused("上传用户不存在: " + username);
        }
        List<String> kept = new ArrayList<>();
        List<String> again = new ArrayList<>();
        Map<Long, BigDecimal> returning = new HashMap<>();
        for (int b = 0; b < data.size(); b++) {
            JSONObject bill = data.getJSONObject(b);
            JSONObject retail = bill == null ? null : bill.getJSONObject("retail");
            if (retail == null) {
                throw new Refused("第" + (b + 1) + "张单据缺少 retail");
            }
            String billNo = required(retail, "BILL_NO");
            long storeId = number(retail, "CP_C_STORE_ID");
            store(storeId);
            JSONObject existing = row(db, "SELECT ID, CP_C_STORE_ID FROM M_RETAIL WHERE BILL_NO = ?", billNo);
            if (existing != null) {
                if (existing.getLongValue("CP_C_STORE_ID") != storeId) {
                    throw new Refused("单号 " + billNo + " 已被其他门店使用");
                }
                again.add(billNo);
                continue;
            }
            if (kept.contains(billNo)) {
                throw new Refused("单号 " + billNo + " 在本次上传中重复");
            }
            storeBill(p, bill, retail, billNo, storeId, returning);
            kept.add(billNo);
        }
        String message = kept.isEmpty() ? "单据已上传过: " + String.join(",", again)
                : "上传成功: " + String.join(",", kept) + (again.isEmpty() ? "" : "；已上传过: " + String.join(",", again));
        return answer(0, message, String.join(",", kept.isEmpty() ? again : kept));
    }

    private void storeBill(JSONObject p, JSONObject bill, JSONObject retail, String billNo, long storeId,
                           Map<Long, BigDecimal> returning) throws Exception {
        JSONArray items = bill.getJSONArray("retail_item");
        if (items == null || items.isEmpty()) {
            throw new Refused("单据 " + billNo + " 没有商品明细(retail_item)");
        }
        JSONArray pays = bill.getJSONArray("reatilpay_item");
        JSONArray sales = bill.getJSONArray("retailsales_item");
        // check the lines and look their products up
        List<JSONObject> lines = new ArrayList<>();
        BigDecimal qty = BigDecimal.ZERO, amtList = BigDecimal.ZERO, amtActual = BigDecimal.ZERO, payment = BigDecimal.ZERO;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            String where = "单据 " + billNo + " 第" + (i + 1) + "行: ";
            String skuCode = item == null ? null : item.getString("PS_C_SKU_ECODE");
            JSONObject sku = skuCode == null ? null : row(db, "SELECT K.ID AS SKU_ID, K.SKU_ECODE, P.ID AS PRO_ID, P.ECODE AS PRO_ECODE, "
                    + "P.ENAME AS PRO_ENAME, P.PS_C_BRAND_ID, C.ID AS CLR_ID, C.ECODE AS CLR_ECODE, C.ENAME AS CLR_ENAME, "
                    + "Z.ID AS SIZE_ID, Z.ECODE AS SIZE_ECODE, Z.ENAME AS SIZE_ENAME FROM PS_C_SKU K JOIN PS_C_PRO P ON P.ID = K.PS_C_PRO_ID "
                    + "LEFT JOIN PS_C_PRODIM_ITEM C ON C.ID = K.PS_C_SPEC1OBJ_ID LEFT JOIN PS_C_PRODIM_ITEM Z ON Z.ID = K.PS_C_SPEC2OBJ_ID "
                    + "WHERE K.SKU_ECODE = ?", skuCode);
            if (sku == null) {
                throw new Refused(where + "条码不存在: " + skuCode);
            }
            BigDecimal lineQty = decimal(item, "QTY_BILL", where);
            if (lineQty.signum() == 0) {
                throw new Refused(where + "数量不能为0");
            }
            Long fromItem = null;
            String fromBill = item.getString("FROM_BILL_NO");
            if (lineQty.signum() < 0 && fromBill != null && !fromBill.trim().isEmpty()) {
                fromItem = checkReturn(item, sku, lineQty.negate(), where, returning);
            }
            JSONObject line = new JSONObject();
            line.put("item", item);
            line.put("sku", sku);
            line.put("qty", lineQty);
            line.put("fromItem", fromItem);
            lines.add(line);
            qty = qty.add(lineQty);
            amtList = amtList.add(decimal(item, "AMT_LIST", where));
            amtActual = amtActual.add(decimal(item, "AMT_ACTUAL", where));
        }
        for (int i = 0; pays != null && i < pays.size(); i++) {
            JSONObject pay = pays.getJSONObject(i);
            String where = "单据 " + billNo + " 第" + (i + 1) + "笔付款: ";
            String wayId = pay.getString("PAY_WAY_ID");
            if (wayId != null && !wayId.trim().isEmpty()
                    && (!wayId.trim().matches("\\d+") || row(db, "SELECT ID FROM CP_C_PAYWAY WHERE ID = ?", Long.parseLong(wayId.trim())) == null)) {
                throw new Refused(where + "付款方式不存在: " + wayId);
            }
            payment = payment.add(decimal(pay, "PAY_AMT", where));
        }

        long retailId = insert(db, "INSERT INTO M_RETAIL (BILL_NO, CP_C_STORE_ID, BILL_DATE, RETAIL_TYPE, SALE_TYPE, POS_NO, USERNAME, SOURCE, "
                        + "ISCOUNTVIPPOINTS, SUM_QTY_BILL, SUM_AMT_LIST, SUM_AMT_ACTUAL, SUM_PAYMENT, PAY_CHANGE, VP_C_VIP_ECODE, VP_C_VIP_MOBIL, "
                        + "CONSUME_SCORE, VIP_SCORE, OWNERENAME, REMARK, CREATIONDATE, RETAIL_JSON) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                billNo, storeId, String.valueOf(retail.getString("BILL_DATE")).replaceAll("\\D", ""), retail.getString("RETAIL_TYPE"),
                qty.signum() < 0 ? "3" : first(items, "SALE_TYPE", "1"), retail.getString("POS_NO"), p.getString("username"),
                p.getString("source"), p.getString("iscountvippoints"), qty, amtList, amtActual, payment,
                decimal(retail, "PAY_CHANGE", billNo + ": "), retail.getString("VP_C_VIP_ECODE"), retail.getString("VP_C_VIP_MOBIL"),
                retail.getString("CONSUME_SCORE"), retail.getIntValue("VIP_SCORE"), retail.getString("OWNERENAME"),
                retail.getString("REMARK"), retail.getString("CREATIONDATE"), retail.toJSONString());
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.get(i);
            JSONObject item = line.getJSONObject("item");
            JSONObject sku = line.getJSONObject("sku");
            String where = billNo + " " + (i + 1) + ": ";
            insert(db, "INSERT INTO M_RETAILITEM (M_RETAIL_ID, LINE_NO, PS_C_SKU_ID, PS_C_SKU_ECODE, PS_C_PRO_ID, PS_C_PRO_ECODE, PS_C_PRO_ENAME, "
                            + "PS_C_BRAND_ID, PS_C_CLR_ID, PS_C_CLR_ECODE, PS_C_CLR_ENAME, PS_C_SIZE_ID, PS_C_SIZE_ECODE, PS_C_SIZE_ENAME, QTY_BILL, "
                            + "PRICE_LIST, PRICE_RECEIVABLE, PRICE_ACTUAL, RETAIL_PRICE, AMT_LIST, AMT_RECEIVABLE, AMT_ACTUAL, DISCOUNT, CP_C_SALER_ID, "
                            + "CP_C_SALER_ECODE, CP_C_SALER_ENAME, CP_C_SALER_ENUMNO, SALE_TYPE, FROM_BILL_NO, FROM_ITEM_ID, RETURN_CASE, CONSUME_SCORE, "
                            + "VP_C_VIP_ECODE, ITEM_JSON) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    retailId, i + 1, sku.get("SKU_ID"), sku.get("SKU_ECODE"), sku.get("PRO_ID"), sku.get("PRO_ECODE"), sku.get("PRO_ENAME"),
                    sku.get("PS_C_BRAND_ID"), sku.get("CLR_ID"), sku.get("CLR_ECODE"), sku.get("CLR_ENAME"), sku.get("SIZE_ID"),
                    sku.get("SIZE_ECODE"), sku.get("SIZE_ENAME"), line.get("qty"), decimal(item, "PRICE_LIST", where),
                    decimal(item, "PRICE_RECEIVABLE", where), decimal(item, "PRICE_ACTUAL", where), decimal(item, "RETAIL_PRICE", where),
                    decimal(item, "AMT_LIST", where), decimal(item, "AMT_RECEIVABLE", where), decimal(item, "AMT_ACTUAL", where),
                    decimal(item, "DISCOUNT", where), item.getString("CP_C_SALER_ID"), item.getString("CP_C_SALER_ECODE"),
                    item.getString("CP_C_SALER_ENAME"), item.getString("CP_C_SALER_ENUMNO"), item.getString("SALE_TYPE"),
                    item.getString("FROM_BILL_NO"), line.get("fromItem"), item.getString("RETURN_CASE"), decimal(item, "CONSUME_SCORE", where),
                    item.getString("VP_C_VIP_ECODE"), item.toJSONString());
        }
        for (int i = 0; pays != null && i < pays.size(); i++) {
            JSONObject pay = pays.getJSONObject(i);
            String wayId = pay.getString("PAY_WAY_ID");
            insert(db, "INSERT INTO M_RETAILPAYITEM (M_RETAIL_ID, PAY_WAY_ID, PAY_WAY_CODE, PAY_WAY_NAME, PAY_TYPE, PAY_AMT, OUT_TRADE_NO, PAY_JSON) "
                            + "VALUES (?,?,?,?,?,?,?,?)", retailId, wayId == null || wayId.trim().isEmpty() ? null : Integer.parseInt(wayId.trim()),
                    pay.getString("PAY_WAY_CODE"), pay.getString("PAY_WAY_NAME"), pay.getString("PAY_TYPE"), decimal(pay, "PAY_AMT", billNo),
                    pay.getString("OUT_TRADE_NO"), pay.toJSONString());
        }
        for (int i = 0; sales != null && i < sales.size(); i++) {
            JSONObject sale = sales.getJSONObject(i);
            insert(db, "INSERT INTO M_RETAILSALESITEM (M_RETAIL_ID, SALES_WAY_ID, SALES_WAY_CODE, SALES_WAY_NAME, PS_C_SKU_ECODE, QTY, DISCOUNT_AMT, "
                            + "SALES_JSON) VALUES (?,?,?,?,?,?,?,?)", retailId, sale.getLong("SALES_WAY_ID"), sale.getString("SALES_WAY_CODE"),
                    sale.getString("SALES_WAY_NAME"), sale.getString("PS_C_SKU_ECODE"), sale.getIntValue("QTY"),
                    decimal(sale, "DISCOUNT_AMT", billNo), sale.toJSONString());
        }
    }

    /**
     * A return line: its original bill line must exist with the same SKU and still have that
     * quantity left to return. Answers the id of the original line.
     */
    private Long checkReturn(JSONObject item, JSONObject sku, BigDecimal qty, String where, Map<Long, BigDecimal> returning)
            throws Exception {
        String fromBill = item.getString("FROM_BILL_NO").trim();
        JSONObject original = row(db, "SELECT ID FROM M_RETAIL WHERE BILL_NO = ?", fromBill);
        if (original == null) {
            throw new Refused(where + "原单不存在: " + fromBill);
        }
        String fromItem = item.getString("FROM_BILL_TIEM_ID");
        JSONObject line = fromItem != null && fromItem.trim().matches("\\d+")
                ? row(db, "SELECT ID, QTY_BILL, PS_C_SKU_ECODE FROM M_RETAILITEM WHERE ID = ? AND M_RETAIL_ID = ?",
                Long.parseLong(fromItem.trim()), original.getLongValue("ID"))
                : row(db, "SELECT ID, QTY_BILL, PS_C_SKU_ECODE FROM M_RETAILITEM WHERE M_RETAIL_ID = ? AND PS_C_SKU_ECODE = ? "
                + "AND QTY_BILL > 0 ORDER BY ID", original.getLongValue("ID"), sku.getString("SKU_ECODE"));
        if (line == null || !sku.getString("SKU_ECODE").equals(line.getString("PS_C_SKU_ECODE"))) {
            throw new Refused(where + "原单 " + fromBill + " 中没有这一行: " + sku.getString("SKU_ECODE"));
        }
        long lineId = line.getLongValue("ID");
        BigDecimal left = line.getBigDecimal("QTY_BILL").subtract(returned(lineId)).subtract(returning.getOrDefault(lineId, BigDecimal.ZERO));
        if (qty.compareTo(left) > 0) {
            throw new Refused(where + "可退数量不足: " + sku.getString("SKU_ECODE") + " 可退 " + left.stripTrailingZeros().toPlainString());
        }
        returning.merge(lineId, qty, BigDecimal::add);
        return lineId;
    }

    private BigDecimal returned(long itemId) throws SQLException {
        BigDecimal sum = row(db, "SELECT COALESCE(-SUM(QTY_BILL), 0) AS Q FROM M_RETAILITEM WHERE FROM_ITEM_ID = ?", itemId).getBigDecimal("Q");
        return sum == null ? BigDecimal.ZERO : sum;
    }

    static BigDecimal decimal(JSONObject o, String name, String where) throws Refused {
        Object value = o.get(name);
        if (value == null || value.toString().trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new Refused(where + name + " 不是数字: " + value);
        }
    }

    private static String first(JSONArray items, String name, String otherwise) {
        String value = items.getJSONObject(0).getString(name);
        return value == null || value.isEmpty() ? otherwise : value;
    }

    private String selectRetail(JSONObject p) throws Exception {
        long storeId = number(p, "StoreId");
        store(storeId);
        StringBuilder where = new StringBuilder(" WHERE R.CP_C_STORE_ID = ?");
        List<Object> args = new ArrayList<>();
        args.add(storeId);
        String billNo = p.getString("BillNo");
        if (billNo != null && !billNo.trim().isEmpty()) {
            where.append(" AND R.BILL_NO LIKE ?");
            args.add("%" + billNo.trim() + "%");
        }
        String start = String.valueOf(p.getString("BillDateStart")).replaceAll("\\D", "");
        String end = String.valueOf(p.getString("BillDateEnd")).replaceAll("\\D", "");
        if (!start.isEmpty()) {
            where.append(" AND R.BILL_DATE >= ?");
            args.add(start);
        }
        if (!end.isEmpty()) {
            where.append(" AND R.BILL_DATE <= ?");
            args.add(end);
        }
        String code = p.getString("ProOrSku");
        if (code != null && !code.trim().isEmpty()) {
            boolean pro = "PRO".equalsIgnoreCase(p.getString("ProMark"));
            where.append(pro ? " AND EXISTS (SELECT 1 FROM M_RETAILITEM I WHERE I.M_RETAIL_ID = R.ID AND I.PS_C_PRO_ECODE = ?)"
                    : " AND EXISTS (SELECT 1 FROM M_RETAILITEM I WHERE I.M_RETAIL_ID = R.ID AND (I.PS_C_SKU_ECODE = ? OR I.PS_C_PRO_ECODE = ?))");
            args.add(code.trim());
            if (!pro) {
                args.add(code.trim());
            }
        }
        int pageNum = Math.max(1, p.getIntValue("pageNum"));
        int pageSize = p.getIntValue("pageSize") <= 0 ? 20 : Math.min(200, p.getIntValue("pageSize"));
        List<Object> pageArgs = new ArrayList<>(args);
        pageArgs.add((pageNum - 1) * pageSize);
        pageArgs.add(pageSize);
        List<JSONObject> items = rows(db, "SELECT R.ID, R.ID AS RETAILID, R.BILL_NO, R.BILL_DATE, '1' AS CASHMARK, R.CONSUME_SCORE, "
                + "R.CREATIONDATE, U.ENAME AS DELER_ENAME, CASE WHEN R.ISCOUNTVIPPOINTS = 'Y' THEN 'Y' ELSE 'N' END AS INTEGRALMARK, "
                + "1 AS ORDER_STATUS, R.OWNERENAME, R.PAY_CHANGE, R.REMARK, R.RETAIL_TYPE, R.SALE_TYPE, R.SUM_AMT_ACTUAL, R.SUM_PAYMENT, "
                + "R.SUM_QTY_BILL, 'Y' AS UPLOADMARK, CAST(R.VIP_SCORE AS VARCHAR) AS VIP_SCORE, R.VP_C_VIP_ECODE, R.VP_C_VIP_MOBIL "
                + "FROM M_RETAIL R LEFT JOIN USERS U ON U.NAME = R.USERNAME" + where
                + " ORDER BY R.BILL_DATE DESC, R.ID DESC OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", pageArgs.toArray());
        JSONObject total = row(db, "SELECT COUNT(*) AS BILLS, COALESCE(SUM(R.SUM_AMT_ACTUAL), 0) AS SUM_AMT_ACTUAL, "
                + "COALESCE(SUM(R.SUM_QTY_BILL), 0) AS SUM_QTY_BILL FROM M_RETAIL R" + where, args.toArray());
        JSONObject totalRow = new JSONObject(true);
        int bills = total.getIntValue("BILLS");
        totalRow.put("BILL_DATE", start + (end.isEmpty() ? "" : "-" + end));
        totalRow.put("SUM_AMT_ACTUAL", total.getBigDecimal("SUM_AMT_ACTUAL"));
        totalRow.put("SUM_QTY_BILL", total.getBigDecimal("SUM_QTY_BILL"));
        totalRow.put("perTicketSales", bills == 0 ? "0" : total.getBigDecimal("SUM_AMT_ACTUAL")
                .divide(BigDecimal.valueOf(bills), 2, RoundingMode.HALF_UP).toPlainString());
        totalRow.put("associatedPurchaseRate", bills == 0 ? "0" : total.getBigDecimal("SUM_QTY_BILL")
                .divide(BigDecimal.valueOf(bills), 2, RoundingMode.HALF_UP).toPlainString());
        JSONObject data = new JSONObject(true);
        data.put("ITEMS", items);
        data.put("TOTALROW", list(totalRow));
        return answer(0, "查询成功", data);
    }

    private String selectRetailDetailByNo(JSONObject p) throws Exception {
        String billNo = required(p, "BillNo");
        JSONObject bill = row(db, "SELECT * FROM M_RETAIL WHERE BILL_NO = ?", billNo);
        if (bill == null) {
            throw new Refused("单据不存在: " + billNo);
        }
        String storeId = p.getString("StoreId");
        if (storeId != null && !storeId.trim().isEmpty() && !storeId.trim().equals(bill.getString("CP_C_STORE_ID"))) {
            throw new Refused("单据 " + billNo + " 不属于门店 " + storeId);
        }
        List<JSONObject> items = rows(db, "SELECT I.ID, I.ID AS RETAILITEM_ID, I.M_RETAIL_ID AS DL_B_RETAIL_ID, I.M_RETAIL_ID AS RETAIL_ID, "
                + "R.BILL_NO, R.BILL_DATE, R.CP_C_STORE_ID, R.VP_C_VIP_MOBIL, I.VP_C_VIP_ECODE, I.PS_C_SKU_ID, I.PS_C_SKU_ECODE, "
                + "CAST(I.PS_C_PRO_ID AS VARCHAR) AS PS_C_PRO_ID, I.PS_C_PRO_ECODE, I.PS_C_PRO_ENAME, I.PS_C_CLR_ID, I.PS_C_CLR_ECODE, "
                + "I.PS_C_CLR_ENAME, I.PS_C_SIZE_ID, I.PS_C_SIZE_ECODE, I.PS_C_SIZE_ENAME, CAST(I.QTY_BILL AS INT) AS QTY_BILL, "
                + "CAST(CAST(I.QTY_BILL AS INT) AS VARCHAR) AS QTY, I.PRICE_LIST, I.PRICE_RECEIVABLE, I.PRICE_ACTUAL, I.RETAIL_PRICE, "
                + "I.DISCOUNT, I.CP_C_SALER_ID, I.CP_C_SALER_ECODE, I.CP_C_SALER_ENAME, I.CP_C_SALER_ENUMNO, "
                + "CAST(I.CONSUME_SCORE AS VARCHAR) AS CONSUME_SCORE, I.RETURN_CASE AS RETURN_REASON, I.SALE_TYPE AS ORI_SALE_TYPE "
                + "FROM M_RETAILITEM I JOIN M_RETAIL R ON R.ID = I.M_RETAIL_ID WHERE R.ID = ? ORDER BY I.LINE_NO", bill.getLongValue("ID"));
        Map<String, JSONObject> totals = new LinkedHashMap<>();
        for (JSONObject item : items) {
            BigDecimal qty = BigDecimal.valueOf(item.getIntValue("QTY_BILL"));
            BigDecimal ret = returned(item.getLongValue("ID"));
            BigDecimal canReturn = qty.signum() > 0 ? qty.subtract(ret).max(BigDecimal.ZERO) : BigDecimal.ZERO;
            item.put("QTY_RET", ret);
            item.put("QTY_CAN_RET", canReturn.intValue());
            JSONObject total = totals.computeIfAbsent(item.getString("PS_C_SKU_ECODE"), k -> {
                JSONObject t = new JSONObject(true);
                t.put("PS_C_SKU_ECODE", k);
                t.put("QTY_BILL", BigDecimal.ZERO);
                t.put("QTY_RET", BigDecimal.ZERO);
                t.put("QTY_CAN_RET", BigDecimal.ZERO);
                return t;
            });
            total.put("QTY_BILL", total.getBigDecimal("QTY_BILL").add(qty));
            total.put("QTY_RET", total.getBigDecimal("QTY_RET").add(ret));
            total.put("QTY_CAN_RET", total.getBigDecimal("QTY_CAN_RET").add(canReturn));
        }
        JSONObject data = new JSONObject(true);
        data.put("VARCHAR1", bill.getString("REMARK"));
        data.put("ITEMS", items);
        data.put("TOTALROW", new ArrayList<>(totals.values()));
        return answer(0, "查询成功", data);
    }

    static JSONArray list(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.add(value);
        }
        return array;
    }
}
