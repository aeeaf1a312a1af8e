/*
 * The member part of the retail back end stand-in (RetailBackend), written for this project because
 * the real server can't be had: members (VP_C_VIP), their accounts per brand (VP_C_VIP_ACC, each in
 * the brand's type group VP_C_VIPTYPEGROUP with a grade VP_C_VIPTYPE), delivery addresses
 * (VP_C_ADDR), regions (CP_C_REGION) and brand pictures, in the back end's database seeded from
 * member-seed.sql. A member's figures and consumption records are read from the bills the back end
 * keeps (M_RETAIL / M_RETAILITEM): a bill is the member's when it names one of the member's cards
 * (VP_C_VIP_ECODE) or the member's mobile; a line counts for the account of its brand.
 *   /api/retail/vip/v1/selectFromElastic  {vipcode (mobile, card or member code), c_brand_id_list}
 *   /api/retail/vip/v1/checkMobil         {mobil, VP_C_VIP_ID}   code 0 while the mobile is free
 *   /api/retail/vip/v1/registerVip        {VP_C_VIP, VP_C_VIP_ADDR, brand_ids, userName}
 *   /api/retail/pos/v1/dmPictureQuery     {brand}                the brand's registration picture
 *   /api/retail/vip/v1/insertAddr         {VP_C_VIP_ID, VP_C_VIP_ADDR[]}  add (no ID) or edit
 *   /api/retail/vip/v1/deleteAddr         {ID, VP_C_VIP_ID}
 *   /api/retail/vip/v1/selectProvince     {} the provinces by first letter; {ecode, type city|dist}
 *   /api/retail/vip/v1/vipConsumeRecord   {acc_ids}              the accounts' bill lines
 *   /api/retail/pos/v1/recordCard         binds a member to a kept bill that has none
 */
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.StubHttp.answer;
import static stubs.StubHttp.row;
import static stubs.StubHttp.rows;
import static stubs.StubHttp.update;
import static stubs.backend.RetailBackend.Refused;
import static stubs.backend.RetailBackend.param;
import static stubs.backend.RetailBackend.required;

class MemberApi implements RetailBackend.Area {

    private static final String VIP = "/api/retail/vip/v1/";
    private static final String POS = "/api/retail/pos/v1/";
    /** The bills of a member: (mobile, member id). */
    private static final String MEMBER_BILL = "(R.VP_C_VIP_MOBIL = ? OR R.VP_C_VIP_ECODE IN "
            + "(SELECT ECODE FROM VP_C_VIP_ACC WHERE VP_C_VIP_ID = ?))";

    private final RetailBackend backend;

    MemberApi(RetailBackend backend) throws Exception {
        this.backend = backend;
        stubs.StubHttp.seed(backend.db, MemberApi.class, "member-seed.sql");
    }

