import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.RayIntersection;
import javax.microedition.m3g.World;
import javax.microedition.midlet.MIDlet;

// Galaxians3D MIDlet: shared 3D scene objects, camera and light handles, planet and
// alien state counters, and the Draw canvas that forwards key input back to the game.
public class Galaxians3D extends MIDlet {
    Runtime SYS = Runtime.getRuntime();
    // Get reference to Graphics3D
    Graphics3D My3D = Graphics3D.getInstance();
    public Group Warez = null;
    public Group UGun = null;
    public Mesh GRay = null;

    Mesh GSph = null;
    Group GScene = null;
    Group Mars = null;
    Group Earth = null;
    Group Jupiter = null;
    Group Neptune = null;
    Group Saturn = null;
    Group Pluto = null;

    World Scene = null;
    Group Load = null;
    Group POD = null;
    Mesh DOOR = null;
    Mesh PGUN = null;
    Mesh Cube = null;
    Mesh Seat = null;
    public Mesh URay = null;

    private Camera Cam = null;
    private Camera RCam = null;

    public Light WLightA = null;
    public Light WLightB = null;

    public float camRot = 0f;
    public double camSine = 0;
    public double camCosine = 0;
    public float PODRot = 0f;
    public double PODSine = 0;
    public double PODCosine = 0;
    public float[] PODT = new float[3];
    public float PO[] = new float[4];
    public float PODSp = 0;
    public float PODUDSp = 0;
    public int DoorState = 0;
    public int DoorPos = -2;
    public int PlPosSt = 1;
    public int GunState = 0;
    public int GunPos = -2;
    public String PLANET = "Earth";
    /**
     * The arrays from here through LFoot, plus CCA, HumanEn, AlienEn and ACA, all have 52 slots;
     * code that walks one index across several of them relies on the lengths staying equal.
     */
    public Mesh[] Body = new Mesh[52];
    public Group[] BaseA = new Group[52];
    public Group[] BaseB = new Group[52];
    public Group[] Head = new Group[52];
    public Group[] RCollar = new Group[52];
    public Group[] RShoulder = new Group[52];
    public Group[] RForeArm = new Group[52];
    public Group[] RHand = new Group[52];
    public Group[] LCollar = new Group[52];
    public Group[] LShoulder = new Group[52];
    public Group[] LForeArm = new Group[52];
    public Group[] LHand = new Group[52];
    public Group[] RThigh = new Group[52];
    public Group[] RShin = new Group[52];
    public Group[] RFoot = new Group[52];
    public Group[] LThigh = new Group[52];
    public Group[] LShin = new Group[52];
    public Group[] LFoot = new Group[52];

    public String[] CCA = new String[52];
    public float[] HumanEn = new float[52];
    /**
     * Home, RC, EC, Grass, HCA, ECCA, RCCA and GCA share a length of 21 in the same way, so resize
     * them together.
     */
    public Group[] Home = new Group[21];
    public Group[] RC = new Group[21];
    public Group[] EC = new Group[21];
    public Mesh[] Grass = new Mesh[21];
    public String[] HCA = new String[21];
    public String[] ECCA = new String[21];
    public String[] RCCA = new String[21];
    public String[] GCA = new String[21];
    public int WarezPower = 0;
    public int EarthPower = 0;
    public int MarsPower = 0;
    public int JupiterPower = 0;
    public int SaturnPower = 0;
    public int PlutoPower = 0;
    public int NeptunePower = 0;
    public int PODPower;

    public int EarthAL = 0;
    public int MarsAL = 0;
    public int JupiterAL = 0;
    public int SaturnAL = 0;
    public int PlutoAL = 0;
    public int NeptuneAL = 0;
    public int EarthH = 0;
    public int MarsH = 0;
    public int JupiterH = 0;
    public int SaturnH = 0;
    public int PlutoH = 0;
    public int NeptuneH = 0;
    public int EarthRC = 0;
    public int MarsRC = 0;
    public int JupiterRC = 0;
    public int SaturnRC = 0;
    public int PlutoRC = 0;
    public int NeptuneRC = 0;
    public int EarthEC = 0;
    public int MarsEC = 0;
    public int JupiterEC = 0;
    public int SaturnEC = 0;
    public int PlutoEC = 0;
    public int NeptuneEC = 0;
    public int EarthGR = 0;
    public int MarsGR = 0;
    public int JupiterGR = 0;
    public int SaturnGR = 0;
    public int PlutoGR = 0;
    public int NeptuneGR = 0;

    public int EarthLA, MarsLA, JupiterLA, SaturnLA, PlutoLA, NeptuneLA;

    public int MARSC = 0;
    public int JUPITERC = 0;
    public int SATURNC = 0;
    public int PLUTOC = 0;
    public int NEPTUNEC = 0;
    public int MARSLPS = 1;
    public int JUPITERLPS = 1;
    public int SATURNLPS = 1;
    public int PLUTOLPS = 1;
    public int NEPTUNELPS = 1;
    public Group APOD = null;
    public float[] APODT = new float[3];
    public float APODO[] = new float[4];
    public float APodRot = 0f;
    public double APodSine = 0;
    public double APodCosine = 0;
    public float[] AlienEn = new float[52];
    public String[] ACA = new String[52];
    public int APODPop = 0;
    public float APODSp = 0;
    public Mesh ARay = null;
    public float[] CT = new float[3];
    public float CO[] = new float[4];

    public RayIntersection Ray = new RayIntersection();

    private Draw Screen;
    public Random RND = new Random();
    public int Key;
    public int RTV;
    public int RadarSw = 0;
    public float RDist = 6000f;
    public int Width;
    public int Height;
    public int Render;
    public int CamDir = 0;
    public int CSw = 0;
    public int IDs = 500;
    public Graphics g;
    public float FOV = 32000f;
    public float Year;
    public float Month;
    public float Day;
    public int CLC;
    public int CASw = 0;
    public int STATUS = 0;
    public float Humanity = 100;
    public float HumanityS = 0;
    public float Alienity = 50;
    public float PODFuel;
    public float Life;
    public String Alert = "";
    public int ALV = 0;
    public int AlertTimer = 0;
    public int x = 3;
    public int y = 15;
    public Image BackG;
    public Image[] Video = new Image[500];
    public int VP = 0;
    public int DV = 0;
    public int DT = 0;
    public int MenuSel = 1;
    public int GFX = 0;
    public int RD = 1;
    public int TRD = 0;
    public int LOAD = 0;
    public int VOLUME = 80;
    public String Music = "ON";
    public String SFX = "ON";
    public String State = "START";
    public int ActiveGame = 0;
    public int ALE30 = 1;

    /**
     * Static, so it holds no implicit reference to the MIDlet; the game instance has to be passed
     * in through the constructor.
     */
    public static class Draw extends Canvas {
        private final Galaxians3D owner;
        private Galaxians3D game;

        //Constructor
        public Draw(Galaxians3D owner, Galaxians3D game) {
            // Key input is written only through owner; game is stored but not read in this class.
            this.owner = owner;
            this.game = game;
        }

        //Sets KeyCode
        public void keyPressed(int KeyCode) {
            // Only the latest key is kept: a second press overwrites the first, and a repaint is
            // requested only on press, not on release.
            owner.Key = KeyCode;
            repaint();
        }

        //Sets KeyCode back to 0
        public void keyReleased(int KeyCode) {
            // Any release clears Key, even for a key other than the one stored, so holding one key
            // while releasing another leaves Key at 0.
            owner.Key = 0;
        }
    }

}
