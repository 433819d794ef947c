/*
 * Drives the MIDlet from startApp through its State strings. One test presses fire (key -5) at the
 * intro to jump to the menu animation. The other paints frames without keys and records each
 * distinct state in order until MenuAOK.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The intro, the story and the tutorial, from startApp. */
public class StartTest extends GameHarness {
    @Test
    public void introPlaysAndFireSkipsToTheMenu() throws Exception {
        start();
        ui(() -> {
            assertEquals("STARTOK", game.State);
            assertNotNull(game.Video[40]);
            key(-5);
            assertEquals("MenuAANIM", game.State);
            paintUntil("MenuAOK", 500);
        });
    }

    @Test
    public void storyAndTutorialRunWithoutKeys() throws Exception {
        start();
        final List<String> seen = new ArrayList<String>();
        ui(() -> {
            String last = null;
            // States are compared by reference, which relies on the game assigning these same
            // literal strings. The 20000-frame cap ends the loop if the menu never arrives, and
            // the list check then fails.
            for (int i = 0; i < 20000 && game.State != "MenuAOK"; i++) {
                // last starts null, so the first state is always recorded; after that, only
                // changes are.
                if (game.State != last) seen.add(last = game.State);
                paint(1);
            }
        });
        assertEquals(Arrays.asList("STARTOK", "TITLEST", "TITLEOK", "MenuAANIM"), seen);
    }
}
