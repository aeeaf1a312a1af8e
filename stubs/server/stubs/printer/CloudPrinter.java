/*
 * Plain stand-in for the cloud POS printer (a device on the store's network), written for this
 * project: it does not print, it accepts and records the jobs it is sent. The staff type its IP and
 * port in PosPrinterActivity; the app posts JSON bodies relative to http://ip:port/.
 *   POST /posapi/check_connect   {"ip", "port"}               the connection test of kind A
 *   POST /posapi/retail_print    PrintRetailRequest as JSON   a receipt of kind A
 *   POST /print                  {"m_retail_refno"}           a receipt of kind B (empty: a test)
 * Each answers {"code": 0, "message", "data"}; a body that is not a JSON object gets code -1.
 */
package stubs.printer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.readAll;
import static stubs.StubHttp.sendJson;

public class CloudPrinter {

    /** A job the printer accepted: the path it came to and its JSON body. */
    public static class Job {
        public final String path;
        public final JSONObject body;

        Job(String path, JSONObject body) {
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final List<Job> jobs = new ArrayList<>();

    /** @param port 0 for any free port */
    public CloudPrinter(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/posapi/check_connect", this::handle);
        http.createContext("/posapi/retail_print", this::handle);
        http.createContext("/print", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The jobs accepted so far, oldest first. */
    public synchronized List<Job> getJobs() {
        return new ArrayList<>(jobs);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JSONObject body;
        try {
            body = JSON.parseObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            sendJson(ex, 200, answer(-1, "请求不是JSON对象", null));
            return;
        }
        synchronized (this) {
            jobs.add(new Job(path, body));
        }
        sendJson(ex, 200, answer(0, path.endsWith("check_connect") ? "连接成功" : "已接收打印任务", "OK"));
    }
}
