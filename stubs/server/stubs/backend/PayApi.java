/*
 * The payment part of the retail back end stand-in (RetailBackend), written for this project: member
 * points and points rules, SMS verification codes, coupons with their holds and write-offs, on its
 * own tables seeded from pay-seed.sql. Points are the member accounts' INTE of MemberApi's tables
 * (VP_C_VIP_ACC of member-seed.sql), keyed by account code (ECODE) as the requests key them.
 *   /api/retail/pos/v1/selectInteType           param = [{ECODE, RETAIL_AMOUNT, ...}]: the points
 *                                               rules with the cash-off this bill allows (MAX_AMOUNT)
 *   /api/retail/pos/qbd/v1/SendingSMS           {VP_C_VIP{ID, MOBIL}, USER}: keeps a code, data {"tip"}
 *   /api/retail/pos/qbd/v1/updateInteFlow       {retail{BILL_NO, items[VP_C_VIP_ECODE, CONSUME_SCORE,
 *                                               DIS_AMOUNT]}, username}: takes the points, refuses
 *                                               when short; a bill already taken is not taken twice
 *   /api/retail/pos/v1/getVpVoucher             {vipCode (mobile), code (account), type (channel)}:
 *                                               the member's usable coupons
 *   /api/retail/pos/v1/selectShoppingVoucher    {vipEcode, billNo, onlyMember (coupon no.),
 *                                               retail_items, payChannel}: holds the coupon for the
 *                                               bill; DISCOUNT_AMT, VOU, ITEM_IDS of the lines it covers
 *   /api/retail/pos/v1/writeOffVoucher          {BILL_NO, STORE_ECODE, ITEM[COUPON_NO, AMT]}: uses
 *                                               coupons held for that bill
 *   /api/vip/voccupydel                         {fixcolumn{BILL_NO, OCCUPY_SOURCE_ECODE}}: frees the
 *                                               bill's hold (none left: answered all the same)
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.insert;
import static stubs.StubHttp.row;
import static stubs.StubHttp.rows;
import static stubs.StubHttp.update;

class PayApi implements RetailBackend.Area {

    private final RetailBackend backend;
    private final Random random = new Random();

    PayApi(RetailBackend backend) throws Exception {
        this.backend = backend;
        stubs.StubHttp.seed(backend.db, PayApi.class, "pay-seed.sql");
    }

    @Override
    public String route(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        switch (path) {
            case "/api/retail/pos/v1/selectInteType":
                return selectInteType(p);
            case "/api/retail/pos/qbd/v1/SendingSMS":
                return sendingSms(RetailBackend.param(p));
            case "/api/retail/pos/qbd/v1/updateInteFlow":
                return updateInteFlow(RetailBackend.param(p));
            case "/api/retail/pos/v1/getVpVoucher":
                return getVpVoucher(RetailBackend.param(p));
            case "/api/retail/pos/v1/selectShoppingVoucher":
                return selectShoppingVoucher(RetailBackend.param(p));
            case "/api/retail/pos/v1/writeOffVoucher":
                return writeOffVoucher(RetailBackend.param(p));
            case "/api/vip/voccupydel":
                return voccupydel(RetailBackend.param(p));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- points

    private JSONObject account(String ecode) throws Exception {
        JSONObject account = ecode == null ? null : row(backend.db, "SELECT A.ECODE, A.INTE, V.ID AS VP_C_VIP_ID, V.MOBIL FROM VP_C_VIP_ACC A "
                + "JOIN VP_C_VIP V ON V.ID = A.VP_C_VIP_ID WHERE A.ECODE = ?", ecode);
        if (account == null) {
            throw new RetailBackend.Refused("会员不存在: " + ecode);
        }
        return account;
    }

    private String selectInteType(Map<String, String> p) throws Exception {
        JSONArray requests;
        try {
            requests = JSON.parseArray(p.get("param"));
        } catch (RuntimeException e) {
            requests = null;
        }
        if (requests == null || requests.isEmpty()) {
            throw new RetailBackend.Refused("参数 param 应为数组");
        }
        JSONArray data = new JSONArray();
        for (int r = 0; r < requests.size(); r++) {
            JSONObject request = requests.getJSONObject(r);
            JSONObject account = account(request.getString("ECODE"));
            BigDecimal amount = RetailBackend.decimal(request, "RETAIL_AMOUNT", "RETAIL_AMOUNT");
            BigDecimal points = account.getBigDecimal("INTE");
            JSONArray types = new JSONArray();
            for (JSONObject rule : rows(backend.db, "SELECT * FROM VP_INTE_TYPE WHERE ISACTIVE = 'Y' ORDER BY ID")) {
                BigDecimal inte = rule.getBigDecimal("INTE");
                BigDecimal disamt = rule.getBigDecimal("DISAMT");
                BigDecimal byPoints = points.divide(inte, 0, RoundingMode.DOWN).multiply(disamt);
                BigDecimal cash = amount.multiply(rule.getBigDecimal("MAX_RATE")).min(rule.getBigDecimal("MAX_CASH")).min(byPoints);
                cash = cash.divide(disamt, 0, RoundingMode.DOWN).multiply(disamt);
                if (cash.signum() <= 0) {
                    continue;
                }
                JSONObject type = new JSONObject(true);
                type.put("ID", rule.getIntValue("ID"));
                type.put("ENAME", rule.getString("ENAME"));
                type.put("INTE", inte);
                type.put("DISAMT", disamt.intValue());
                type.put("MAX_AMOUNT", cash);
                type.put("MAX_NUMBER", cash.divide(disamt, 0, RoundingMode.DOWN).multiply(inte).intValue());
                types.add(type);
            }
            JSONObject result = new JSONObject(true);
            result.put("ECODE", account.getString("ECODE"));
            result.put("INTEGRAL", points.intValue());
            result.put("RETAIL_AMOUNT", amount.toPlainString());
            result.put("inteType", types);
            data.add(result);
        }
        return answer(0, "查询成功", data);
    }

    private String sendingSms(JSONObject p) throws Exception {
        JSONObject vip = p.getJSONObject("VP_C_VIP");
        String mobile = vip == null ? null : RetailBackend.required(vip, "MOBIL");
        if (row(backend.db, "SELECT ID FROM VP_C_VIP WHERE MOBIL = ?", mobile) == null) {
            throw new RetailBackend.Refused("会员手机号不存在: " + mobile);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JSONObject user = p.getJSONObject("USER");
        insert(backend.db, "INSERT INTO VP_SMS_CODE (VP_C_VIP_ID, MOBIL, CODE, USERNAME) VALUES (?,?,?,?)",
                vip.getString("ID"), mobile, code, user == null ? null : user.getString("NAME"));
        JSONObject tip = new JSONObject();
        tip.put("tip", code);
        return answer(0, "验证码已发送至 " + mobile, tip.toJSONString());
    }

    private String updateInteFlow(JSONObject p) throws Exception {
        JSONObject retail = p.getJSONObject("retail");
        if (retail == null) {
            throw new RetailBackend.Refused("缺少 retail");
        }
        String billNo = RetailBackend.required(retail, "BILL_NO");
        JSONArray items = retail.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject account = account(item.getString("VP_C_VIP_ECODE"));
            if (row(backend.db, "SELECT ID FROM VP_INTE_FLOW WHERE BILL_NO = ? AND ECODE = ?", billNo, account.getString("ECODE")) != null) {
                continue;
            }
            BigDecimal score = RetailBackend.decimal(item, "CONSUME_SCORE", "CONSUME_SCORE");
            if (score.compareTo(account.getBigDecimal("INTE")) > 0) {
                throw new RetailBackend.Refused("积分不足: 可用 " + account.getBigDecimal("INTE").stripTrailingZeros().toPlainString()
                        + "，需要 " + score.stripTrailingZeros().toPlainString());
            }
            update(backend.db, "UPDATE VP_C_VIP_ACC SET INTE = INTE - ? WHERE ECODE = ?", score, account.getString("ECODE"));
            insert(backend.db, "INSERT INTO VP_INTE_FLOW (BILL_NO, ECODE, CONSUME_SCORE, DIS_AMOUNT, USERNAME) VALUES (?,?,?,?,?)",
                    billNo, account.getString("ECODE"), score, RetailBackend.decimal(item, "DIS_AMOUNT", "DIS_AMOUNT"), p.getString("username"));
        }
        return answer(0, "积分扣减成功", billNo);
    }

    // ---------------------------------------------------------------- coupons

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private String getVpVoucher(JSONObject p) throws Exception {
        JSONArray coupons = new JSONArray();
        for (JSONObject v : rows(backend.db, "SELECT V.* FROM VP_VOUCHER V JOIN VP_C_VIP_ACC A ON A.ECODE = V.ACC_ECODE "
                        + "JOIN VP_C_VIP M ON M.ID = A.VP_C_VIP_ID "
                        + "WHERE (M.MOBIL = ? OR A.ECODE = ?) AND V.CHANNEL = ? AND V.STATUS <> 'U' AND ? BETWEEN V.BEGIN_AT_DATE AND V.EXPIRES_AT_DATE "
                        + "ORDER BY V.ECODE", p.getString("vipCode"), p.getString("code"), p.getString("type"), today())) {
            JSONObject coupon = new JSONObject(true);
            coupon.put("ECODE", v.getString("ECODE"));
            coupon.put("ENAME", v.getString("ENAME"));
            coupon.put("VOU_TYPE", v.getString("VOU_TYPE"));
            coupon.put("DIS_VALUE", v.getBigDecimal("DIS_VALUE").toPlainString());
            coupon.put("VOU_AMT", v.getBigDecimal("DIS_VALUE").toPlainString());
            coupon.put("REMARK", v.getString("REMARK"));
            coupon.put("BEGIN_AT_DATE", v.getString("BEGIN_AT_DATE"));
            coupon.put("EXPIRES_AT_DATE", v.getString("EXPIRES_AT_DATE"));
            coupon.put("VP_C_VIP_ACC_CODE", v.getString("ACC_ECODE"));
            coupons.add(coupon);
        }
        return answer(0, "查询成功", coupons);
    }

    private String selectShoppingVoucher(JSONObject p) throws Exception {
        String couponNo = RetailBackend.required(p, "onlyMember");
        String billNo = RetailBackend.required(p, "billNo");
        JSONObject v = row(backend.db, "SELECT * FROM VP_VOUCHER WHERE ECODE = ?", couponNo);
        String today = today();
        String refusal = v == null ? "券不存在: " + couponNo
                : "U".equals(v.getString("STATUS")) ? "券已使用: " + couponNo
                : "O".equals(v.getString("STATUS")) && !billNo.equals(v.getString("HOLD_BILL_NO")) ? "券已被其他单据占用: " + couponNo
                : today.compareTo(v.getString("BEGIN_AT_DATE")) < 0 || today.compareTo(v.getString("EXPIRES_AT_DATE")) > 0 ? "券不在有效期内: " + couponNo
                : !v.getString("CHANNEL").equals(p.getString("payChannel")) ? "券不属于该支付渠道: " + couponNo
                : v.getString("ACC_ECODE") != null && !v.getString("ACC_ECODE").equals(p.getString("vipEcode")) ? "券不属于该会员: " + couponNo
                : null;
        if (refusal != null) {
            throw new RetailBackend.Refused(refusal);
        }
        String products = v.getString("PRO_ECODES");
        JSONArray items = p.getJSONArray("retail_items");
        JSONArray ids = new JSONArray();
        BigDecimal covered = BigDecimal.ZERO;
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (products == null || ("," + products + ",").contains("," + item.getString("PS_C_PRO_ECODE") + ",")) {
                ids.add(item.getIntValue("ID"));
                covered = covered.add(RetailBackend.decimal(item, "AMT_ACTUAL", "AMT_ACTUAL"));
            }
        }
        if (ids.isEmpty()) {
            throw new RetailBackend.Refused("没有可用该券的商品: " + couponNo);
        }
        if (covered.compareTo(v.getBigDecimal("MIN_AMT")) < 0) {
            throw new RetailBackend.Refused("未满 " + v.getBigDecimal("MIN_AMT").toPlainString() + " 元，不能使用: " + couponNo);
        }
        BigDecimal discount = "DISCOUNT".equals(v.getString("VOU_TYPE"))
                ? covered.multiply(BigDecimal.ONE.subtract(v.getBigDecimal("DIS_VALUE"))).setScale(2, RoundingMode.HALF_UP)
                : v.getBigDecimal("DIS_VALUE").min(covered);
        update(backend.db, "UPDATE VP_VOUCHER SET STATUS = 'O', HOLD_BILL_NO = ? WHERE ECODE = ?", billNo, couponNo);
        JSONObject vou = new JSONObject(true);
        vou.put("VOU_NO", couponNo);
        vou.put("VOU_TYPE", v.getString("VOU_TYPE"));
        vou.put("SOURCE", v.getString("SOURCE"));
        JSONObject data = new JSONObject(true);
        data.put("DISCOUNT_AMT", discount);
        data.put("VOU", vou);
        data.put("ITEM_IDS", ids);
        return answer(0, "可以使用", data);
    }

    private String writeOffVoucher(JSONObject p) throws Exception {
        String billNo = RetailBackend.required(p, "BILL_NO");
        JSONArray items = p.getJSONArray("ITEM");
        if (items == null || items.isEmpty()) {
            throw new RetailBackend.Refused("没有要核销的券(ITEM)");
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            String couponNo = RetailBackend.required(item, "COUPON_NO");
            JSONObject v = row(backend.db, "SELECT * FROM VP_VOUCHER WHERE ECODE = ?", couponNo);
            if (v == null || !"O".equals(v.getString("STATUS")) || !billNo.equals(v.getString("HOLD_BILL_NO"))) {
                throw new RetailBackend.Refused("券未被本单占用，不能核销: " + couponNo);
            }
            update(backend.db, "UPDATE VP_VOUCHER SET STATUS = 'U' WHERE ECODE = ?", couponNo);
            insert(backend.db, "INSERT INTO VP_VOUCHER_WRITEOFF (COUPON_NO, BILL_NO, STORE_ECODE, AMT, PAY_CHANNEL, USERNAME) VALUES (?,?,?,?,?,?)",
                    couponNo, billNo, p.getString("STORE_ECODE"), RetailBackend.decimal(item, "AMT", "AMT"), p.getString("payChannel"),
                    p.getString("USERNAME"));
        }
        return answer(0, "核销成功", billNo);
    }

    private String voccupydel(JSONObject p) throws Exception {
        JSONObject fix = p.getJSONObject("fixcolumn");
        if (fix == null) {
            throw new RetailBackend.Refused("缺少 fixcolumn");
        }
        String billNo = RetailBackend.required(fix, "BILL_NO");
        String couponNo = RetailBackend.required(fix, "OCCUPY_SOURCE_ECODE");
        if (row(backend.db, "SELECT ECODE FROM VP_VOUCHER WHERE ECODE = ?", couponNo) == null) {
            throw new RetailBackend.Refused("券不存在: " + couponNo);
        }
        int freed = update(backend.db, "UPDATE VP_VOUCHER SET STATUS = 'N', HOLD_BILL_NO = NULL WHERE ECODE = ? AND STATUS = 'O' AND HOLD_BILL_NO = ?",
                couponNo, billNo);
        return answer(0, freed == 0 ? "券未被本单占用" : "已释放", couponNo);
    }
}
