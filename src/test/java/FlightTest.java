/*
 * Tests movement in a new, stopped game, counting one frame per key press or held frame: walking
 * inside the POD and out through the open door, the POD's speeds, turns and fuel, the door and
 * gun, loading each planet and returning to the galaxy, and the satellite camera. Positions are
 * read from the scene graph with at; node ids 9, 10 and 50 are the radar camera, the player's
 * camera and the POD.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.m3g.Camera;

import org.junit.Before;
import org.junit.Test;

/** Walking, flying, door and gun, planets, satellite view. */
public class FlightTest extends GameHarness {
    @Before
    public void play() throws Exception {
        newGame();
    }

    @Test
    public void walkingIsBoundedAndTheOpenDoorLetsThePlayerOut() throws Exception {
        ui(() -> {
            Camera cam = (Camera) game.Scene.find(10);
            float y = at(cam)[1];
            // Each held frame of -1 moves the camera 5 in y (50 over 10 frames); 120 frames of -2
            // walk it back until the closed door stops it near -150.
            hold(-1, 10);
            assertEquals(y + 50, at(cam)[1], 0.01f);
            hold(-2, 120);
            y = at(cam)[1];
            assertTrue("y " + y, y < -120 && y > -160); // the closed door stops at -150
            // Turning runs 5 a frame: three frames of -3 give 15, and three of -4 bring it back to
            // 0.
            hold(-3, 3);
            assertEquals(15, game.camRot, 0);
            hold(-4, 3);
            assertEquals(0, game.camRot, 0);
            walkOut();
            assertEquals(0, game.PlPosSt);
            // Once outside, PlPosSt is 0; one frame walking forward brings the player back in, and
            // the camera stays a child of the POD.
            hold(-1, 1);
            assertEquals(1, game.PlPosSt);
            assertSame(cam, game.POD.find(10));
        });
    }

    @Test
    public void thePodFliesWithinItsLimitsAndBurnsFuel() throws Exception {
        ui(() -> {
            // Key 50 adds 0.8 to PODSp per frame up to 20, and 53 brakes it to 0; keys 54 and 57
            // change PODUDSp by 0.5 a frame between -20 and 20; keys 49 and 51 turn by 2.
            key(50);
            assertEquals(0.8f, game.PODSp, 0.001f);
            hold(50, 40);
            assertEquals(20, game.PODSp, 0);
            hold(53, 40);
            assertEquals(0, game.PODSp, 0);
            key(54);
            assertEquals(0.5f, game.PODUDSp, 0.001f);
            hold(54, 60);
            assertEquals(20, game.PODUDSp, 0);
            hold(57, 100);
            assertEquals(-20, game.PODUDSp, 0);
            game.PODUDSp = 0;
            key(49);
            assertEquals(2, game.PODRot, 0);
            key(51);
            assertEquals(0, game.PODRot, 0);

            // At speed 10 and heading 0, one frame moves the POD 10 along +y only and burns 0.1
            // fuel.
            game.PODSp = 10;
            float[] before = at(game.POD);
            float fuel = game.PODFuel;
            paint(1);
            float[] after = at(game.POD);
            assertEquals(before[1] + 10, after[1], 0.01f); // heading 0 is +y
            assertEquals(before[0], after[0], 0.01f);
            assertEquals(fuel - 0.1f, game.PODFuel, 0.001f);

            // At 24.5 fuel, one frame raises the low gas alert and leaves about 23; 30 more frames
            // clear the alert.
            game.PODFuel = 24.5f;
            paint(1);
            assertEquals("Warning! Low Gus Levels", game.Alert);
            assertEquals(23, game.PODFuel, 0.2f);
            paint(30);
            assertEquals("", game.Alert);

            // An x of -12001 is past the limit: one frame clamps it to -12000, stops the POD and
            // raises an alert.
            game.POD.setTranslation(-12001, after[1], after[2]);
            paint(1);
            assertEquals("Warning!Outof Galaxy Limits", game.Alert);
            assertEquals(-12000, at(game.POD)[0], 0);
            assertEquals(0, game.PODSp, 0);

            // Landed on Earth, one frame adds 50 fuel and 50 life.
            enter("Earth");
            land();
            game.PODFuel = 100;
            game.Life = 500;
            paint(1);
            assertEquals(150, game.PODFuel, 0);
            assertEquals(550, game.Life, 0);
        });
    }

