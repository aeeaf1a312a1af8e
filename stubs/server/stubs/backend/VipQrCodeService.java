/*
 * Stand-in for the member service's registration code endpoint (host vip-service.example in the
 * app), written for this project: POST /r3/damai/v1/getQrCode, param {activationCode, storeId},
 * answers the bare {code, message, data} with the code new members scan to register at that store's
 * device, read from the retail back end's VP_C_REGISTER_CODE (member-seed.sql). It serves on the
 * shared hosts server (*.example:20070) or on a port of its own.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.readParams;
import static stubs.StubHttp.row;
import static stubs.StubHttp.sendJson;

public class VipQrCodeService {

    private static final String PATH = "/r3/damai/v1/getQrCode";

    private final HttpServer http;
    private final boolean ownServer;
    private final RetailBackend backend;

    /** @param port 0 for any free port */
    public VipQrCodeService(int port, RetailBackend backend) throws IOException {
        this(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), true, backend);
    }

    /** Serves the path on a server that someone else owns. */
    public VipQrCodeService(HttpServer shared, RetailBackend backend) {
        this(shared, false, backend);
    }

    private VipQrCodeService(HttpServer server, boolean own, RetailBackend backend) {
        http = server;
        ownServer = own;
        this.backend = backend;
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
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject param;
        try {
            param = JSON.parseObject(readParams(ex).get("param"));
        } catch (RuntimeException e) {
            param = null;
        }
        String code = param == null ? null : param.getString("activationCode");
        String store = param == null ? null : param.getString("storeId");
        if (code == null || code.trim().isEmpty() || store == null || !store.trim().matches("\\d+")) {
            sendJson(ex, 200, answer(-1, "缺少激活码或门店", null));
            return;
        }
        JSONObject found;
        synchronized (backend.db) {
            try {
                found = row(backend.db, "SELECT QRCODE FROM VP_C_REGISTER_CODE WHERE ACTIVATION_CODE = ? AND CP_C_STORE_ID = ?",
                        code.trim(), Integer.parseInt(store.trim()));
            } catch (Exception e) {
                sendJson(ex, 500, answer(-1, "服务器错误: " + e, null));
                return;
            }
        }
        if (found == null) {
            sendJson(ex, 200, answer(-1, "门店 " + store + " 的设备 " + code + " 没有会员注册码", null));
            return;
        }
        sendJson(ex, 200, answer(0, "查询成功", found.getString("QRCODE")));
    }
}
