/*
 * Small helpers shared by the stand-in servers in stubs/server (the retail back end, the
 * activation licence server, the promotion engine and the log service), written for this project:
 * reading forms and queries, answering JSON, loading an H2 database from a seed file.
 */
package stubs;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubHttp {

    private StubHttp() {
    }

    /**
     * An in-memory H2 database of the given name, filled from the seed file next to the class
     * (statements end with ";" at the end of a line, "--" lines are comments).
     */
    public static Connection openSeeded(String name, Class<?> owner, String seedResource) throws Exception {
        Class.forName("org.h2.Driver"); // a sandboxed class loader (Robolectric) registers its own copy
        Connection db = DriverManager.getConnection("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
        seed(db, owner, seedResource);
        return db;
    }

    /** Runs the statements of the seed file next to the class on the database. */
    public static void seed(Connection db, Class<?> owner, String seedResource) throws Exception {
        try (InputStream in = owner.getResourceAsStream(seedResource); Statement st = db.createStatement()) {
            if (in == null) {
                throw new IOException("seed not found: " + seedResource);
            }
            String seed = new String(readAll(in), StandardCharsets.UTF_8).replaceAll("(?m)^\\s*--.*$", "");
            for (String sql : seed.split(";\\s*(\\r?\\n|$)")) {
                if (!sql.trim().isEmpty()) {
                    st.execute(sql);
                }
            }
        }
    }

    /** Closes an in-memory database for good. */
    public static void shutdown(Connection db) {
        try (Statement st = db.createStatement()) {
            st.execute("SHUTDOWN");
        } catch (SQLException ignored) {
        }
        try {
            db.close();
        } catch (SQLException ignored) {
        }
    }

    /** Query parameters and url-encoded form fields of the request, the body's winning. */
    public static Map<String, String> readParams(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        params.putAll(parse(query == null ? "" : query));
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (contentType.contains("x-www-form-urlencoded") || (body.length > 0 && !contentType.contains("json"))) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        return params;
    }

    public static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } else if (!pair.isEmpty()) {
                form.put(URLDecoder.decode(pair, "UTF-8"), "");
            }
        }
        return form;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** {"code": code, "message": message, "data": data} (data left out when null). */
    public static String answer(int code, String message, Object data) {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return body.toJSONString();
    }

    public static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** "http://host:port" as the client addressed this server (Host header), for links it follows. */
    public static String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    /** 32 lower-case hex digits of the MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JDBC

    public static List<JSONObject> rows(Connection db, String sql, Object... args) throws SQLException {
        List<JSONObject> rows = new ArrayList<>();
        try (PreparedStatement ps = prepare(db, sql, args); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                JSONObject row = new JSONObject(true);
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    Object value = rs.getObject(i);
                    if (value instanceof java.sql.Clob) {
                        value = rs.getString(i);
                    } else if (value instanceof java.sql.Timestamp) {
                        value = ((java.sql.Timestamp) value).getTime();
                    }
                    row.put(meta.getColumnLabel(i), value);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public static JSONObject row(Connection db, String sql, Object... args) throws SQLException {
        List<JSONObject> rows = rows(db, sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int update(Connection db, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(db, sql, args)) {
            return ps.executeUpdate();
        }
    }

    /** Runs an INSERT and answers the generated key. */
    public static long insert(Connection db, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                return keys.next() ? keys.getLong(1) : -1;
            }
        }
    }

    private static PreparedStatement prepare(Connection db, String sql, Object... args) throws SQLException {
        PreparedStatement ps = db.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            ps.setObject(i + 1, args[i]);
        }
        return ps;
    }
}
