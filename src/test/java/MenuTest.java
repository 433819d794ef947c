/*
 * Covers the menu screens of one MIDlet, started once and brought back to MenuAOK before each
 * test: the wrapping selection, each Configuration setting and its limits, the About pages with
 * their scrolling key picture, and Credits.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The main menu, Configuration, About Game and Credits. */
public class MenuTest extends GameHarness {
    @BeforeClass
    public static void startGame() throws Exception {
        start();
        toMenu();
    }

    @Before
    public void atTheMenu() throws Exception {
        ui(() -> paintUntil("MenuAOK", 1000));
    }

    @Test
    public void selectionWrapsAround() throws Exception {
        ui(() -> {
            game.MenuSel = 1;
            // -1 on the first entry wraps to the sixth, and -2 wraps back to the first.
            key(-1);
            assertEquals(6, game.MenuSel);
            key(-2);
            assertEquals(1, game.MenuSel);
        });
    }

    @Test
    public void configurationChangesEachSettingWithinItsBounds() throws Exception {
        ui(() -> {
            choose(3, "CONFIGOK");
            // Music plays on the Configuration screen; -3 turns it off and stops the player, and
            // -4 turns it on.
            assertEquals(Player.STARTED, game.Mp3.getState());
            key(-3);
            assertEquals("OFF", game.Music);
            assertTrue(game.Mp3.getState() < Player.STARTED);
            key(-4);
            assertEquals("ON", game.Music);

            Player effect = game.Mp2;
            // -2 moves to the next setting and plays the effect sound, replacing Mp2; with SFX
            // off, the next move leaves Mp2 as it was.
            key(-2); // to Sound FX, with its sound
            assertNotSame(effect, game.Mp2);
            key(-3);
            assertEquals("OFF", game.SFX);
            effect = game.Mp2;
            key(-2); // to 3D quality, now silent
            assertSame(effect, game.Mp2);

            // 3D quality runs from 0 to 2 and render delay from 0 to 5; extra presses stay at the
            // limits.
            key(-3);
            assertEquals(0, game.GFX);
            for (int i = 0; i < 4; i++) key(-4);
            assertEquals(2, game.GFX);

            key(-2);
            for (int i = 0; i < 7; i++) key(-4);
            assertEquals(5, game.RD);
            for (int i = 0; i < 7; i++) key(-3);
            assertEquals(0, game.RD);

            key(-2);
            final int[] level = {-1};
            // A VolumeControl that keeps the level it is given, clamped to 0..100, so the test
            // reads what the game passes to it.
            game.VCB = new VolumeControl() {
                public int setLevel(int l) { return level[0] = Math.max(0, Math.min(100, l)); }
                public int getLevel() { return level[0]; }
                public void setMute(boolean mute) { }
                public boolean isMuted() { return false; }
            };
            // One -3 press gives volume 79; held, -4 climbs to 100 and -3 drops to 1, not 0.
            key(-3);
            assertEquals(79, game.VOLUME);
            assertEquals(79, level[0]);
            hold(-4, 30);
            assertEquals(100, game.VOLUME);
            assertEquals(100, level[0]);
            hold(-3, 120);
            assertEquals(1, game.VOLUME);

            key(-2);
            // Fire on the last setting leaves through CONFIGBC back to the menu.
            key(-5);
            assertEquals("CONFIGBC", game.State);
            paintUntil("MenuAOK", 1000);
        });
    }

    @Test
    public void aboutPagesAndKeyPictureScrollWithinBounds() throws Exception {
        ui(() -> {
            choose(4, "ABOUTA");
            // -4 and -3 page through ABOUTA, ABOUTB and ABOUTC.
            key(-4);
            assertEquals("ABOUTB", game.State);
            key(-3);
            assertEquals("ABOUTA", game.State);
            key(-4);
            key(-4);
            assertEquals("ABOUTC", game.State);
            assertNotNull(game.Video[2]);
            // DV scrolls 1 a frame between 0 and -208, and VP between 0 and -176.
            hold(-2, 20);
            assertEquals(-20, game.DV);
            hold(-1, 40);
            assertEquals(0, game.DV);
            hold(-2, 300);
            assertEquals(-208, game.DV);
            hold(-4, 300);
            assertEquals(-176, game.VP);
            hold(-3, 300);
            assertEquals(0, game.VP);
            key(-5);
            assertEquals("MenuA", game.State);
        });
    }

    @Test
    public void creditsShowAndFireReturns() throws Exception {
        ui(() -> {
            choose(5, "CREDITS");
            assertNotNull(game.BackG);
            // Credits is still shown after 10 frames and closes only on fire.
            paint(10);
            assertEquals("CREDITS", game.State);
            key(-5);
            assertEquals("MenuA", game.State);
        });
    }
}
