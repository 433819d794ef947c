/*
 * Checks that choosing the sixth menu entry destroys the MIDlet, and that it writes the StateSave
 * record store, with 229 records, only when a game was played in this run; with no game, no store
 * exists.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit saves a game that was started in this run, then the MIDlet is destroyed. */
public class ExitTest extends GameHarness {
    static void exit() throws Exception {
        ui(() -> {
            paintUntil("MenuAOK", 1000);
            game.MenuSel = 6;
            key(-5);
        });
        assertNotSame(game, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void exitAfterAGameWritesTheSave() throws Exception {
        start();
        toMenu();
        startGame();
        ui(() -> {
            // Two presses of the -6 soft key leave the game for the menu that exit waits for.
            key(-6);
            key(-6);
        });
        exit();
        RecordStore rs = RecordStore.openRecordStore("StateSave", false);
        assertEquals(229, rs.getNumRecords());
        rs.closeRecordStore();
    }

    @Test
    public void exitWithNoGameWritesNothing() throws Exception {
        start();
        toMenu();
        exit();
        assertNull(RecordStore.listRecordStores());
    }
}
