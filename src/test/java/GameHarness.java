import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Transformable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Galaxians3D inside MicroEmulator as the host does (Headless, record store in memory) and
 * drives its Draw canvas. Shown, the canvas repaints itself without end on the emulator's event
 * thread; once started, the tests put a blank screen in front of it so that they count the frames
 * themselves, painting the canvas on that same thread through Display.callSerially.
 */
public abstract class GameHarness {
    static Galaxians3D game;
    static Galaxians3D.Draw screen;
    static Image frame;

    static void start(String... rms) throws Exception {
        String[] args = {"--appclassloader", "system", "Galaxians3D"};
        if (rms.length > 0) args = new String[] {"--rms", rms[0], args[0], args[1], args[2]};
        Headless.main(args);
        game = (Galaxians3D) MIDletBridge.getCurrentMIDlet();
        Displayable d = null;
        for (int i = 0; i < 2000 && d == null; i++) {
            Thread.sleep(2);
            d = Display.getDisplay(game).getCurrent();
        }
        screen = (Galaxians3D.Draw) d;
        frame = Image.createImage(176, 220);
        ui(() -> {
            Display.getDisplay(game).setCurrent(new Form(""));
            game.RND = new Random(7); // the same game on every run
        });
    }

    interface Step {
        void run() throws Exception;
    }

    /** Runs the step on the event thread, between two paints, and rethrows what it threw. */
    static void ui(final Step step) throws Exception {
        final Throwable[] failed = new Throwable[1];
        final Object done = new Object();
        final boolean[] over = new boolean[1];
        Display.getDisplay(game).callSerially(new Runnable() {
            public void run() {
                try {
                    step.run();
                } catch (Throwable t) {
                    failed[0] = t;
                }
                synchronized (done) {
                    over[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            long end = System.currentTimeMillis() + 60000;
            while (!over[0] && System.currentTimeMillis() < end) {
                done.wait(1000);
            }
        }
        if (!over[0]) throw new AssertionError("event thread did not run the step");
        if (failed[0] instanceof Exception) throw (Exception) failed[0];
        if (failed[0] != null) throw (Error) failed[0];
    }

    /** Paints n frames; the caller is on the event thread. */
    static Graphics paint(int n) {
        Graphics g = frame.getGraphics();
        for (int i = 0; i < n; i++) screen.paint(g);
        return g;
    }

    /** Presses and releases a key around one frame, as a player's short press does. */
    static void key(int code) {
        screen.keyPressed(code);
        paint(1);
        screen.keyReleased(code);
    }

    /** Holds a key down for n frames. */
    static void hold(int code, int n) {
        screen.keyPressed(code);
        paint(n);
        screen.keyReleased(code);
    }

    /** Paints until State is the given one; fails after max frames. */
    static void paintUntil(String state, int max) {
        for (int i = 0; i < max && game.State != state; i++) paint(1);
        if (game.State != state) throw new AssertionError("State " + game.State + ", not " + state);
    }

    /** From the start: skips the intro and waits for the menu. */
    static void toMenu() throws Exception {
        ui(() -> {
            key(-5);
            paintUntil("MenuAOK", 500);
        });
    }

    /** A fresh MIDlet with a game started from the menu, in PLAY, the POD stopped. */
    static void newGame() throws Exception {
        start();
        toMenu();
        startGame();
        ui(() -> {
            game.PODSp = 0;
            game.PODUDSp = 0;
        });
    }

    /** Opens the door and walks back until the player is out of the POD. */
    static void walkOut() {
        key(52);
        paint(80);
        for (int i = 0; i < 100 && game.PlPosSt == 1; i++) hold(-2, 1);
    }

    /** Puts human n from Warez on a planet or in the POD, as HumanUnLoad leaves one. */
    static void settle(int n, String place, Group group) {
        game.Warez.removeChild(game.Body[n]);
        group.addChild(game.Body[n]);
        game.CCA[n] = place;
    }

    static float[] at(Transformable node) {
        float[] t = new float[3];
        node.getTranslation(t);
        return t;
    }

    /** Flies the POD into the box of the named planet, so that the next frame loads it. */
    static void enter(String planet) {
        float[] c = PLANET_BOX_CENTRES[java.util.Arrays.asList(PLANETS).indexOf(planet)];
        game.POD.setTranslation(c[0], c[1], c[2]);
        paint(1);
    }

    /** Puts the POD down on the planet it is on, stopped, below the loading height. */
    static void land() {
        game.POD.setTranslation(0, 0, 100);
        game.PODSp = 0;
        game.PODUDSp = 0;
    }

    static final String[] PLANETS = {"Mars", "Pluto", "Saturn", "Earth", "Jupiter", "Neptune"};
    static final float[][] PLANET_BOX_CENTRES = {
        {-6250, -4020, 13534}, {6971, 10339, -5899}, {7685, -8266, 12107},
        {-7862, 5666, 3211}, {-4969, -1564, -3542}, {13921, -3642, -528}};

    /** From the menu: Start Game, through GOGAME and LandScapes to PLAY. */
    static void startGame() throws Exception {
        ui(() -> choose(1, "PLAY"));
    }

    /** Waits for the menu, chooses entry sel (1..6) with fire and paints until the given state. */
    static void choose(int sel, String state) {
        paintUntil("MenuAOK", 1000);
        game.MenuSel = sel;
        key(-5);
        paintUntil(state, 1000);
    }
}