    @Override
    public String route(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        switch (path) {
            case VIP + "selectFromElastic":
                return selectFromElastic(param(p));
            case VIP + "checkMobil":
                return checkMobil(param(p));
            case VIP + "registerVip":
                return registerVip(param(p));
            case POS + "dmPictureQuery":
                return dmPictureQuery(param(p));
            case VIP + "insertAddr":
                return insertAddr(param(p));
            case VIP + "deleteAddr":
                return deleteAddr(param(p));
            case VIP + "selectProvince":
                return selectProvince(param(p));
            case VIP + "vipConsumeRecord":
                return vipConsumeRecord(param(p));
            case POS + "recordCard":
                return recordCard(param(p));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- members

    private String selectFromElastic(JSONObject p) throws Exception {
        String code = required(p, "vipcode");
        JSONObject vip = row(backend.db, "SELECT * FROM VP_C_VIP WHERE MOBIL = ? OR ECODE = ? OR ID = "
                + "(SELECT VP_C_VIP_ID FROM VP_C_VIP_ACC WHERE ECODE = ?)", code, code, code);
        if (vip == null || !"Y".equals(vip.getString("ISACTIVE"))) {
            throw new Refused("会员不存在: " + code);
        }
        JSONArray brands = p.getJSONArray("c_brand_id_list");
        JSONObject data = new JSONObject(true);
        data.put("VP_C_VIP", vip);
        data.put("VP_C_VIP_ACC", accounts(vip, brands));
        data.put("VP_C_ADDR", addresses(vip.getLongValue("ID")));
        return answer(0, "查询成功", data);
    }

    /** The member's active accounts of the brands (all when none given), with their figures. */
    private List<JSONObject> accounts(JSONObject vip, JSONArray brands) throws Exception {
        long vipId = vip.getLongValue("ID");
        List<JSONObject> accounts = new ArrayList<>();
        for (JSONObject acc : rows(backend.db, "SELECT A.*, G.PS_C_BRAND_ID FROM VP_C_VIP_ACC A "
                + "JOIN VP_C_VIPTYPEGROUP G ON G.ID = A.VP_C_VIPTYPEGROUP_ID WHERE A.VP_C_VIP_ID = ? AND A.ISACTIVE = 'Y' "
                + "ORDER BY G.PS_C_BRAND_ID, A.ID", vipId)) {
            long brand = acc.getLongValue("PS_C_BRAND_ID");
            if (brands != null && !brands.isEmpty() && !brands.contains((int) brand) && !brands.contains(brand)) {
                continue;
            }
            acc.put("VP_C_VIP_ACC_ID", acc.getIntValue("ID"));
            acc.put("VP_C_VIP_ID", String.valueOf(vipId));
            acc.put("VP_C_VIPTYPEGROUP", row(backend.db, "SELECT ID, ECODE, ENAME, PS_C_BRAND_ID FROM VP_C_VIPTYPEGROUP WHERE ID = ?",
                    acc.getIntValue("VP_C_VIPTYPEGROUP_ID")));
            acc.put("VP_C_VIPTYPE", row(backend.db, "SELECT CAST(ID AS VARCHAR) AS VP_C_VIPTYPE_ID, ENAME AS VP_C_VIPTYPE_ENAME, "
                    + "CAST(DISCOUNT AS VARCHAR) AS DISCOUNT FROM VP_C_VIPTYPE WHERE ID = ?", acc.getIntValue("VP_C_VIPTYPE_ID")));
            acc.put("VIP_OPENCARDSTORE", row(backend.db, "SELECT ID, ECODE, ENAME FROM CP_C_STORE WHERE ID = ?", acc.getIntValue("CP_C_STORE_ID")));
            acc.put("CP_C_STORE_ECODE", acc.getJSONObject("VIP_OPENCARDSTORE") == null ? null
                    : acc.getJSONObject("VIP_OPENCARDSTORE").getString("ECODE"));
            JSONObject figures = row(backend.db, "SELECT COUNT(DISTINCT CASE WHEN I.QTY_BILL > 0 THEN R.ID END) AS TIMES, "
                    + "COALESCE(SUM(I.QTY_BILL), 0) AS QTYS, COALESCE(SUM(I.AMT_ACTUAL), 0) AS AMT_ACTUAL, MAX(R.BILL_DATE) AS LASTDATE "
                    + "FROM M_RETAIL R JOIN M_RETAILITEM I ON I.M_RETAIL_ID = R.ID WHERE I.PS_C_BRAND_ID = ? AND " + MEMBER_BILL,
                    brand, vip.getString("MOBIL"), vipId);
            int times = figures.getIntValue("TIMES");
            BigDecimal amount = figures.getBigDecimal("AMT_ACTUAL");
            acc.put("TIMES", times);
            acc.put("QTYS", figures.getBigDecimal("QTYS").intValue());
            acc.put("AMT_ACTUAL", amount);
            acc.put("AVG_TIME_ACTUAL", times == 0 ? BigDecimal.ZERO : amount.divide(BigDecimal.valueOf(times), 2, RoundingMode.HALF_UP));
            acc.put("LASTDATE", figures.getString("LASTDATE") == null ? 0 : Integer.parseInt(figures.getString("LASTDATE")));
            acc.put("CP_C_LASTSTORE", row(backend.db, "SELECT S.ID, S.ECODE, S.ENAME FROM M_RETAIL R JOIN CP_C_STORE S ON S.ID = R.CP_C_STORE_ID "
                    + "WHERE EXISTS (SELECT 1 FROM M_RETAILITEM I WHERE I.M_RETAIL_ID = R.ID AND I.PS_C_BRAND_ID = ?) AND " + MEMBER_BILL
                    + " ORDER BY R.BILL_DATE DESC, R.ID DESC FETCH FIRST 1 ROWS ONLY", brand, vip.getString("MOBIL"), vipId));
            acc.remove("PS_C_BRAND_ID");
            accounts.add(acc);
        }
        return accounts;
    }

    private List<JSONObject> addresses(long vipId) throws Exception {
        return rows(backend.db, "SELECT A.ID, V.ENAME, A.RECEIVER, A.MOBIL, A.ADDRESS, A.ISDEFAULT, A.CP_C_PRO_ID, A.CP_C_PRO_ID AS C_PROVINCE_ID, "
                + "P.ENAME AS CP_C_PRO_ENAME, A.CP_C_CITY_ID, C.ENAME AS CP_C_CITY_ENAME, A.CP_C_DIST_ID, D.ENAME AS CP_C_DIST_ENAME "
                + "FROM VP_C_ADDR A JOIN VP_C_VIP V ON V.ID = A.VP_C_VIP_ID LEFT JOIN CP_C_REGION P ON P.ID = A.CP_C_PRO_ID "
                + "LEFT JOIN CP_C_REGION C ON C.ID = A.CP_C_CITY_ID LEFT JOIN CP_C_REGION D ON D.ID = A.CP_C_DIST_ID "
                + "WHERE A.VP_C_VIP_ID = ? ORDER BY A.ID", vipId);
    }

    private String checkMobil(JSONObject p) throws Exception {
        String mobil = required(p, "mobil");
        JSONObject vip = row(backend.db, "SELECT ID FROM VP_C_VIP WHERE MOBIL = ?", mobil);
        if (vip != null && !vip.getString("ID").equals(p.getString("VP_C_VIP_ID"))) {
            throw new Refused("手机号已注册会员: " + mobil);
        }
        return answer(0, "手机号可以注册", null);
    }

    /** A new member, an account of each brand (its group's default type) and the addresses given. */
    private String registerVip(JSONObject p) throws Exception {
        JSONObject vip = p.getJSONObject("VP_C_VIP");
        if (vip == null) {
            throw new Refused("VP_C_VIP 不能为空");
        }
        String mobil = required(vip, "MOBIL");
        String name = required(vip, "ENAME");
        if (row(backend.db, "SELECT ID FROM VP_C_VIP WHERE MOBIL = ?", mobil) != null) {
            throw new Refused("手机号已注册会员: " + mobil);
        }
        long storeId = RetailBackend.number(vip, "CP_C_STORE_ID");
        backend.store(storeId);
        JSONArray brands = p.getJSONArray("brand_ids");
        if (brands == null || brands.isEmpty()) {
            throw new Refused("brand_ids 不能为空");
        }
        String birth = vip.getString("BIRTHDATE") == null ? "" : vip.getString("BIRTHDATE").replaceAll("\\D", "");
        if (!birth.isEmpty() && birth.length() != 8) {
            throw new Refused("生日格式不对: " + vip.getString("BIRTHDATE"));
        }
        long id = row(backend.db, "SELECT NEXT VALUE FOR VP_C_VIP_SEQ AS ID").getLongValue("ID");
        update(backend.db, "INSERT INTO VP_C_VIP (ID, ECODE, ENAME, MOBIL, SEX, BIRTHDATE, JOB, ISRECEIVEPROM, CP_C_STORE_ID, CP_C_SALER_ID, "
                        + "OWNERNAME) VALUES (?,?,?,?,?,?,?,?,?,?,?)", id, "V" + id, name, mobil, vip.getString("SEX"),
                birth.isEmpty() ? null : Integer.valueOf(birth), vip.getString("JOB"), vip.getString("ISRECEIVEPROM"), storeId,
                vip.getString("CP_C_SALER_ID"), p.getString("userName"));
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new java.util.Date());
        for (int i = 0; i < brands.size(); i++) {
            JSONObject group = row(backend.db, "SELECT * FROM VP_C_VIPTYPEGROUP WHERE PS_C_BRAND_ID = ?", brands.getLong(i));
            if (group == null) {
                throw new Refused("品牌没有会员类型: " + brands.get(i));
            }
            JSONObject type = row(backend.db, "SELECT ID FROM VP_C_VIPTYPE WHERE VP_C_VIPTYPEGROUP_ID = ? AND ISDEFAULT = 'Y'", group.getIntValue("ID"));
            long accId = row(backend.db, "SELECT NEXT VALUE FOR VP_C_VIP_ACC_SEQ AS ID").getLongValue("ID");
            Calendar valid = Calendar.getInstance();
            valid.add(Calendar.YEAR, group.getIntValue("VALID_YEARS"));
            valid.add(Calendar.DAY_OF_MONTH, -1);
            update(backend.db, "INSERT INTO VP_C_VIP_ACC (ID, ECODE, VP_C_VIP_ID, VP_C_VIPTYPEGROUP_ID, VP_C_VIPTYPE_ID, OPENDATE, VALIDDATE, "
                            + "CP_C_STORE_ID) VALUES (?,?,?,?,?,?,?,?)", accId, group.getString("ACC_PREFIX") + accId, id, group.getIntValue("ID"),
                    type.getIntValue("ID"), Integer.valueOf(today),
                    Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(valid.getTime())), storeId);
        }
        JSONArray addresses = p.getJSONArray("VP_C_VIP_ADDR");
        for (int i = 0; addresses != null && i < addresses.size(); i++) {
            saveAddress(id, addresses.getJSONObject(i));
        }
        JSONObject member = row(backend.db, "SELECT ID, ENAME, MOBIL, SEX, CAST(BIRTHDATE AS VARCHAR) AS BIRTHDATE FROM VP_C_VIP WHERE ID = ?", id);
        JSONObject data = new JSONObject(true);
        data.put("VP_C_VIP", member);
        return answer(0, "注册成功", data);
    }

