/*
 * The home and mine tabs' part of the retail back end stand-in (RetailBackend.Area), written for
 * this project; its tables are seeded from home-seed.sql into the back end's database.
 *   /api/retail/pos/v1/achieveMentsQuery  {"storeId"}  the store's sales plan of the day against
 *                                          the bills kept for it today
 *   /api/retail/pos/v1/querySchedule      {"pageNum", "pageSize", "storeID"}  the store's to-dos
 *   /api/retail/pos/v1/queryMessage       {"pageNum", "pageSize", "userID"}   notices to the user
 *                                          (and those to everybody)
 *   /api/retail/pos/v1/saveAndCheckUser   {"PASSWORD", "NEWPASSWORD", "NAME"} checks the old
 *                                          password as login does and stores the new one
 * and the H5 address (the part of dmUrl after "|", this server's root):
 *   POST /p/c/thirdlogin?lang=&username=&timestamp=&sign=   sign = MD5(username + password's
 *        MD5 (or the MD5 of that) + timestamp); answers bare {"code", "message"} and, on success,
 *        a session cookie
 *   GET  /p/c/...                          the H5 pages: shown to a session of thirdlogin only
 *   GET  /images/banner/{name}.png         the home banner's pictures (damai.image.phone), plain
 *                                          placeholders of one colour each in images/banner/
 */
package stubs.backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.md5;
import static stubs.StubHttp.readParams;
import static stubs.StubHttp.row;
import static stubs.StubHttp.rows;
import static stubs.StubHttp.send;
import static stubs.StubHttp.sendJson;
import static stubs.StubHttp.update;

class HomeApi implements RetailBackend.Area {

    private static final String V1 = "/api/retail/pos/v1/";

    private final RetailBackend backend;

    HomeApi(RetailBackend backend) throws Exception {
        this.backend = backend;
        stubs.StubHttp.seed(backend.db, HomeApi.class, "home-seed.sql");
        backend.context("/p/c/", this::h5);
        backend.context("/images/banner/", this::banner);
    }

    private void banner(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        try (java.io.InputStream in = name.matches("banner/\\w+\\.png") ? HomeApi.class.getResourceAsStream("images/" + name) : null) {
            if (in == null) {
                send(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "image/png", stubs.StubHttp.readAll(in));
            }
        }
    }

    @Override
    public String route(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        switch (path) {
            case V1 + "achieveMentsQuery":
                return achievements(RetailBackend.param(p));
            case V1 + "querySchedule":
                return schedules(RetailBackend.param(p));
            case V1 + "queryMessage":
                return messages(RetailBackend.param(p));
            case V1 + "saveAndCheckUser":
                return saveAndCheckUser(RetailBackend.param(p));
            default:
                return null;
        }
    }

    private String achievements(JSONObject p) throws Exception {
        long storeId = RetailBackend.number(p, "storeId");
        backend.store(storeId);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JSONObject plan = row(backend.db, "SELECT PLAN_AMT FROM STORE_PLAN WHERE CP_C_STORE_ID = ?", storeId);
        BigDecimal planAmt = plan == null ? BigDecimal.ZERO : plan.getBigDecimal("PLAN_AMT");
        JSONObject sums = row(backend.db, "SELECT COALESCE(SUM(SUM_AMT_ACTUAL), 0) AS AMT, COALESCE(SUM(SUM_QTY_BILL), 0) AS QTY "
                + "FROM M_RETAIL WHERE CP_C_STORE_ID = ? AND BILL_DATE = ?", storeId, today);
        BigDecimal actual = sums.getBigDecimal("AMT");
        JSONObject data = new JSONObject(true);
        // no plan, no share of it: the app shows that as reached
        data.put("achieveMent", planAmt.signum() == 0 ? ""
                : actual.multiply(BigDecimal.valueOf(100)).divide(planAmt, 2, RoundingMode.HALF_UP).toPlainString() + "%");
        data.put("planAmt", planAmt);
        data.put("sumAmtActual", actual);
        data.put("sumQtyBill", sums.getBigDecimal("QTY").intValue());
        return answer(0, "查询成功", data);
    }

