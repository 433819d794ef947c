/*
 * Runs one MIDlet for all its tests, started once, so each test first brings the game back to PLAY
 * from whatever state the last one left. It checks the galaxy and characters that Start Game
 * loads, leaving to the menu and resuming, and the Game Over and Won screens, reading their
 * figures from the painted frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/** Start Game, leaving to the menu and resuming, and the end screens. */
public class GameStartTest extends GameHarness {
    @BeforeClass
    public static void startIt() throws Exception {
        start();
        toMenu();
        startGame();
    }

    @Test
    public void startGameLoadsTheGalaxyWithThePodNearEarth() throws Exception {
        ui(() -> {
            // A running game is left first so that the menu's Start Game can be chosen again, and
            // that choice must close the intro player.
            if (game.State == "PLAY") {
                game.STATUS = 0;
                key(-6);
            }
            Player intro = game.Mp3;
            choose(1, "PLAY");
            assertEquals(Player.CLOSED, intro.getState());
            assertEquals("Galaxy", game.PLANET);
            assertSame(game.POD, game.Scene.find(50));
            float[] t = new float[3];
            game.POD.getTranslation(t);
            assertEquals(-7710.492f, t[0], 20);
            assertEquals(5056.502f, t[1], 20);
            assertEquals(4453.259f, t[2], 20);
            // Bodies 1 to 51 all exist, and body 51 is in Warez under id 500 + 50 × 18.
            for (int i = 1; i <= 51; i++) assertNotNull(game.Body[i]);
            assertSame(game.Body[51], game.Warez.find(500 + 50 * 18));
            assertNotNull(game.Home[20]);
            assertNotNull(game.Pluto);
        });
    }

    /** Back to the game, resumed or started anew, from wherever the last test left it. */
    static void toPlay() {
        // Entry 2 resumes a game that was left for the menu (LOAD 1); otherwise entry 1 starts a
        // new one.
        if (game.State == "PLAY") return;
        choose(game.LOAD == 1 ? 2 : 1, "PLAY");
    }

    @Test
    public void softKeysLeaveToTheMenuAndResumeReturnsAtOnce() throws Exception {
        ui(() -> {
            toPlay();
            // From page 1, -7 turns to page 2, and three presses of -6 leave for the menu with
            // LOAD set to 1; resuming then returns to PLAY on page 1 with the year unchanged.
            game.STATUS = 1;
            float year = game.Year;
            key(-7);
            assertEquals(2, game.STATUS);
            key(-6);
            key(-6);
            key(-6);
            assertEquals("MenuA", game.State);
            assertEquals(1, game.LOAD);
            paintUntil("MenuAOK", 1000);
            game.MenuSel = 2;
            key(-5);
            assertEquals("PLAY", game.State);
            assertEquals(1, game.STATUS);
            assertEquals(year, game.Year, 0);
        });
    }

    /** Red pixels in the band where the end screens write their figures. */
    static int redTextPixels() {
        int[] rgb = new int[176 * 25];
        frame.getRGB(rgb, 0, 176, 0, 170, 176, 25);
        int n = 0;
        // A pixel counts when its red byte is above 200 and its green below 80: 0xFF0000 counts,
        // and white 0xFFFFFF does not.
        for (int p : rgb) if (((p >> 16) & 255) > 200 && ((p >> 8) & 255) < 80) n++;
        return n;
    }

    @Test
    public void gameOverAndWonShowTheFiguresAndFireReturns() throws Exception {
        ui(() -> {
            toPlay();
            // Year 2151 ends the game in one frame, and the next frame moves to GameOverOK.
            game.Year = 2151;
            paint(1);
            assertEquals("GameOver", game.State);
            paint(1);
            assertEquals("GameOverOK", game.State);
            paint(2); // past the last 3D render of the game, which clears the screen
            assertTrue(redTextPixels() > 50);
            key(-5);
            assertEquals("MenuA", game.State);

            // A new game after the end loads all 51 characters again, into the new Warez.
            choose(1, "PLAY");
            assertSame(game.Body[1], game.Warez.find(500));
            assertSame(game.Body[51], game.Warez.find(500 + 50 * 18));
            assertEquals(-7710.492f, at(game.POD)[0], 20); // near Earth again
            // Year 2090 with Humanity 0, HumanityS 60 and Alienity 40 wins in one frame.
            game.Year = 2090;
            game.Humanity = 0;
            game.HumanityS = 60;
            game.Alienity = 40;
            paint(1);
            assertEquals("Won", game.State);
            paint(1);
            assertEquals("WonOK", game.State);
            paint(2);
            assertTrue(redTextPixels() > 50);
            key(-5);
            assertEquals("MenuA", game.State);
        });
    }
}