    private String dmPictureQuery(JSONObject p) throws Exception {
        String brand = required(p, "brand");
        JSONObject picture = row(backend.db, "SELECT URL FROM PS_C_BRAND_PICTURE WHERE BRAND_ECODE = ?", brand);
        if (picture == null) {
            throw new Refused("品牌没有注册图片: " + brand);
        }
        JSONObject data = new JSONObject(true);
        data.put("url", picture.getString("URL"));
        return answer(0, "查询成功", data);
    }

    // ---------------------------------------------------------------- addresses and regions

    private JSONObject member(JSONObject p) throws Exception {
        JSONObject vip = row(backend.db, "SELECT * FROM VP_C_VIP WHERE ID = ?", RetailBackend.number(p, "VP_C_VIP_ID"));
        if (vip == null) {
            throw new Refused("会员不存在: " + p.getString("VP_C_VIP_ID"));
        }
        return vip;
    }

    /** Adds the address (no ID) or changes the member's address of that ID; a default one makes the others not. */
    private void saveAddress(long vipId, JSONObject a) throws Exception {
        String receiver = required(a, "RECEIVER");
        String mobil = required(a, "MOBIL");
        String address = required(a, "ADDRESS");
        Object[] regions = new Object[3];
        String[] names = {"CP_C_PRO_ID", "CP_C_CITY_ID", "CP_C_DIST_ID"};
        String[] types = {"PROV", "CITY", "DIST"};
        Object parent = null;
        for (int i = 0; i < 3; i++) {
            String value = a.getString(names[i]);
            if (value == null || value.trim().isEmpty() || "0".equals(value.trim())) {
                throw new Refused("请选择省市区");
            }
            JSONObject region = row(backend.db, "SELECT ID, PARENT_ID FROM CP_C_REGION WHERE ID = ? AND REGIONTYPE = ?",
                    Integer.valueOf(value.trim().replaceAll("\\D", "")), types[i]);
            if (region == null || (parent != null && !parent.equals(region.get("PARENT_ID")))) {
                throw new Refused("地区不对: " + value);
            }
            regions[i] = region.get("ID");
            parent = region.get("ID");
        }
        String isDefault = "Y".equals(a.getString("ISDEFAULT")) ? "Y" : "N";
        if ("Y".equals(isDefault)) {
            update(backend.db, "UPDATE VP_C_ADDR SET ISDEFAULT = 'N' WHERE VP_C_VIP_ID = ?", vipId);
        }
        String id = a.getString("ID");
        if (id == null || id.trim().isEmpty() || "0".equals(id.trim())) {
            update(backend.db, "INSERT INTO VP_C_ADDR (VP_C_VIP_ID, RECEIVER, MOBIL, ADDRESS, ISDEFAULT, CP_C_PRO_ID, CP_C_CITY_ID, CP_C_DIST_ID) "
                    + "VALUES (?,?,?,?,?,?,?,?)", vipId, receiver, mobil, address, isDefault, regions[0], regions[1], regions[2]);
        } else if (update(backend.db, "UPDATE VP_C_ADDR SET RECEIVER = ?, MOBIL = ?, ADDRESS = ?, ISDEFAULT = ?, CP_C_PRO_ID = ?, "
                        + "CP_C_CITY_ID = ?, CP_C_DIST_ID = ? WHERE ID = ? AND VP_C_VIP_ID = ?", receiver, mobil, address, isDefault,
                regions[0], regions[1], regions[2], RetailBackend.number(a, "ID"), vipId) == 0) {
            throw new Refused("地址不存在: " + id);
        }
    }

