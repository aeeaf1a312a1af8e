/*
 * Stand-in for zpBluetoothPrinter of the printer maker's device SDK (zpSDK), which no package
 * registry serves. Written for this project from its callers; it holds only the members the
 * project calls. No printer is driven: every call is recorded, in order, as one line of text.
 */
package zpSDK.zpSDK;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A label/receipt printer reached over Bluetooth (connect) or over the network (connectIP). A
 * connection is accepted when the address is well formed: a Bluetooth MAC such as
 * "00:11:22:AA:BB:CC", or an IPv4 address. A page is set up, drawn on and then printed; print
 * sends nothing and returns false while not connected.
 */
public class zpBluetoothPrinter {

    /**
     * Lines recorded by every instance, oldest first.
     */
    private static final List<String> COMMANDS = Collections.synchronizedList(new ArrayList<String>());

    private String connectedTo;

    /**
     * The context is taken as the SDK takes it; this stand-in needs nothing from it.
     */
    public zpBluetoothPrinter(Context context) {
    }

    /**
     * Everything recorded so far by all instances, as lines such as
     * "drawText 70,80 size=3 rotate=0 bold=1 reverse=false underline=false 店名". The list is the
     * live record; tests may clear it.
     */
    public static List<String> getCommands() {
        return COMMANDS;
    }

    public boolean connect(String address) {
        boolean ok = address != null && BluetoothAdapter.checkBluetoothAddress(address);
        connectedTo = ok ? address : null;
        record("connect " + address + (ok ? " ok" : " failed"));
        return ok;
    }

    public boolean connectIP(String ip) {
        boolean ok = ip != null && Patterns.IP_ADDRESS.matcher(ip).matches();
        connectedTo = ok ? ip : null;
        record("connectIP " + ip + (ok ? " ok" : " failed"));
        return ok;
    }

    public void disconnect() {
        record("disconnect");
        connectedTo = null;
    }

    public void disconnectIP() {
        record("disconnectIP");
        connectedTo = null;
    }

    /**
     * Starts a new page of the given size in dots.
     */
    public void pageSetup(int pageWidth, int pageHeight) {
        record("pageSetup " + pageWidth + "x" + pageHeight);
    }

    public void drawText(int x, int y, String text, int fontSize, int rotate, int bold, boolean reverse, boolean underline) {
        record("drawText " + x + "," + y + " size=" + fontSize + " rotate=" + rotate + " bold=" + bold
                + " reverse=" + reverse + " underline=" + underline + " " + text);
    }

    public void drawGraphic(int x, int y, int width, int height, Bitmap bitmap) {
        record("drawGraphic " + x + "," + y + " " + width + "x" + height + " bitmap="
                + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight()));
    }

    public void drawLine(int lineWidth, int startX, int startY, int endX, int endY, boolean dotted) {
        record("drawLine width=" + lineWidth + " " + startX + "," + startY + "-" + endX + "," + endY + " dotted=" + dotted);
    }

    /**
     * type is the symbology, e.g. 128 for Code 128.
     */
    public void drawBarCode(int x, int y, String text, int type, boolean rotate, int lineWidth, int height) {
        record("drawBarCode " + x + "," + y + " type=" + type + " rotate=" + rotate + " lineWidth=" + lineWidth
                + " height=" + height + " " + text);
    }

    /**
     * Sends the page drawn since pageSetup; false when there is no connection to send it over.
     */
    public boolean print(int rotate, int skip) {
        boolean sent = connectedTo != null;
        record("print rotate=" + rotate + " skip=" + skip + (sent ? " to " + connectedTo : " not connected"));
        return sent;
    }

    private void record(String command) {
        COMMANDS.add(command);
    }
}