    @Test
    public void doorAndGunOpenAndCloseTwoUnitsAFrame() throws Exception {
        ui(() -> {
            // Key 52 starts the door, which gains 2 a frame (1 after the press, 3 after the next)
            // and stops at 140; closing ends at -2. The gun on key 55 moves the same way, up to
            // 170.
            key(52);
            assertEquals(1, game.DoorPos);
            paint(1);
            assertEquals(3, game.DoorPos);
            paint(80);
            assertEquals(140, game.DoorPos);
            key(52);
            paint(80);
            assertEquals(-2, game.DoorPos);
            key(55);
            paint(1);
            assertEquals(3, game.GunPos);
            paint(90);
            assertEquals(170, game.GunPos);
            key(55);
            paint(90);
            assertEquals(-2, game.GunPos);
        });
    }

    @Test
    public void eachPlanetLoadsAndItsBoundsLeadBackToTheGalaxy() throws Exception {
        // Where the POD comes out in the galaxy after leaving each planet, in PLANETS order.
        final float[][] beside = {
            {-6092.000f, -4695.558f, 14377.847f}, {7079.113f, 9713.527f, -5262.200f},
            {8300.473f, -8847.686f, 13042.412f}, {-7710.492f, 5056.502f, 4453.259f},
            {-4810.778f, -2107.285f, -2513.936f}, {14068.962f, -4310.200f, 507.339f}};
        ui(() -> {
            for (int i = 0; i < PLANETS.length; i++) {
                enter(PLANETS[i]);
                assertEquals(PLANETS[i], game.PLANET);
                assertSame(game.POD, game.Scene.find(50));
                assertEquals(3000, at(game.POD)[2], 0);
                // An x of 5000 is out of the planet's bounds, so the next frame returns the POD to
                // the galaxy scene beside that planet.
                game.POD.setTranslation(5000, 0, 3000);
                paint(1);
                assertEquals("Galaxy", game.PLANET);
                assertSame(game.POD, game.GScene.find(50));
                assertEquals(beside[i][0], at(game.POD)[0], 0.01f);
                assertEquals(beside[i][2], at(game.POD)[2], 0.01f);
            }
            enter("Mars");
            // Low over the planet at z 120, a speed of 4 is cut to 3.5 in one frame; at z 50 the
            // POD is lifted back to 120.
            game.POD.setTranslation(0, 0, 120);
            game.PODSp = 4;
            paint(1);
            assertEquals(3.5f, game.PODSp, 0.001f);
            game.POD.setTranslation(0, 0, 50);
            game.PODSp = 0;
            paint(1);
            assertEquals(120, at(game.POD)[2], 0.01f);

            game.POD.setTranslation(5000, 0, 3000);
            paint(1);
            // After leaving Mars, a stopped POD at this galaxy point loses 5 life in one frame.
            game.POD.setTranslation(2000, 1000, 3000); // the asteroid belt
            game.PODSp = 0;
            float life = game.Life;
            paint(1);
            assertEquals(life - 5, game.Life, 0);
        });
    }

    @Test
    public void satelliteViewFollowsThePodWithinItsHeights() throws Exception {
        ui(() -> {
            Camera radar = (Camera) game.Scene.find(9);
            // Key 35 is the MIDP pound key; it turns on the satellite view, whose camera sits
            // RDist above the POD, and -1 and -2 move RDist between 1000 and 12000.
            key(35);
            assertEquals(1, game.RadarSw);
            assertEquals("Galaxy Satelite View", game.Alert);
            paint(1);
            assertEquals(at(game.POD)[1] + game.RDist, at(radar)[1], 0.01f);
            hold(-1, 40);
            assertEquals(1000, game.RDist, 0);
            hold(-2, 80);
            assertEquals(12000, game.RDist, 0);
            key(35);
            assertEquals(0, game.RadarSw);
            assertEquals("First Person View!", game.Alert);
            walkOut();
            game.Alert = "";
            game.AlertTimer = 0;
            // Out of the POD the same key only raises an alert and leaves RadarSw at 0; the alert
            // is cleared first so that the new one is the one read.
            key(35);
            assertEquals("SatView N/A out of POD", game.Alert);
            assertEquals(0, game.RadarSw);
        });
    }
}