    private String insertAddr(JSONObject p) throws Exception {
        JSONObject vip = member(p);
        JSONArray addresses = p.getJSONArray("VP_C_VIP_ADDR");
        if (addresses == null || addresses.isEmpty()) {
            throw new Refused("VP_C_VIP_ADDR 不能为空");
        }
        for (int i = 0; i < addresses.size(); i++) {
            saveAddress(vip.getLongValue("ID"), addresses.getJSONObject(i));
        }
        return answer(0, "保存成功", addresses(vip.getLongValue("ID")));
    }

    private String deleteAddr(JSONObject p) throws Exception {
        JSONObject vip = member(p);
        if (update(backend.db, "DELETE FROM VP_C_ADDR WHERE ID = ? AND VP_C_VIP_ID = ?", RetailBackend.number(p, "ID"), vip.getLongValue("ID")) == 0) {
            throw new Refused("地址不存在: " + p.getString("ID"));
        }
        return answer(0, "删除成功", null);
    }

    /** Without ecode the provinces in the groups A_G, H_N, O_U, V_Z; with it the cities (type city) or districts (dist) in it. */
    private String selectProvince(JSONObject p) throws Exception {
        String ecode = p.getString("ecode");
        if (ecode == null || ecode.trim().isEmpty()) {
            JSONObject data = new JSONObject(true);
            for (String group : new String[]{"A_G", "H_N", "O_U", "V_Z"}) {
                data.put(group, rows(backend.db, "SELECT ID AS ECODE, ENAME, SORT FROM CP_C_REGION WHERE REGIONTYPE = 'PROV' "
                        + "AND SORT BETWEEN ? AND ? ORDER BY SORT, ID", group.substring(0, 1), group.substring(2)));
            }
            return answer(0, "查询成功", data);
        }
        String type = "dist".equalsIgnoreCase(p.getString("type")) ? "DIST" : "CITY";
        return answer(0, "查询成功", rows(backend.db, "SELECT ID AS ECODE, ENAME FROM CP_C_REGION WHERE REGIONTYPE = ? AND PARENT_ID = ? "
                + "ORDER BY ID", type, Integer.valueOf(ecode.trim().replaceAll("\\D", ""))));
    }

