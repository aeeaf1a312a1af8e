/*
 * Runs Prints.PrintTicket on a Canvas over an IO whose open state the test controls. With the
 * connection open it checks the page start, three drawn texts and a final command saying the page
 * was sent. With it closed, the call returns false and the last command says "not connected".
 */
package com.pelmemex.commonbase.print;

import com.lvrenyang.io.Canvas;
import com.lvrenyang.io.IO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sample ticket on the lvrenyang Canvas (the stand-in records what is drawn).
 */
@RunWith(RobolectricTestRunner.class)
public class PrintsTest {

    /**
     * Only IsOpened is overridden, and it returns whatever the test last set in open.
     */
    private static class Connection extends IO {
        boolean open;

        @Override
        public boolean IsOpened() {
            return open;
        }
    }

    @Test
    public void sampleTicketFollowsThePaperWidthAndIsSentOverAnOpenConnection() {
        Connection io = new Connection();
        io.open = true;
        Canvas canvas = new Canvas(io);

        assertTrue(Prints.PrintTicket(RuntimeEnvironment.getApplication(), canvas, 576, 1100));

        List<String> commands = canvas.getCommands();
        // Asked for height 1100, the canvas begins at 1150.
        assertEquals("CanvasBegin 576x1150", commands.get(0));
        assertTrue(commands.contains("DrawText 386,175 rotation=0 typeface=default size=25 style=0 吊牌"));
        assertTrue(commands.contains("DrawText 516,310 rotation=0 typeface=default size=23 style=0 1181"));
        assertTrue(commands.contains("DrawText 60,520 rotation=0 typeface=default size=23 style=0 单号: A145754567845754"));
        assertEquals("CanvasPrint mode=1 compress=1 sent", commands.get(commands.size() - 1));

        // Once open is false, any new Canvas built on the same IO sees a closed connection.
        io.open = false;
        Canvas closed = new Canvas(io);
        assertFalse(Prints.PrintTicket(RuntimeEnvironment.getApplication(), closed, 384, 1100));
        assertEquals("CanvasPrint mode=1 compress=1 not connected", closed.getCommands().get(closed.getCommands().size() - 1));
    }
}
