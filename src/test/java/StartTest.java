import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: startApp shows the Draw canvas, START plays the intro, fire skips to the menu. */
public class StartTest extends GameHarness {
    @Test
    public void introPlaysAndFireSkipsToTheMenu() throws Exception {
        start();
        ui(new Step() {
            public void run() {
                assertEquals("STARTOK", game.State);
                assertTrue(game.Video[40] != null);
                key(-5);
                assertEquals("MenuAANIM", game.State);
                paintUntil("MenuAOK", 500);
            }
        });
    }
}
