import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet {

	/**
	 * Canvas whose paint method is the whole game loop. Each call advances every counter by one
	 * frame, and the call ends with repaint() so that the next frame is scheduled.
	 */
	public static class Draw extends Canvas {
		private final Galaxians3D g;

		public Draw(Galaxians3D g) {
			this.g = g;
		}

		/**
		 * The state blocks are tested top to bottom within one call. A state set by an earlier
		 * block is handled by a later block in the same frame, but a state set by a later block
		 * waits for the next paint. State is compared with ==, so it must only ever be assigned
		 * string literals; the language interns literals, so equal literals are the same object.
		 */
		public void paint(javax.microedition.lcdui.Graphics g3) {

			// The size is re-read every frame so that full-screen fills and the full-screen 3D
			// viewport follow the current canvas size.
			g.Width = this.getWidth();
			g.Height = this.getHeight();

			if (g.State == "START") {
				g.LOAD = 0;
				g.VP = 1;
				g3.setColor(0, 0, 0);
				g3.fillRect(0, 0, g.Width, g.Height);
				// Loads intro frames 1..40; slot 0 is never used. A frame that fails to load
				// leaves its slot null, and drawing that slot later throws NullPointerException.
				for (int n = 1; n < 41; n++) {
					try {
						g.Video[n] = javax.microedition.lcdui.Image
								.createImage("/Images/VideoA/Frame" + n + ".jpeg");
					} catch (java.io.IOException em12) {
					}
				}
				g.MIDI(9);
				g.State = "STARTOK";
			}
			if (g.State == "STARTOK") {
				g.DV = g.DV + 1;
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				// DV counts paints. VP advances one frame every 31 paints.
				if (g.DV > 30) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				if (g.VP < 40) {
					// Anchor 20 is TOP|LEFT.
					g3.drawImage(g.Video[g.VP], 8, 44, 20);
				}
				// While VP is 40..45 no frame is drawn, which gives a short pause before the
				// title.
				if (g.VP > 45) {
					g.State = "TITLE";
				}
			}
			if (g.State == "TITLE") {
				// 208 is the starting y of the first story line. The text scrolls up from there.
				g.VP = 208;
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				// Release the intro frames and collect garbage before loading the 114 VideoB
				// frames, so the two sets are never in memory together. Video must have room for
				// index 114.
				for (int n = 1; n < 115; n++) {
					g.Video[n] = null;
				}
				g.BackG = null;
				System.gc();
				try {
					g.BackG = javax.microedition.lcdui.Image.createImage("/Images/GalaxyBack.jpg");
				} catch (java.io.IOException em12) {
				}
				for (int n = 1; n < 115; n++) {
					try {
						g.Video[n] = javax.microedition.lcdui.Image
								.createImage("/Images/VideoB/Frame" + n + ".jpeg");
					} catch (java.io.IOException em12) {
					}
				}
				g3.setColor(0, 0, 0);
				g3.fillRect(0, 0, g.Width, g.Height);
				g.State = "TITLEST";
			}
			if (g.State == "TITLEST") {
				// VP drops by 1 every 6 paints, so the text rises one pixel per 6 frames.
				g.DT = g.DT + 1;
				if (g.DT > 5) {
					g.VP = g.VP - 1;
					g.DT = 0;
				}
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				g3.drawImage(g.BackG, 0, 0, 20);
				// Face 0 is SYSTEM, style 1 is BOLD, size 8 is SMALL.
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				// DV is reused here as the running y position. The 21 lines are spaced 10 px apart
				// below VP.
				g.DV = g.VP;
				g3.setColor(255, 255, 255);
				g3.drawString("Year: 2080. Earth is in critical state", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("and cannot entertain humanity any", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("more.The material goods are in very", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("low level.Thousands viruses have", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("conquered the planet with unique", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("aim the health destruction of", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("humanity.Base with the last", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("calculations of certain scientists", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("Earth will be able to entertains the", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("humanity for at least 20 years still.", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("So is this the right time for the", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("Humanity to change residence.This is", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("your Mission in this Game.NASA has", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("begun a program,transport of some", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("specifically educated persons in", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("certain neighbouring planets with a", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("view to shape them suitably to be able", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("to entertain under certain special", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("conditions the humanity.So are you", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("ready to take partin this mission", 1, g.DV, 0);
				g.DV = g.DV + 10;
				g3.drawString("for rescue of humanity?", 1, g.DV, 0);
				g.DV = g.DV + 10;
				// Scrolling ends once the first line is 180 px above the top. From 208 that is
				// about 389 steps, or roughly 2300 paints.
				if (g.VP < -180) {
					g.State = "TITLEOK";
					g.VP = 1;
					g.DV = 0;
				}
			}
			if (g.State == "TITLEOK") {
				g.DV = g.DV + 1;
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				// VP steps one frame every 71 paints. The captions below are keyed to these frame
				// ranges.
				if (g.DV > 70) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				g3.setColor(0, 0, 0);
				g3.fillRect(0, 0, g.Width, g.Height);
				if (g.VP < 115) {
					g3.drawImage(g.Video[g.VP], 8, 44, 20);
				}
				g3.setColor(255, 255, 255);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				if (g.VP < 10) {
					g3.drawString("Explore the Galaxy System", 1, 170, 0);
				}
				if (g.VP > 10 & g.VP < 21) {
					g3.drawString("Goto Earth....", 1, 170, 0);
				}
				if (g.VP > 21 & g.VP < 48) {
					g3.drawString("Land your POD on Earth..", 1, 170, 0);
				}
				if (g.VP > 48 & g.VP < 65) {
					g3.drawString("Load Human on your POD..", 1, 170, 0);
				}
				if (g.VP > 65 & g.VP < 82) {
					g3.drawString("Bring them on a Planet..", 1, 170, 0);
				}
				if (g.VP > 82 & g.VP < 90) {
					g3.drawString("Land on a Planet...", 1, 170, 0);
				}
				if (g.VP > 90 & g.VP < 99) {
					g3.drawString("and leave humans on it..", 1, 170, 0);
				}
				if (g.VP > 100 & g.VP < 115) {
					g3.drawString("then they will increase", 1, 170, 0);
				}
				if (g.VP > 108 & g.VP < 120) {
					g3.drawString("Livable Level by vernalize", 1, 180, 0);
				}
				if (g.VP > 112 & g.VP < 120) {
					g3.drawString("decencive elements on the planet", 1, 190, 0);
				}
				// Jumping VP to 114 stops this branch from running again, so the alien background
				// is loaded only once.
				if (g.VP == 113) {
					g.VP = 114;
					g.BackG = null;
					System.gc();
					try {
						g.BackG = javax.microedition.lcdui.Image.createImage("/Images/AlienBack.jpg");
					} catch (java.io.IOException em12) {
					}
				}

				if (g.VP > 117) {
					g3.drawImage(g.BackG, 0, 0, 20);
					g3.setColor(255, 255, 0);
				}
				if (g.VP > 117) {
					g3.drawString("But be carefull because out there", 1, 150, 0);
				}
				if (g.VP > 122) {
					g3.drawString("some bad creatures will bother", 1, 160, 0);
				}
				if (g.VP > 127) {
					g3.drawString("you to finished your mission", 1, 170, 0);
				}
				if (g.VP > 130) {
					g3.drawString("by killing the Humans on the", 1, 180, 0);
				}
				if (g.VP > 133) {
					g3.drawString("planets.Aliens are here and", 1, 190, 0);
				}
				if (g.VP > 135) {
					g3.drawString("they waiting for you....", 1, 200, 0);
				}
				// Past frame 140 the tutorial hands over to the menu. There are no frames above
				// 114, so the later captions are drawn without a video frame.
				if (g.VP > 140) {
					System.gc();

					g.State = "MenuA";
				}
			}
			// Runs once per menu entry. It swaps whatever frames are loaded for the 34 VideoC menu
			// frames and resets all counters.
			if (g.State == "MenuA") {
				g.State = "MenuAANIM";
				for (int n = 1; n < 115; n++) {
					g.Video[n] = null;
				}
				System.gc();
				for (int n = 1; n < 35; n++) {
					try {
						g.Video[n] = javax.microedition.lcdui.Image
								.createImage("/Images/VideoC/Frame" + n + ".jpeg");
					} catch (java.io.IOException em12) {
					}
				}
				g.VP = 1;
				g.DV = 0;
				g.DT = 0;
			}
			if (g.State == "MenuAANIM") {
				g.DV = g.DV + 1;
				// The counters compare with == 10, so every state that enters an animation must
				// first set DV below 10.
				if (g.DV == 10) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				if (g.VP < 34) {
					g3.drawImage(g.Video[g.VP], 0, 0, 20);
				}
				// The menu opens on frame 33, the last drawn frame. Frame 33 stays on screen as
				// the menu background.
				if (g.VP == 34) {
					g.State = "MenuAOK";
					g.MenuSel = 1;
				}
			}
			if (g.State == "MenuAOK") {
				g3.drawImage(g.Video[33], 0, 0, 20);
				g3.setColor(255, 255, 255);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 16));
				g3.drawString("Galaxians 3D", 50, 8, 0);
				// Key -1 moves the selection up and -2 moves it down. Key is cleared so that one
				// press moves only one row.
				if (g.Key == -1) {
					g.Key = 0;
					g.MenuSel = g.MenuSel - 1;
					g.Audio(4);
				}
				if (g.Key == -2) {
					g.Key = 0;
					g.MenuSel = g.MenuSel + 1;
					g.Audio(4);
				}
				// The selection wraps within 1..6. Up from 1 goes to 6, and down from 6 goes to 1.
				if (g.MenuSel == 0) {
					g.MenuSel = 6;
				}
				if (g.MenuSel == 7) {
					g.MenuSel = 1;
				}
				g3.setColor(0, 0, 150);
				if ((g.MenuSel == 1)) {
					g3.fillRoundRect(45, 45, 82, 15, 2, 2);
				}
				if ((g.MenuSel == 2)) {
					g3.fillRoundRect(45, 65, 106, 15, 2, 2);
				}
				if ((g.MenuSel == 3)) {
					g3.fillRoundRect(45, 85, 106, 17, 2, 2);
				}
				if ((g.MenuSel == 4)) {
					g3.fillRoundRect(45, 105, 94, 15, 2, 2);
				}
				if ((g.MenuSel == 5)) {
					g3.fillRoundRect(45, 125, 53, 15, 2, 2);
				}
				if ((g.MenuSel == 6)) {
					g3.fillRoundRect(45, 145, 29, 15, 2, 2);
				}
				g3.setColor(255, 255, 0);
				g3.drawString("Start Game", 45, 45, 0);
				g3.drawString("Resume Game", 45, 65, 0);
				g3.drawString("Configuration", 45, 85, 0);
				g3.drawString("About Game", 45, 105, 0);
				g3.drawString("Credits", 45, 125, 0);
				g3.drawString("Exit", 45, 145, 0);
				// Start Game clears LOAD so that the game initializes fresh. VP = 33 makes GOGAME
				// play the menu frames backwards to 1.
				if ((g.MenuSel == 1) & (g.Key == -5)) {
					g.ActiveGame = 1;
					g.LOAD = 0;
					g.State = "GOGAME";
					g.Key = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.Audio(6);
				}

				// Resume with nothing loaded behaves like Start Game and sets LOAD to 1. Key is
				// cleared first so that the LOAD == 1 branch below does not also fire in this
				// frame.
				if ((g.MenuSel == 2) & (g.Key == -5) & (g.LOAD == 0)) {
					g.ActiveGame = 1;
					g.State = "GOGAME";
					g.Key = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.LOAD = 1;
					g.Audio(6);
				}
				// Resume with a game already loaded skips the reverse animation. It frees the menu
				// images before play so the 3D scene has heap to use.
				if ((g.MenuSel == 2) & (g.Key == -5) & (g.LOAD == 1)) {
					for (int n = 1; n < 115; n++) {
						g.Video[n] = null;
					}
					g.BackG = null;
					System.gc();
					g.State = "PLAY";
					g.Key = 0;
					g.LOAD = 1;
					g.STATUS = 1;
					g.Audio(6);
				}
				if ((g.MenuSel == 3) & (g.Key == -5)) {
					g.State = "CONFIGC";
					g.Key = 0;
					g.DV = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.Audio(6);
				}
				if ((g.MenuSel == 4) & (g.Key == -5)) {
					g.State = "ABOUTBa";
					g.Key = 0;
					g.DV = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.Audio(6);
				}
				if ((g.MenuSel == 5) & (g.Key == -5)) {
					g.State = "CREDITSB";
					g.Key = 0;
					g.DV = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.Audio(6);
				}
				// The game is saved on exit only if a game was started or resumed in this run.
				if ((g.MenuSel == 6) & (g.Key == -5)) {
					g.Audio(5);
					if (g.ActiveGame == 1) {

						g.SaveGame();
					}
					g.notifyDestroyed();
				}

			}
			if (g.State == "GOGAME") {

				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.setColor(0, 255, 0);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 16));
				// "Loading..." is drawn both before and after the frame, once the countdown is
				// below 5.
				if (g.VP < 5) {
					g3.drawString("Loading...", 50, 100, 0);
				}
				g3.drawImage(g.Video[g.VP], 0, 0, 20);
				if (g.VP < 5) {
					g3.drawString("Loading...", 50, 100, 0);
				}
				// Setting State to null means no state block matches. Below, the game values are
				// reset and LandScapes() is called.
				if (g.VP == 1) {
					g.State = null;
					g.STATUS = 1;
					g.IDs = 500;
					g.Day = 1;
					g.Month = 1;
					g.Year = 2080;
					g.APODPop = 0;
					g.Life = 10000;
					g.Humanity = 100;
					g.HumanityS = 0;
					g.Alienity = 100;
					g.LandScapes();
				}
			}
			if (g.State == "CONFIGC") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, 20);
				// The reverse animation reaches frame 1, then CONFIGO plays forward again to 34.
				if (g.VP == 1) {
					g.State = "CONFIGO";
					g.DV = 0;
					g.VP = 1;
				}
			}
			if (g.State == "CONFIGO") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, 20);
				if (g.VP == 34) {
					g.State = "CONFIGOK";
				}
			}

			if (g.State == "CONFIGOK") {
				g3.drawImage(g.Video[33], 0, 0, 20);
				g3.setColor(255, 255, 255);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 16));
				g3.drawString("Galaxians 3D", 50, 8, 0);
				if (g.Key == -1) {
					g.Key = 0;
					g.MenuSel = g.MenuSel - 1;
					g.Audio(4);
				}
				if (g.Key == -2) {
					g.Key = 0;
					g.MenuSel = g.MenuSel + 1;
					g.Audio(4);
				}
				if (g.MenuSel == 0) {
					g.MenuSel = 6;
				}
				if (g.MenuSel == 7) {
					g.MenuSel = 1;
				}
				g3.setColor(0, 0, 150);
				if ((g.MenuSel == 1)) {
					g3.fillRoundRect(42, 45, 74, 15, 2, 2);
				}
				if ((g.MenuSel == 2)) {
					g3.fillRoundRect(42, 65, 102, 15, 2, 2);
				}
				if ((g.MenuSel == 3)) {
					g3.fillRoundRect(42, 85, 95, 17, 2, 2);
				}
				if ((g.MenuSel == 4)) {
					g3.fillRoundRect(42, 105, 113, 15, 2, 2);
				}
				if ((g.MenuSel == 5)) {
					g3.fillRoundRect(42, 125, 90, 15, 2, 2);
				}
				if ((g.MenuSel == 6)) {
					g3.fillRoundRect(42, 145, 37, 15, 2, 2);
				}
				g3.setColor(255, 255, 0);
				g3.drawString("Music:" + g.Music, 42, 45, 0);
				g3.drawString("Sound FX:" + g.SFX, 42, 65, 0);
				String Conf1 = null;
				if (g.GFX == 0) {
					Conf1 = "L";
				}

				if (g.GFX == 1) {
					Conf1 = "M";
				}
				if (g.GFX == 2) {
					Conf1 = "H";
				}
				g3.drawString("3D Quality:" + Conf1, 42, 85, 0);
				g3.drawString("Render Delay:" + g.RD, 42, 105, 0);
				g3.drawString("Volume:" + g.VOLUME, 42, 125, 0);
				g3.drawString("Back", 42, 145, 0);
				// Left (-3) and right (-4) change the value of the selected row.
				if ((g.MenuSel == 1) & (g.Key == -3)) {
					g.Key = 0;
					g.Music = "OF";

				}
				if ((g.MenuSel == 1) & (g.Key == -4)) {
					g.Key = 0;
					g.Music = "ON";

				}
				if ((g.MenuSel == 2) & (g.Key == -3)) {
					g.Key = 0;
					g.SFX = "OFF";

				}
				if ((g.MenuSel == 2) & (g.Key == -4)) {
					g.Key = 0;
					g.SFX = "ON";

				}
				// GFX is limited to 0..2, shown as L/M/H, and passed unchanged as the hints
				// argument of bindTarget.
				if ((g.MenuSel == 3) & (g.Key == -3)) {
					g.Key = 0;
					g.GFX = g.GFX - 1;

				}
				if ((g.MenuSel == 3) & (g.Key == -4)) {
					g.Key = 0;
					g.GFX = g.GFX + 1;

				}
				if (g.GFX == -1) {
					g.GFX = 0;
				}
				if (g.GFX == 3) {
					g.GFX = 2;
				}
				if ((g.MenuSel == 4) & (g.Key == -3)) {
					g.Key = 0;
					g.RD = g.RD - 1;

				}
				if ((g.MenuSel == 4) & (g.Key == -4)) {
					g.Key = 0;
					g.RD = g.RD + 1;

				}
				// RD is the render delay, limited to 0..5. See the TRD countdown below.
				if (g.RD == -1) {
					g.RD = 0;
				}
				if (g.RD == 6) {
					g.RD = 5;
				}
				if ((g.MenuSel == 5) & (g.Key == -3)) {
					g.VOLUME = g.VOLUME - 1;
					// VolumeControl.setLevel clamps its argument to 0..100, so calling it before
					// the clamp below stays within range.
					g.VCB.setLevel(g.VOLUME);
				}
				if ((g.MenuSel == 5) & (g.Key == -4)) {
					g.VOLUME = g.VOLUME + 1;
					g.VCB.setLevel(g.VOLUME);
				}
				// The volume is kept within 1..100.
				if (g.VOLUME == 0) {
					g.VOLUME = 1;
				}
				if (g.VOLUME == 101) {
					g.VOLUME = 100;
				}
				if ((g.MenuSel == 6) & (g.Key == -5)) {
					g.Audio(5);
					g.Key = 0;
					g.State = "CONFIGBC";
					g.VP = 33;
					g.DV = 0;
					g.MenuSel = 1;
				}

				// Left on Music sets the marker "OF". This block turns it into "OFF" and stops
				// playback, so stop() runs once per press rather than every frame.
				if (g.Music == "OF") {
					g.Music = "OFF";
					try {
						g.Mp3.stop();
					} catch (javax.microedition.media.MediaException em12) {
					}
				}

			}
			if (g.State == "CONFIGBC") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, 20);
				if (g.VP == 1) {
					g.State = "MenuAANIM";
					g.DV = 0;
					g.VP = 1;
				}
			}
			if (g.State == "ABOUTBa") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, 20);
				if (g.VP == 1) {
					g.State = "ABOUTL";
					g.DV = 0;
					g.VP = 1;
				}
			}
			// Reuses Video slots 1 and 2 for the about screens. MenuA reloads every frame on
			// return.
			if (g.State == "ABOUTL") {
				try {
					g.Video[1] = javax.microedition.lcdui.Image.createImage("/Images/GalaxyBack.jpg");
				} catch (java.io.IOException em12) {
				}
				try {
					g.Video[2] = javax.microedition.lcdui.Image.createImage("/Images/KeyInfo.jpg");
				} catch (java.io.IOException em12) {
				}
				g.DV = 0;
				g.State = "ABOUTA";
			}
			if (g.State == "ABOUTA") {
				g3.drawImage(g.Video[1], 0, 0, 20);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				g3.setColor(255, 255, 255);
				g3.drawString("Can you Save Humanity? Are you ready", 5, 0, 0);
				g3.drawString("to prove that you are a Hero? Game", 5, 10, 0);
				g3.drawString("Start in your SpaceShip near the", 5, 20, 0);
				g3.drawString("Planet Earth.Land on the Earth and ", 5, 30, 0);
				g3.drawString("load People on your SpaceShip which", 5, 40, 0);
				g3.drawString("can carry you and 5 more people go", 5, 50, 0);
				g3.drawString("out of Earth and explore the galaxy.", 5, 60, 0);
				g3.drawString("Use Left/Right App Keys to change", 5, 70, 0);
				g3.drawString("between Planets Status Search for a", 5, 80, 0);
				g3.drawString("planet with at least 30% LivAble(LA)", 5, 90, 0);
				g3.drawString("value.Land on it and unload human", 5, 100, 0);
				g3.drawString("there.Human will increase the LivAble ", 5, 110, 0);
				g3.drawString("(LA) state of this planet.if planet's", 5, 120, 0);
				g3.drawString("(LA) is more than 90% then its ready", 5, 130, 0);
				g3.drawString("to host the Humanity.Try this to", 5, 140, 0);
				g3.drawString("other planets too.Atthe bottom ofthe", 5, 150, 0);
				g3.drawString("screen you can monitor game status.", 5, 160, 0);
				g3.drawString("PLACE:Shows where you are", 5, 170, 0);
				g3.drawString("LIFE:Your Life.If value is <10 then", 5, 180, 0);
				g3.drawString("", 5, 190, 0);
				if (g.Key == -4) {
					g.Key = 0;
					g.State = "ABOUTB";
				}
				if (g.Key == -3) {
					g.Key = 0;
					g.State = "MenuA";
				}
			}
			if (g.State == "ABOUTB") {
				g3.drawImage(g.Video[1], 0, 0, 20);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				g.DV = g.VP;
				g3.setColor(255, 255, 255);
				g3.drawString("you lose.To increase your life stay", 5, 0, 0);
				g3.drawString("landed on the earth for some days.", 5, 10, 0);
				g3.drawString("FSPEED:Forward speed of SpaceShip", 5, 20, 0);
				g3.drawString("UDSPEED:Up&Down speed of SpaceShip", 5, 30, 0);
				g3.drawString("DOOR:SpaceShip's Door State O/C", 5, 40, 0);
				g3.drawString("AH/SH:Shows Alive/Saved Humanity", 5, 50, 0);
				g3.drawString("EARTH POP:Earth Population shows", 5, 60, 0);
				g3.drawString("how many available educated humans", 5, 70, 0);
				g3.drawString("you have to work on the planets.", 5, 80, 0);
				g3.drawString("GUN:Shows the SpaceShip Gun State", 5, 90, 0);
				g3.drawString("POD FUEL:Spaceship's available gas", 5, 100, 0);
				g3.drawString("to refuel land on the earth!", 5, 110, 0);
				g3.drawString("ALIENITY:Number of Detected Aliens", 5, 120, 0);
				g3.drawString("MARSLA:Mars LivAble Value", 5, 130, 0);
				g3.drawString("POPULATION:Educated Workers onit", 5, 140, 0);
				g3.drawString("to Pause press Left App 5 times", 5, 150, 0);
				g3.drawString("To takeoff POD of planets increase", 5, 160, 0);
				g3.drawString("FSpeed to 8.0 with Key (2) andthen", 5, 170, 0);
				g3.drawString("increase UDSpeed to 20.0 with (6)", 5, 180, 0);
				if (g.Key == -3) {
					g.Key = 0;
					g.State = "ABOUTA";
				}
				if (g.Key == -4) {
					g.Key = 0;
					g.State = "ABOUTC";
					g.VP = 0;
					g.DV = 0;
				}
			}
			if (g.State == "ABOUTC") {
				// VP and DV serve as the x/y offsets of the key image.
				g3.drawImage(g.Video[2], g.VP, g.DV, 20);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				g3.setColor(255, 0, 0);
				g3.drawString("USE JOYSTICK TO SCROLL IMAGE", 0, 0, 0);
				if (g.Key == -1) {
					g.DV = g.DV + 1;
				}
				if (g.Key == -2) {
					g.DV = g.DV - 1;
				}
				if (g.Key == -3) {
					g.VP = g.VP + 1;
				}
				if (g.Key == -4) {
					g.VP = g.VP - 1;
				}
				// Offsets are clamped to y in -208..0 and x in -176..0, which keeps the image edge
				// from scrolling inside the screen.
				if (g.DV < -208) {
					g.DV = -208;
				}
				if (g.VP < -176) {
					g.VP = -176;
				}

				if (g.DV > 0) {
					g.DV = 0;
				}
				if (g.VP > 0) {
					g.VP = 0;
				}

				// A positive key code, or the fire key, returns to the menu.
				if (g.Key > 0) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
				if (g.Key == -5) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
			}
			if (g.State == "CREDITSB") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, 20);
				if (g.VP == 1) {
					g.State = "CREDITSL";
					g.DV = 0;
					g.VP = 1;
				}
			}
			// The image is loaded in a one-frame state so that it is not reloaded on every paint.
			if (g.State == "CREDITSL") {

				try {
					g.BackG = javax.microedition.lcdui.Image.createImage("/Images/Credits.jpg");
				} catch (java.io.IOException em12) {
				}

				g.State = "CREDITS";
			}
			if (g.State == "CREDITS") {
				g3.drawImage(g.BackG, 0, 0, 20);
				if (g.Key > 0) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
				if (g.Key == -5) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
			}
			if (g.State == "GameOver") {

				// The image is loaded and the sound played once, then GameOverOK only draws.
				try {
					g.BackG = javax.microedition.lcdui.Image.createImage("/Images/GAMEOVER.jpg");
				} catch (java.io.IOException em12) {
				}
				g.Audio(19);
				g.State = "GameOverOK";
			}
			if (g.State == "GameOverOK") {
				g3.drawImage(g.BackG, 0, 0, 20);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				g3.setColor(255, 0, 0);
				g3.drawString("Saved Humanity:" + g.HumanityS, 2, 170, 0);
				g3.drawString("Alive Aliens:" + g.Alienity, 2, 185, 0);
				if (g.Key > 0) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
				if (g.Key == -5) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
			}
			if (g.State == "Won") {

				try {
					g.BackG = javax.microedition.lcdui.Image.createImage("/Images/WON.jpg");
				} catch (java.io.IOException em12) {
				}
				g.Audio(18);
				g.State = "WonOK";
			}
			if (g.State == "WonOK") {
				g3.drawImage(g.BackG, 0, 0, 20);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 1, 8));
				g3.setColor(255, 0, 0);
				g3.drawString("Saved Humanity:" + g.HumanityS, 2, 170, 0);
				g3.drawString("Alive Aliens:" + g.Alienity, 2, 185, 0);
				if (g.Key > 0) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
				if (g.Key == -5) {
					g.State = "MenuA";
					g.VP = 1;
					g.DV = 0;
				}
			}
			// TRD counts down each paint and reloads from RD, so the scene renders once every RD +
			// 1 paints. For example, with RD = 2, TRD cycles 2, 1, 0 and renders on every third
			// paint.
			g.TRD = g.TRD - 1;
			if (g.TRD < 0) {
				g.TRD = g.RD;
			}
			// Rendering happens before Play() in this same paint, so it shows the scene as the
			// previous Play() left it. Render is set again only in PLAY.
			if ((g.Render == 1) & (g.TRD == 0)) {
				g.My3D = javax.microedition.m3g.Graphics3D.getInstance();
				g.My3D.bindTarget(g3, true, g.GFX);
				if (g.STATUS > 0) {
					// With the HUD shown, the 3D view is confined to 172x142 inside the 2 px
					// frame. STATUS 0 uses the full screen.
					g.My3D.setViewport(2, 2, 172, 142);
				}
				if (g.STATUS == 0) {
					g.My3D.setViewport(0, 0, g.Width, g.Height);
				}
				g.My3D.render(g.Scene);
				g.My3D.releaseTarget();
				g.Render = 0;
			}

			if (g.State == "PLAY") {

				g.Play();
				g.Render = 1;

			}

			// A new alert is picked up only when none is showing. Alert must not be null because
			// length() is called on it.
			if (g.AlertTimer == 0) {
				g.ALV = g.Alert.length();
				if (g.ALV > 0) {
					g.AlertTimer = 20;
				}
			}
			if (g.AlertTimer > 0) {
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 0, 8));
				g.ALV = g.Alert.length();
				int p = 0;
				// The box is (length / 3) * 17 px wide and centred on x = 88. For example, a
				// 12-char alert gives 4 * 17 = 68 px, starting at x = 54.
				int ll = p + (g.ALV / 3) * 17;
				int l = 88;
				int k = l - ll / 2;
				g3.setColor(0, 50, 100);
				g3.fillRect(k, 1, ll, 18);
				g3.setColor(255, 0, 0);
				g3.drawRect(k, 1, ll, 18);
				g3.setColor(255, 255, 0);
				g3.drawString("" + g.Alert, k + 2, 5, 0);
				g.AlertTimer = g.AlertTimer - 1;
				// The alert is drawn at timer values 20 down to 2, which is 19 paints, and is then
				// cleared.
				if (g.AlertTimer == 1) {
					g.Alert = "";
					g.AlertTimer = 0;
				}
			}

			// In play, -6 and -7 page through the HUD. STATUS 0 hides the HUD and shows
			// full-screen 3D.
			if ((g.Key == -6) & (g.State == "PLAY")) {
				g.Key = 0;
				g.STATUS = g.STATUS - 1;
			}
			if ((g.Key == -7) & (g.State == "PLAY")) {
				g.Key = 0;
				g.STATUS = g.STATUS + 1;
			}
			// Paging below 0 leaves to the menu. LOAD = 1 marks the game as loaded, so Resume goes
			// straight back to PLAY.
			if ((g.STATUS == -1) & (g.State == "PLAY")) {
				System.gc();
				g.State = "MenuA";
				g.STATUS = 0;
				g.LOAD = 1;
			}
			// Pages stop at 16, the last alien page.
			if (g.STATUS == 17) {
				g.STATUS = 16;
			}
			// The HUD frame and the left column are drawn on every page from 1 to 16. The right
			// column depends on STATUS.
			if (g.STATUS > 0) {
				g3.setColor(0, 0, 255);
				g3.drawRect(0, 146, 175, 61);
				g3.setColor(0, 0, 255);
				g3.drawRect(0, 0, 175, 145);
				g3.setColor(0, 0, 255);
				g3.drawRect(1, 1, 173, 143);
				g3.setColor(0, 0, 0);
				g3.fillRect(1, 147, 174, 60);
				g3.setColor(200, 200, 0);
				g3.drawLine(85, 147, 85, 207);
				g3.drawLine(1, 156, 175, 156);
				g3.drawLine(1, 166, 175, 166);
				g3.drawLine(1, 176, 175, 176);
				g3.drawLine(1, 186, 175, 186);
				g3.drawLine(1, 196, 175, 196);
				g3.setColor(0, 255, 255);
				g3.setFont(javax.microedition.lcdui.Font.getFont(0, 0, 8));
				int ty = (int) g.Year;
				int tm = (int) g.Month;
				int td = (int) g.Day;
				g3.drawString("Place:" + g.PLANET, 2, 147, 0);
				g3.drawString("Life:" + ((int) g.Life), 2, 157, 0);
				g3.drawString("Time:" + td + "/" + tm + "/" + ty, 2, 167, 0);
				g3.drawString("POD-Pop:" + (g.PODPower), 2, 177, 0);
				g3.drawString("FSpeed:" + ((int) g.PODSp), 2, 187, 0);
				g3.drawString("UDSpeed:" + ((int) g.PODUDSp), 2, 197, 0);

			}
			if (g.STATUS == 1) {
				String CDS = "";
				// Exactly 50 matches neither test and shows an empty state.
				if (g.DoorPos < 50) {
					CDS = "CLOSE";
				}
				if (g.DoorPos > 50) {
					CDS = "OPEN";
				}
				g3.drawString("Door:" + CDS, 87, 147, 0);
				g3.drawString("Escadrilles:" + (int) g.PODRot, 87, 157, 0);
				g3.drawString("Earth Status" + "", 87, 167, 0);
				g3.drawString("AH/SH:" + ((int) g.Humanity) + "%/" + ((int) g.HumanityS) + "%", 87, 177, 0);
				g3.drawString("Earth Pop:" + g.EarthPower, 87, 187, 0);
				// LA values are stored inverted on a 0..10000 scale. For example, EarthLA 2500
				// shows 75%.
				g3.drawString("EarthLA:" + ((10000 - g.EarthLA) / 100) + "%", 87, 197, 0);
			}
			if (g.STATUS == 2) {
				String CDS1 = "";
				if (g.GunPos < 50) {
					CDS1 = "CLOSE";
				}
				if (g.GunPos > 50) {
					CDS1 = "OPEN";
				}

				// PODFuel is scaled by 1/100 for the percentage, so 4550 shows 45%.
				float h = g.PODFuel / 100.0F;
				int j = (int) h;
				g3.drawString("Gun:" + CDS1, 87, 147, 0);
				g3.drawString("POD Fuel:" + j + "%", 87, 157, 0);
				g3.drawString("Alienity:" + ((int) g.Alienity) + "%", 87, 167, 0);
				g3.drawString("Backup Pop:" + g.WarezPower, 87, 177, 0);
				g3.drawString("TM:" + g.SYS.totalMemory(), 87, 187, 0);
				g3.drawString("FM:" + g.SYS.freeMemory(), 87, 197, 0);
			}
			if (g.STATUS == 3) {

				g3.drawString("Mars LA:" + ((10000 - g.MarsLA) / 100) + "%", 87, 147, 0);
				g3.drawString("Population:" + (g.MarsPower), 87, 157, 0);
				g3.drawString("Houses:" + g.MarsH, 87, 167, 0);
				g3.drawString("ResCntrs:" + g.MarsRC, 87, 177, 0);
				g3.drawString("EnrgyCntrs:" + g.MarsEC, 87, 187, 0);
				g3.drawString("Farms:" + g.MarsGR, 87, 197, 0);
			}
			if (g.STATUS == 4) {

				g3.drawString("Jupiter LA:" + ((10000 - g.JupiterLA) / 100) + "%", 87, 147, 0);
				g3.drawString("Population:" + (g.JupiterPower), 87, 157, 0);
				g3.drawString("Houses:" + g.JupiterH, 87, 167, 0);
				g3.drawString("ResCntrs:" + g.JupiterRC, 87, 177, 0);
				g3.drawString("EnrgyCntrs:" + g.JupiterEC, 87, 187, 0);
				g3.drawString("Farms:" + g.JupiterGR, 87, 197, 0);
			}
			if (g.STATUS == 5) {

				g3.drawString("Saturn LA:" + ((10000 - g.SaturnLA) / 100) + "%", 87, 147, 0);
				g3.drawString("Population:" + (g.SaturnPower), 87, 157, 0);
				g3.drawString("Houses:" + g.SaturnH, 87, 167, 0);
				g3.drawString("ResCntrs:" + g.SaturnRC, 87, 177, 0);
				g3.drawString("EnrgyCntrs:" + g.SaturnEC, 87, 187, 0);
				g3.drawString("Farms:" + g.SaturnGR, 87, 197, 0);
			}
			if (g.STATUS == 6) {

				g3.drawString("Pluto LA:" + ((10000 - g.PlutoLA) / 100) + "%", 87, 147, 0);
				g3.drawString("Population:" + (g.PlutoPower), 87, 157, 0);
				g3.drawString("Houses:" + g.PlutoH, 87, 167, 0);
				g3.drawString("ResCntrs:" + g.PlutoRC, 87, 177, 0);
				g3.drawString("EnrgyCntrs:" + g.PlutoEC, 87, 187, 0);
				g3.drawString("Farms:" + g.PlutoGR, 87, 197, 0);
			}
			if (g.STATUS == 7) {

				g3.drawString("Neptune LA:" + ((10000 - g.NeptuneLA) / 100) + "%", 87, 147, 0);
				g3.drawString("Population:" + (g.NeptunePower), 87, 157, 0);
				g3.drawString("Houses:" + g.NeptuneH, 87, 167, 0);
				g3.drawString("ResCntrs:" + g.NeptuneRC, 87, 177, 0);
				g3.drawString("EnrgyCntrs:" + g.NeptuneEC, 87, 187, 0);
				g3.drawString("Farms:" + g.NeptuneGR, 87, 197, 0);
			}
			// Humans

			if (g.STATUS == 8) {

				// Pages 8..12 list humans 1..30, six per page. Energy is shown divided by 10.
				g3.drawString("1-E:" + ((int) (g.HumanEn[1] / 10)) + "-L:" + g.CCA[1], 87, 147, 0);
				g3.drawString("2-E:" + ((int) (g.HumanEn[2] / 10)) + "-L:" + g.CCA[2], 87, 157, 0);
				g3.drawString("3-E:" + ((int) (g.HumanEn[3] / 10)) + "-L:" + g.CCA[3], 87, 167, 0);
				g3.drawString("4-E:" + ((int) (g.HumanEn[4] / 10)) + "-L:" + g.CCA[4], 87, 177, 0);
				g3.drawString("5-E:" + ((int) (g.HumanEn[5] / 10)) + "-L:" + g.CCA[5], 87, 187, 0);
				g3.drawString("6-E:" + ((int) (g.HumanEn[6] / 10)) + "-L:" + g.CCA[6], 87, 197, 0);
			}
			if (g.STATUS == 9) {

				g3.drawString("7-E:" + ((int) (g.HumanEn[7] / 10)) + "-L:" + g.CCA[7], 87, 147, 0);
				g3.drawString("8-E:" + ((int) (g.HumanEn[8] / 10)) + "-L:" + g.CCA[8], 87, 157, 0);
				g3.drawString("9-E:" + ((int) (g.HumanEn[9] / 10)) + "-L:" + g.CCA[9], 87, 167, 0);
				g3.drawString("10-E:" + ((int) (g.HumanEn[10] / 10)) + "-L:" + g.CCA[10], 87, 177, 0);
				g3.drawString("11-E:" + ((int) (g.HumanEn[11] / 10)) + "-L:" + g.CCA[11], 87, 187, 0);
				g3.drawString("12-E:" + ((int) (g.HumanEn[12] / 10)) + "-L:" + g.CCA[12], 87, 197, 0);
			}
			if (g.STATUS == 10) {

				g3.drawString("13-E:" + ((int) (g.HumanEn[13] / 10)) + "-L:" + g.CCA[13], 87, 147, 0);
				g3.drawString("14-E:" + ((int) (g.HumanEn[14] / 10)) + "-L:" + g.CCA[14], 87, 157, 0);
				g3.drawString("15-E:" + ((int) (g.HumanEn[15] / 10)) + "-L:" + g.CCA[15], 87, 167, 0);
				g3.drawString("16-E:" + ((int) (g.HumanEn[16] / 10)) + "-L:" + g.CCA[16], 87, 177, 0);
				g3.drawString("17-E:" + ((int) (g.HumanEn[17] / 10)) + "-L:" + g.CCA[17], 87, 187, 0);
				g3.drawString("18-E:" + ((int) (g.HumanEn[18] / 10)) + "-L:" + g.CCA[18], 87, 197, 0);
			}
			if (g.STATUS == 11) {

				g3.drawString("19-E:" + ((int) (g.HumanEn[19] / 10)) + "-L:" + g.CCA[19], 87, 147, 0);
				g3.drawString("20-E:" + ((int) (g.HumanEn[20] / 10)) + "-L:" + g.CCA[20], 87, 157, 0);
				g3.drawString("21-E:" + ((int) (g.HumanEn[21] / 10)) + "-L:" + g.CCA[21], 87, 167, 0);
				g3.drawString("22-E:" + ((int) (g.HumanEn[22] / 10)) + "-L:" + g.CCA[22], 87, 177, 0);
				g3.drawString("23-E:" + ((int) (g.HumanEn[23] / 10)) + "-L:" + g.CCA[23], 87, 187, 0);
				g3.drawString("24-E" + ((int) (g.HumanEn[24] / 10)) + "-L:" + g.CCA[24], 87, 197, 0);
			}
			if (g.STATUS == 12) {

				g3.drawString("25-E:" + ((int) (g.HumanEn[25] / 10)) + "-L:" + g.CCA[25], 87, 147, 0);
				g3.drawString("26-E:" + ((int) (g.HumanEn[26] / 10)) + "-L:" + g.CCA[26], 87, 157, 0);
				g3.drawString("27-E:" + ((int) (g.HumanEn[27] / 10)) + "-L:" + g.CCA[27], 87, 167, 0);
				g3.drawString("28-E:" + ((int) (g.HumanEn[28] / 10)) + "-L:" + g.CCA[28], 87, 177, 0);
				g3.drawString("29-E:" + ((int) (g.HumanEn[29] / 10)) + "-L:" + g.CCA[29], 87, 187, 0);
				g3.drawString("30-E:" + ((int) (g.HumanEn[30] / 10)) + "-L:" + g.CCA[30], 87, 197, 0);
			}

			// Aliens

			if (g.STATUS == 13) {
				// Pages 13..16 list the APOD population and aliens 1..20. The last page pads its
				// empty rows with "---".
				g3.drawString("APOD Pop:" + g.APODPop, 87, 147, 0);
				g3.drawString("1-E:" + ((int) (g.AlienEn[1] / 10)) + "-L:" + g.ACA[1], 87, 157, 0);
				g3.drawString("2-E:" + ((int) (g.AlienEn[2] / 10)) + "-L:" + g.ACA[2], 87, 167, 0);
				g3.drawString("3-E:" + ((int) (g.AlienEn[3] / 10)) + "-L:" + g.ACA[3], 87, 177, 0);
				g3.drawString("4-E:" + ((int) (g.AlienEn[4] / 10)) + "-L:" + g.ACA[4], 87, 187, 0);
				g3.drawString("5-E:" + ((int) (g.AlienEn[5] / 10)) + "-L:" + g.ACA[5], 87, 197, 0);
			}
			if (g.STATUS == 14) {

				g3.drawString("6-E:" + ((int) (g.AlienEn[6] / 10)) + "-L:" + g.ACA[6], 87, 147, 0);
				g3.drawString("7-E:" + ((int) (g.AlienEn[7] / 10)) + "-L:" + g.ACA[7], 87, 157, 0);
				g3.drawString("8-E:" + ((int) (g.AlienEn[8] / 10)) + "-L:" + g.ACA[8], 87, 167, 0);
				g3.drawString("9-E:" + ((int) (g.AlienEn[9] / 10)) + "-L:" + g.ACA[9], 87, 177, 0);
				g3.drawString("10-E:" + ((int) (g.AlienEn[10] / 10)) + "-L:" + g.ACA[10], 87, 187, 0);
				g3.drawString("11-E:" + ((int) (g.AlienEn[11] / 10)) + "-L:" + g.ACA[11], 87, 197, 0);
			}
			if (g.STATUS == 15) {

				g3.drawString("12-E:" + ((int) (g.AlienEn[12] / 10)) + "-L:" + g.ACA[12], 87, 147, 0);
				g3.drawString("13-E:" + ((int) (g.AlienEn[13] / 10)) + "-L:" + g.ACA[13], 87, 157, 0);
				g3.drawString("14-E:" + ((int) (g.AlienEn[14] / 10)) + "-L:" + g.ACA[14], 87, 167, 0);
				g3.drawString("15-E:" + ((int) (g.AlienEn[15] / 10)) + "-L:" + g.ACA[15], 87, 177, 0);
				g3.drawString("16-E:" + ((int) (g.AlienEn[16] / 10)) + "-L:" + g.ACA[16], 87, 187, 0);
				g3.drawString("17-E:" + ((int) (g.AlienEn[17] / 10)) + "-L:" + g.ACA[17], 87, 197, 0);
			}
			if (g.STATUS == 16) {

				g3.drawString("18-E:" + ((int) (g.AlienEn[18] / 10)) + "-L:" + g.ACA[18], 87, 147, 0);
				g3.drawString("19-E:" + ((int) (g.AlienEn[19] / 10)) + "-L:" + g.ACA[19], 87, 157, 0);
				g3.drawString("20-E:" + ((int) (g.AlienEn[20] / 10)) + "-L:" + g.ACA[20], 87, 167, 0);
				g3.drawString("---", 87, 177, 0);
				g3.drawString("---", 87, 187, 0);
				g3.drawString("---", 87, 197, 0);
			}

			g3.setFont(javax.microedition.lcdui.Font.getFont(0, 0, 8));
			g3.setColor(255, 0, 0);

			// Requests the next frame, which keeps the loop running for as long as the canvas is
			// shown.
			this.repaint();

		}
	}
}