    // ---------------------------------------------------------------- bills

    /** The lines of the accounts' members' bills in the accounts' brands, newest bill first. */
    private String vipConsumeRecord(JSONObject p) throws Exception {
        JSONArray accIds = p.getJSONArray("acc_ids");
        if (accIds == null || accIds.isEmpty()) {
            throw new Refused("acc_ids 不能为空");
        }
        Map<Long, JSONObject> lines = new LinkedHashMap<>();
        for (int i = 0; i < accIds.size(); i++) {
            JSONObject acc = row(backend.db, "SELECT A.VP_C_VIP_ID, V.MOBIL, G.PS_C_BRAND_ID FROM VP_C_VIP_ACC A JOIN VP_C_VIP V ON V.ID = A.VP_C_VIP_ID "
                    + "JOIN VP_C_VIPTYPEGROUP G ON G.ID = A.VP_C_VIPTYPEGROUP_ID WHERE A.ID = ?", accIds.getLong(i));
            if (acc == null) {
                throw new Refused("会员账户不存在: " + accIds.get(i));
            }
            for (JSONObject line : rows(backend.db, "SELECT I.ID, R.ID AS DL_B_RETAIL_ID, R.BILL_NO, R.BILL_DATE, R.CREATIONDATE, R.RECEIVED, "
                            + "R.RETAIL_TYPE, R.SUM_AMT_ACTUAL, R.SUM_QTY_BILL, R.SUM_AMT_LIST, R.VIP_SCORE, R.POS_NO, R.VP_C_VIP_ECODE, R.VP_C_VIP_MOBIL, "
                            + "R.CP_C_STORE_ID, S.ECODE AS CP_C_STORE_ECODE, S.ENAME AS CP_C_STORE_ENAME, I.PS_C_PRO_ID, I.PS_C_PRO_ECODE, "
                            + "I.PS_C_PRO_ENAME, I.PS_C_SKU_ECODE, I.PS_C_CLR_ENAME, I.PS_C_SIZE_ENAME, CAST(I.QTY_BILL AS INT) AS QTY_BILL, "
                            + "I.PRICE_LIST, I.PRICE_ACTUAL, I.AMT_ACTUAL, I.CONSUME_SCORE, I.SALE_TYPE FROM M_RETAIL R "
                            + "JOIN M_RETAILITEM I ON I.M_RETAIL_ID = R.ID LEFT JOIN CP_C_STORE S ON S.ID = R.CP_C_STORE_ID "
                            + "WHERE I.PS_C_BRAND_ID = ? AND " + MEMBER_BILL + " ORDER BY R.ID DESC, I.LINE_NO",
                    acc.getLongValue("PS_C_BRAND_ID"), acc.getString("MOBIL"), acc.getLongValue("VP_C_VIP_ID"))) {
                line.put("CREATIONDATE", millis(line.getString("CREATIONDATE"), line.getLongValue("RECEIVED")));
                line.remove("RECEIVED");
                lines.put(line.getLong("ID"), line);
            }
        }
        List<JSONObject> items = new ArrayList<>(lines.values());
        items.sort((a, b) -> Long.compare(b.getLongValue("DL_B_RETAIL_ID"), a.getLongValue("DL_B_RETAIL_ID")));
        JSONObject data = new JSONObject(true);
        data.put("DL_B_RETAIL_ITEM", items);
        return answer(0, "查询成功", data);
    }

