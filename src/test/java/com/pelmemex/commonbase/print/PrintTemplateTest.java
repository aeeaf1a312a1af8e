/*
 * Prints a receipt through PrintTemplate.printTicket on a connected zpBluetoothPrinter and then
 * inspects the recorded commands. Those commands live in a static list that connect clears before
 * each test. The first test checks the page size, the text lines, one barcode per copy and one
 * print per copy. The second shows that a non-numeric quantity stops printing and surfaces the
 * exception in a toast.
 */
package com.pelmemex.commonbase.print;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.pelmemex.commonbase.bean.db.Retail;
import com.pelmemex.commonbase.bean.db.RetailItem;
import com.pelmemex.commonbase.bean.db.RetailPayItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import zpSDK.zpSDK.zpBluetoothPrinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The receipt as PaySuccessActivity prints it on a connected zpSDK printer (the stand-in records
 * what is drawn).
 */
@RunWith(RobolectricTestRunner.class)
public class PrintTemplateTest {

    private final zpBluetoothPrinter printer = new zpBluetoothPrinter(RuntimeEnvironment.getApplication());
    /**
     * The same 50x50 bitmap is passed for both image arguments of printTicket.
     */
    private final Bitmap logo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    /**
     * Bound to the main looper, so whatever printTicket posts through it runs only when that
     * looper is idled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Before
    public void connect() {
        assertTrue(printer.connect("00:11:22:AA:BB:CC"));
        // getCommands is static, so without this the connect command and earlier tests' output
        // would stay in the list.
        zpBluetoothPrinter.getCommands().clear();
    }

    private static RetailItem item(String ecode, String priceList, double discount, String priceActual, String qty) {
        RetailItem item = new RetailItem();
        item.setPS_C_PRO_ECODE(ecode);
        item.setPRICE_LIST(priceList);
        item.setDISCOUNT(discount);
        item.setPRICE_ACTUAL(priceActual);
        item.setQTY_BILL(qty);
        return item;
    }

    private static RetailPayItem pay(String name, double amount) {
        RetailPayItem pay = new RetailPayItem();
        pay.setPAY_WAY_NAME(name);
        pay.setPAY_AMT(amount);
        return pay;
    }

    private static Retail retail() {
        Retail retail = new Retail();
        retail.setBILL_NO("S01P22403021015000001");
        retail.setBILL_DATE("20240302");
        retail.setCREATIONDATE("2024-03-02 10:15:00");
        retail.setSUM_QTY_BILL(4);
        retail.setSUM_AMT_ACTUAL("895.97");
        retail.setPAY_CHANGE(4.03);
        return retail;
    }

    private static boolean drawn(List<String> commands, String text) {
        for (String command : commands) {
            // Matches the tail exactly, so a line only counts when the drawn text equals the given
            // text, not when it merely contains it.
            if (command.startsWith("drawText ") && command.endsWith(" underline=false " + text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ticketShowsTheBillItemsAndPaymentsOnEachCopy() {
        // The first line's total is 3 × 19.99 = 59.97, and a price of "836" is printed as 836.00.
        List<RetailItem> items = Arrays.asList(item("P1001", "25.00", 0.8, "19.99", "3"), item("P1005", "999", 0.85, "836", "1"));
        List<RetailPayItem> pays = Arrays.asList(pay("现金", 100), pay("微信", 800));
        // 40 characters long, so it is drawn as two lines split at character 20.
        String address = "示例市示例区示例路一号示例商业广场一楼一二三号铺";

        PrintTemplate.printTicket(printer, logo, logo, items, retail(), pays, address, "示例店", "000-00000000", handler, 2);

        List<String> commands = zpBluetoothPrinter.getCommands();
        // 35 dots a row for 2 items and 2 payments, 35 more for the address on two lines
        assertEquals("pageSetup 574x1635", commands.get(0));
        for (String line : new String[]{"示例店", "Tel: 000-00000000", address.substring(0, 20), address.substring(20),
                "P1001", "25.00", "0.8", "19.99", "3", "59.97", "P1005", "836.00",
                "合计", "4", "895.97", "找零", "4.03", "现金", "100.0", "微信", "800.0",
                "系统日: 2024/03/02 10:15:00", "交易日: 2024/03/02", "单号: S01P22403021015000001", "营业员: 无"}) {
            assertTrue(line, drawn(commands, line));
        }
        int barcodes = 0;
        int copies = 0;
        for (String command : commands) {
            barcodes += command.startsWith("drawBarCode ") && command.endsWith(" type=128 rotate=false lineWidth=2 height=75 S01P22403021015000001") ? 1 : 0;
            copies += command.equals("print rotate=0 skip=0 to 00:11:22:AA:BB:CC") ? 1 : 0;
        }
        // Copies was 2, so both the barcode and the print command appear once per copy.
        assertEquals(2, barcodes);
        assertEquals(2, copies);
    }

    @Test
    public void aQuantityThatIsNotANumberStopsTheCopyAndIsShown() {
        PrintTemplate.printTicket(printer, logo, logo, Arrays.asList(item("P1001", "25.00", 0.8, "19.99", "x")), retail(),
                Arrays.asList(pay("现金", 100)), "示例店", "示例店", "000", handler, 1);
        // Lets the toast posted through handler appear before it is read.
        ShadowLooper.idleMainLooper();
        for (String command : zpBluetoothPrinter.getCommands()) {
            assertTrue(command, !command.startsWith("print "));
        }
        // ToastUtils shows its own view, with the text in android.R.id.message
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast shows the exception's toString, including its class name.
        assertEquals("java.lang.NumberFormatException: For input string: \"x\"", toast.getText().toString());
    }
}
