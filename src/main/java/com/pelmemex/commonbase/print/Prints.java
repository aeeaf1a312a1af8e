/*
 * Draws a fixed sample receipt on a com.lvrenyang.io Canvas and prints one copy, alongside a
 * helper that loads a bitmap from the app's assets. PrintTicket fills every field with literal
 * text, so only width and high change the output. Right-hand columns are placed at offsets from
 * width, and centred ones at offsets from width / 2. The Context parameter is accepted but not
 * read by PrintTicket.
 */
package com.pelmemex.commonbase.print;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lvrenyang.io.Canvas;

import java.io.IOException;
import java.io.InputStream;

public class Prints {

    public static boolean PrintTicket(Context context, Canvas canvas, int width, int high) {
        // The canvas is opened 50 units taller than the requested height. CanvasEnd must follow
        // all drawing and come before CanvasPrint.
        canvas.CanvasBegin(width, high + 50);

        canvas.SetPrintDirection(0);
        canvas.DrawText("示例商业广场一楼", -2, 30, 0, null, 30, 0);

        canvas.DrawText("Tel:000-00000000", -2, 70, 0, null, 22, 0);
        canvas.DrawText("示例市示例商业广场一楼", -2, 95, 0, null, 25, 0);

        canvas.DrawLine(10, 160, width - 10, 160);
        canvas.DrawText("商品", 5, 175, 0, null, 25, 0);
        // Right-hand columns are offset from width, so with a width of 384 the price column starts
        // at x 324 and the tag-price column at x 194.
        canvas.DrawText("吊牌", width - 190, 175, 0, null, 25, 0);
        canvas.DrawText("数量", width - 130, 175, 0, null, 25, 0);
        canvas.DrawText("价格", width - 60, 175, 0, null, 25, 0);
        // Three identical item rows are drawn at y 210, 240 and 270, each 30 apart, ending above
        // the rule at 305.
        for (int i = 0; i < 3; i++) {
            canvas.DrawText("18061-BKW", 5, i * 30 + 210, 0, null, 23, 0);
            canvas.DrawText("795", width - 190, i * 30 + 210, 0, null, 23, 0);
            canvas.DrawText("1", width - 130, i * 30 + 210, 0, null, 23, 0);
            canvas.DrawText("795", width - 60, i * 30 + 210, 0, null, 23, 0);
        }

        canvas.DrawLine(width / 2 - 60, 305, width - 10, 305);
        canvas.DrawText("合计", width / 2 - 30, 310, 0, null, 25, 0);
        canvas.DrawText("3", width / 2 + 80, 310, 0, null, 23, 0);
        canvas.DrawText("1181", width - 60, 310, 0, null, 23, 0);
        canvas.DrawText("付款", width / 2 - 30, 345, 0, null, 25, 0);
        canvas.DrawText("0.00", width - 60, 345, 0, null, 23, 0);
        canvas.DrawText("找零", width / 2 - 30, 380, 0, null, 25, 0);
        canvas.DrawText("0.00", width - 60, 380, 0, null, 23, 0);

        canvas.DrawLine(width / 2 - 60, 440, width - 10, 440);

        canvas.DrawText("打印: 2020/06/12 23:03:50", 60, 460, 0, null, 23, 0);
        canvas.DrawText("交易日: 2020/06/12", 60, 490, 0, null, 23, 0);
        canvas.DrawText("单号: A145754567845754", 60, 520, 0, null, 23, 0);
        canvas.DrawText("营业员: 示例员工", 60, 550, 0, null, 23, 0);

        canvas.DrawBarcode("123456789abcdef", -2, 590, 0, 2, 80, 73);

        canvas.DrawText("美国斯凯奇-坐不住的年轻人", -2, 680, 0, null, 30, 0);

        canvas.DrawText("会员信息", -2, 720, 0, null, 30, 8);
        canvas.DrawText("会员卡:S000051212", -2, 760, 0, null, 25, 0);
        canvas.DrawText("会员等级:王级", -2, 790, 0, null, 25, 0);

        canvas.DrawQRCode("123456", 25, 830, 0, 4, 5, 1);
        canvas.DrawQRCode("abcdefg", width / 2 + 15, 830, 0, 4, 5, 1);

        canvas.DrawText("扫码加入会员", 25, 990, 0, null, 25, 0);
        canvas.DrawText("扫码开票", width / 2 + 30, 990, 0, null, 25, 0);

        canvas.DrawText("电子发票与纸质发票具有同样", -2, 1020, 0, null, 23, 0);
        canvas.DrawText("法律文力，发典日期为实际开", -2, 1050, 0, null, 23, 0);
        canvas.DrawText("如您需要电子发票，典日期为", -2, 1080, 0, null, 23, 0);
        canvas.DrawText("实际开票日，如您需要电子发票", -2, 1110, 0, null, 23, 0);

        canvas.CanvasEnd();
        canvas.CanvasPrint(1, 1);
        // Reports success only by whether the printer connection is still open after printing, not
        // by any result from the print itself.
        return canvas.GetIO().IsOpened();
    }

    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            // Any IOException while opening or reading the asset is logged and null is returned; a
            // stream that cannot be decoded also yields null from BitmapFactory.
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }

}