    /** A bill's creation time as the app sent it (yyyy-MM-dd HH:mm:ss or millis), else when it was received. */
    private static long millis(String text, long received) {
        if (text != null && text.trim().matches("\\d{10,}")) {
            return Long.parseLong(text.trim());
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(text.trim()).getTime();
        } catch (Exception e) {
            return received;
        }
    }

    /** Writes the member onto a kept bill without one: the bill, and each line with the card of its brand. */
    private String recordCard(JSONObject p) throws Exception {
        String billNo = required(p, "BILL_NO");
        JSONObject bill = row(backend.db, "SELECT * FROM M_RETAIL WHERE BILL_NO = ?", billNo);
        if (bill == null) {
            throw new Refused("单据不存在: " + billNo);
        }
        if (!isEmpty(bill.getString("VP_C_VIP_ECODE")) || !isEmpty(bill.getString("VP_C_VIP_MOBIL"))) {
            throw new Refused("单据 " + billNo + " 已有会员");
        }
        JSONObject vip = member(p);
        JSONArray infos = p.getJSONArray("UPDATEINFO");
        Map<Long, String> cards = new LinkedHashMap<>();
        for (int i = 0; infos != null && i < infos.size(); i++) {
            JSONObject info = infos.getJSONObject(i);
            long brand = RetailBackend.number(info, "PS_C_BRAND_ID");
            String card = required(info, "VP_C_VIP_ECODE");
            if (row(backend.db, "SELECT A.ID FROM VP_C_VIP_ACC A JOIN VP_C_VIPTYPEGROUP G ON G.ID = A.VP_C_VIPTYPEGROUP_ID "
                    + "WHERE A.ECODE = ? AND A.VP_C_VIP_ID = ? AND G.PS_C_BRAND_ID = ?", card, vip.getLongValue("ID"), brand) == null) {
                throw new Refused("会员卡 " + card + " 不是该会员品牌 " + brand + " 的卡");
            }
            cards.put(brand, card);
        }
        String card = isEmpty(p.getString("VP_C_VIP_ECODE")) ? (cards.isEmpty() ? null : cards.values().iterator().next())
                : p.getString("VP_C_VIP_ECODE");
        if (card == null || row(backend.db, "SELECT ID FROM VP_C_VIP_ACC WHERE ECODE = ? AND VP_C_VIP_ID = ?", card, vip.getLongValue("ID")) == null) {
            throw new Refused("会员卡不对: " + card);
        }
        update(backend.db, "UPDATE M_RETAIL SET VP_C_VIP_ECODE = ?, VP_C_VIP_MOBIL = ? WHERE ID = ?", card, vip.getString("MOBIL"), bill.getLongValue("ID"));
        for (Map.Entry<Long, String> e : cards.entrySet()) {
            update(backend.db, "UPDATE M_RETAILITEM SET VP_C_VIP_ECODE = ? WHERE M_RETAIL_ID = ? AND PS_C_BRAND_ID = ?",
                    e.getValue(), bill.getLongValue("ID"), e.getKey());
        }
        JSONObject data = new JSONObject(true);
        data.put("BILL_NO", billNo);
        data.put("VP_C_VIP_ID", vip.getLongValue("ID"));
        data.put("VP_C_VIP_MOBIL", vip.getString("MOBIL"));
        data.put("VP_C_VIP_ECODE", card);
        data.put("VIP_SCORE", bill.getIntValue("VIP_SCORE"));
        return answer(0, "补录会员成功", data);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
