/*
 * Tests humans and planets in a new game: boarding and leaving the POD on Earth, the calendar and
 * its save, home building on a planet, and humans dying from lost energy. Body n is found in the
 * scene under id 500 + (n - 1) × 18, whether it sits in Warez, on a planet or in the POD, and
 * clearAlert empties the alert so the next one can be read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

/** Humans in and out of the POD, the calendar, planet work, deaths. */
public class PlanetTest extends GameHarness {
    @Before
    public void play() throws Exception {
        newGame();
    }

    /**
     * Body 1 gives 500, and body 20 gives 500 + 19 × 18 = 842.
     */
    static int id(int body) {
        return 500 + (body - 1) * 18;
    }

    static void clearAlert() {
        game.Alert = "";
        game.AlertTimer = 0;
    }

    @Test
    public void humansBoardAndLeaveWithTheDoorOpen() throws Exception {
        ui(() -> {
            // 40 frames let Earth fill up to six people before the POD lands there.
            paint(40); // Earth fills up to six people
            enter("Earth");
            land();
            paint(1);
            // Key 56 boards a human only while the door is open; key 48 unloads one.
            key(56);
            assertEquals("Door is Closed! Press 4!", game.Alert);
            key(52);
            paint(80);
            clearAlert();
            key(48);
            assertEquals("-The POD is Empty-", game.Alert);
            // Five boardings, each followed by two frames, fill the POD: PODPower reaches 5, each
            // passenger is a child of the POD, and a sixth boarding is refused.
            for (int i = 0; i < 5; i++) {
                key(56);
                paint(2);
            }
            assertEquals(5, game.PODPower);
            int aboard = 0;
            for (int n = 1; n <= 30; n++) {
                if (game.CCA[n] == "POD") {
                    assertSame(game.Body[n], game.POD.find(id(n)));
                    aboard++;
                }
            }
            assertEquals(5, aboard);
            clearAlert();
            key(56);
            assertEquals("POD Population Full", game.Alert);
            key(48);
            // Unloading one passenger leaves PODPower at 4.
            paint(1);
            assertEquals(4, game.PODPower);
        });
    }

    @Test
    public void theCalendarRollsSavesAndAlerts() throws Exception {
        ui(() -> {
            // Day 30.975 raises the saving alert; at day 31 of month 12, the next frame rolls to
            // day 1 of month 1 in 2081 and writes 229 records.
            game.Day = 30.975f;
            paint(1);
            assertEquals("Saving Game... Please Wait!", game.Alert);
            game.Day = 31;
            game.Month = 12;
            clearAlert();
            paint(1);
            assertEquals(1, game.Day, 0.02f);
            assertEquals(1, game.Month, 0);
            assertEquals(2081, game.Year, 0);
            assertEquals("-Game State was Saved-", game.Alert);
            RecordStore rs = RecordStore.openRecordStore("StateSave", false);
            assertEquals(229, rs.getNumRecords());
            rs.closeRecordStore();

            clearAlert();
            // Life at 995 raises the low life alert and drops to 989 in one frame.
            game.Life = 995;
            paint(1);
            assertEquals("Warning! Low Life Levels", game.Alert);
            assertEquals(989, game.Life, 0);

            Player track = game.Mp3;
            // Once Day is 10, a stopped track is replaced by a new, playing one within 40 frames.
            track.stop();
            game.Day = 10;
            for (int i = 0; i < 40 && game.Mp3 == track; i++) paint(1);
            assertNotSame(track, game.Mp3);
            assertEquals(Player.STARTED, game.Mp3.getState());
        });
    }

    @Test
    public void peopleOnAPlanetBuildFromWarezOnePerCycle() throws Exception {
        ui(() -> {
            // Two humans on Mars and MARSC at 0 force a Mars cycle, which builds one home and
            // changes MarsLA and human 20's energy.
            settle(20, "Mars", game.Mars);
            settle(21, "Mars", game.Mars);
            int la = game.MarsLA;
            float energy = game.HumanEn[20];
            game.MARSC = 0;
            paint(1);
            assertEquals(1, game.MarsH);
            assertSame(game.Home[1], game.Mars.find(5001));
            assertEquals("Mars", game.HCA[1]);
            assertNotEquals(la, game.MarsLA);
            assertNotEquals(energy, game.HumanEn[20], 0);
            // Twenty more cycles stop at 4 each of homes, grass, RC and EC; home n has id 5000 +
            // n, EC 6000 + n and grass 8000 + n.
            for (int i = 0; i < 20; i++) {
                game.MARSC = 0;
                paint(1);
            }
            assertEquals(4, game.MarsH);
            assertEquals(4, game.MarsGR);
            assertEquals(4, game.MarsRC);
            assertEquals(4, game.MarsEC);
            assertSame(game.EC[4], game.Mars.find(6004));
            assertSame(game.Grass[4], game.Mars.find(8004));

            // JupiterGR at 1 raises the low population alert on one Jupiter cycle, and the next
            // cycle raises none.
            game.JupiterGR = 1;
            game.JUPITERC = 0;
            clearAlert();
            paint(1);
            assertEquals("Jupiter Population Low", game.Alert);
            game.JUPITERC = 0;
            clearAlert();
            paint(1);
            assertEquals("", game.Alert);

            // After 40 more frames, EarthPower is 6.
            paint(40);
            assertEquals(6, game.EarthPower);
        });
    }

    @Test
    public void aHumanWithoutEnergyReturnsToWarez() throws Exception {
        ui(() -> {
            game.MARSC = 1000;
            settle(20, "Mars", game.Mars);
            // With energy 1, a human on Mars dies within 31 frames, goes back to Warez with 1000
            // energy and costs Humanity 0.01; a passenger in the POD dies the same way, with its
            // own alert.
            game.HumanEn[20] = 1;
            float humanity = game.Humanity;
            for (int i = 0; i < 31 && game.CCA[20] != "Warez"; i++) paint(1);
            assertEquals("Dead Human On Mars", game.Alert);
            assertSame(game.Body[20], game.Warez.find(id(20)));
            assertEquals(1000, game.HumanEn[20], 0);
            assertEquals(humanity - 0.01f, game.Humanity, 0.001f);

            settle(21, "POD", game.POD);
            game.HumanEn[21] = 1;
            for (int i = 0; i < 31 && game.CCA[21] != "Warez"; i++) paint(1);
            assertEquals("Human Dead in the POD", game.Alert);
            assertSame(game.Body[21], game.Warez.find(id(21)));
        });
    }
}
