/*
 * Stand-in for the device-activation licence server (hosts activation-server.example and
 * activation.example in the app), written for this project. Activation is a licence check that
 * can't be had here, so this stand-in ALWAYS REFUSES: checkImea answers that the device is unknown,
 * getDmEngineUrl and updateActivationCode refuse every activation code. There is no key, no table
 * of codes and no setting that makes it accept. Answers have the shape the app reads
 * (BaseHttpResponse<DmEngineResponse>: code 0, data.isExist -1, the refusal in message), so the
 * app shows the refusal; a request without its fields is answered with a non-zero code.
 *   POST /p/cs/v1/checkImea             param {"imeaCode"}
 *   POST /p/cs/v1/getDmEngineUrl        param {"activationCode", "imeaCode"}
 *   POST /p/cs/v1/updateActivationCode  param {"activationCode", "imeaCode"}
 */
package stubs.activation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.readParams;
import static stubs.StubHttp.sendJson;

public class ActivationServer {

    /** isExist of DmEngineResponse for "no such device / code": the app then shows the refusal. */
    public static final int NOT_ACTIVATED = -1;

    private static final String PREFIX = "/p/cs/v1/";

    private final HttpServer http;
    private final boolean ownServer;
    private final List<JSONObject> refused = Collections.synchronizedList(new ArrayList<>());

    /** @param port 0 for any free port */
    public ActivationServer(int port) throws IOException {
        this(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), true);
    }

    /** Serves /p/cs/v1/ on a server that someone else owns. */
    public ActivationServer(HttpServer shared) {
        this(shared, false);
    }

    private ActivationServer(HttpServer server, boolean own) {
        http = server;
        ownServer = own;
        http.createContext(PREFIX, this::handle);
        if (own) {
            http.start();
        }
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (ownServer) {
            http.stop(0);
        } else {
            http.removeContext(PREFIX);
        }
    }

    /** The requests refused so far: {"path", "imeaCode", "activationCode"}. */
    public List<JSONObject> getRefused() {
        synchronized (refused) {
            return new ArrayList<>(refused);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(PREFIX.length());
        JSONObject param;
        try {
            Map<String, String> form = readParams(ex);
            param = JSON.parseObject(form.get("param"));
        } catch (RuntimeException e) {
            param = null;
        }
        if (!name.equals("checkImea") && !name.equals("getDmEngineUrl") && !name.equals("updateActivationCode")) {
            sendJson(ex, 404, answer(-1, "接口不存在: " + path, null));
            return;
        }
        String imeaCode = param == null ? null : param.getString("imeaCode");
        String code = param == null ? null : param.getString("activationCode");
        if (imeaCode == null || imeaCode.trim().isEmpty()) {
            sendJson(ex, 200, answer(-1, "缺少设备码 imeaCode", null));
            return;
        }
        if (!name.equals("checkImea") && (code == null || code.trim().isEmpty())) {
            sendJson(ex, 200, answer(-1, "请输入激活码", null));
            return;
        }
        JSONObject record = new JSONObject(true);
        record.put("path", name);
        record.put("imeaCode", imeaCode);
        record.put("activationCode", code);
        refused.add(record);

        JSONObject engine = new JSONObject(true);
        engine.put("isExist", NOT_ACTIVATED);
        engine.put("activationCodeId", 0);
        String message = name.equals("checkImea")
                ? "设备未激活: " + imeaCode
                : "激活码无效: " + code + "（本环境的激活服务不接受任何激活码）";
        sendJson(ex, 200, answer(0, message, engine));
    }
}