    private String schedules(JSONObject p) throws Exception {
        long storeId = RetailBackend.number(p, "storeID");
        backend.store(storeId);
        return answer(0, "查询成功", page(p, "SELECT TITLE AS \"title\", CONTEXT AS \"context\", "
                + "FORMATDATETIME(CREATIONDATE, 'yyyy-MM-dd') AS \"creatTimeDescribe\" FROM SCHEDULES WHERE CP_C_STORE_ID = ? "
                + "ORDER BY CREATIONDATE DESC, ID DESC", storeId));
    }

    private String messages(JSONObject p) throws Exception {
        long userId = RetailBackend.number(p, "userID");
        if (row(backend.db, "SELECT ID FROM USERS WHERE ID = ?", userId) == null) {
            throw new RetailBackend.Refused("用户不存在: " + userId);
        }
        return answer(0, "查询成功", page(p, "SELECT TITLE AS \"title\", CONTEXT AS \"context\", "
                + "FORMATDATETIME(CREATIONDATE, 'yyyy-MM-dd HH:mm') AS \"creatTimeDescribe\" FROM MESSAGES "
                + "WHERE USER_ID IS NULL OR USER_ID = ? ORDER BY CREATIONDATE DESC, ID DESC", userId));
    }

    /** One page of the rows (pageNum from 1, pageSize 10 when not given). */
    private List<JSONObject> page(JSONObject p, String sql, Object arg) throws Exception {
        int pageNum = Math.max(1, p.getIntValue("pageNum"));
        int pageSize = p.getIntValue("pageSize") <= 0 ? 10 : Math.min(100, p.getIntValue("pageSize"));
        return rows(backend.db, sql + " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", arg, (pageNum - 1) * pageSize, pageSize);
    }

    private String saveAndCheckUser(JSONObject p) throws Exception {
        String name = RetailBackend.required(p, "NAME");
        JSONObject user = backend.user(name, p.getString("PASSWORD"));
        String newPassword = RetailBackend.required(p, "NEWPASSWORD");
        update(backend.db, "UPDATE USERS SET PASSWORD = ? WHERE ID = ?", newPassword, user.getIntValue("ID"));
        return answer(0, "密码修改成功", name);
    }

    // ---------------------------------------------------------------- the H5 address

    private void h5(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = readParams(ex);
            synchronized (backend.db) {
                if (ex.getRequestURI().getPath().equals("/p/c/thirdlogin")) {
                    thirdLogin(ex, q);
                } else {
                    h5Page(ex);
                }
            }
        } catch (Exception e) {
            sendJson(ex, 500, answer(-1, "服务器错误: " + e, null));
        }
    }

    private void thirdLogin(HttpExchange ex, Map<String, String> q) throws Exception {
        String name = q.get("username");
        String timestamp = q.get("timestamp");
        String sign = String.valueOf(q.get("sign"));
        JSONObject user = name == null ? null : row(backend.db, "SELECT * FROM USERS WHERE NAME = ? AND ISACTIVE = 'Y'", name);
        String once = user == null ? "" : md5(user.getString("PASSWORD"));
        if (user == null || timestamp == null
                || !(sign.equalsIgnoreCase(md5(name + once + timestamp)) || sign.equalsIgnoreCase(md5(name + md5(once) + timestamp)))) {
            sendJson(ex, 200, bare(-1, "用户名或签名错误"));
            return;
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        update(backend.db, "INSERT INTO H5_SESSION (SID, USER_ID) VALUES (?, ?)", session, user.getIntValue("ID"));
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
        sendJson(ex, 200, bare(0, "登录成功"));
    }

    private void h5Page(HttpExchange ex) throws Exception {
        String cookies = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
        JSONObject user = null;
        for (String cookie : cookies.split(";\\s*")) {
            if (cookie.startsWith("JSESSIONID=")) {
                user = row(backend.db, "SELECT U.ENAME FROM H5_SESSION S JOIN USERS U ON U.ID = S.USER_ID WHERE S.SID = ?",
                        cookie.substring("JSESSIONID=".length()));
            }
        }
        if (user == null) {
            send(ex, 401, "text/html;charset=UTF-8", "<html><body>请先登录</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><body>" + user.getString("ENAME") + ": " + ex.getRequestURI().getPath() + "</body></html>";
        send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String bare(int code, String message) {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("message", message);
        return body.toJSONString();
    }
}
