/*
 * Drives a started game through combat and its end: rays from the POD's gun and the hand gun, the
 * alien pod landing and shooting, the Humanity and Alienity counts that end the game, and the
 * HUD's pages, alert time and render delay. Each test gets a fresh MIDlet from newGame and then
 * paints 30 frames, so the alien pod holds three aliens before any step runs. Every check runs
 * inside ui, on the event thread the game paints on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The rays, the aliens, the end of the game and the HUD. */
public class AlienTest extends GameHarness {
    @Before
    public void play() throws Exception {
        newGame();
        ui(() -> paint(30)); // the alien pod picks up its first three aliens
    }

    /**
     * Sums the energy of aliens 1 to 20 whose ACA entry is APOD, the ones aboard the alien pod, so
     * a drop after a POD ray shows the hit reached them.
     */
    static float energyAboard() {
        float e = 0;
        for (int n = 1; n <= 20; n++) if (game.ACA[n] == "APOD") e += game.AlienEn[n];
        return e;
    }

    @Test
    public void thePodRayHitsTheAlienPodAndTheHandGunAnAlien() throws Exception {
        ui(() -> {
            assertEquals(3, game.APODPop);
            // Key 42 is the MIDP star key; with the gun closed it only raises an alert, and key 55
            // then opens the gun, which is fully open after 90 frames.
            key(42);
            assertEquals("POD-Gun Closed! Press 7!", game.Alert);
            key(55);
            paint(90);
            float[] pod = at(game.POD);
            // The alien pod is put 800 above the POD and stopped in all three directions, so the
            // ray, which starts 80 above the POD, climbs straight to it.
            game.APOD.setTranslation(pod[0], pod[1] + 800, pod[2] - 50);
            game.APODSp = 0;
            game.APODU = 0;
            game.APODD = 0;
            float energy = energyAboard();
            key(42);
            assertEquals(2, game.PODRaySw); // fired, and its first step taken
            float[] ray = at(game.URay);
            assertEquals(pod[1] + 80, ray[1], 1);
            // Paints until the ray ends, for at most 20 frames; PODRaySw back at 0 means the ray
            // has finished.
            for (int i = 0; i < 20 && game.PODRaySw > 0; i++) paint(1);
            assertEquals(0, game.PODRaySw);
            assertTrue(energyAboard() < energy);
            assertTrue(at(game.APOD)[1] > pod[1] + 850); // knocked back 100

            enter("Mars");
            land();
            walkOut();
            assertEquals(0, game.PlPosSt);
            game.ACA[20] = "Mars";
            game.AlienEn[20] = 1e9f;
            // Body 50 is alien 20 (alien n is Body[30 + n], as the Mars check below shows); moving
            // it from Warez to Mars with 1e9 energy keeps it alive while the hand gun shot is
            // measured.
            game.Warez.removeChild(game.Body[50]);
            game.Mars.addChild(game.Body[50]);
            key(42);
            float[] shot = at(game.GRay);
            game.Body[50].setTranslation(shot[0], shot[1] + 60, shot[2]); // ahead of the camera
            paint(29);
            assertTrue(game.AlienEn[20] < 1e9f);
        });
    }

