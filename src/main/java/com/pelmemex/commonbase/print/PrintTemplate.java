/*
 * Lays out one sales receipt on a Bluetooth printer page and prints it, repeating the whole page
 * for extra copies. printTicket sizes the page from the number of item and payment rows, then
 * draws from top to bottom: logo, shop header, item table, totals, payment rows, dates and bill
 * number with a barcode, member details and the QR image. Every y coordinate below the address
 * adds pr, every y below the item table adds p, and every y below the payments adds t, so each
 * section shifts down by the height of what came before it. Copies are printed by recursion, one
 * page per call.
 */
package com.pelmemex.commonbase.print;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;
import com.pelmemex.commonbase.utils.BigDecimalUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class PrintTemplate {

    public static void printTicket(zpBluetoothPrinter zpSDK, Bitmap qbCode, Bitmap bmp, List<RetailItem> itemList, Retail retail, List<RetailPayItem> retailPayList, String shopAddress, String shopName, String shopTel, Handler handler, int numberTicket) {

        try {

            // pr is the extra height for a second address line: 35 when the address is longer than
            // 20 characters, otherwise 0.
            int pr = 0;
            if (shopAddress.length() > 20) {
                pr = 35;
            } else {
                pr = 0;
            }


            //打印长度-总高度+自加粗高度=总长度
            int drawHeight = ((itemList.size() + retailPayList.size()) * 35) + 1460 + pr;
            // Page height grows by 35 for each item row and each payment row, on top of a fixed
            // 1460 plus pr. For example, 3 items, 2 payments and a short address give 5*35 + 1460
            // = 1635.
            zpSDK.pageSetup(574, drawHeight);

            //logo
            zpSDK.drawGraphic(120, 10, 50, 50, bmp);
            // Pauses 100 ms after the logo graphic before drawing text; an interrupt is only
            // logged, and drawing goes on.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //店面名称、电话、地址
            zpSDK.drawText(70, 80, shopName, 3, 0, 1, false, false);
            zpSDK.drawText(100, 130, "Tel: " + shopTel, 2, 0, 0, false, false);
            // A long address is split at character 20, with the rest drawn 35 lower. For example,
            // a 26-character address gives lines of 20 and 6 characters.
            if (shopAddress.length() > 20) {
                zpSDK.drawText(70, 170, shopAddress.substring(0, 20), 2, 0, 0, false, false);
                zpSDK.drawText(90, 170 + pr, shopAddress.substring(20, shopAddress.length()), 2, 0, 0, false, false);
            } else {
                zpSDK.drawText(70, 170, shopAddress, 2, 0, 0, false, false);
            }


            //表头
            int line = 230 + pr;
            zpSDK.drawLine(3, 10, line, 554, line, false);
            zpSDK.drawText(70, 250 + pr, "商品", 2, 0, 0, false, false);
            zpSDK.drawText(220, 250 + pr, "吊牌价", 2, 0, 0, false, false);
            zpSDK.drawText(300, 250 + pr, "折扣", 2, 0, 0, false, false);
            zpSDK.drawText(355, 250 + pr, "结算价", 2, 0, 0, false, false);
            zpSDK.drawText(435, 250 + pr, "数量", 2, 0, 0, false, false);
            zpSDK.drawText(494, 250 + pr, "金额", 2, 0, 0, false, false);
            line = 290 + pr;
            zpSDK.drawLine(3, 10, line, 554, line, false);


            //计算打印表格高度
            int p = 0;
            // Each item row sits at y = 315 + p + pr, with p growing by 35 per row. After n items
            // p is 35n, and every later line is pushed down by that much.
            for (RetailItem retailItem : itemList) {
                zpSDK.drawText(20, 315 + p + pr, retailItem.getPS_C_PRO_ECODE(), 2, 0, 0, false, false);
                zpSDK.drawText(225, 315 + p + pr, retailItem.getPRICE_LIST(), 2, 0, 0, false, false);
                zpSDK.drawText(300, 315 + p + pr, String.valueOf(retailItem.getDISCOUNT()), 2, 0, 0, false, false);
                zpSDK.drawText(355, 315 + p + pr, retailItem.getPRICE_ACTUAL(), 2, 0, 0, false, false);
                zpSDK.drawText(436, 315 + p + pr, retailItem.getQTY_BILL(), 2, 0, 0, false, false);
                // The amount column is quantity times actual price, both parsed from the item's
                // strings. A non-integer quantity or a non-numeric price throws
                // NumberFormatException into the catch below.
                zpSDK.drawText(474, 315 + p + pr, BigDecimalUtils.mulIntAll(Integer.parseInt(retailItem.getQTY_BILL()), Double.parseDouble(retailItem.getPRICE_ACTUAL()), 2), 2, 0, 0, false, false);

                //每行高度
                p += 35;
            }
            line = 330 + p + pr;
            zpSDK.drawLine(3, 200, line, 554, line, false);


            //金额
            zpSDK.drawText(230, 355 + p + pr, "合计", 2, 0, 0, false, false);
            zpSDK.drawText(340, 355 + p + pr, String.valueOf(retail.getSUM_QTY_BILL()), 2, 0, 0, false, false);
            zpSDK.drawText(469, 355 + p + pr, retail.getSUM_AMT_ACTUAL(), 2, 0, 0, false, false);
            zpSDK.drawText(230, 390 + p + pr, "付款", 2, 0, 0, false, false);
            zpSDK.drawText(469, 390 + p + pr, retail.getSUM_AMT_ACTUAL(), 2, 0, 0, false, false);

            zpSDK.drawText(230, 425 + p + pr, "找零", 2, 0, 0, false, false);
            zpSDK.drawText(469, 425 + p + pr, String.valueOf(retail.getPAY_CHANGE()), 2, 0, 0, false, false);
            line = 480 + p + pr;
            zpSDK.drawLine(3, 200, line, 554, line, false);

            //支付表格高度
            int t = 0;
            // Payment rows start at 500 + p + pr and step down by 35 through t, which then offsets
            // the whole footer.
            for (RetailPayItem retailPayItem : retailPayList) {
                zpSDK.drawText(230, 500 + t + p + pr, retailPayItem.getPAY_WAY_NAME(), 2, 0, 0, false, false);
                zpSDK.drawText(469, 500 + t + p + pr, String.valueOf(retailPayItem.getPAY_AMT()), 2, 0, 0, false, false);
                t += 35;
            }

            //打印时间
            String printTime = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));

            // An 8-character BILL_DATE is read as yyyyMMdd, so 20200612 becomes 2020/06/12. Any
            // other length is taken as epoch milliseconds, and text that is neither fails
            // Long.parseLong and lands in the catch.
            String tradingDay = "";
            //交易日
            if (retail.getBILL_DATE().length() == 8) {
                tradingDay = retail.getBILL_DATE().substring(0, 4) + "/" + retail.getBILL_DATE().substring(4, 6) + "/" + retail.getBILL_DATE().substring(6, 8);
            } else {
                tradingDay = TimeUtils.millis2String(Long.parseLong(retail.getBILL_DATE()), new SimpleDateFormat("yyyy/MM/dd"));
            }
            //系统时间
            String systemTime = "";
            // A CREATIONDATE containing slashes or dashes is kept as text, with dashes turned into
            // slashes. One with neither is read as epoch milliseconds.
            if (retail.getCREATIONDATE().contains("/") || retail.getCREATIONDATE().contains("-")) {
                systemTime = retail.getCREATIONDATE().replaceAll("-", "/");
            } else {
                systemTime = TimeUtils.millis2String(Long.parseLong(retail.getCREATIONDATE()), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
            }
            // The employee name and the three member fields fall back to the placeholder when
            // their value is null or empty, since TextUtils.isEmpty treats both alike.
            String empName = "无";
            if (!TextUtils.isEmpty(retail.getCP_C_EMP_ENAME())) {
                empName = retail.getCP_C_EMP_ENAME();
            }

            zpSDK.drawText(45, 530 + t + p + pr, "系统日: " + systemTime, 2, 0, 0, false, false);
            zpSDK.drawText(67, 570 + t + p + pr, "打印: " + printTime, 2, 0, 0, false, false);
            zpSDK.drawText(45, 610 + t + p + pr, "交易日: " + tradingDay, 2, 0, 0, false, false);
            zpSDK.drawText(67, 650 + t + p + pr, "单号: " + retail.getBILL_NO(), 2, 0, 0, false, false);
            zpSDK.drawText(45, 690 + t + p + pr, "营业员: " + empName, 2, 0, 0, false, false);
            zpSDK.drawBarCode(50, 750 + t + p + pr, retail.getBILL_NO(), 128, false, 2, 75);

            //广告语
            zpSDK.drawText(60, 830 + t + p + pr, "美国斯凯奇-坐不住的年轻人", 3, 0, 0, false, false);
            //会员信息
            String userInt = "无";
            String userCode = "无";
            String userLevel = "无";
            if (!TextUtils.isEmpty(retail.getVIP_INTE())) {
                userInt = String.valueOf(retail.getVIP_INTE());
            }
            if (!TextUtils.isEmpty(retail.getVP_C_VIP_ECODE())) {
                userCode = String.valueOf(retail.getVP_C_VIP_ECODE());
            }
            if (!TextUtils.isEmpty(retail.getVIP_LEVEL())) {
                userLevel = retail.getVIP_LEVEL();
            }
            //会员信息
            zpSDK.drawText(200, 870 + t + p + pr, "会员信息", 3, 0, 1, false, false);
            zpSDK.drawText(198, 910 + t + p + pr, "会员卡: " + userCode, 2, 0, 0, false, false);
            zpSDK.drawText(175, 940 + t + p + pr, "会员等级: " + userLevel, 2, 0, 0, false, false);
            zpSDK.drawText(175, 970 + t + p + pr, "可用积分: " + userInt, 2, 0, 0, false, false);
            zpSDK.drawText(100, 1010 + t + p + pr, "积分当钱花，更多会员专享优惠", 2, 0, 0, false, false);

            zpSDK.drawText(205, 1050 + t + p + pr, "微信码上扫", 2, 0, 0, false, false);

            // The QR image is drawn at 100x100 from y = 1080 + t + p + pr, followed by a 200 ms
            // pause before the closing text and the print call.
            zpSDK.drawGraphic(150, 1080 + t + p + pr, 100, 100, qbCode);

            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            zpSDK.drawText(200, 1320 + t + p + pr, "扫描加入会员", 2, 0, 0, false, false);


            // Sends the page built since pageSetup to the printer.
            zpSDK.print(0, 0);


            //打印份数
            if (numberTicket != 1) {
                // Any count other than 1 is decremented and, if it is still at least 1, printed
                // again by recursion. A count of 3 prints copies at 3, 2 and 1, while 0 or a
                // negative count prints once and stops. Each copy redraws the whole page with a
                // fresh print time.
                numberTicket -= 1;
                if (numberTicket >= 1) {
                    printTicket(zpSDK, qbCode, bmp, itemList, retail, retailPayList, shopAddress, shopName, shopTel, handler, numberTicket);
                }
            }

        } catch (final Exception e) {
            // Any failure, including a bad number or date, is shown as a toast through the
            // handler. Copies already sent stay printed, and each recursive copy catches its own
            // errors. A null handler (the screen is gone) skips the toast.
            if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(e.toString());
                }
            });
            }
        }

        // This pause runs at the end of every call, including each recursive copy, so n copies end
        // with n pauses of 200 ms.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

}
