/*
 * Stand-in for the R3 REST server that com.quamevan.framework talks to, written for this project
 * because the real server can't be had. It listens on 127.0.0.1 and keeps its own tables in an
 * in-memory H2 database seeded from r3-seed.sql:
 *   /restlogin.jsp             password check by sign, session cookie;
 *   /servlets/binserv/Rest     commands signed with the user's password;
 *   /servlets/binserv/RestEx   the same, signed with the POS terminal's secret too, DES both ways;
 *   /servlets/binserv/Download file download for a logged-in session.
 * Commands: Query, GetObject, ObjectCreate, ObjectModify, ObjectDelete, ObjectSubmit,
 * ObjectUnSubmit, ExecuteWebAction, ProcessOrder. A query's filter conditions are SQL fragments
 * in the protocol itself and run as sent; every value the server writes goes in as a parameter.
 */
package stubs.r3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamevan.framework.common.encrypt.DESTools;
import com.quamevan.framework.common.encrypt.MD5Encrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class R3Server {
    public static final int SIP_SUCCESS = 9999;
    public static final int SIP_SIGNATURE_INVALID = 1001;
    public static final int SIP_AUTH_FAILD = 1009;
    public static final int SIP_SERVICE_NOTEXIST = 1011;

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final Set<String> RESERVED_KEYS = new HashSet<>(Arrays.asList("id", "ak", "id_find", "table", "partial_update"));

    private final HttpServer http;
    private final Connection db;
    private final File fileDir;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    /**
     * @param port    0 for any free port
     * @param fileDir the files that Download serves
     */
    public R3Server(int port, File fileDir) throws Exception {
        this.fileDir = fileDir;
        Class.forName("org.h2.Driver"); // a sandboxed class loader (Robolectric) registers its own copy
        db = DriverManager.getConnection("jdbc:h2:mem:r3_" + DATABASES.incrementAndGet() + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        try (InputStream in = R3Server.class.getResourceAsStream("r3-seed.sql"); Statement st = db.createStatement()) {
            String seed = new String(readAll(in), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
            for (String sql : seed.split(";")) {
                if (!sql.trim().isEmpty()) {
                    st.execute(sql);
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/restlogin.jsp", this::login);
        http.createContext("/servlets/binserv/Rest", this::rest);
        http.createContext("/servlets/binserv/RestEx", this::restEx);
        http.createContext("/servlets/binserv/Download", this::download);
        http.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        try {
            db.close();
        } catch (SQLException ignored) {
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> form = readForm(ex);
        String user = form.get("sip_appkey");
        String password = lookup("SELECT PASSWORD FROM R3_USER WHERE NAME = ?", user);
        JSONObject body = new JSONObject();
        if (password != null && MD5Encrypt.encrypt(user + form.get("sip_timestamp") + MD5Encrypt.encrypt(password)).equals(form.get("sip_sign"))) {
            String sessionId = UUID.randomUUID().toString().replace("-", "");
            sessions.add(sessionId);
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/");
            body.put("code", 0);
            body.put("message", "登录成功");
        } else {
            body.put("code", -1);
            body.put("message", "用户名或密码错误");
        }
        send(ex, SIP_SUCCESS, body.toJSONString());
    }

    private void rest(HttpExchange ex) throws IOException {
        Map<String, String> form = readForm(ex);
        String user = form.get("sip_appkey");
        String password = lookup("SELECT PASSWORD FROM R3_USER WHERE NAME = ?", user);
        if (password == null) {
            send(ex, SIP_AUTH_FAILD, "Auth Faild");
        } else if (!MD5Encrypt.encrypt(user + form.get("sip_timestamp") + MD5Encrypt.encrypt(password)).equals(form.get("sip_sign"))) {
            send(ex, SIP_SIGNATURE_INVALID, "Signature Invalid");
        } else {
            send(ex, SIP_SUCCESS, execute(form.get("transactions")));
        }
    }

    private void restEx(HttpExchange ex) throws IOException {
        Map<String, String> form = readForm(ex);
        String appKey = form.get("AppKey");
        String posNumber = form.get("PosNumber");
        String appSecret = lookup("SELECT PASSWORD FROM R3_USER WHERE NAME = ?", appKey);
        String posSecret = lookup("SELECT SECRET FROM R3_POS WHERE POSNUMBER = ?", posNumber);
        try {
            DESTools des = new DESTools();
            if (appSecret == null || posSecret == null) {
                send(ex, SIP_AUTH_FAILD, des.encrypt("Auth Faild"));
                return;
            }
            String transactions = des.decrypt(form.get("Transactions"));
            String sign = MD5Encrypt.encrypt(appKey + posNumber + posSecret + transactions + form.get("RequestTimeStamp")
                    + MD5Encrypt.encrypt(appSecret), "UTF-8");
            if (!sign.equals(form.get("RequestSign"))) {
                send(ex, SIP_SIGNATURE_INVALID, des.encrypt("Signature Invalid"));
            } else {
                send(ex, SIP_SUCCESS, des.encrypt(execute(transactions)));
            }
        } catch (Exception e) {
            send(ex, SIP_SIGNATURE_INVALID, "Cannot decrypt: " + e.getMessage());
        }
    }

    private void download(HttpExchange ex) throws IOException {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        String sessionId = cookie == null ? "" : cookie.replaceAll(".*JSESSIONID=([^;]*).*", "$1");
        String name = readQuery(ex).get("filename");
        File file = name == null ? null : new File(fileDir, new File(name).getName());
        if (!sessions.contains(sessionId)) {
            send(ex, SIP_SUCCESS, "no permission");
        } else if (file == null || !file.isFile()) {
            send(ex, SIP_SUCCESS, "File not found!");
        } else {
            ex.sendResponseHeaders(200, file.length());
            try (OutputStream out = ex.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        }
    }

    // ---------------------------------------------------------------- commands

    /**
     * Runs each command of the transaction array and answers one result object per command.
     */
    String execute(String transactions) {
        JSONArray results = new JSONArray();
        for (Object item : JSON.parseArray(transactions)) {
            JSONObject command = (JSONObject) item;
            JSONObject params = command.getJSONObject("params");
            synchronized (db) {
                try {
                    db.setAutoCommit(false);
                    results.add(run(command.getString("command"), params == null ? new JSONObject() : params));
                    db.commit();
                } catch (Exception e) {
                    rollback();
                    JSONObject error = new JSONObject();
                    error.put("code", -1);
                    error.put("message", e.getMessage());
                    results.add(error);
                }
            }
        }
        return results.toJSONString();
    }

    private JSONObject run(String command, JSONObject p) throws SQLException {
        switch (String.valueOf(command)) {
            case "Query":
                return query(p);
            case "GetObject":
                return getObject(p);
            case "ObjectCreate":
                return ok("新增成功", create(table(p), p, null, null));
            case "ObjectModify":
                return ok("修改成功", modify(table(p), p));
            case "ObjectDelete":
                return ok("删除成功", delete(table(p), p));
            case "ObjectSubmit":
                return ok("提交成功", setStatus(table(p), find(table(p), p), 1, 2, "单据已提交"));
            case "ObjectUnSubmit":
                return ok("取消提交成功", setStatus(table(p), find(table(p), p), 2, 1, "单据未提交"));
            case "ExecuteWebAction":
                return executeWebAction(p);
            case "ProcessOrder":
                return processOrder(p);
            default:
                throw new SQLException("不支持的命令: " + command);
        }
    }

    private JSONObject query(JSONObject p) throws SQLException {
        String table = table(p);
        List<String> columns = new ArrayList<>();
        JSONArray askedColumns = p.getJSONArray("columns");
        if (askedColumns == null) {
            columns.addAll(columns(table));
        } else {
            for (Object column : askedColumns) {
                columns.add(column(table, String.valueOf(column)));
            }
        }
        String where = p.containsKey("params") ? " WHERE " + filter(table, p.getJSONObject("params")) : "";
        StringBuilder orderBy = new StringBuilder();
        JSONArray orders = p.getJSONArray("orderby");
        for (int i = 0; orders != null && i < orders.size(); i++) {
            JSONObject order = orders.getJSONObject(i);
            orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ", ").append(column(table, order.getString("column")))
                    .append(Boolean.FALSE.equals(order.getBoolean("asc")) ? " DESC" : " ASC");
        }
        int start = p.getIntValue("start");
        int range = p.getIntValue("range");
        String page = " OFFSET " + start + " ROWS" + (range > 0 ? " FETCH NEXT " + range + " ROWS ONLY" : "");
        JSONObject result = ok("", null);
        JSONArray rows = new JSONArray();
        try (Statement st = db.createStatement();
             ResultSet rs = st.executeQuery("SELECT " + String.join(", ", columns) + " FROM " + table + where + orderBy + page)) {
            while (rs.next()) {
                JSONArray row = new JSONArray();
                for (int i = 1; i <= columns.size(); i++) {
                    row.add(value(rs.getObject(i)));
                }
                rows.add(row);
            }
        }
        result.put("start", start);
        result.put("rows", rows);
        if (p.getBooleanValue("count")) {
            try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + table + where)) {
                rs.next();
                result.put("count", rs.getInt(1));
            }
        }
        return result;
    }

    private String filter(String table, JSONObject f) throws SQLException {
        if (f.containsKey("combine")) {
            String combine = f.getString("combine").trim().toUpperCase();
            if (!combine.equals("AND") && !combine.equals("OR")) {
                throw new SQLException("不支持的组合: " + combine);
            }
            return "(" + filter(table, f.getJSONObject("expr1")) + ") " + combine + " (" + filter(table, f.getJSONObject("expr2")) + ")";
        }
        String column = f.getString("column");
        column = column == null || column.trim().isEmpty() ? "" : column(table, column.trim()) + " ";
        return column + f.getString("condition");
    }

    private JSONObject getObject(JSONObject p) throws SQLException {
        String table = table(p);
        long id = find(table, p);
        JSONObject result = ok("", null);
        result.putAll(row(table, id));
        JSONArray reftables = new JSONArray();
        JSONArray asked = p.getJSONArray("reftables");
        for (int i = 0; asked != null && i < asked.size(); i++) {
            Map<String, Object> ref = row("SELECT CHILD_TABLE, FK_COLUMN FROM R3_REFTABLE WHERE ID = ? AND MASTER_TABLE = ?", asked.getInteger(i), table);
            if (ref == null) {
                throw new SQLException("关联表不存在: " + asked.get(i));
            }
            String child = (String) ref.get("CHILD_TABLE");
            JSONArray rows = new JSONArray();
            try (PreparedStatement ps = db.prepareStatement("SELECT * FROM " + child + " WHERE " + ref.get("FK_COLUMN") + " = ? ORDER BY ID")) {
                ps.setLong(1, id);
                try (ResultSet rs = ps.executeQuery()) {
                    int n = rs.getMetaData().getColumnCount();
                    while (rs.next()) {
                        JSONArray row = new JSONArray();
                        for (int c = 1; c <= n; c++) {
                            row.add(value(rs.getObject(c)));
                        }
                        rows.add(row);
                    }
                }
            }
            JSONObject reftable = new JSONObject();
            reftable.put("id", asked.getInteger(i));
            reftable.put("count", rows.size());
            reftable.put("rows", rows);
            reftables.add(reftable);
        }
        result.put("reftables", reftables);
        return result;
    }

    /**
     * Inserts a row of the given columns (plus the foreign key to a master when given) and answers
     * its new id.
     */
    private long create(String table, JSONObject p, String fkColumn, Long masterId) throws SQLException {
        long id;
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT NEXT VALUE FOR R3_ID")) {
            rs.next();
            id = rs.getLong(1);
        }
        Map<String, Object> values = columnValues(table, p);
        values.put("ID", id);
        if (fkColumn != null) {
            values.put(fkColumn, masterId);
        }
        List<String> names = new ArrayList<>(values.keySet());
        String marks = String.join(", ", java.util.Collections.nCopies(names.size(), "?"));
        update("INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + marks + ")", values.values().toArray());
        return id;
    }

    private long modify(String table, JSONObject p) throws SQLException {
        long id = find(table, p);
        Map<String, Object> values = columnValues(table, p);
        if (columns(table).contains("MODIFIEDDATE")) {
            values.put("MODIFIEDDATE", new java.sql.Timestamp(System.currentTimeMillis()));
        }
        List<Object> args = new ArrayList<>(values.values());
        args.add(id);
        StringBuilder sets = new StringBuilder();
        for (String column : values.keySet()) {
            sets.append(sets.length() == 0 ? "" : ", ").append(column).append(" = ?");
        }
        update("UPDATE " + table + " SET " + sets + " WHERE ID = ?", args.toArray());
        return id;
    }

    /**
     * Deletes the row and the rows of its reference tables.
     */
    private long delete(String table, JSONObject p) throws SQLException {
        long id = find(table, p);
        List<Map<String, Object>> refs = rows("SELECT CHILD_TABLE, FK_COLUMN FROM R3_REFTABLE WHERE MASTER_TABLE = ?", table);
        for (Map<String, Object> ref : refs) {
            update("DELETE FROM " + ref.get("CHILD_TABLE") + " WHERE " + ref.get("FK_COLUMN") + " = ?", id);
        }
        update("DELETE FROM " + table + " WHERE ID = ?", id);
        return id;
    }

    private long setStatus(String table, long id, int from, int to, String wrongStatus) throws SQLException {
        if (!columns(table).contains("STATUS")) {
            throw new SQLException("该表不能提交: " + table);
        }
        if (update("UPDATE " + table + " SET STATUS = ? WHERE ID = ? AND STATUS = ?", to, id, from) == 0) {
            throw new SQLException(wrongStatus);
        }
        return id;
    }

    private JSONObject executeWebAction(JSONObject p) throws SQLException {
        Map<String, Object> action = row("SELECT TABLE_NAME, COLUMN_NAME, NEW_VALUE FROM R3_WEBACTION WHERE NAME = ?", p.getString("webaction"));
        if (action == null) {
            throw new SQLException("动作不存在: " + p.getString("webaction"));
        }
        String table = (String) action.get("TABLE_NAME");
        long id = find(table, p);
        update("UPDATE " + table + " SET " + action.get("COLUMN_NAME") + " = ? WHERE ID = ?", action.get("NEW_VALUE"), id);
        return ok("动作执行成功", id);
    }

    /**
     * Creates or modifies the master, applies each reference table's add, modify and delete lists
     * to the master's rows, and submits when asked, all in one transaction.
     */
    private JSONObject processOrder(JSONObject p) throws SQLException {
        JSONArray preActions = p.getJSONArray("pre_actions");
        JSONArray postActions = p.getJSONArray("post_actions");
        if ((preActions != null && !preActions.isEmpty()) || (postActions != null && !postActions.isEmpty())) {
            throw new SQLException("不支持的动作");
        }
        JSONObject master = p.getJSONObject("masterobj");
        String table = table(master);
        Long masterId = findOrNull(table, master);
        masterId = masterId == null ? create(table, master, null, null) : modify(table, master);
        JSONObject details = p.getJSONObject("detailobjs");
        if (details != null) {
            JSONArray refobjs = details.getJSONArray("refobjs");
            JSONArray tables = details.getJSONArray("tables");
            for (int i = 0; i < refobjs.size(); i++) {
                JSONObject refobj = refobjs.getJSONObject(i);
                String child = table(refobj);
                String refTable = tables == null || tables.getString(i) == null ? child : tables.getString(i);
                String fk = lookup("SELECT FK_COLUMN FROM R3_REFTABLE WHERE MASTER_TABLE = ? AND CHILD_TABLE IN (?, ?)", table, refTable, child);
                if (fk == null) {
                    throw new SQLException("关联表不存在: " + refTable);
                }
                for (JSONObject row : list(refobj, "addList")) {
                    create(child, row, fk, masterId);
                }
                for (JSONObject row : list(refobj, "modifyList")) {
                    checkOwner(child, fk, find(child, row), masterId);
                    modify(child, row);
                }
                for (JSONObject row : list(refobj, "deleteList")) {
                    long id = find(child, row);
                    checkOwner(child, fk, id, masterId);
                    update("DELETE FROM " + child + " WHERE ID = ?", id);
                }
            }
        }
        if (p.getBooleanValue("submit")) {
            setStatus(table, masterId, 1, 2, "单据已提交");
        }
        return ok("处理成功", masterId);
    }

    // ---------------------------------------------------------------- tables and rows

    private String table(JSONObject p) throws SQLException {
        String table = p.getString("table");
        if (table == null || lookup("SELECT NAME FROM R3_TABLE WHERE NAME = ?", table.toUpperCase()) == null) {
            throw new SQLException("表不存在: " + table);
        }
        return table.toUpperCase();
    }

    private List<String> columns(String table) throws SQLException {
        List<String> columns = new ArrayList<>();
        for (Map<String, Object> row : rows("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? ORDER BY ORDINAL_POSITION", table)) {
            columns.add((String) row.get("COLUMN_NAME"));
        }
        return columns;
    }

    private String column(String table, String column) throws SQLException {
        String name = column.toUpperCase().replace("__", ";");
        if (!columns(table).contains(name)) {
            throw new SQLException("字段不存在: " + table + "." + column);
        }
        return name;
    }

    /**
     * The column values of a create or modify command: every key but the command's own.
     */
    private Map<String, Object> columnValues(String table, JSONObject p) throws SQLException {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : p.entrySet()) {
            if (!RESERVED_KEYS.contains(entry.getKey())) {
                String column = column(table, entry.getKey());
                if (!column.equals("ID")) {
                    values.put(column, entry.getValue());
                }
            }
        }
        return values;
    }

    private long find(String table, JSONObject p) throws SQLException {
        Long id = findOrNull(table, p);
        if (id == null) {
            throw new SQLException("记录不存在");
        }
        return id;
    }

    /**
     * The row named by id, by ak (the table's AK column) or by id_find (the id as text).
     */
    private Long findOrNull(String table, JSONObject p) throws SQLException {
        Object found = null;
        if (p.getIntValue("id") > 0) {
            found = lookup("SELECT ID FROM " + table + " WHERE ID = ?", p.getLong("id"));
        } else if (p.getString("ak") != null) {
            String ak = lookup("SELECT AK_COLUMN FROM R3_TABLE WHERE NAME = ?", table);
            found = lookup("SELECT ID FROM " + table + " WHERE " + ak + " = ?", p.getString("ak"));
        } else if (p.getString("id_find") != null) {
            found = lookup("SELECT ID FROM " + table + " WHERE CAST(ID AS VARCHAR) = ?", p.getString("id_find"));
        }
        return found == null ? null : Long.valueOf(found.toString());
    }

    private void checkOwner(String child, String fk, long id, long masterId) throws SQLException {
        if (lookup("SELECT ID FROM " + child + " WHERE ID = ? AND " + fk + " = ?", id, masterId) == null) {
            throw new SQLException("明细不属于该单据");
        }
    }

    private Map<String, Object> row(String table, long id) throws SQLException {
        Map<String, Object> row = row("SELECT * FROM " + table + " WHERE ID = ?", id);
        if (row == null) {
            throw new SQLException("记录不存在");
        }
        return row;
    }

    private Map<String, Object> row(String sql, Object... args) throws SQLException {
        List<Map<String, Object>> rows = rows(sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Map<String, Object>> rows(String sql, Object... args) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (db) {
            try (PreparedStatement ps = db.prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) {
                    ps.setObject(i + 1, args[i]);
                }
                try (ResultSet rs = ps.executeQuery()) {
                    ResultSetMetaData meta = rs.getMetaData();
                    while (rs.next()) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        for (int c = 1; c <= meta.getColumnCount(); c++) {
                            row.put(meta.getColumnLabel(c), value(rs.getObject(c)));
                        }
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    private String lookup(String sql, Object... args) {
        try {
            Map<String, Object> row = row(sql, args);
            Object value = row == null ? null : row.values().iterator().next();
            return value == null ? null : value.toString();
        } catch (SQLException e) {
            return null;
        }
    }

    private int update(String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps.executeUpdate();
        }
    }

    private void rollback() {
        try {
            db.rollback();
        } catch (SQLException ignored) {
        }
    }

    private static Object value(Object value) {
        if (value instanceof java.util.Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) value);
        }
        if (value instanceof java.math.BigDecimal) {
            return ((java.math.BigDecimal) value).stripTrailingZeros().toPlainString();
        }
        return value;
    }

    private static JSONObject ok(String message, Long objectId) {
        JSONObject result = new JSONObject();
        result.put("code", 0);
        result.put("message", message);
        if (objectId != null) {
            result.put("objectid", objectId);
        }
        return result;
    }

    private static List<JSONObject> list(JSONObject p, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = p.getJSONArray(key);
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    // ---------------------------------------------------------------- plumbing

    private static void send(HttpExchange ex, int sipStatus, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("sip_status", String.valueOf(sipStatus));
        ex.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        return parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> readQuery(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        return parse(query == null ? "" : query);
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