    @Test
    public void aliensLandOnWeakPlanetsFireAtThePodAndDie() throws Exception {
        ui(() -> {
            float turned = game.APodRot;
            game.aptc = 100; // a pick of 100 turns the pod on
            paint(1);
            assertTrue(game.APodRot != turned);

            // Human 20 settled on Mars with MARSC at 1000 sets up Mars as the target; flying the
            // alien pod into Mars's box lands alien 1, whose body 31 moves under Mars.
            settle(20, "Mars", game.Mars);
            game.MARSC = 1000;
            float[] c = PLANET_BOX_CENTRES[0];
            game.APOD.setTranslation(c[0], c[1], c[2]);
            game.APODSp = 0;
            paint(1);
            assertEquals("Alien Presence on Mars", game.Alert);
            assertEquals(1, game.MarsAL);
            assertEquals("Mars", game.ACA[1]);
            assertSame(game.Body[31], game.Mars.find(500 + 30 * 18));

            settle(21, "POD", game.POD);
            float[] pod = at(game.POD);
            game.APOD.setTranslation(pod[0], pod[1], pod[2] + 50);
            float life = game.Life;
            float passenger = game.HumanEn[21];
            // APODRaySw is reset and the alien pod moved back each frame, so it fires again until
            // Life drops, for at most 20 frames.
            for (int i = 0; i < 20 && game.Life == life; i++) {
                game.APODRaySw = 0;
                game.APOD.setTranslation(pod[0], pod[1], pod[2] + 50);
                paint(1);
            }
            assertTrue(game.Life < life);
            assertTrue(game.HumanEn[21] <= passenger);

            float alienity = game.Alienity;
            // An alien with no energy is sent back to Warez within 25 frames, and Alienity drops
            // by 0.1.
            game.AlienEn[2] = 0;
            for (int i = 0; i < 25 && game.ACA[2] != "Warez"; i++) paint(1);
            assertEquals("Warez", game.ACA[2]);
            assertSame(game.Body[32], game.Warez.find(500 + 31 * 18));
            assertEquals(alienity - 0.1f, game.Alienity, 0.001f);
        });
    }

    @Test
    public void savedHumanityEndsTheGame() throws Exception {
        ui(() -> {
            // MarsLA of 500 costs Humanity 0.01 in one frame and adds 0.01 to HumanityS; it is
            // raised to 5000 before the end checks.
            game.MarsLA = 500;
            float humanity = game.Humanity;
            paint(1);
            assertEquals(humanity - 0.01f, game.Humanity, 0.001f);
            assertEquals(0.01f, game.HumanityS, 0.001f);
            game.MarsLA = 5000;

            // Humanity 0 with HumanityS 20 and Alienity 60 keeps the state at PLAY with an alert
            // and ALE30 at 0; dropping HumanityS to 5 ends the game on the next frame.
            game.Humanity = 0;
            game.HumanityS = 20;
            game.Alienity = 60;
            paint(1);
            assertEquals("Humanity Saved.Now Kill Aliens", game.Alert);
            assertEquals("PLAY", game.State);
            assertEquals(0, game.ALE30);

            game.HumanityS = 5;
            paint(1);
            assertEquals("GameOver", game.State);
        });
    }

    @Test
    public void theHudPagesAlertsAndRenderDelay() throws Exception {
        ui(() -> {
            game.STATUS = 1;
            // Twenty presses of -7 from page 1 stop at page 16, and -6 goes back one page.
            for (int i = 0; i < 20; i++) key(-7);
            assertEquals(16, game.STATUS);
            key(-6);
            assertEquals(15, game.STATUS);

            game.Alert = "Test alert";
            game.AlertTimer = 0;
            int shown = 0;
            // Counts the paints that begin with the alert set: a fresh alert with AlertTimer 0 is
            // drawn on 19 of the 30 frames.
            for (int i = 0; i < 30; i++) {
                if (game.Alert.length() > 0) shown++; // drawn by this paint
                paint(1);
            }
            assertEquals(19, shown);

            // A white dot is drawn before each paint and the 3D render clears it to black, so with
            // RD 2 only 3 of 9 frames render, once every three.
            game.RD = 2;
            game.GFX = 1; // medium 3D quality
            int rendered = 0;
            javax.microedition.lcdui.Graphics g = frame.getGraphics();
            for (int i = 0; i < 9; i++) {
                g.setColor(0xffffff);
                g.fillRect(50, 50, 1, 1);
                paint(1);
                int[] px = new int[1];
                frame.getRGB(px, 0, 1, 50, 50, 1, 1);
                if ((px[0] & 0xffffff) == 0) rendered++;
            }
            assertEquals(3, rendered);
        });
    }
}
