/*
 * Plain stand-in for the payment gateway (SP pay_url, default pay.example:20070), written for this
 * project: it does not move money. It keeps the orders it is sent in memory; an order stays unpaid
 * (WAIT_BUYER_PAY) unless TEST code calls setPaid. The app posts the request beans of PayApiService
 * as a JSON body {developer_id, timestamp, sign, param{...}} (amounts in fen) and reads
 * PayBaseResponse {status_code, err_msg} with the business result in "response" (amounts in yuan).
 *   POST /pay/micropay    param{auth_code, out_trade_no, total_amount, pay_channel}   keeps the order;
 *                         an auth code that is not 18 digits of WeChat (10-15) or Alipay (25-30) gets FAIL
 *   POST /pay/precreate   param{out_trade_no, total_amount, precreatetype}           keeps the order
 *   POST /pay/orderquery  param{out_trade_no}   WAIT_BUYER_PAY, TRADE_SUCCESS or TRADE_REFUNDED;
 *                         an unknown number gets result_code FAIL and err_msg
 *   POST /pay/refund      param{out_refund_no, out_trade_no, refund_amount}   only of a paid order,
 *                         up to what is left of it
 * A body that is not such JSON gets status_code FAIL.
 */
package stubs.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.StubHttp.readAll;
import static stubs.StubHttp.sendJson;

public class PayGateway {

    private static final String[] PATHS = {"/pay/micropay", "/pay/precreate", "/pay/orderquery", "/pay/refund"};

    /** An order the gateway keeps. */
    public static class Order {
        public final String outTradeNo;
        public final String authCode;
        public final int totalAmount; // fen
        public final String payChannel;
        public boolean paid;
        public String tradeNo;
        public int refunded; // fen

        Order(String outTradeNo, String authCode, int totalAmount, String payChannel) {
            this.outTradeNo = outTradeNo;
            this.authCode = authCode;
            this.totalAmount = totalAmount;
            this.payChannel = payChannel;
        }
    }

    private final HttpServer http;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int tradeNumbers;

    /** Serves /pay/ on a server that someone else owns. */
    public PayGateway(HttpServer shared) {
        http = shared;
        for (String path : PATHS) {
            http.createContext(path, this::handle);
        }
    }

    public void stop() {
        for (String path : PATHS) {
            http.removeContext(path);
        }
    }

    /** The order of that number, or null. */
    public synchronized Order getOrder(String outTradeNo) {
        return orders.get(outTradeNo);
    }

    /** The orders kept, oldest first. */
    public synchronized Map<String, Order> getOrders() {
        return new LinkedHashMap<>(orders);
    }

    /** For tests only: the buyer paid the order; false when there is no such order. */
    public synchronized boolean setPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null) {
            return false;
        }
        if (!order.paid) {
            order.paid = true;
            order.tradeNo = String.format("T%08d", ++tradeNumbers);
        }
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JSONObject param;
        try {
            JSONObject request = JSON.parseObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            param = request == null ? null : request.getJSONObject("param");
        } catch (RuntimeException e) {
            param = null;
        }
        JSONObject answer = new JSONObject(true);
        if (param == null) {
            answer.put("status_code", "FAIL");
            answer.put("err_msg", "请求不是JSON或缺少param");
        } else {
            answer.put("status_code", "SUCCESS");
            synchronized (this) {
                answer.put("response", path.endsWith("micropay") || path.endsWith("precreate") ? create(param, answer)
                        : path.endsWith("orderquery") ? query(param) : refund(param, answer));
            }
        }
        sendJson(ex, 200, answer.toJSONString());
    }

    private JSONObject create(JSONObject param, JSONObject answer) {
        String outTradeNo = param.getString("out_trade_no");
        int amount = param.getIntValue("total_amount");
        if (outTradeNo == null || outTradeNo.isEmpty() || amount <= 0) {
            answer.put("err_msg", "缺少订单号或金额");
            return fail("缺少订单号或金额");
        }
        String authCode = param.getString("auth_code");
        if (authCode != null && !authCode.matches("(1[0-5]|2[5-9]|30)\\d{16}")) {
            return fail("付款码无效: " + authCode);
        }
        Order order = orders.get(outTradeNo);
        if (order == null) {
            order = new Order(outTradeNo, param.getString("auth_code"), amount, param.getString("pay_channel"));
            orders.put(outTradeNo, order);
        } else if (order.totalAmount != amount) {
            return fail("订单号已存在: " + outTradeNo);
        }
        JSONObject response = state(order);
        response.put("result_code", order.paid ? "SUCCESS" : "WAIT_BUYER_PAY");
        response.remove("trade_state");
        return response;
    }

    private JSONObject query(JSONObject param) {
        Order order = orders.get(param.getString("out_trade_no"));
        if (order == null) {
            return fail("订单不存在: " + param.getString("out_trade_no"));
        }
        JSONObject response = state(order);
        response.put("result_code", "SUCCESS");
        return response;
    }

    private JSONObject refund(JSONObject param, JSONObject answer) {
        Order order = orders.get(param.getString("out_trade_no"));
        int amount = param.getIntValue("refund_amount");
        String refusal = order == null ? "订单不存在: " + param.getString("out_trade_no")
                : !order.paid ? "订单未支付" : amount <= 0 ? "退款金额无效"
                : amount > order.totalAmount - order.refunded ? "退款金额超过可退金额" : null;
        if (refusal != null) {
            answer.put("err_msg", refusal);
            return fail(refusal);
        }
        order.refunded += amount;
        JSONObject response = new JSONObject(true);
        response.put("result_code", "SUCCESS");
        response.put("pay_way", payWay(order));
        response.put("trade_no", order.tradeNo);
        response.put("out_refund_no", param.getString("out_refund_no"));
        return response;
    }

    private static JSONObject state(Order order) {
        JSONObject response = new JSONObject(true);
        response.put("trade_state", !order.paid ? "WAIT_BUYER_PAY"
                : order.refunded >= order.totalAmount ? "TRADE_REFUNDED" : "TRADE_SUCCESS");
        response.put("out_trade_no", order.outTradeNo);
        if (order.paid) {
            response.put("pay_way", payWay(order));
            response.put("trade_no", order.tradeNo);
            response.put("buyer_pay_amount", yuan(order.totalAmount));
            response.put("receipt_amount", yuan(order.totalAmount));
            if (order.refunded > 0) {
                response.put("refund_part_amount", yuan(order.refunded));
            }
        }
        return response;
    }

    /** WeChat auth codes begin 10-15, Alipay's 25-30; else the channel the app named. */
    private static String payWay(Order order) {
        String code = order.authCode == null ? "" : order.authCode;
        if (code.matches("1[0-5].*")) {
            return "WEIXINPAY";
        }
        if (code.matches("(2[5-9]|30).*")) {
            return "ALIPAY";
        }
        return "AL".equals(order.payChannel) ? "ALIPAY" : "WEIXINPAY";
    }

    private static String yuan(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    private static JSONObject fail(String message) {
        JSONObject response = new JSONObject(true);
        response.put("result_code", "FAIL");
        response.put("err_msg", message);
        return response;
    }
}
