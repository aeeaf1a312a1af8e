/*
 * Stand-in for Canvas of the lvrenyang printer SDK (com.lvrenyang.io), which no package registry
 * serves. Written for this project from its callers; it holds only the members the project calls.
 * Nothing is rendered: every call is recorded, in order, as one line of text.
 */
package com.lvrenyang.io;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * A page drawn between CanvasBegin and CanvasEnd and printed over its IO. An x of -2 asks for the
 * item centred across the page; it is recorded as given.
 */
public class Canvas {

    private final IO io;
    private final List<String> commands = new ArrayList<>();

    public Canvas(IO io) {
        this.io = io;
    }

    /**
     * What this canvas recorded, oldest first, as lines such as "DrawLine 10,160-566,160".
     */
    public List<String> getCommands() {
        return commands;
    }

    public IO GetIO() {
        return io;
    }

    public void CanvasBegin(int width, int height) {
        commands.add("CanvasBegin " + width + "x" + height);
    }

    public void SetPrintDirection(int direction) {
        commands.add("SetPrintDirection " + direction);
    }

    public void DrawText(String text, int x, int y, int rotation, Typeface typeface, int textSize, int style) {
        commands.add("DrawText " + x + "," + y + " rotation=" + rotation + " typeface=" + (typeface == null ? "default" : typeface.getStyle())
                + " size=" + textSize + " style=" + style + " " + text);
    }

    public void DrawLine(int startX, int startY, int endX, int endY) {
        commands.add("DrawLine " + startX + "," + startY + "-" + endX + "," + endY);
    }

    public void DrawBarcode(String text, int x, int y, int rotation, int unitWidth, int height, int barcodeType) {
        commands.add("DrawBarcode " + x + "," + y + " rotation=" + rotation + " unitWidth=" + unitWidth
                + " height=" + height + " type=" + barcodeType + " " + text);
    }

    public void DrawQRCode(String text, int x, int y, int rotation, int unitWidth, int version, int errorCorrectionLevel) {
        commands.add("DrawQRCode " + x + "," + y + " rotation=" + rotation + " unitWidth=" + unitWidth
                + " version=" + version + " level=" + errorCorrectionLevel + " " + text);
    }

    public void CanvasEnd() {
        commands.add("CanvasEnd");
    }

    /**
     * Sends the page; recorded as not sent when the IO is not open.
     */
    public void CanvasPrint(int mode, int compress) {
        commands.add("CanvasPrint mode=" + mode + " compress=" + compress
                + (io != null && io.IsOpened() ? " sent" : " not connected"));
    }
}
