/*
 * Stand-in for the app upgrade centre (update.example:20070 in the app, AboutAppActivity), written
 * for this project. It keeps the app versions it offers in an in-memory H2 database seeded from
 * upgrade-seed.sql: a version is released to every device of an app type, or first to the
 * devices of one activation code. It answers the newest version a device may have:
 *   POST /r3/damai/v2/appUpgrade   param {"ACTIVATION_CODE", "APP_TYPE"}
 *        -> {"code": 0, "data": {"eCode", "appUrl", "VERSION_TEXT"}}, or code -1 when the type
 *           has no version or a field is missing
 */
package stubs.upgrade;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.StubHttp;

import static stubs.StubHttp.answer;

public class AppUpgradeServer {

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final String PATH = "/r3/damai/v2/appUpgrade";

    private final HttpServer http;
    private final boolean ownServer;
    private final Connection db;

    /** @param port 0 for any free port */
    public AppUpgradeServer(int port) throws Exception {
        this(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), true);
    }

    /** Serves /r3/damai/v2/appUpgrade on a server that someone else owns. */
    public AppUpgradeServer(HttpServer shared) throws Exception {
        this(shared, false);
    }

    private AppUpgradeServer(HttpServer server, boolean own) throws Exception {
        db = StubHttp.openSeeded("upgrade_" + DATABASES.incrementAndGet(), AppUpgradeServer.class, "upgrade-seed.sql");
        http = server;
        ownServer = own;
        http.createContext(PATH, this::handle);
        if (own) {
            http.start();
        }
    }

    public void stop() {
        if (ownServer) {
            http.stop(0);
        } else {
            http.removeContext(PATH);
        }
        StubHttp.shutdown(db);
    }

    private void handle(HttpExchange ex) throws IOException {
        String body;
        try {
            JSONObject p = JSON.parseObject(StubHttp.readParams(ex).get("param"));
            String code = p == null ? null : p.getString("ACTIVATION_CODE");
            String type = p == null ? null : p.getString("APP_TYPE");
            if (code == null || code.trim().isEmpty() || type == null || type.trim().isEmpty()) {
                body = answer(-1, "缺少参数 ACTIVATION_CODE 或 APP_TYPE", null);
            } else {
                synchronized (db) {
                    body = newest(StubHttp.origin(ex), code.trim(), type.trim());
                }
            }
        } catch (Exception e) {
            StubHttp.sendJson(ex, 500, answer(-1, "服务器错误: " + e, null));
            return;
        }
        StubHttp.sendJson(ex, 200, body);
    }

    private String newest(String origin, String code, String type) throws Exception {
        JSONObject newest = null;
        for (JSONObject v : StubHttp.rows(db, "SELECT * FROM APP_VERSION WHERE APP_TYPE = ? "
                + "AND (ACTIVATION_CODE IS NULL OR UPPER(ACTIVATION_CODE) = ?)", type, code.toUpperCase())) {
            if (newest == null || compare(v.getString("ECODE"), newest.getString("ECODE")) > 0) {
                newest = v;
            }
        }
        if (newest == null) {
            return answer(-1, "没有该类型的应用版本: " + type, null);
        }
        JSONObject data = new JSONObject(true);
        data.put("eCode", newest.getString("ECODE"));
        data.put("appUrl", origin + "/r3/damai/v2/apk/" + newest.getString("FILE_NAME"));
        // the app reads the text of every answer
        data.put("VERSION_TEXT", newest.getString("VERSION_TEXT") == null ? "" : newest.getString("VERSION_TEXT"));
        return answer(0, "查询成功", data);
    }

    /** Versions part by part as numbers: "1.10" is newer than "1.9". */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i].replaceAll("\\D", "0")) : 0;
            long q = i < y.length ? Long.parseLong(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }
}
