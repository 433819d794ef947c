/*
 * Saves a game in one MIDlet and resumes it in a fresh one on the same record store file, checking
 * that the game's values and scene-graph placements come back. The helper clears the "StateSave"
 * record store, so each test starts with no saved game. The second test resumes with nothing saved
 * and expects new-game values instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** SaveGame, then Resume Game in a fresh MIDlet on the same record store. */
public class SaveResumeTest extends GameHarness {
    /** A fresh MIDlet, at the menu, on a record store file that holds no saved game. */
    static void startWithNothingSaved() throws Exception {
        start("file");
        try {
            // Deleting a store that does not exist throws, so the exception is swallowed: either
            // way, no saved game is left.
            RecordStore.deleteRecordStore("StateSave");
        } catch (Exception none) {
        }
        toMenu();
    }

    @Test
    public void aSavedGameComesBackInAFreshMidlet() throws Exception {
        startWithNothingSaved();
        startGame();
        final Galaxians3D first = game;
        ui(() -> {
            settle(10, "Mars", game.Mars);
            game.HumanEn[10] = 512;
            game.HCA[1] = "Mars";
            // Home[1] must leave Warez before joining Mars, because Group.addChild throws for a
            // node that already has a parent.
            game.Warez.removeChild(game.Home[1]);
            game.Mars.addChild(game.Home[1]);
            assertEquals("APOD", game.ACA[1]); // the alien pod picked it up on the first frame
            game.Year = 2091;
            game.Month = 7;
            game.Day = 12.5f;
            game.Life = 4321;
            game.PODFuel = 6789;
            game.DoorPos = 140;
            game.JupiterH = 3;
            game.HumanityS = 0.049999997f; // five saves of 0.01, eleven bytes as text
            game.SaveGame();
        });

        start("file");
        // A new instance proves that the values checked below come from the record store, not from
        // memory.
        assertNotSame(first, game);
        toMenu();
        ui(() -> {
            game.MenuSel = 2;
            key(-5);
            assertEquals(1, game.LOAD);
            paintUntil("PLAY", 1000);
            // Values are compared within a delta, so Life 4321 passes for any value from 4319 to
            // 4323.
            assertEquals(2091, game.Year, 0);
            assertEquals(7, game.Month, 0);
            assertEquals(12.5f, game.Day, 0.02f);
            assertEquals(4321, game.Life, 2);
            assertEquals(6789, game.PODFuel, 1);
            // DoorPos was saved as 140 but resumes at 0, as does GunPos.
            assertEquals(0, game.DoorPos);
            assertEquals(0, game.GunPos);
            assertEquals(3, game.JupiterH);
            assertEquals(0.05f, game.HumanityS, 0.011f);
            assertEquals(512, game.HumanEn[10], 25); // less one frame of work on Mars
            assertEquals("Mars", game.CCA[10]);
            // Body[i] has user ID 500 + (i - 1) * 18, so Body[10] is 662 and must now sit under
            // Mars and not under Warez.
            assertSame(game.Body[10], game.Mars.find(500 + 9 * 18));
            assertNull(game.Warez.find(500 + 9 * 18));
            assertSame(game.Home[1], game.Mars.find(5001));
            assertSame(game.Body[31], game.APOD.find(500 + 30 * 18));
            assertEquals("APOD", game.ACA[1]);
            assertEquals("Warez", game.CCA[20]);
            assertSame(game.Body[20], game.Warez.find(500 + 19 * 18));
        });
    }

    @Test
    public void resumeWithNothingSavedStartsANewGame() throws Exception {
        startWithNothingSaved();
        ui(() -> {
            choose(2, "PLAY");
            assertEquals(2080, game.Year, 0);
            assertEquals(10000, game.Life, 2);
            assertEquals("Warez", game.CCA[20]);
        });
    }
}
