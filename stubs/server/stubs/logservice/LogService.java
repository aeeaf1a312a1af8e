/*
 * Stand-in for the log service that the log SDK stand-in (stubs/java/com/aliyun/sls/android/sdk,
 * LOGClient) posts to, written for this project. It listens on 127.0.0.1 and keeps what it accepts
 * in an in-memory H2 database seeded from log-seed.sql (projects, log stores, access keys).
 *   POST /logstores/{logStore}/shards/lb   Host "{project}.{endpoint host}", body
 *        {"__logs__":[{"__time__":"...", key: value...}], "__tags__":{...}}, headers Content-MD5,
 *        x-log-bodyrawsize, Date, x-log-apiversion, x-log-signaturemethod and
 *        "Authorization: LOG {accessKeyId}:{base64 HMAC-SHA1}" as LOGClient signs them.
 * A group is kept when the project and store exist, the key is known, the signature, MD5 and size
 * match and the body is a log group; the answer is 200 with x-log-requestid. Otherwise 4xx with
 * {"errorCode", "errorMessage"}.
 */
package stubs.logservice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.StubHttp;

public class LogService {

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final String PREFIX = "/logstores/";

    private final HttpServer http;
    private final boolean ownServer;
    private final Connection db;

    /** @param port 0 for any free port */
    public LogService(int port) throws Exception {
        this(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), true);
    }

    /** Serves /logstores/ on a server that someone else owns. */
    public LogService(HttpServer shared) throws Exception {
        this(shared, false);
    }

    private LogService(HttpServer server, boolean own) throws Exception {
        db = StubHttp.openSeeded("logservice_" + DATABASES.incrementAndGet(), LogService.class, "log-seed.sql");
        http = server;
        ownServer = own;
        http.createContext(PREFIX, this::handle);
        if (own) {
            http.start();
        }
    }

    /** "127.0.0.1:PORT", the endpoint form LOGClient takes (it puts the project in front of the host). */
    public String getEndpoint() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://" + getEndpoint() + "/";
    }

    public void stop() {
        if (ownServer) {
            http.stop(0);
        } else {
            http.removeContext(PREFIX);
        }
        StubHttp.shutdown(db);
    }

    /** The groups kept, oldest first: {"ID", "PROJECT", "LOGSTORE", "ACCESS_KEY_ID", "TAGS", "logs":[...]}. */
    public List<JSONObject> getLogGroups() {
        synchronized (db) {
            try {
                List<JSONObject> groups = StubHttp.rows(db, "SELECT ID, PROJECT, LOGSTORE, ACCESS_KEY_ID, TAGS FROM LOG_GROUP ORDER BY ID");
                for (JSONObject group : groups) {
                    group.put("TAGS", JSON.parseObject(group.getString("TAGS")));
                    JSONArray logs = new JSONArray();
                    for (JSONObject entry : StubHttp.rows(db, "SELECT CONTENTS FROM LOG_ENTRY WHERE GROUP_ID = ? ORDER BY ID", group.getLongValue("ID"))) {
                        logs.add(JSON.parseObject(entry.getString("CONTENTS")));
                    }
                    group.put("logs", logs);
                }
                return groups;
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = StubHttp.readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String[] parts = path.substring(PREFIX.length()).split("/");
        if (parts.length != 3 || !parts[1].equals("shards") || !parts[2].equals("lb")) {
            error(ex, 404, "InvalidUri", "no such resource: " + path);
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            error(ex, 405, "MethodNotAllowed", ex.getRequestMethod());
            return;
        }
        String logStore = parts[0];
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String project = host.matches("[\\d.]+") || !host.contains(".") ? "" : host.substring(0, host.indexOf('.'));
        try {
            synchronized (db) {
                if (StubHttp.row(db, "SELECT 1 FROM LOG_STORE WHERE PROJECT = ? AND LOGSTORE = ?", project, logStore) == null) {
                    error(ex, 404, "LogStoreNotExist", "logstore " + logStore + " of project '" + project + "' does not exist");
                    return;
                }
                String authorization = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                if (!authorization.startsWith("LOG ") || !authorization.contains(":")) {
                    error(ex, 401, "Unauthorized", "no LOG authorization");
                    return;
                }
                String keyId = authorization.substring(4, authorization.lastIndexOf(':'));
                JSONObject key = StubHttp.row(db, "SELECT SECRET FROM LOG_ACCESS_KEY WHERE ID = ?", keyId);
                if (key == null) {
                    error(ex, 401, "Unauthorized", "unknown access key: " + keyId);
                    return;
                }
                String md5 = hex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase(Locale.US);
                if (!md5.equals(ex.getRequestHeaders().getFirst("Content-MD5"))) {
                    error(ex, 400, "InvalidContentMD5", "Content-MD5 does not match the body");
                    return;
                }
                if (!String.valueOf(body.length).equals(ex.getRequestHeaders().getFirst("x-log-bodyrawsize"))) {
                    error(ex, 400, "InvalidBodyRawSize", "x-log-bodyrawsize does not match the body");
                    return;
                }
                // Unlike the log service, which signs every x-log- and x-acs- header sorted by
                // name, adds any query string to the signed resource and rejects a request whose
                // Date is too far from its own clock, this stub signs only these three headers and
                // the bare path and never checks the Date. Signatures therefore agree only for
                // requests that carry just these headers and no query, and an old Date still
                // passes here.
                String toSign = "POST\n" + md5 + "\n" + ex.getRequestHeaders().getFirst("Content-Type") + "\n"
                        + ex.getRequestHeaders().getFirst("Date") + "\n"
                        + "x-log-apiversion:" + ex.getRequestHeaders().getFirst("x-log-apiversion") + "\n"
                        + "x-log-bodyrawsize:" + body.length + "\n"
                        + "x-log-signaturemethod:" + ex.getRequestHeaders().getFirst("x-log-signaturemethod") + "\n"
                        + path;
                Mac mac = Mac.getInstance("HmacSHA1");
                byte[] secret = key.getString("SECRET").getBytes(StandardCharsets.UTF_8);
                // HMAC pads a short key with zero bytes, so one zero byte signs as the empty key
                // does (SecretKeySpec refuses an empty array)
                mac.init(new SecretKeySpec(secret.length == 0 ? new byte[1] : secret, "HmacSHA1"));
                String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
                if (!authorization.equals("LOG " + keyId + ":" + signature)) {
                    error(ex, 401, "SignatureNotMatch", "signature does not match");
                    return;
                }
                JSONObject group;
                JSONArray logs;
                try {
                    group = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                    logs = group.getJSONArray("__logs__");
                    for (int i = 0; i < logs.size(); i++) {
                        if (logs.getJSONObject(i).getString("__time__") == null) {
                            throw new IllegalArgumentException("log " + i + " has no __time__");
                        }
                    }
                } catch (RuntimeException e) {
                    error(ex, 400, "PostBodyInvalid", "not a log group: " + e.getMessage());
                    return;
                }
                if (logs.isEmpty()) {
                    error(ex, 400, "PostBodyInvalid", "no logs in the group");
                    return;
                }
                JSONObject tags = group.getJSONObject("__tags__");
                long id = StubHttp.insert(db, "INSERT INTO LOG_GROUP (PROJECT, LOGSTORE, ACCESS_KEY_ID, TAGS) VALUES (?,?,?,?)",
                        project, logStore, keyId, (tags == null ? new JSONObject() : tags).toJSONString());
                for (int i = 0; i < logs.size(); i++) {
                    JSONObject log = logs.getJSONObject(i);
                    StubHttp.insert(db, "INSERT INTO LOG_ENTRY (GROUP_ID, LOG_TIME, CONTENTS) VALUES (?,?,?)",
                            id, log.getString("__time__"), log.toJSONString());
                }
                ex.getResponseHeaders().set("x-log-requestid", String.format("%016X", id));
            }
            StubHttp.send(ex, 200, "application/json", new byte[0]);
        } catch (Exception e) {
            error(ex, 500, "InternalServerError", String.valueOf(e));
        }
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        JSONObject body = new JSONObject(true);
        body.put("errorCode", code);
        body.put("errorMessage", message);
        StubHttp.sendJson(ex, status, body.toJSONString());
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
