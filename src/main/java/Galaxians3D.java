/*
 * Runs a mobile 3D space game as one MIDlet. The player flies a POD between a galaxy world and six
 * planet worlds loaded from M3G files, carries human characters to planets that then gain
 * buildings, and fights an alien pod. Draw.paint is the frame loop: each call steps a string-named
 * state machine for the intro, the menus and the end screens. In state "PLAY" it calls Play(),
 * which reads the last key held in Key and runs the per-frame subsystems in a fixed order; the
 * next paint renders Scene. Owners of characters and buildings are kept in parallel string arrays
 * compared with ==, so every stored value must be a literal or an interned string. SaveGame writes
 * one RecordStore record per value, and readRMS reads them back in the same order.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import com.nokia.mid.ui.DeviceControl;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.RayIntersection;
import javax.microedition.m3g.World;
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**                                                                            
 * Galaxians 3D for Mobile Phones
 *
 * Class "Galaxians3D": main MIDlet implementation.
 */
// Galaxians3D MIDlet: shared 3D scene objects, camera and light handles, planet and
// alien state counters, and the Draw canvas that forwards key input back to the game.
public class Galaxians3D extends MIDlet {
    /**
     * Used for explicit garbage collection between asset loads, and for the total and free memory
     * figures on status page 2.
     */
    Runtime SYS = Runtime.getRuntime();
    // Get reference to Graphics3D
    Graphics3D My3D = Graphics3D.getInstance();
    /**
     * Pool group for every character and building not placed anywhere; an owner value of "Warez"
     * means the object is a child of this group.
     */
    public Group Warez = null;
    /**
     * The hand gun and its ray mesh are detached from their load file in LandScapes and exist in a
     * world only while on a planet: PlanetLoad adds them and SceneLoad removes them.
     */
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

    /**
     * The World handed to render each frame. It is GScene in space, or the current planet's root
     * cast to World, so each loaded root must really be a World or the cast throws
     * ClassCastException.
     */
    World Scene = null;
    /**
     * Holds the root of the last loaded file. It is set to null and collected before the next load
     * so that only one source file stays in memory at a time.
     */
    Group Load = null;
    Group POD = null;
    Mesh DOOR = null;
    Mesh PGUN = null;
    Mesh Cube = null;
    Mesh Seat = null;
    public Mesh URay = null;

    /**
     * First-person camera, found by user ID 10 in each world. It is re-parented between the world,
     * the POD and the alien pod as the player moves.
     */
    private Camera Cam = null;
    /**
     * Overhead radar camera (user ID 9), used only while RadarSw is 1; Radar keeps it RDist above
     * the POD.
     */
    private Camera RCam = null;

    public Light WLightA = null;
    public Light WLightB = null;

    /**
     * Heading in degrees for walking. Play turns it 5 degrees per frame and rebuilds camSine and
     * camCosine from it after movement, so a step always uses the previous frame's heading.
     */
    public float camRot = 0f;
    public double camSine = 0;
    public double camCosine = 0;
    /**
     * POD heading in degrees about z, changed 2 degrees per frame by keys 1 and 3; PODSine and
     * PODCosine are derived from it at the start of POD().
     */
    public float PODRot = 0f;
    public double PODSine = 0;
    public double PODCosine = 0;
    /**
     * Scratch arrays refilled by POD() each frame. Later subsystems, and the next frame's Play
     * checks, read these values instead of querying the node again.
     */
    public float[] PODT = new float[3];
    public float PO[] = new float[4];
    /**
     * Forward speed, clamped to 0..20, and vertical speed, clamped to -20..20; both are applied
     * only while PODSp is above 0.
     */
    public float PODSp = 0;
    public float PODUDSp = 0;
    /**
     * 0 idle, 1 opening, 2 closing. DoorPos runs from -2 to 140 and counts as open above 50.
     * Moving values stay odd (-1, 1, 3 ... 139), so it never equals 50 exactly.
     */
    public int DoorState = 0;
    public int DoorPos = -2;
    /**
     * Where the camera lives: 0 on foot in the world, 1 inside the POD, 2 inside the alien pod.
     * POD() changes it when the camera enters or leaves a proximity box.
     */
    public int PlPosSt = 1;
    /**
     * Same scheme as the door. GunPos runs from -2 to 170, and PODRay will fire only when it is
     * above 50.
     */
    public int GunState = 0;
    public int GunPos = -2;
    /**
     * "Galaxy" while in space, or one of the six planet names after landing. Comparisons use ==,
     * so only literals or interned strings may be stored here.
     */
    public String PLANET = "Earth";
    /**
     * Character slots 1..51, slot 0 unused. Slots 1..30 are humans tracked by CCA and HumanEn;
     * alien k (1..20) uses Body[k+30], with owner ACA[k] and energy AlienEn[k].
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

    /**
     * Owner of each human body: "Warez", "POD" or a planet name. HumanEn starts at 1000, and
     * DeadScan resets a body that drops below 5.
     */
    public String[] CCA = new String[52];
    public float[] HumanEn = new float[52];
    /**
     * Buildings in slots 1..20, fetched by user IDs 5001.., 6001.., 7001.. and 8001.. from the
     * Warez file. HCA, ECCA, RCCA and GCA hold each one's owner.
     */
    public Group[] Home = new Group[21];
    public Group[] RC = new Group[21];
    public Group[] EC = new Group[21];
    public Mesh[] Grass = new Mesh[21];
    public String[] HCA = new String[21];
    public String[] ECCA = new String[21];
    public String[] RCCA = new String[21];
    public String[] GCA = new String[21];
    /**
     * Head counts per owner, rebuilt from CCA by PlanetsStatus once per frame. Code that runs
     * earlier in Play sees last frame's counts.
     */
    public int WarezPower = 0;
    public int EarthPower = 0;
    public int MarsPower = 0;
    public int JupiterPower = 0;
    public int SaturnPower = 0;
    public int PlutoPower = 0;
    public int NeptunePower = 0;
    public int PODPower;

    /**
     * Aliens landed on each planet. Aliens() raises a count on landing and lowers it when a landed
     * alien dies.
     */
    public int EarthAL = 0;
    public int MarsAL = 0;
    public int JupiterAL = 0;
    public int SaturnAL = 0;
    public int PlutoAL = 0;
    public int NeptuneAL = 0;
    /**
     * Buildings placed on each planet: homes (H), RC, EC and grass (GR). Each Works method stops
     * adding a kind once its count reaches 4.
     */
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

    /**
     * Livability levels, where lower is better: the status pages show (10000 - LA) / 100 percent,
     * so an LA of 3000 reads as 70%.
     */
    public int EarthLA, MarsLA, JupiterLA, SaturnLA, PlutoLA, NeptuneLA;

    /**
     * Countdown timers for the Works methods, reset to 100. The LPS flags let the low-population
     * alert fire once until the planet has people again.
     */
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
    /**
     * Alien pod group and its scratch translation and orientation. APodRot is its heading, from
     * which Aliens() derives its sine and cosine each frame.
     */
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
    /**
     * Camera translation and orientation read at the start of Play. UserGun copies CO onto the gun
     * so it faces where the camera faces.
     */
    public float[] CT = new float[3];
    public float CO[] = new float[4];

    public RayIntersection Ray = new RayIntersection();

    private Draw Screen;
    public Random RND = new Random();
    /**
     * Last key code. keyPressed sets it and keyReleased clears it, so a held key acts on every
     * frame; handlers that must act once set it back to 0.
     */
    public int Key;
    /**
     * Shared scratch value for random numbers; every method that draws from RND overwrites it.
     */
    public int RTV;
    /**
     * 0 off, 1 overhead view active, 2 only within the Radar call that switches the view off.
     */
    public int RadarSw = 0;
    /**
     * Height of the radar camera above the POD, kept within 1000..12000 by Radar.
     */
    public float RDist = 6000f;
    public int Width;
    public int Height;
    /**
     * Set to 1 by the PLAY branch of paint and cleared after the next 3D render, so each Play step
     * is drawn at most once.
     */
    public int Render;
    public int CamDir = 0;
    public int CSw = 0;
    /**
     * Next user ID handed out by CharLoader. GOGAME resets it to 500 so each load numbers
     * characters the same way.
     */
    public int IDs = 500;
    public Graphics g;
    /**
     * Far clipping distance for the first-person camera.
     */
    public float FOV = 32000f;
    public float Year;
    public float Month;
    public float Day;
    /**
     * Slot index in CharLoader, then reused as CharAnim's round-robin cursor; GOGAME sets it to 0
     * before loading.
     */
    public int CLC;
    /**
     * Walk animation phase 1..40, advanced once per full pass of CharAnim over the slots.
     */
    public int CASw = 0;
    /**
     * Status page shown under the 3D view, 1..16; 0 means full-screen 3D, and -1 in PLAY returns
     * to the menu.
     */
    public int STATUS = 0;
    /**
     * Humanity is the alive share and HumanityS the saved share; SaveHumanity moves 0.01 from the
     * first to the second per qualifying planet per frame. Alienity falls by 0.1 for each alien
     * killed.
     */
    public float Humanity = 100;
    public float HumanityS = 0;
    public float Alienity = 50;
    public float PODFuel;
    public float Life;
    /**
     * Message shown in the alert box. paint displays it for about 19 frames and then clears it.
     */
    public String Alert = "";
    public int ALV = 0;
    public int AlertTimer = 0;
    public int x = 3;
    public int y = 15;
    public Image BackG;
    /**
     * Image slots reused by each intro or menu state; those states null slots 1..114 before
     * loading new frames, to free memory.
     */
    public Image[] Video = new Image[500];
    /**
     * Video frame index and frame-delay counters, reused for text scrolling and picture panning.
     */
    public int VP = 0;
    public int DV = 0;
    public int DT = 0;
    public int MenuSel = 1;
    /**
     * Render quality 0..2 and render delay 0..5. TRD counts down from RD and the 3D scene is drawn
     * only when it reaches 0.
     */
    public int GFX = 0;
    public int RD = 1;
    public int TRD = 0;
    /**
     * 0 for a new game, 1 when CharLoader must restore from the record store, or when a running
     * game is being resumed from the menu.
     */
    public int LOAD = 0;
    public int VOLUME = 80;
    public String Music = "ON";
    public String SFX = "ON";
    /**
     * State name compared with == in paint. Only literals are ever assigned, apart from the null
     * set while GOGAME loads.
     */
    public String State = "START";
    public int ActiveGame = 0;
    /**
     * Lets ALERTS(30) fire once per loaded game; LandScapes sets it back to 1.
     */
    public int ALE30 = 1;


    public Player Mp3;
    /**
     * Each call creates a new canvas and makes it current, so the game loop starts from whatever
     * State holds.
     */
    public void startApp() {
	// Nokia device API call that sets light 0 to level 100.
	DeviceControl.setLights(0,100);
	Screen = new Draw(this);
        Screen.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(Screen);
         }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Builds a game from scratch. It stops music, frees intro images, loads the galaxy, POD, seat,
     * rays, gun, alien pod, six planets and the Warez pool, rolls the starting livability values,
     * then calls CharLoader, whose last step runs SceneLoad. Every load swallows its exception, so
     * a missing file leaves a null and the next line throws NullPointerException.
     */
    public void LandScapes() {
	    	ALE30=1;
	    	try{Mp3.stop();}catch(MediaException me){}
	    	// Drops the menu frames (slots 1..114) before the large scene files are loaded.
	    	for (int n = 1; n < 115; n++)
	    	Video[n] = null;
		BackG=null;
	    	System.gc();
		// Loader.load returns every root object in the file; element 0 is taken as the scene root.
		try {GScene = (Group) Loader.load("/3DScenes/Galaxy.m3g")[0];} catch(Exception e){}
        // M3G draws a node only when its scope shares a bit with the camera's scope. Both cameras
        // use 5, so scope 5 makes an object visible to both.
        GScene.setScope(5);
        // The radar camera is pushed 10000 along -y at load; Radar later repositions it from the
        // POD's translation.
        RCam = (Camera) (GScene.find(9)); RCam.translate(0, -10000, 0);
       	Load = null;
        System.gc();
	//**************** POD & RAY *******************************
        try {Load = (Group) Loader.load("/3DScenes/POD.m3g")[0];} catch(Exception e){}
        // find looks up by user ID. A node can have only one parent, so it is removed from Load
        // before it can be added elsewhere.
        POD = (Group)Load.find(50); POD.setScope(5); Load.removeChild(POD); Load = null;
        System.gc();
        try {Load = (Group) Loader.load("/3DScenes/Seat.m3g")[0];} catch(Exception e){}
        // The seat is re-parented under the POD 70 below its origin, so it moves with the POD.
        Seat = (Mesh)Load.find(11); Seat.setScope(5); Load.removeChild(Seat);
        POD.addChild(Seat); Seat.translate(0, 0, -70);
        Load = null; System.gc();
	try {Load = (Group) Loader.load("/3DScenes/URay.m3g")[0];} catch(Exception e){}
	// Scope 100 (binary 1100100) shares bit 4 with the cameras' 5, so the ray is visible.
	URay = (Mesh)Load.find(30); URay.setScope(100); Load.removeChild(URay);
	POD.getTranslation(PODT);
	// Parks the idle ray 160 below the POD; PODRay moves it from here when firing.
	URay.setTranslation(PODT[0],PODT[1],PODT[2]-160);	GScene.addChild(URay);
        GScene.addChild(POD);
        // Full tank. Status page 2 shows PODFuel/100 as a percent, so 10000 reads as 100%.
        PODFuel=10000;
	//************************** UGUN **************************
	Load = null; System.gc();
        try{Load = (Group) Loader.load("/3DScenes/UGun.m3g")[0];}catch(Exception e) {   }
        // The gun ray is detached from the gun so that it can fly away from the gun after a shot.
        UGun = (Group)Load.find(32); 	GRay = (Mesh)Load.find(35);
	Load.removeChild(UGun);UGun.removeChild(GRay);
        //************************* ALIEN POD **********************

        Load = null; System.gc();
	try{Load = (Group) Loader.load("/3DScenes/APOD.m3g")[0];}catch(Exception e) {   }
        APOD = (Group)Load.find(40); APOD.setScope(5); Load.removeChild(APOD);
	Load = null; System.gc();
	try{Load = (Group) Loader.load("/3DScenes/ARay.m3g")[0];}catch(Exception e) {   }
        ARay = (Mesh)Load.find(31); ARay.setScope(100); Load.removeChild(ARay);
	APOD.getTranslation(PODT);
	ARay.setTranslation(PODT[0],PODT[1],PODT[2]);	GScene.addChild(ARay);
        // The alien pod starts at z 1000 in the galaxy; Aliens() moves it from there.
        GScene.addChild(APOD); APOD.setTranslation(0, 0, 1000);

		//**************** PLANETS ****************
        try {Mars = (Group) Loader.load("/3DScenes/Mars.m3g")[0];} catch(Exception e){}
        Mars.setScope(5);
        try {Earth = (Group) Loader.load("/3DScenes/Earth.m3g")[0];}catch(Exception e){}
        Earth.setScope(5);
        try{Jupiter = (Group) Loader.load("/3DScenes/Jupiter.m3g")[0];}catch(Exception e){}
        Jupiter.setScope(5);
        try{Neptune = (Group) Loader.load("/3DScenes/Neptune.m3g")[0];}catch(Exception e){}
        Neptune.setScope(5);
        try{Saturn = (Group) Loader.load("/3DScenes/Saturn.m3g")[0];}catch(Exception e) {   }
        Saturn.setScope(5);
       try{Pluto = (Group) Loader.load("/3DScenes/Pluto.m3g")[0];}catch(Exception e) {   }
        Pluto.setScope(5);
		// random values made non-negative; all but Earth's are at least 6000
		RTV=RND.nextInt()%2000;
		        if(RTV<0){RTV=RTV-(RTV*2);}
                EarthLA=RTV;
                RTV=RND.nextInt()%10000;
		        if(RTV<0){RTV=RTV-(RTV*2);}
                // Any roll below 6000 is raised to 6000, so the other planets start between 0% and
                // 40% livable, with 40% the most common result.
                if(RTV<6000) RTV=6000;
                MarsLA=RTV;
                RTV=RND.nextInt()%10000;
                        if(RTV<0){RTV=RTV-(RTV*2);}
                        if(RTV<6000) RTV=6000;
                JupiterLA=RTV;
                        RTV=RND.nextInt()%10000;
                        if(RTV<0){RTV=RTV-(RTV*2);}
                        if(RTV<6000) RTV=6000;
                SaturnLA=RTV;
                        RTV=RND.nextInt()%10000;
                        if(RTV<0){RTV=RTV-(RTV*2);}
                        if(RTV<6000) RTV=6000;
                PlutoLA=RTV;
                        RTV=RND.nextInt()%10000;
                        if(RTV<0){RTV=RTV-(RTV*2);}
                        if(RTV<6000) RTV=6000;
                NeptuneLA=RTV;


        //  WAREZ ****************************************************
		 try{Warez = (Group) Loader.load("/3DScenes/Warez.m3g")[0];}catch(Exception e) {   }
		 // Scope 10 (binary 1010) shares no bit with the cameras' scope 5.
		 Warez.setScope(10);
		 
		// User IDs 5001..5020 in the Warez file; index 0 of each building array stays unused.
		Home[1] = (Group)Warez.find(5001); // Homes
		Home[2] = (Group)Warez.find(5002);
		Home[3] = (Group)Warez.find(5003);
		Home[4] = (Group)Warez.find(5004);
		Home[5] = (Group)Warez.find(5005); 
		Home[6] = (Group)Warez.find(5006);
		Home[7] = (Group)Warez.find(5007);
		Home[8] = (Group)Warez.find(5008);
		Home[9] = (Group)Warez.find(5009); 
		Home[10] = (Group)Warez.find(5010);
		Home[11] = (Group)Warez.find(5011);
		Home[12] = (Group)Warez.find(5012);
		Home[13] = (Group)Warez.find(5013); 
		Home[14] = (Group)Warez.find(5014);
		Home[15] = (Group)Warez.find(5015);
		Home[16] = (Group)Warez.find(5016);
		Home[17] = (Group)Warez.find(5017); 
		Home[18] = (Group)Warez.find(5018);
		Home[19] = (Group)Warez.find(5019);
		Home[20] = (Group)Warez.find(5020);

		EC[1] = (Group)Warez.find(6001); // EnemyColliders
		EC[2] = (Group)Warez.find(6002);
		EC[3] = (Group)Warez.find(6003);
		EC[4] = (Group)Warez.find(6004);
		EC[5] = (Group)Warez.find(6005); 
		EC[6] = (Group)Warez.find(6006);
		EC[7] = (Group)Warez.find(6007);
		EC[8] = (Group)Warez.find(6008);
		EC[9] = (Group)Warez.find(6009); 
		EC[10] = (Group)Warez.find(6010);
		EC[11] = (Group)Warez.find(6011);
		EC[12] = (Group)Warez.find(6012);
		EC[13] = (Group)Warez.find(6013); 
		EC[14] = (Group)Warez.find(6014);
		EC[15] = (Group)Warez.find(6015);
		EC[16] = (Group)Warez.find(6016);
		EC[17] = (Group)Warez.find(6017); 
		EC[18] = (Group)Warez.find(6018);
		EC[19] = (Group)Warez.find(6019);
		EC[20] = (Group)Warez.find(6020);

                RC[1] = (Group)Warez.find(7001); // RemoteControls
		RC[2] = (Group)Warez.find(7002);
		RC[3] = (Group)Warez.find(7003);
		RC[4] = (Group)Warez.find(7004);
		RC[5] = (Group)Warez.find(7005);
		RC[6] = (Group)Warez.find(7006);
		RC[7] = (Group)Warez.find(7007);
		RC[8] = (Group)Warez.find(7008);
		RC[9] = (Group)Warez.find(7009);
		RC[10] = (Group)Warez.find(7010);
		RC[11] = (Group)Warez.find(7011);
		RC[12] = (Group)Warez.find(7012);
		RC[13] = (Group)Warez.find(7013);
		RC[14] = (Group)Warez.find(7014);
		RC[15] = (Group)Warez.find(7015);
		RC[16] = (Group)Warez.find(7016);
		RC[17] = (Group)Warez.find(7017);
		RC[18] = (Group)Warez.find(7018);
		RC[19] = (Group)Warez.find(7019);
		RC[20] = (Group)Warez.find(7020);

	    Grass[1] = (Mesh)Warez.find(8001); // Grass Meshes
		Grass[2] = (Mesh)Warez.find(8002);
		Grass[3] = (Mesh)Warez.find(8003);
		Grass[4] = (Mesh)Warez.find(8004);
		Grass[5] = (Mesh)Warez.find(8005); 
		Grass[6] = (Mesh)Warez.find(8006);
		Grass[7] = (Mesh)Warez.find(8007);
		Grass[8] = (Mesh)Warez.find(8008);
		Grass[9] = (Mesh)Warez.find(8009); 
		Grass[10] = (Mesh)Warez.find(8010);
		Grass[11] = (Mesh)Warez.find(8011);
		Grass[12] = (Mesh)Warez.find(8012);
		Grass[13] = (Mesh)Warez.find(8013); 
		Grass[14] = (Mesh)Warez.find(8014);
		Grass[15] = (Mesh)Warez.find(8015);
		Grass[16] = (Mesh)Warez.find(8016);
		Grass[17] = (Mesh)Warez.find(8017); 
		Grass[18] = (Mesh)Warez.find(8018);
		Grass[19] = (Mesh)Warez.find(8019);
		Grass[20] = (Mesh)Warez.find(8020);
		//*******************************************************************
		//                         COLLISION ACTIONS
		//*******************************************************************
		for (int j = 1; j < 21; j++){HCA[j]="Warez"; ECCA[j]="Warez"; RCCA[j]="Warez";GCA[j]="Warez";}
                 System.gc();

// CharLoader runs SceneLoad when it finishes, so the galaxy scene is ready and State is "PLAY"
// when this returns.
CharLoader();

    }

    /**
     * Fills character slots 1..51 by recursing once per slot, with CLC increased before use, so a
     * start at 0 fills slot 1 first. The file is chosen by CLC before the increment: slots 1..15
     * load HMan, 16..30 HWoman and 31..51 Alien.
     */
    public void CharLoader(){System.gc();
                        // Each slot reloads the whole file, so every character gets its own copy
                        // of the nodes. Load is nulled first so the previous copy's root can be
                        // collected.
                        if (CLC < 15){Load = null;System.gc();
				try {Load = (Group) Loader.load("/3DCharacters/HMan.m3g")[0];} catch(Exception e){}}// Human 1-30
                        if (CLC > 14 & CLC < 30){Load = null;System.gc();
				                        try {Load = (Group) Loader.load("/3DCharacters/HWoman.m3g")[0];} catch(Exception e){}}
                        if (CLC > 29){Load=null;System.gc();
				              try {Load = (Group) Loader.load("/3DCharacters/Alien.m3g")[0];} catch(Exception e){}}
			// Increments before use, so with CLC at 0 on entry the first slot filled is 1 and slot
			// 0 is never written.
			CLC++;
			// The same user IDs (70, 80..99) occur in every character file; they are replaced
			// below.
			Body[CLC] = (Mesh)Load.find(70);
			BaseA[CLC] = (Group)Load.find(80);
			BaseB[CLC] = (Group)Load.find(81);
                        Head[CLC] = (Group)Load.find(82);
			RCollar[CLC] =(Group)Load.find(83);
			RShoulder[CLC] = (Group)Load.find(84);
			RForeArm[CLC] = (Group)Load.find(85);
			RHand[CLC] = (Group)Load.find(86);
			LCollar[CLC] = (Group)Load.find(93);
			LShoulder[CLC] = (Group)Load.find(94);
			LForeArm[CLC] = (Group)Load.find(95);
			LHand[CLC] = (Group)Load.find(96);
			RThigh[CLC] = (Group)Load.find(87);
			RShin[CLC] = (Group)Load.find(88);
			RFoot[CLC] = (Group)Load.find(89);
			LThigh[CLC] = (Group)Load.find(97);
			LShin[CLC] = (Group)Load.find(98);
			LFoot[CLC] = (Group)Load.find(99);
			// DETACH BODY
			Load.removeChild(Body[CLC]);

			//*************** GIVE USER IDS ***********************
			Body[CLC].setUserID(IDs);IDs++;
			BaseA[CLC].setUserID(IDs);IDs++;
			BaseB[CLC].setUserID(IDs);IDs++;
			Head[CLC].setUserID(IDs);IDs++;
			RCollar[CLC].setUserID(IDs);IDs++;
			RShoulder[CLC].setUserID(IDs);IDs++;
			RForeArm[CLC].setUserID(IDs);IDs++;
			RHand[CLC].setUserID(IDs);IDs++;
			LCollar[CLC].setUserID(IDs);IDs++;
			LShoulder[CLC].setUserID(IDs);IDs++;
			LForeArm[CLC].setUserID(IDs);IDs++;
			LHand[CLC].setUserID(IDs);IDs++;
			RThigh[CLC].setUserID(IDs);IDs++;
			RShin[CLC].setUserID(IDs);IDs++;
			RFoot[CLC].setUserID(IDs);IDs++;
			LThigh[CLC].setUserID(IDs);IDs++;
			LShin[CLC].setUserID(IDs);IDs++;
			LFoot[CLC].setUserID(IDs);IDs++;
			
 	        // Every body starts in the pool, stacked 20 units apart in y.
 	        Warez.addChild(Body[CLC]); // Adds to Warez
 	        if (CLC<31) {CCA[CLC]="Warez";HumanEn[CLC]=1000.0f; }
                // Slot 51 stores its owner and energy at index 21, which the loops over alien
                // indexes 1..20 never reach.
                if (CLC>30) ACA[CLC-30]="Warez";
                if (CLC>30) AlienEn[CLC-30]= 5000.0f;
            Body[CLC].setScope(5);
			Body[CLC].setTranslation(-2.881f,6.556f+(CLC*20),-60);
			Body[CLC].setScale(0.5f,0.5f,0.5f);

			// One level of recursion per slot, so the stack grows to 51 frames during loading.
			if (CLC<51)CharLoader();

             // New game: the scene is built before State becomes "PLAY", and MIDI(20) starts TR5.
             // Track 20 is above the cutoff of 15 in MIDI, so it plays even with music off.
             if (CLC==51& LOAD==0) {                              
                Load = null; System.gc();
                // CLC is reset to 1 here because CharAnim takes over the counter from now on.
                CLC=1;
                System.gc();
                SceneLoad();
                State="PLAY";
                MIDI(20);
             }

             // Resume: readRMS moves saved bodies and buildings onto their planets and restores
             // counters before SceneLoad rebuilds the galaxy view.
             if (CLC==51& LOAD==1) {
                 Load = null; System.gc();
                 CLC=1;
                 System.gc();
                 openRMS();
                 readRMS();
                 closeRMS();
                 State="PLAY";
                 SceneLoad();
                 MIDI(20);
             }

    }

//-------------------------------------------------------------------------------

   public void SceneLoad() {

//----------------------------------------------------------------

   System.gc();

   // On the first call no lights exist yet, so there is nothing to remove.
   int F = 1;
   if (WLightA == null) {F = 0;}
   if (F == 1){
   Scene.removeChild(WLightA);
   Scene.removeChild(WLightB);
   }

   // Group.removeChild ignores a node that is not a child, and addChild throws when the node
   // already has a parent. On a new game the POD is still under GScene, so addChild throws and the
   // catch leaves it in place.
   if (PLANET=="Mars") {
   try {
   Mars.removeChild(POD);
   GScene.addChild(POD);
 }
 catch(Exception e){}
   }

   if (PLANET=="Earth") {
   try {
   Earth.removeChild(POD);
   GScene.addChild(POD);
 }
 catch(Exception e){}
   }

   if (PLANET=="Jupiter") {
   try {
   Jupiter.removeChild(POD);
   GScene.addChild(POD);
 }
 catch(Exception e){}
   }

   if (PLANET=="Neptune") {
   try {
   Neptune.removeChild(POD);
   GScene.addChild(POD);
 }
 catch(Exception e){}
   }

   if (PLANET=="Saturn") {
   try {
   Saturn.removeChild(POD);
   GScene.addChild(POD);
 }
 catch(Exception e){}
   }

   if (PLANET=="Pluto") {
   try {
   Pluto.removeChild(POD);
   GScene.addChild(POD);
 }
 catch(Exception e){}
   }

   // The gun and its ray belong to no group while in space, which keeps them out of the galaxy
   // render.
   if (PLANET=="Mars") {
   try {
   Mars.removeChild(UGun);
   Mars.removeChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Earth") {
   try {
    Earth.removeChild(UGun);
    Earth.removeChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Jupiter") {
   try {
    Jupiter.removeChild(UGun);
    Jupiter.removeChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Neptune") {
   try {
    Neptune.removeChild(UGun);
    Neptune.removeChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Saturn") {
   try {
    Saturn.removeChild(UGun);
    Saturn.removeChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Pluto") {
   try {
    Pluto.removeChild(UGun);
    Pluto.removeChild(GRay);
   }
   catch(Exception e){}
}


   // Both the first setup and the return from a planet go through here, so Scene always ends up as
   // the galaxy world.
   Scene = (World) GScene;

   // Nodes are fetched again by user ID from the active world, so DOOR, PGUN and the cameras refer
   // to the galaxy's copies.
   POD = (Group) Scene.find(50);
   DOOR = (Mesh) Scene.find(53);
   PGUN = (Mesh) Scene.find(54);

   GSph = (Mesh) Scene.find(20);
   GSph.setScope(5);

   APOD = (Group) Scene.find(40);

   Cam = (Camera) Scene.find(10);
   RCam = (Camera) Scene.find(9);
   Scene.setActiveCamera(Cam);
   // Here the aspect ratio is width over 146; PlanetLoad uses width over height.
   float ar = (float) Width / 146;
   Cam.setPerspective(60.f, ar, 5, FOV);
   Cam.setPickingEnable(true);
   Cam.setScope(5);

   // The radar camera gets a far plane of 60000, while the first-person camera uses FOV.
   RCam.setPerspective(60.f, ar, 5, 60000);
   RCam.setScope(5);

   // Each return point lies just outside that planet's entry box in Planets(), so the POD does not
   // re-enter at once. For example, Mars z 14377.847 is above the box limit of 14335.853.
   if (PLANET=="Mars") {
   POD.setTranslation( -6092.000f, -4695.558f, 14377.847f);
   PLANET = "Galaxy";
   }

   if (PLANET=="Earth") {
   POD.setTranslation( -7710.492f, 5056.502f, 4453.259f);
   PLANET = "Galaxy";
   }

   if (PLANET=="Jupiter") {
   POD.setTranslation( -4810.778f, -2107.285f, -2513.936f);
   PLANET = "Galaxy";
   }

   if (PLANET=="Neptune") {
   POD.setTranslation( 14068.962f, -4310.200f, 507.339f );
   PLANET = "Galaxy";
   }

   if (PLANET=="Saturn") {
   POD.setTranslation( 8300.473f, -8847.686f, 13042.412f );
   PLANET = "Galaxy";
   }

   if (PLANET=="Pluto") {
   POD.setTranslation( 7079.113f, 9713.527f, -5262.200f );
   PLANET = "Galaxy";
   }


   // New ambient lights are made on each call; the previous pair was removed from the world at the
   // top.
   WLightA = new Light();

   WLightA.setMode(Light.AMBIENT);
   WLightA.setIntensity(0.5f);
   Scene.addChild(WLightA);

   WLightB = new Light();

   WLightB.setMode(Light.AMBIENT);
   WLightB.setIntensity(2.0f);
   Scene.addChild(WLightB);

   PODSp = 1;
   PODUDSp = 1;
   camRot = 0;
   PODRot = 0;

   // The camera may already be a child of the POD or of the world. Removing it from both before
   // adding avoids the exception addChild throws for a node that already has a parent.
   try {
   POD.removeChild(Cam);
   }
   catch(Exception e){}

   Scene.removeChild(Cam);
   POD.addChild(Cam);

   PlPosSt = 1;

   // Puts the camera at the POD origin, tilted 90 degrees about x and then turned 180 degrees
   // about y.
   Cam.setTranslation(0.f, 0.f, 0.f);

   Cam.setOrientation(90, 1, 0, 0);
   Cam.postRotate(180, 0, 1, 0);

   // An angle of 0 gives the identity orientation, which matches PODRot being reset to 0 above.
   POD.setOrientation(0, 0, 0, 0.7f);

   // Vertical speed ends at 0, replacing the 1 set earlier, so the POD holds its height in space.
   PODUDSp = 0;

   SYS.gc();

}

   /**
    * Lands on the planet named by PLANET, which Planets() sets just before calling. It leaves
    * radar view, moves the POD out of GScene into the planet root and makes that root the Scene,
    * adds the gun, fetches nodes again, adds lights, and drops the POD at z 3000 with vertical
    * speed -10 so that it descends.
    */
   public void PlanetLoad() {

//----------------------------------------------------------------

   System.gc();

   // The radar view uses RCam, which is not part of the planet, so the first-person camera is
   // restored before switching worlds.
   if (RadarSw==1) {
   Key = 0;
   RadarSw = 0;
   GSph.setTranslation( 2189.748f, 966.690f, 3439.356f);
   Scene.setActiveCamera(Cam);
   }

// Remove Light
   Scene.removeChild(WLightA);
   // Lights are removed from the galaxy world here and new ones are made for the planet below.
   Scene.removeChild(WLightB);

//--- Find Planet
   if (PLANET=="Mars") {
   GScene.removeChild(POD);
   Mars.addChild(POD);
   // The planet root becomes the rendered world, so it must be a World object.
   Scene = (World) Mars;
   }

   if (PLANET=="Earth") {
   GScene.removeChild(POD);
   Earth.addChild(POD);
   Scene = (World) Earth;
   }

   if (PLANET=="Jupiter") {
   GScene.removeChild(POD);
   Jupiter.addChild(POD);
   Scene = (World) Jupiter;
   }

   if (PLANET=="Neptune") {
   GScene.removeChild(POD);
   Neptune.addChild(POD);
   Scene = (World) Neptune;
   }

   if (PLANET=="Saturn") {
   GScene.removeChild(POD);
   Saturn.addChild(POD);
   Scene = (World) Saturn;
   }

   if (PLANET=="Pluto") {
   GScene.removeChild(POD);
   Pluto.addChild(POD);
   Scene = (World) Pluto;
   }

   if (PLANET=="Mars") {
   try {
   Mars.addChild(UGun);
   Mars.addChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Earth") {
   try {
    Earth.addChild(UGun);
    Earth.addChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Jupiter") {
   try {
    Jupiter.addChild(UGun);
    Jupiter.addChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Neptune") {
   try {
    Neptune.addChild(UGun);
    Neptune.addChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Saturn") {
   try {
    Saturn.addChild(UGun);
    Saturn.addChild(GRay);
   }
   catch(Exception e){}
}

   if (PLANET=="Pluto") {
   try {
    Pluto.addChild(UGun);
    Pluto.addChild(GRay);
   }
   catch(Exception e){}
}

   // A start position only; UserGun places the gun beside the camera on every frame spent on foot.
   UGun.setTranslation(0.f,500.f,5.f);
   GRay.setTranslation(0.f,500.f,5.f);

   // The POD is fetched again by ID from the planet world, which now contains it.
   POD = (Group) Scene.find(50);
   DOOR = (Mesh) Scene.find(53);
   PGUN = (Mesh) Scene.find(54);

   Cam = (Camera) Scene.find(10);
   Scene.setActiveCamera(Cam);
   float ar = (float) Width / Height;
   Cam.setPerspective(60, ar, 5, FOV);
   Cam.setPickingEnable(true);
   Cam.setScope(5);

//--- Add Light
   WLightA = new Light();

   WLightA.setMode(Light.AMBIENT);
   WLightA.setIntensity(0.5f);
   Scene.addChild(WLightA);

   WLightB = new Light();

   WLightB.setMode(Light.AMBIENT);
   WLightB.setIntensity(2.0f);
   Scene.addChild(WLightB);

   // At -10 per frame the POD falls from z 3000 to below 125 in about 288 frames; Planets() then
   // slows it.
   PODSp = 3;
   PODUDSp = -10;
   camRot = 0;
   PODRot = 0;

   // The landing starts at the planet's origin in x and y, 3000 up in z.
   POD.setTranslation(0, 0, 3000.f);

   try {
   POD.removeChild(Cam);
   }
   catch(Exception e){}
   // The camera is taken out of the world and placed inside the POD, the same as at the end of
   // SceneLoad.
   Scene.removeChild(Cam);
   POD.addChild(Cam);

   PlPosSt = 1;

//--- Reset Camera
   Cam.setTranslation(0.f, 0.f, 0.f);

   Cam.setOrientation(90, 1, 0, 0);
   Cam.postRotate(180, 0, 1, 0);

   POD.setOrientation(0, 0, 0, 0.7f);

   SYS.gc();
}

   /**
    * One game step, run from paint in state "PLAY". It moves the camera from the held key, handles
    * walls, gravity, music, life support, the calendar and loading of humans, then runs the POD,
    * the weapons, planet physics, animation, radar, population and build logic, the win and loss
    * checks, and the aliens, in that order.
    */
   public void Play() {

//--- Camera Position
   Cam.getTranslation(CT);
   Cam.getOrientation(CO);

   // Keys -1 and -2 step 5 units along the heading, except while the radar uses those keys for
   // zoom.
   if ( (Key==-1)& (RadarSw==0)) {
   // The forward vector is (-sin, cos): with camRot 90 a step moves -5 in x.
   Cam.translate(-5*(float) camSine, 5*(float) camCosine, 0.f);
   CamDir = 1;
   }

   if ( (Key==-2)& (RadarSw==0)) {
   Cam.translate(5*(float) camSine, -5*(float) camCosine, 0.f);
   CamDir = 2;
   }

   // Keys -3 and -4 turn 5 degrees per frame for as long as they are held.
   if (Key==-3) {
   camRot += 5;
   Cam.postRotate(5, 0, 1, 0);
   }

   if (Key==-4) {
   camRot -= 5;
   Cam.postRotate(5, 0, -1, 0);
   }

//--- Sin/Cos Camera Direction
   double rads = Math.toRadians(camRot);
   camSine = Math.sin(rads);
   camCosine = Math.cos(rads);

//--- Auto Stop, Earth Space Station
   int COL = 0;
   // Inside the POD the camera must stay within x ±300 and y from jj to 220. Going past any limit
   // flags a collision for this frame.
   if ( (PlPosSt==1)& (CT[0]<-300)) {COL = 1;
}
   if ( (PlPosSt==1)& (CT[0]>300)) {COL = 1;
}

   // With the door open the lower y limit moves from -150 to -250, so the camera can go 100
   // further in -y.
   int jj = 0;
   if (DoorPos<50) {jj = -150;}
   if (DoorPos>50) {jj = -250;}
   if ( (PlPosSt==1)& (CT[1]<jj)) {COL = 1;
}
   if ( (PlPosSt==1)& (CT[1]>220)) {COL = 1;
}

//--- Auto Stop, Space Ship
   if ( (PlPosSt==2)& (CT[0]<-250)) {COL = 1;
}
   if ( (PlPosSt==2)& (CT[0]>250)) {COL = 1;
}
   if ( (PlPosSt==2)& (CT[1]<-300)) {COL = 1;
}
   if ( (PlPosSt==2)& (CT[1]>300)) {COL = 1;
}

//--- Return Moving Player To Collision Position
   if ( (COL==1)& (CamDir==1)) {
   Cam.translate(6*(float) camSine, -6*(float) camCosine, 0.f);
   }

   if ( (COL==1)& (CamDir==2)) {
   Cam.translate( -6*(float) camSine, 6*(float) camCosine, 0.f);
   }

//--- Velocity Z Axis.  Landing Nodes, Earth Space Station * Ship

   COL = 0;
   // Pulls the camera down 2 per frame inside either pod until z reaches -30.
   if ( (PlPosSt==1)& (CT[2]>-30)) {Cam.translate(0.f, 0.f, -2);
}

   if ( (PlPosSt==2)& (CT[2]>-30)) {Cam.translate(0.f, 0.f, -2);
}

   // Walking gravity is disabled in space through COL, which is reused here as a flag.
   if (PLANET=="Galaxy") {COL = 1;
}

   // On foot on a planet the camera falls 3 per frame until z is at most 5.
   if ( (PlPosSt==0)& (CT[2]>5)& (COL==0)) {Cam.translate(0.f, 0.f, -3);
}

   // Cleared so that the push back only applies to a step taken this frame.
   CamDir = 0;

//-----------------------------------------------------------------------------------------
//---------------------------------Music On
//-----------------------------------------------------------------------------------------

   if ( (Mp3.getState()<Player.STARTED)&(Music=="ON")&(Day>5)) {
   try {
   Mp3.stop(); }
   catch(MediaException e) {}

   // RTV is 0..19: values 1..10 pick that track, 11..15 map to 1..5 and 16..19 to 6..9. A 0 plays
   // nothing, and another pick is made next frame.
   RTV = (RND.nextInt()) % 20;
   if (RTV<0) {RTV = -RTV;}

   if (RTV==1) {MIDI(1);
}
   if (RTV==2) {MIDI(2);
}
   if (RTV==3) {MIDI(3);
}
   if (RTV==4) {MIDI(4);
}
   if (RTV==5) {MIDI(5);
}
   if (RTV==11) {MIDI(1);
}
   if (RTV==12) {MIDI(2);
}
   if (RTV==13) {MIDI(3);
}
   if (RTV==14) {MIDI(4);
}
   if (RTV==15) {MIDI(5);
}
   if (RTV==6) {MIDI(6);
}
   if (RTV==7) {MIDI(7);
}
   if (RTV==8) {MIDI(8);
}
   if (RTV==9) {MIDI(9);
}
   if (RTV==10) {MIDI(10);
}
   if (RTV==16) {MIDI(6);
}
   if (RTV==17) {MIDI(7);
}
   if (RTV==18) {MIDI(8);
}
   if (RTV==19) {MIDI(9);
}
   if (RTV==20) {MIDI(10);
}

}

//-----------------------------------------------------------------------------------------
//---------------------------------Life Support Alert
//-----------------------------------------------------------------------------------------

   if ( (Life>990)&(Life<1000)) {Life = 989;
   ALERTS(26);
}
   if ( (Life>790)&(Life<800)) {Life = 789;
   ALERTS(26);
}
   if ( (Life>590)&(Life<600)) {Life = 589;
   ALERTS(26);
}
   if ( (Life>390)&(Life<400)) {Life = 389;
   ALERTS(26);
}

//-----------------------------------------------------------------------------------------
//---------------------------------Life Support In Galaxy
//-----------------------------------------------------------------------------------------

   if ( (PlPosSt==0)& (PLANET=="Galaxy")) {Life -= 1;
}

//-----------------------------------------------------------------------------------------
//---------------------------------Earth Pop Control
//-----------------------------------------------------------------------------------------

   if (EarthLA<200) {EarthLA = 200;
}

   if (EarthLA>4000) {

   // With EarthLA 5000 the divisor is 25, so every human on Earth loses 0..24 energy this frame.
   RTV = (RND.nextInt()) % (EarthLA / 200) ;
   if (RTV<0) {RTV = -RTV;}

   for (int n = 1; n < 31; n++) {         // <<<<  NOT 52!
   if (CCA[n]=="Earth") {HumanEn[n] -= RTV;
}
}
}

//-----------------------------------------------------------------------------------------
//---------------------------------CALENDER
//-----------------------------------------------------------------------------------------

   Day += 0.01f;

   // The "saving" alert is raised on the few frames before Day passes 31 and the save runs.
   if (Day>30.98f) {
   ALERTS(31);
}

   // Month rollover saves the game, sets the alien pod at a fixed position and raises Earth's LA
   // by 10; a new year raises it by another 100.
   if (Day>31) {
   Month += 1;
   Day = 1;
   EarthLA += 10;
   SaveGame();
   APOD.setTranslation(2085.232f, 920.452f, 5193.199f);
   ALERTS(29);
}

   if (Month>12) {
   Year += 1;
   Month = 1;
   EarthLA += 100;
}


//--------------------------------------------------------------------------------Load / Unload Humans
//            Only on a planet, with the door open and the POD low enough


   int ccp = 1;
   if (PLANET=="Galaxy") {ccp = 0;
}
   if (PODT[2]>135) {ccp = 0;
}

   // Keys 8 and 0 with the door closed only raise the door alert; ccp is then cleared so neither
   // transfer runs.
   if ( (DoorPos<50)& (Key==Canvas.KEY_NUM8)& (ccp==1)) {
   ALERTS(28);
}
   if ( (DoorPos<50)& (Key==Canvas.KEY_NUM0)& (ccp==1)) {
   ALERTS(28);
}
   if (DoorPos<50) {ccp = 0;
}

   // Key is cleared before the transfer so a held key moves one human, not one per frame.
   if ( (Key==Canvas.KEY_NUM8)& (ccp==1)) {
   Key = 0;
   HumanLoad();
}

   if ( (Key==Canvas.KEY_NUM0)& (ccp==1)) {
   Key = 0;
   HumanUnLoad();
}

//-----------------------------------------------------------------------------------------

   POD();
   PODRay();
   UserGun();
   Planets();
   CharAnim();

//--------------------------------Run Radar only In Space
   if (PLANET=="Galaxy") {
   // The overhead camera is available only in space.
   Radar();
}

//--------------------------------
   EarthPopControl();

//--------------------------------
   DeadScan();

//--------------------------------
   PlanetsStatus();

//--------------------------------
   BuildUpEffect();

//--------------------------------
   MarsWorks();

//--------------------------------
   JupiterWorks();

//--------------------------------
   SaturnWorks();

//--------------------------------
   PlutoWorks();

//--------------------------------
   NeptuneWorks();

//--------------------------------
   SaveHumanity();

//--------------------------------
   Aliens();

}

  /**
   * Animates one character per frame in turn. CLC moves through slots 2..50 and wraps to 1, so
   * slot 51 is never animated. Over 40 passes the limbs turn 10 steps one way, 20 back and 10
   * forward again, which returns them to the starting pose.
   */
  public void CharAnim()
  {
    CLC++;
    // Wrapping at 51 rather than 52 leaves the last alien slot out of the rotation.
    if(CLC == 51)
    {
      CASw++;
      CLC = 1;
    }
    if(CASw > 40)
    {
      CASw = 1;
    } 
    
    if(CASw < 11)
    {
      RThigh[CLC].postRotate(1, 0.0F, 1.0F, 0.0F);
      LThigh[CLC].postRotate(1, 0.0F, -1.0F, 0.0F);
      RShoulder[CLC].postRotate(2, 0.0F, -1.0F, 0.0F);
      LShoulder[CLC].postRotate(2, 0.0F, 1.0F, 0.0F);
      Head[CLC].postRotate(0.5F, 0.0F, 1.0F, 0.0F);      
    }
    
    if((CASw > 10)&(CASw < 31))
    {
      RThigh[CLC].postRotate(1, 0.0F, -1.0F, 0.0F);
      LThigh[CLC].postRotate(1, 0.0F, 1.0F, 0.0F);
      RShoulder[CLC].postRotate(2, 0.0F, 1.0F, 0.0F);
      LShoulder[CLC].postRotate(2, 0.0F, -1.0F, 0.0F);
      Head[CLC].postRotate(0.5F, 0.0F, -1.0F, 0.0F);      
    }
    
    if(CASw > 30)
    {
      RThigh[CLC].postRotate(1, 0.0F, 1.0F, 0.0F);
      LThigh[CLC].postRotate(1, 0.0F, -1.0F, 0.0F);
      RShoulder[CLC].postRotate(2, 0.0F, -1.0F, 0.0F);
      LShoulder[CLC].postRotate(2, 0.0F, 1.0F, 0.0F);
      Head[CLC].postRotate(0.5F, 0.0F, 1.0F, 0.0F);      
    }
   
    
    // The jitter range depends on the owner: 20 by default, 1 in the pool (x % 1 is always 0, so
    // no jitter) and 2 aboard the POD (0 or 1).
    int rl = 20;
    if(CCA[CLC] == "Warez")
    {rl = 1;}
    if(CCA[CLC] == "POD")
    {rl = 2;}

    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      // w -= w makes w zero and w -= RTV then gives -RTV, an absolute value: -7 becomes 7.
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    // Each axis gets a random push one way and another the other way, so the body jitters with no
    // steady drift.
    Body[CLC].translate(RTV, 0.0F, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    Body[CLC].translate(-RTV, 0.0F, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;      
      w -= RTV;
      RTV = w;
    }      
    Body[CLC].translate(0.0F, RTV, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    Body[CLC].translate(0.0F, -RTV, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    // Rotation jitter about z uses the same paired scheme: a random turn one way, then another the
    // other way.
    Body[CLC].postRotate(RTV, 0.0F, 0.0F, 1.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    Body[CLC].postRotate(RTV, 0.0F, 0.0F, -1.0F);
 
  }
  
    
  /**
   * Proximity result of the current frame: 0 clear, 1 inside the POD's box, 2 inside the alien
   * pod's box.
   */
  public int pcl = 0;
  
  /**
   * Handles the POD each frame: speed and turning from keys, the door, moving the camera in and
   * out of both pods, fuel use and refuelling, the gun hatch, and galaxy limits. PODT and PO are
   * refreshed first, and the rest of the frame uses those values.
   */
  public void POD()
  {
    POD.getTranslation(PODT);
    POD.getOrientation(PO);
    // The sine and cosine use PODRot from before this frame's turn, so a turn affects movement
    // from the next frame on.
    double rads = Math.toRadians(PODRot);
    PODSine = Math.sin(rads);
    PODCosine = Math.cos(rads);
    
    // Keys 2 and 5 change speed by 0.8 per frame, and 6 and 9 change vertical speed by 0.5. From
    // 0, holding 2 reaches the cap of 20 after 25 frames.
    if(Key == Canvas.KEY_NUM2)
    {
      PODSp += 0.8F;
    }
    if(Key == Canvas.KEY_NUM5)
    {
      PODSp -= 0.8F;
    }
    if(Key == Canvas.KEY_NUM6)
    {
      PODUDSp += 0.5F;
    }
    if(Key == Canvas.KEY_NUM9)
    {
      PODUDSp -= 0.5F;
    }
    if(PODSp > 20)
    {
      PODSp = 20;
    }
    if(PODSp < 0)
    {
      PODSp = 0;
    }
    if(PODUDSp > 20)
    {
      PODUDSp = 20;
    }
    if(PODUDSp < -20)
    {
      PODUDSp = -20;
    }
    // With zero forward speed the POD does not move at all, not even vertically.
    if(PODSp > 0)
    {
      POD.translate(-PODSp*(float)PODSine, PODSp*(float)PODCosine, PODUDSp);
    }
    
    if(Key == Canvas.KEY_NUM1)
    {
      PODRot += 2.0F;
      POD.postRotate(2.0F, 0.0F, 0.0F, 1.0F);
    }
    if(Key == Canvas.KEY_NUM3)
    {
      PODRot -= 2.0F;
      POD.postRotate(2.0F, 0.0F, 0.0F, -1.0F);
    }
    
    // A press only starts movement from rest. The opening and closing branches test opposite sides
    // of 50, so only one can match.
    if((Key == Canvas.KEY_NUM4)&(DoorState == 0)&(DoorPos < 50))
    {
      DoorState = 1;
      DoorPos++;
     Audio(7);
    }
    if((Key == Canvas.KEY_NUM4)&(DoorState == 0)&(DoorPos > 50))
    {
      DoorState = 2;
      DoorPos--;
      Audio(7);
    }
    // The clamps come before the rotation step, so the door turns 71 steps of 2 degrees each way:
    // opening runs -1, 1 ... 141, and closing runs 139 ... -3.
    if(DoorPos > 140)
    {
      DoorPos = 140;
      DoorState = 0;
    }
    if(DoorPos < -2)
    {
      DoorPos = -2;
      DoorState = 0;
    }
    if(DoorState == 1)
    {
      DOOR.postRotate(2.0F, 1.0F, 0.0F, 0.0F);
      DoorPos += 2;
    }
    if(DoorState == 2)
    {
      DOOR.postRotate(2.0F, -1.0F, 0.0F, 0.0F);
      DoorPos -= 2;
    }

  
 //Player near the alien POD
    APOD.getTranslation(APODT);  
    Cam.getTranslation(CT);

    pcl = 0;
    // On foot the box is in world coordinates around the alien pod; inside it (state 2) the
    // camera's coordinates are local to the pod.
    if((PlPosSt ==0)&(CT[0] > APODT[0]-250)&(CT[0] < APODT[0]+250)&(CT[1] > APODT[1]-300)&(CT[1] < APODT[1]+300)&(CT[2] > APODT[2]-80)&(CT[2] < APODT[2]+150))
    {pcl = 2;}
    if((PlPosSt ==2)&(CT[0] > -250)&(CT[0] < 250)&(CT[1] > -250)&(CT[1] < 250)&(CT[2] > -150)&(CT[2] < 250))
    {pcl = 2;}

 //Player in POD
    if((PlPosSt ==0)&(CT[0] > PODT[0]-320)&(CT[0] < PODT[0]+320)&(CT[1] > PODT[1]-220)&(CT[1] < PODT[1]+220)&(CT[2] > PODT[2]-80)&(CT[2] < PODT[2]+150))
    {pcl = 1;}
    if((PlPosSt ==1)&(CT[0] > -320)&(CT[0] < 320)&(CT[1] > -220)&(CT[1] < 220)&(CT[2] > -80)&(CT[2] < 150))
    {pcl = 1;}


 //If Player in POD Position Cam
    if((pcl == 1)&(PlPosSt == 0))
    {
      Scene.removeChild(Cam);
      POD.addChild(Cam);
      Cam.setTranslation(-169.81174F ,-173.18077F ,-49.0F);
      PlPosSt = 1;
    }

    // On leaving, the exit point's y offset of -223.18 lies outside the on-foot box limit of -220,
    // so the next frame does not board again.
    if((pcl == 0)&(PlPosSt == 1))
    {
       POD.removeChild(Cam);
      Scene.addChild(Cam);
      Cam.setTranslation(PODT[0]-169 ,PODT[1]-223.18F ,PODT[2]-49.0F);
       PlPosSt = 0;
    }
 //If Player near the alien POD Position Cam
    if((pcl == 2)&(PlPosSt == 0))
    {
      // Inside the alien pod the camera sits at its origin.
      Scene.removeChild(Cam);
      APOD.addChild(Cam);
      Cam.setTranslation(0F ,0F ,0F);
      PlPosSt = 2;
    }

    // The exit point is 300.18 back in y and 160 down in z, both just outside the alien pod's box,
    // so the player is not pulled back in.
    if((pcl == 0)&(PlPosSt == 2))
    {
       APOD.removeChild(Cam);
      Scene.addChild(Cam);
      Cam.setTranslation(APODT[0]-169 ,APODT[1]-300.18F ,APODT[2]-160.0F);
       PlPosSt = 0;
    }
    
//Fuel usuage
    if(PODFuel > 0.1F)
    {
      PODFuel -= PODSp / 100F;
    }
    if((PODFuel > 0.1F)&(PODUDSp > 0))
    {
      PODFuel -= PODUDSp / 100F;
    }
    if((PODFuel > 0.1F)&(PODUDSp < 0))
    {
      PODFuel += PODUDSp / 100F;
    }
    // Below 1 unit of fuel the POD stops. The decrements above need more than 0.1, so the tank
    // stays a little above zero.
    if(PODFuel < 1F)
    {
      PODSp = 0;
      PODUDSp = 0;
    }
    // Each band is one unit wide and the value jumps below it, so each warning sounds once.
    if((PODFuel > 24.0F)&(PODFuel < 25.0F))
    {
      ALERTS(25);
      PODFuel = 23.0F;
    }
    if((PODFuel > 14.0F)&(PODFuel < 15.0F))
    {
      ALERTS(25);     
      PODFuel = 13.0F;
    }
    
    // Landed and stopped on Earth, fuel and Life each gain 50 per frame. The check comes before
    // adding, so 9990 becomes 10040.
    if((PLANET == "Earth")&(PODSp == 0)&(PODT[2] < 135))
    {
      if(PODFuel < 10000)
      {
        PODFuel += 50;
      }
      if(Life < 10000)
      {
        Life += 50; 
      }
    }
    
    
//Over Head User Gun    
    if((Key == Canvas.KEY_NUM7)&(GunState == 0)&(GunPos < 50))
    {
      GunState = 1;
      GunPos++;
      Audio(15);
    }
    if((Key == Canvas.KEY_NUM7)&(GunState == 0)&(GunPos > 50))
    {
      GunState = 2;
      GunPos--;
      Audio(15);
    }
    if(GunPos > 170)
    {
      GunPos = 170;
      GunState = 0;
    }
    if(GunPos < -2)
    {
      GunPos = -2;
      GunState = 0;
    }
    if(GunState == 1)
    {
      PGUN.postRotate(2.0F, 1.0F, 0.0F, 0.0F);
      GunPos += 2;
    }
    if(GunState == 2)
    {
      PGUN.postRotate(2.0F, -1.0F, 0.0F, 0.0F);
      GunPos -= 2;
    }

    // The POD is kept inside x -12000..16000, y -13000..16000 and z -10000..18000, and it stops
    // when it reaches a limit. These limits also apply on planets.
    if(PODT[0] < -12000)
    {
      ALERTS(24);
      PODSp = 0;
      POD.setTranslation(-12000, PODT[1], PODT[2]);
    }
    if(PODT[0] > 16000)
    {
      ALERTS(24);
      PODSp = 0;
      POD.setTranslation(16000, PODT[1], PODT[2]);
    }
    if(PODT[1] < -13000)
    {
      ALERTS(24);
      PODSp = 0;
      POD.setTranslation(PODT[0], -13000, PODT[2]);
    }
    if(PODT[1] > 16000)
    {
      ALERTS(24);
      PODSp = 0;
      POD.setTranslation(PODT[0], 16000, PODT[2]);
    }
    if(PODT[2] < -10000)
    {
      ALERTS(24);
      PODSp = 0;
      POD.setTranslation(PODT[0], PODT[1], -10000);
    }
    if(PODT[2] > 18000)
    {
      ALERTS(24);
      PODSp = 0;
      POD.setTranslation(PODT[0], PODT[1], 18000);
    }
   }

  /**
   * Shot timer: 0 ready, then counting up while the shot flies; reset after 100.
   */
  public int PODRaySw = 0;
  public double GSi;
  public double GCo;


  /**
   * POD laser. Key * inside the POD fires when the gun hatch is open. The shot keeps the heading
   * it had when fired, moves 80 per frame for 100 frames (8000 units), and damages every alien
   * aboard the alien pod when it enters a box around that pod.
   */
  public void PODRay()
  {
//Fire sequence
    if((PODRaySw == 0)&(Key == Canvas.KEY_STAR)&(PlPosSt == 1)&(GunPos < 50))
    {
      ALERTS(27);
    }

    // The POD's heading is copied into GSi and GCo at firing, so turning afterwards does not bend
    // the shot.
    if((PODRaySw == 0)&(Key == Canvas.KEY_STAR)&(PlPosSt == 1)&(GunPos > 50))
    {
      Audio(8);
      URay.setTranslation(PODT[0], PODT[1], PODT[2]-50);
      URay.setOrientation(PO[0], PO[1], PO[2], PO[3]);
      Key = 0;    
      GSi = PODSine;
      GCo = PODCosine;
      PODRaySw = 1;
    }

//If Gun can fire again
    if((PODRaySw > 15)&(Key == Canvas.KEY_STAR)&(PlPosSt == 1)&(GunPos > 50))
    {
      Audio(8);
      URay.setTranslation(PODT[0], PODT[1], PODT[2]-50);
      URay.setOrientation(PO[0], PO[1], PO[2], PO[3]);
      Key = 0;    
      GSi = PODSine;
      GCo = PODCosine;
      PODRaySw = 1;
    }

    
    if(PODRaySw > 0)
    {
      URay.translate(-80*(float)GSi, 80*(float)GCo, 0.0F);
      PODRaySw++;
    }    
    if(PODRaySw > 100)
    {
      PODRaySw = 0;
    }
    // When idle the ray is parked 100 below the POD, following it each frame.
    if(PODRaySw < 1)
    {
      URay.setTranslation(PODT[0], PODT[1], PODT[2]-100);
      URay.setOrientation(PO[0], PO[1], PO[2], PO[3]);

    }

//Hit Detection
    float trt[] = new float[3];
    int TF = 0;
    if(PODRaySw > 0)
    {
      APOD.getTranslation(APODT);
      URay.getTranslation(trt);
    }
    // Box of ±200 in x and y and ±100 in z around the alien pod's origin.
    if ((PODRaySw > 0)&(trt[0] > APODT[0]-200)&(trt[0] < APODT[0]+200)&(trt[1] > APODT[1]-200)&(trt[1] < APODT[1]+200)&(trt[2] > APODT[2]-100)&(trt[2] < APODT[2]+100))
    {TF = 1;}


//Hit Enemies Action
    if(TF == 1)
    {
      TF = 2;
      // A hit drains 0..4999 energy from each alien aboard; with energy 5000, a single hit leaves
      // each of them alive.
      for(int n = 1 ; n < 21 ; n++)
      {
        if(ACA[n] == "APOD")
        {
          RTV = RND.nextInt() % 5000;
          if(RTV < 0)
          {
            int w = RTV;
            w -= w;
            w -= RTV;
            RTV = w;
          }      
          AlienEn[n] = AlienEn[n] - RTV;
        }
      }
    }
//After a hit knock the alien POD back and reset the ray
    if(TF == 2)
    {
      APOD.translate(-100*(float)GSi, 100*(float)GCo, 0.0F);  
      TF = 0;
      PODRaySw = 0;
    }



  }

  /**
   * Hand gun shot timer: 0 ready, counting up to 30 while the shot flies.
   */
  public int UGSw = 0;
  public int ASTK = 0;

  /**
   * Hand gun used on foot. On planets it is kept 10 ahead of the camera at 0.2 scale. Key * fires
   * a shot that moves 10 per frame for 30 frames (300 units); aliens on the current planet within
   * its box lose random energy, and every such alien is pushed along the camera's heading while
   * the shot is live.
   */
  public void UserGun()
  {
    int u = 1;
    if(PLANET == "Galaxy")
    {u = 0;}

    if((PlPosSt ==0)&(u==1))
    {
      Cam.getTranslation(CT);   
      // Placed 10 units ahead along the walking heading and 6 below the camera, then turned 90
      // degrees about x to line up with the view.
      UGun.setTranslation(CT[0]-10*(float)camSine, CT[1]+10*(float)camCosine, CT[2]-6.0F);
      UGun.setScale(0.2F,0.2F,0.2F);
      UGun.setOrientation(CO[0], CO[1], CO[2], CO[3]);
      UGun.postRotate(90F, 1.0F, 0.0F, 0.0F);

      // While idle the ray travels with the gun so that a new shot starts from the barrel.
      if(UGSw == 0)
      {
      GRay.setTranslation(CT[0]-10*(float)camSine, CT[1]+10*(float)camCosine, CT[2]-6.0F);
      GRay.setScale(0.2F,0.2F,0.2F);
      GRay.setOrientation(CO[0], CO[1], CO[2], CO[3]);

      }
    }

    // Key is cleared so a held * fires only once.
    if((Key == Canvas.KEY_STAR)&(PlPosSt == 0))
    {
      Key = 0;
      Audio(9);
      UGSw = 1;
      GRay.setTranslation(CT[0]-10*(float)camSine, CT[1]+10*(float)camCosine, CT[2]-6.0F);
      GRay.setScale(0.2F,0.2F,0.2F);
      GRay.setOrientation(CO[0], CO[1], CO[2], CO[3]);

    }
    if(UGSw > 0)
    {
      GRay.translate(-10*(float)camSine, 10*(float)camCosine, 0);
    }
    if(UGSw > 0)
    {
      UGSw++;
    }
    if(UGSw > 30)
    {
      UGSw = 0;
    }


//Hit Detection
    float at[] = new float[3];
    float gt[] = new float[3];
    if(UGSw > 0)
    {
      for(int n = 1 ; n < 21 ; n++)
      {
        // ACA entries and PLANET both hold literals, so == matches aliens on the planet being
        // visited.
        if((ACA[n] == PLANET)&(UGSw > 0))
        {
          Body[n+30].getTranslation(at);
          GRay.getTranslation(gt);
          // Hit box of ±30 in x and y and ±80 in z around the alien's body.
          if((gt[0] > at[0]-30)&(gt[0] < at[0]+30)&(gt[1] > at[1]-30)&(gt[1] < at[1]+30)&(gt[2] > at[2]-80)&(gt[2] < at[2]+80))
          {
            RTV = RND.nextInt() % 5000;
            if(RTV < 0)
            {
              int w = RTV;
              w -= w;
              w -= RTV;
              RTV = w;
            }      
            AlienEn[n] = AlienEn[n] - RTV;
          }
          // Each alien on the planet is nudged 1 unit per frame while a shot is live, whether or
          // not it was hit.
          Body[n+30].translate(-1*(float)camSine, 1*(float)camCosine, 0F);
        }
      }
    }

  }    

	/**
	 * Planet physics and planet entry. On a planet the POD slows near the ground, bounces on a
	 * crash and returns to space past a boundary. In space it lands when inside a planet's entry
	 * box with the player aboard, and it loses Life inside the asteroid belt box.
	 */
	public void Planets(){
	int hh = 1;
		 if(PLANET == "Galaxy"){hh = 0;}
		if(hh == 1){//No Collisions on galaxy view
			
				//POD Physics
				if(PODT[2] < 125){
					if(PODSp > 0){PODSp = PODSp -0.5f;}
				}
				if(PODSp == 0){PODUDSp = 0;}
				
				//POD Crashes
				if(PODT[2] < 60){
					POD.translate(0f,0f,70f);
					if(PlPosSt == 1){Cam.translate(0f,0f,70f);}
				}
				
				//POD Solar Wind Boundary
				int h = 0;
				if(PODT[2] > 4000){h = 1;}
				if(PODT[0] > 4000){h = 1;}
				if(PODT[1] > 4000){h = 1;}
				if(PODT[0] < -4000){h = 1;}
				if(PODT[1] < -4000){h = 1;}
				if(h == 1 & PlPosSt == 1){
					Audio(17);
					SceneLoad();
				}
			}
		//Goto Planet
		if(PLANET == "Galaxy"){
			if(PlPosSt == 1 & PODT[0] > -6981.399f & PODT[0] < -5519.649f & PODT[1] > -4763.409f & PODT[1] < -3277.424f & PODT[2] > 12732.431f & PODT[2] < 14335.853f){
				PLANET = "Mars";
				Audio(16);
				PlanetLoad();
			}
			if(PlPosSt == 1 & PODT[0] > 6357.787f & PODT[0] < 7585.669f & PODT[1] > 9744.404f & PODT[1] < 10934.262f & PODT[2] > -6499.424f & PODT[2] < -5299.253f){
				PLANET = "Pluto";
				Audio(16);
				PlanetLoad();
			}
			if(PlPosSt == 1 & PODT[0] > 6357.787f & PODT[0] < 9013.722f & PODT[1] > -9066.328f & PODT[1] < -7466.795f & PODT[2] > 11292.943f & PODT[2] < 12921.686f){
				PLANET = "Saturn";
				Audio(16);
				PlanetLoad();
			}
			if(PlPosSt == 1 & PODT[0] > -8959.416f & PODT[0] < -6766.197f & PODT[1] > 4579.689f & PODT[1] < 6754.020f & PODT[2] > 2124.150f & PODT[2] < 4297.876f){
				PLANET = "Earth";
				Audio(16);
				PlanetLoad();
			}
			if(PlPosSt == 1 & PODT[0] > -5927.271f & PODT[0] < -4011.396f & PODT[1] > -2478.180f & PODT[1] < -650.727f & PODT[2] > -4471.757f & PODT[2] < -2613.735f){
				PLANET = "Jupiter";
				Audio(16);
				PlanetLoad();
			}
			if(PlPosSt == 1 & PODT[0] > 12997.496f & PODT[0] < 14845.696f & PODT[1] > -4543.567f & PODT[1] < -2741.719f & PODT[2] > -1476.203f & PODT[2] < 419.595f){
				PLANET = "Neptune";
				Audio(16);
				PlanetLoad();
			}
			
			//Asteroid Belt
			if(PODT[0] > -50 & PODT[0] < 4026 & PODT[1] > -1435.054 & PODT[1] < 3353.322 & PODT[2] > 1128.980 & PODT[2] < 5538.309){Life = Life -5;}
		}//End Galaxy Physics
	}

		/**
		 * Slot cursor shared by HumanLoad and HumanUnLoad. It is 0 between calls, and each call
		 * recurses over the slots itself.
		 */
		public int tc = 0;
		/**
		 * Moves the first human on the current planet into the POD. The method recurses through
		 * slots 1..30 using tc and stops at the first match by setting tc to 0; a call with no
		 * match ends at slot 31, which is null, and resets tc. PODPower is last frame's count, so
		 * more than 4 aboard refuses the load.
		 */
		public void HumanLoad(){
		
				if(tc== 0){tc = 1;}
				// Setting tc to 0 makes every branch below fail, because each one also needs tc >
				// 0.
				if(PODPower > 4){tc = 0;ALERTS(8);}
		
				// & evaluates both sides, so CCA[tc] is read even when tc is 0; slot 0 is null and
				// never equals PLANET.
				if(CCA[tc] == PLANET & PLANET == "Earth" & tc > 0){
					Audio(6);
					Earth.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					// Fixed seat position inside the POD.
					Body[tc].setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Mars" & tc > 0){
					Audio(6);
					Mars.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					Body[tc].setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Jupiter" & tc > 0){
					Audio(6);
					Jupiter.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					Body[tc].setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Pluto" & tc > 0){
					Audio(6);
					Pluto.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					Body[tc].setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Saturn" & tc > 0){
					Audio(6);
					Saturn.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					Body[tc].setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Neptune" & tc > 0){
					Audio(6);
					Neptune.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					Body[tc].setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(tc > 0 & tc < 31){
					tc = tc +1;
					HumanLoad();
				}
				if(tc == 31){tc = 0;}
		}

		/**
		 * The reverse of HumanLoad: moves the first human aboard the POD onto the current planet,
		 * with the same recursion over tc, and refuses when last frame's count shows nobody
		 * aboard.
		 */
		public void HumanUnLoad(){
				if(tc == 0){tc = 1;}
				if(PODPower < 1){tc = 0;ALERTS(9);}
		
				if(CCA[tc] == "POD" & PLANET == "Earth" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Earth.addChild(Body[tc]);
					Body[tc].setTranslation(-2.881f,6.556f,-60);
					// PLANET holds a literal, so storing it keeps later == tests on CCA working.
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Mars" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Mars.addChild(Body[tc]);
					Body[tc].setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Jupiter" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Jupiter.addChild(Body[tc]);
					Body[tc].setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Pluto" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Pluto.addChild(Body[tc]);
					Body[tc].setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Saturn" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Saturn.addChild(Body[tc]);
					Body[tc].setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Neptune" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Neptune.addChild(Body[tc]);
					Body[tc].setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(tc > 0 & tc < 31){
					tc = tc +1;
					HumanUnLoad();
				}
				if(tc == 31){tc = 0;}
		}
		
		/**
		 * Key # toggles between the first-person camera and the overhead radar camera, in space
		 * only. While the radar is on, keys -1 and -2 zoom it.
		 */
		public void Radar(){
			//Galaxy View
			//RadarSw = 0;OFF
			//RadarSw = 1;ON
			if(PlPosSt == 0 & Key == Canvas.KEY_POUND){Key = 0;ALERTS(15);}//Not at Station
			// Switching off is tested before switching on and sets RadarSw to 2, not 0, so the
			// "on" branch cannot undo it in the same call; 2 becomes 0 just after.
			if(RadarSw == 1 & Key == Canvas.KEY_POUND & PLANET == "Galaxy"){
				ALERTS(6);
				Key = 0;
				RadarSw = 2;
				GSph.setTranslation(2189.748f,966.690f,3439.356f);
				Scene.setActiveCamera(Cam);
			}
			if(RadarSw == 0 & Key == Canvas.KEY_POUND & PLANET == "Galaxy"){
				ALERTS(7);
				Key = 0;
				RadarSw = 1;
				// GSph is moved to z 50000 while the radar view is active, and put back at its
				// usual position when the view ends.
				GSph.setTranslation(2189.748f,966.690f,50000.0f);
				Scene.setActiveCamera(RCam);
			}
			if(RadarSw == 2){RadarSw = 0;}
			if(RadarSw == 1){
				// The radar camera follows the POD from RDist above it along +y.
				RCam.setTranslation(PODT[0],PODT[1]+RDist,PODT[2]);
			}
			if(RadarSw == 1 & Key == -1){RDist = RDist -200;}
			if(RadarSw == 1 & Key == -2){RDist = RDist +200;}
			if(RDist < 1000){RDist = 1000;}
			if(RDist > 12000){RDist = 12000;}
		}
		
		/**
		 * Recursion cursor for PlanetsStatus; it is 0 between calls.
		 */
		public int psr = 0;

		/**
		 * Rebuilds every head count in one call: with psr at 0 it zeroes the totals, then recurses
		 * once per slot up to 31 (slot 31 is null and counts nowhere) and resets psr to 0.
		 */
		public void PlanetsStatus(){
			if(psr > 0){psr = psr +1;}
			if(psr == 0){
				psr = 1;
				WarezPower = 0;
				PODPower = 0;
				EarthPower = 0;
				MarsPower = 0;
				JupiterPower = 0;
				SaturnPower = 0;
				PlutoPower = 0;
				NeptunePower = 0;
			}
			if(CCA[psr] == "Warez"){WarezPower = WarezPower + 1;}
			if(CCA[psr] == "Earth"){EarthPower = EarthPower + 1;}
			if(CCA[psr] == "Mars"){MarsPower = MarsPower + 1;}
			if(CCA[psr] == "Jupiter"){JupiterPower = JupiterPower + 1;}
			if(CCA[psr] == "Saturn"){SaturnPower = SaturnPower + 1;}
			if(CCA[psr] == "Pluto"){PlutoPower = PlutoPower + 1;}
			if(CCA[psr] == "Neptune"){NeptunePower = NeptunePower + 1;}
			if(CCA[psr] == "POD"){PODPower = PODPower + 1;}
			if(psr < 31){PlanetsStatus();}
			if(psr == 31){psr = 0;}
		}
		
		/**
		 * Runs Mars's colony once every 101 calls; the counter starts at 0, so the first call runs
		 * at once. With people present it adjusts LA, changes human energy, and moves at most one
		 * free building from the pool to a random spot on Mars.
		 */
		public void MarsWorks(){
		int wf = 0;
		int hf = 0;
		int gf = 0;
		int rf = 0;
		int ef = 0;
		int n;
		int tla = 0;
			MARSC = MARSC -1;
			if(MARSC < 0){
				MARSC = 100;//MARSC refresh rate Higher takes longer to refresh
												//Controls all Mars events
	
				if(MarsPower > 0){MARSLPS = 1;}//show no Power alert MARSLPS
				// With farms built but nobody present, the alert fires once; MARSLPS turns it back
				// on when people return.
				if(MARSLPS == 1 & MarsGR > 0 & MarsPower < 1){
					MARSLPS = 0;
					ALERTS(10);
				}
	
				//Mars Algae
				if(MarsPower > 0){
					RTV = RND.nextInt() % 50;
						if(RTV < 0){RTV = -RTV;}
					MarsLA = MarsLA +RTV;
				}
	
				if(MarsGR > 0 & MarsPower < 1){
					RTV = RND.nextInt() % 50;
						if(RTV < 0){RTV = -RTV;}
					MarsLA = MarsLA -RTV;
				}
	
				if(MarsAL > 0){
					MarsLA = MarsLA -(MarsAL*2);
				}
	
				// Without people LA cannot fall below 2000; with people the floor is 200.
				if(MarsLA < 2000 & MarsPower < 1){MarsLA = 2000;}
	
				//Martian Army
				if(MarsPower > 0){
					// tla grows with the number of people times the number of buildings: 2 people
					// with one building of each kind give 2+2+2+2+2 = 10. LA then moves by RTV -
					// tla, a drop of 1 to 10.
					tla = tla + MarsPower;
					tla = tla +(MarsPower*MarsRC);
					tla = tla +(MarsPower*MarsEC);
					tla = tla +(MarsPower*MarsGR);
					tla = tla +(MarsPower*MarsH);
					RTV = RND.nextInt() % tla;
						if(RTV < 0){RTV = -RTV;};
					MarsLA = MarsLA +RTV;
					MarsLA = MarsLA -tla;
					if(MarsLA < 200){MarsLA = 200;}
					// The floor of 200 keeps the divisor at 1 or more. With LA 3000 each Mars
					// human loses 0..14 energy and gains tla/5 (integer division), e.g. 2.
					RTV = RND.nextInt() % (MarsLA/200);
						if(RTV < 0){RTV = -RTV;};
					for(n = 1; n < 31; n++){// All Mars people lose Energy
						if(CCA[n] == "Mars"){
							HumanEn[n] = HumanEn[n] -RTV;
							HumanEn[n] = HumanEn[n] +(tla/5);//Feed the People
						}
					}
				}
	
				//Find a Builder
				if(MarsPower > 0){
					// wf is the first human on Mars, needed before anything is built. hf, gf, rf
					// and ef are the first free building of each kind, searched only while Mars
					// has fewer than 4 of that kind.
					for(n = 1; n < 31; n++){
						if(CCA[n] == "Mars" & wf == 0)   {wf = n;}
					}
				}
	
				//Find a free Home
				if(MarsPower > 0 & MarsH < 4){
					for(n = 1; n < 21; n++){
						if(HCA[n] == "Warez" & hf == 0)   {hf = n;}
					}
				}
	
				//Find free Grass
				if(MarsPower > 0 & MarsGR < 4){
					for(n = 1; n < 21; n++){
						if(GCA[n] == "Warez" & gf == 0)   {gf = n;}
					}
				}

				//Find a free Factory
				if(MarsPower > 0 & MarsRC < 4){
					for(n = 1; n < 21; n++){
						if(RCCA[n] == "Warez" & rf == 0)   {rf = n;}
					}
				}
	
				//Find a free Energy building
				if(MarsPower > 0 & MarsEC < 4){
					for(n = 1; n < 21; n++){
						if(ECCA[n] == "Warez" & ef == 0)   {ef = n;}
					}
				}
	
				//Only one building is placed per cycle
				boolean OET = true;
				// Priority is home, then grass, then RC, then EC, and the first one available is
				// placed.
				if(wf > 0 & hf > 0 & OET == true){
					OET = false;
					Warez.removeChild(Home[hf]);
					Mars.addChild(Home[hf]);
					// % 2000 is not made positive, so x and y land anywhere in -1999..1999.
					// Buildings start low at z -120 and BuildUpEffect raises them.
					RTV = RND.nextInt() % 2000;
					float rpx = RTV;
					RTV = RND.nextInt() % 2000;
					float rpy = RTV;
					Home[hf].setTranslation(rpx,rpy,-120.0f);
					MarsH = MarsH +1;
					HCA[hf] = "Mars";
				}
		
				if(wf > 0 & gf > 0 & OET == true){
					OET = false;
					Warez.removeChild(Grass[gf]);
					Mars.addChild(Grass[gf]);
					RTV = RND.nextInt() % 2000;
					float rpx = RTV;
					RTV = RND.nextInt() % 2000;
					float rpy = RTV;
					// Grass is placed at z -50 and is not raised by BuildUpEffect.
					Grass[gf].setTranslation(rpx,rpy,-50.0f);
					MarsGR = MarsGR +1;
					GCA[gf] = "Mars";
				}
	
				if(wf > 0 & rf > 0 & OET == true){
					OET = false;
					Warez.removeChild(RC[rf]);
					Mars.addChild(RC[rf]);
					RTV = RND.nextInt() % 2000;
					float rpx = RTV;
					RTV = RND.nextInt() % 2000;
					float rpy = RTV;
					RC[rf].setTranslation(rpx,rpy,-120.0f);
					MarsRC = MarsRC +1;
					RCCA[rf] = "Mars";
				}
	
				if(wf > 0 & ef > 0 & OET == true){
					OET = false;
					Warez.removeChild(EC[ef]);
					Mars.addChild(EC[ef]);
					RTV = RND.nextInt() % 2000;
					float rpx = RTV;
					RTV = RND.nextInt() % 2000;
					float rpy = RTV;
					EC[ef].setTranslation(rpx,rpy,-120.0f);
					MarsEC = MarsEC +1;
					ECCA[ef] = "Mars";
				}

			}
		}

	 /**
	  * Jupiter's colony, with the same cycle and rules as MarsWorks. JH is the human found, HH,
	  * GH, ERH and ECH the free buildings, and TCD first the tla-style total and then the
	  * one-item-per-cycle flag.
	  */
	 public void JupiterWorks(){
	   int JH=0;
	   int HH=0;
	   int GH=0;
	   int ERH=0;
	   int ECH=0;
	   int TCD=0;
	   JUPITERC--;
	   if(JUPITERC<0){
	   JUPITERC=100;
	   if(JupiterPower>0)JUPITERLPS=1;
	   // The alert uses code 11; JUPITERLPS lets it fire once until people return.
	   if(JupiterGR>0 & JupiterPower<1 & JUPITERLPS==1){ JUPITERLPS=0; ALERTS(11); }
	   if(JupiterPower>0){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); JupiterLA+=RTV; }
	   if(JupiterGR>0 & JupiterPower<1){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); JupiterLA-=RTV; }
	   if(JupiterAL>0) JupiterLA=JupiterLA-(JupiterAL*2);
	   if(JupiterLA<2000 & JupiterPower<1)JupiterLA=2000;
	   if(JupiterPower>0){
		 TCD=TCD+JupiterPower;
		 TCD=TCD+(JupiterPower*JupiterRC);
		 TCD=TCD+(JupiterPower*JupiterEC);
		 TCD=TCD+(JupiterPower*JupiterGR);
		 TCD=TCD+(JupiterPower*JupiterH);
		 // TCD is at least JupiterPower, which is above 0 here, so the modulo is safe.
		 RTV=RND.nextInt()%TCD; if(RTV<0)RTV=(-RTV);
		 JupiterLA=JupiterLA+RTV;                        //add a rnd level
		 JupiterLA=JupiterLA-TCD;
		 if(JupiterLA<200)JupiterLA=200;
		 RTV=RND.nextInt()%(JupiterLA/200); if(RTV<0)RTV=(-RTV); //get rid of a little energy
		 // Only the human slots 1..30 of the 52 are scanned. Slot 0 is never used, so index 0
		 // means "not found" in JH, HH, GH, ERH and ECH.
		 for(int i=1; i<31; i++){
			   if( CCA[i]== "Jupiter"){
				 HumanEn[i]=HumanEn[i]-RTV;
				 HumanEn[i]=HumanEn[i]+(TCD/5);
			   }
		 }
	   }
	   if(JupiterPower>0){
		   for(int i=1; i<31; i++){
			   if( CCA[i]== "Jupiter" & JH==0) JH=i;
		   }
	   }//this is a human to use
	   if(JupiterPower>0 & JupiterH<4){
	   for(int i=1; i<21; i++){
		   if( HCA[i]== "Warez" & HH==0) HH=i;
	   }
	   }//this is a structure to use
	   if(JupiterPower>0 & JupiterGR<4){
	   for(int i=1; i<21; i++){
		   if( GCA[i]== "Warez" & GH==0) GH=i;
	   }
	   }//this is a grass to use
  	   if(JupiterPower>0 & JupiterRC<4){
	   for(int i=1; i<21; i++){
		   if( RCCA[i]== "Warez" & ERH==0) ERH=i;
	   }
	   }//this is a structure to use
  	   if(JupiterPower>0 & JupiterEC<4){
	   for(int i=1; i<21; i++){
		   if( ECCA[i]== "Warez" & ECH==0) ECH=i;
	   }
	   }//this is a structure to use
	   // TCD's total is no longer needed, so the variable is reused as the flag that only one item
	   // is placed.
	   TCD=1; //only one item is placed per cycle
	   if(JH>0 & HH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Home[HH]);
		   Jupiter.addChild(Home[HH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   Home[HH].setTranslation(IX,IY,-120.0f);
		   JupiterH++; HCA[HH]="Jupiter";
	   }
	   if(JH>0 & GH>0 & TCD==1){  //we have a human and a grass and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Grass[GH]);
		   Jupiter.addChild(Grass[GH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   Grass[GH].setTranslation(IX,IY,-50.0f);
		   JupiterGR++; GCA[GH]="Jupiter";
	   }
	   if(JH>0 & ERH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(RC[ERH]);
		   Jupiter.addChild(RC[ERH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   RC[ERH].setTranslation(IX,IY,-120.0f);
		   JupiterRC++; RCCA[ERH]="Jupiter";
	   }
	   if(JH>0 & ECH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(EC[ECH]);
		   Jupiter.addChild(EC[ECH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   EC[ECH].setTranslation(IX,IY,-120.0f);
		   JupiterEC++; ECCA[ECH]="Jupiter";
	    }
       }
	 }

	 /**
	  * Saturn's colony, the same procedure as JupiterWorks with Saturn's counters, timer and alert
	  * code 12.
	  */
	 public void SaturnWorks(){
	   int JH=0;
	   int HH=0;
	   int GH=0;
	   int ERH=0;
	   int ECH=0;
	   int TCD=0;
	   SATURNC--;
	   if(SATURNC<0){
	   SATURNC=100;
	   if(SaturnPower>0)SATURNLPS=1;
	   if(SaturnGR>0 & SaturnPower<1 & SATURNLPS==1){ SATURNLPS=0; ALERTS(12); }
	   if(SaturnPower>0){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); SaturnLA+=RTV; }
	   if(SaturnGR>0 & SaturnPower<1){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); SaturnLA-=RTV; }
	   if(SaturnAL>0) SaturnLA=SaturnLA-(SaturnAL*2);
	   if(SaturnLA<2000 & SaturnPower<1)SaturnLA=2000;
	   if(SaturnPower>0){
		 TCD=TCD+SaturnPower;
		 TCD=TCD+(SaturnPower*SaturnRC);
		 TCD=TCD+(SaturnPower*SaturnEC);
		 TCD=TCD+(SaturnPower*SaturnGR);
		 TCD=TCD+(SaturnPower*SaturnH);
		 RTV=RND.nextInt()%TCD; if(RTV<0)RTV=(-RTV);
		 SaturnLA=SaturnLA+RTV;                        //add a rnd level
		 SaturnLA=SaturnLA-TCD;
		 // The floor of 200 makes SaturnLA/200 at least 1 for the modulo below.
		 if(SaturnLA<200)SaturnLA=200;
		 RTV=RND.nextInt()%(SaturnLA/200); if(RTV<0)RTV=(-RTV); //get rid of a little energy
		 for(int i=1; i<31; i++){
			   if( CCA[i]== "Saturn"){
				 HumanEn[i]=HumanEn[i]-RTV;
				 HumanEn[i]=HumanEn[i]+(TCD/5);
			   }
		 }
	   }
	   if(SaturnPower>0){
		   for(int i=1; i<31; i++){
			   if( CCA[i]== "Saturn" & JH==0) JH=i;
		   }
	   }//this is a human to use
	   // The home search is skipped once Saturn has 4 homes, leaving HH at 0 so no home is placed.
	   if(SaturnPower>0 & SaturnH<4){
	   for(int i=1; i<21; i++){
		   if( HCA[i]== "Warez" & HH==0) HH=i;
	   }
	   }//this is a structure to use
	   if(SaturnPower>0 & SaturnGR<4){
	   for(int i=1; i<21; i++){
		   if( GCA[i]== "Warez" & GH==0) GH=i;
	   }
	   }//this is a grass to use
  	   if(SaturnPower>0 & SaturnRC<4){
	   for(int i=1; i<21; i++){
		   if( RCCA[i]== "Warez" & ERH==0) ERH=i;
	   }
	   }//this is a structure to use
  	   if(SaturnPower>0 & SaturnEC<4){
	   for(int i=1; i<21; i++){
		   if( ECCA[i]== "Warez" & ECH==0) ECH=i;
	   }
	   }//this is a structure to use
	   TCD=1; //only one item is placed per cycle
	   if(JH>0 & HH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Home[HH]);
		   Saturn.addChild(Home[HH]);
		   // The random spot in -1999..1999 on each axis is chosen again for every item placed.
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   Home[HH].setTranslation(IX,IY,-120.0f);
		   SaturnH++; HCA[HH]="Saturn";
	   }
	   if(JH>0 & GH>0 & TCD==1){  //we have a human and a grass and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Grass[GH]);
		   Saturn.addChild(Grass[GH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   Grass[GH].setTranslation(IX,IY,-50.0f);
		   SaturnGR++; GCA[GH]="Saturn";
	   }
	   if(JH>0 & ERH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(RC[ERH]);
		   Saturn.addChild(RC[ERH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   RC[ERH].setTranslation(IX,IY,-120.0f);
		   SaturnRC++; RCCA[ERH]="Saturn";
	   }
	   if(JH>0 & ECH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(EC[ECH]);
		   Saturn.addChild(EC[ECH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   EC[ECH].setTranslation(IX,IY,-120.0f);
		   SaturnEC++; ECCA[ECH]="Saturn";
	    }
       }
	}

	 /**
	  * Pluto's colony, the same procedure as JupiterWorks with Pluto's counters, timer and alert
	  * code 13.
	  */
	 public void PlutoWorks(){
	   int JH=0;
	   int HH=0;
	   int GH=0;
	   int ERH=0;
	   int ECH=0;
	   int TCD=0;
	   PLUTOC--;
	   if(PLUTOC<0){
	   PLUTOC=100;
	   if(PlutoPower>0)PLUTOLPS=1;
	   if(PlutoGR>0 & PlutoPower<1 & PLUTOLPS==1){ PLUTOLPS=0; ALERTS(13); }
	   if(PlutoPower>0){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); PlutoLA+=RTV; }
	   if(PlutoGR>0 & PlutoPower<1){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); PlutoLA-=RTV; }
	   if(PlutoAL>0) PlutoLA=PlutoLA-(PlutoAL*2);
	   // Without people Pluto's LA is held at 2000 or more, which reads as 80% livable or less.
	   if(PlutoLA<2000 & PlutoPower<1)PlutoLA=2000;
	   if(PlutoPower>0){
		 TCD=TCD+PlutoPower;
		 TCD=TCD+(PlutoPower*PlutoRC);
		 TCD=TCD+(PlutoPower*PlutoEC);
		 TCD=TCD+(PlutoPower*PlutoGR);
		 TCD=TCD+(PlutoPower*PlutoH);
		 // PlutoPower is above 0 here, so TCD is at least 1 and the modulo is defined.
		 RTV=RND.nextInt()%TCD; if(RTV<0)RTV=(-RTV);
		 PlutoLA=PlutoLA+RTV;                        //add a rnd level
		 PlutoLA=PlutoLA-TCD;
		 if(PlutoLA<200)PlutoLA=200;
		 RTV=RND.nextInt()%(PlutoLA/200); if(RTV<0)RTV=(-RTV); //get rid of a little energy
		 for(int i=1; i<31; i++){
			   if( CCA[i]== "Pluto"){
				 HumanEn[i]=HumanEn[i]-RTV;
				 HumanEn[i]=HumanEn[i]+(TCD/5);
			   }
		 }
	   }
	   if(PlutoPower>0){
			   for(int i=1; i<31; i++){
			   if( CCA[i]== "Pluto" & JH==0) JH=i;
		   }
	   }//this is a human to use
	   if(PlutoPower>0 & PlutoH<4){
	   for(int i=1; i<21; i++){
		   if( HCA[i]== "Warez" & HH==0) HH=i;
	   }
	   }//this is a structure to use
	   if(PlutoPower>0 & PlutoGR<4){
	   for(int i=1; i<21; i++){
		   if( GCA[i]== "Warez" & GH==0) GH=i;
	   }
	   }//this is a grass to use
  	   if(PlutoPower>0 & PlutoRC<4){
	   for(int i=1; i<21; i++){
		   if( RCCA[i]== "Warez" & ERH==0) ERH=i;
	   }
	   }//this is a structure to use
  	   if(PlutoPower>0 & PlutoEC<4){
	   for(int i=1; i<21; i++){
		   if( ECCA[i]== "Warez" & ECH==0) ECH=i;
	   }
	   }//this is a structure to use
	   TCD=1; //only one item is placed per cycle
	   // JH > 0 means a human was found on Pluto this cycle; without one nothing is built.
	   if(JH>0 & HH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Home[HH]);
		   Pluto.addChild(Home[HH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   Home[HH].setTranslation(IX,IY,-120.0f);
		   PlutoH++; HCA[HH]="Pluto";
	   }
	   if(JH>0 & GH>0 & TCD==1){  //we have a human and a grass and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Grass[GH]);
		   Pluto.addChild(Grass[GH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   Grass[GH].setTranslation(IX,IY,-50.0f);
		   PlutoGR++; GCA[GH]="Pluto";
	   }
	   if(JH>0 & ERH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(RC[ERH]);
		   Pluto.addChild(RC[ERH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   RC[ERH].setTranslation(IX,IY,-120.0f);
		   PlutoRC++; RCCA[ERH]="Pluto";
	   }
	   if(JH>0 & ECH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(EC[ECH]);
		   Pluto.addChild(EC[ECH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   EC[ECH].setTranslation(IX,IY,-120.0f);
		   PlutoEC++; ECCA[ECH]="Pluto";
	    }
       }
    }

 // Every 100 ticks: updates Neptune's life level and human energy, then moves one free object from Warez to Neptune
 public void NeptuneWorks() {
  // wf is the human found and hf, gf, rf and ef the free buildings; tla sums people times
  // buildings as in MarsWorks.
  int wf=0;int hf=0;int gf=0;int rf=0;int ef=0;int tla=0;
  NEPTUNEC=NEPTUNEC-1;
  if(NEPTUNEC<0)
  {
   NEPTUNEC=100;
   if(NeptunePower>0)
   NEPTUNELPS=1;
   if(NeptuneGR>0&NeptunePower<1&NEPTUNELPS==1)
   {
    NEPTUNELPS=0;
    // Alert code 14 is Neptune's low-population notice.
    ALERTS(14);
   }
   if(NeptunePower>0)
   {
    RTV=RND.nextInt()%50;
    if(RTV<0)
    RTV=-RTV;
    NeptuneLA=NeptuneLA+RTV;
   }
   if(NeptuneGR>0&NeptunePower<1)
   {
    RTV=RND.nextInt()%50;
    if(RTV<0)
    RTV=-RTV;
    NeptuneLA=NeptuneLA-RTV;
   }
   if(NeptuneAL>0)
   NeptuneLA=NeptuneLA-NeptuneAL*2;
   if(NeptuneLA<2000&NeptunePower<1)
   NeptuneLA=2000;
   if(NeptunePower>0)
   {
    tla=tla+NeptunePower;
    tla=tla+(NeptunePower*NeptuneRC);
    tla=tla+(NeptunePower*NeptuneEC);
    tla=tla+(NeptunePower*NeptuneGR);
    tla=tla+(NeptunePower*NeptuneH);
    // tla is at least NeptunePower, which is positive inside this branch.
    RTV=RND.nextInt()%tla;
    if(RTV<0)
    RTV=-RTV;
    NeptuneLA=NeptuneLA+RTV;
    NeptuneLA=NeptuneLA-tla;
    if(NeptuneLA<200)
    NeptuneLA=200;
    RTV=RND.nextInt()%(NeptuneLA/200);
    if(RTV<0)
    RTV=-RTV;
    for(int n=1;n<31;n++)
    {
     if(CCA[n]=="Neptune")
     {
      HumanEn[n]=HumanEn[n]-RTV;
      HumanEn[n]=HumanEn[n]+(tla/5);
     }
    }
   }
   if(NeptunePower>0)
   {
    for(int n=1;n<31;n++)
    {
     if(CCA[n]=="Neptune"&wf==0)
     wf=n;
    }
   }
   if(NeptunePower>0&NeptuneH<4)
   {
    for(int n=1;n<21;n++)
    {
     if(HCA[n]=="Warez"&hf==0)
     hf=n;
    }
   }
   if(NeptunePower>0&NeptuneGR<4)
   {
    for(int n=1;n<21;n++)
    {
     if(GCA[n]=="Warez"&gf==0)
     gf=n;
    }
   }
   if(NeptunePower>0&NeptuneRC<4)
   {
    for(int n=1;n<21;n++)
    {
     if(RCCA[n]=="Warez"&rf==0)
     rf=n;
    }
   }
   if(NeptunePower>0&NeptuneEC<4)
   {
    for(int n=1;n<21;n++)
    {
     if(ECCA[n]=="Warez"&ef==0)
     ef=n;
    }
   }
   // An int flag here does the same job as the boolean used in MarsWorks: at most one item per
   // cycle.
   int OET=1;
   if((wf>0)&(hf>0)&OET==1)
   {
     OET=0;
     Warez.removeChild(Home[hf]);
     Neptune.addChild(Home[hf]);
     RTV = RND.nextInt()%2000;
     float rpx=RTV;
     RTV = RND.nextInt()%2000;
     float rpy=RTV;
     Home[hf].setTranslation(rpx,rpy,-120f);
     NeptuneH++;
     HCA[hf]="Neptune";
   }
   if((wf>0)&(gf>0)&OET==1)
   {
     OET=0;
     Warez.removeChild(Grass[gf]);
     Neptune.addChild(Grass[gf]);
     RTV = RND.nextInt()%2000;
     float rpx=RTV;
     RTV = RND.nextInt()%2000;
     float rpy=RTV;
     Grass[gf].setTranslation(rpx,rpy,-50f);
     NeptuneGR++;
     GCA[gf]="Neptune";
   }
   if((wf>0)&(rf>0)&OET==1)
   {
     OET=0;
     Warez.removeChild(RC[rf]);
     Neptune.addChild(RC[rf]);
     RTV = RND.nextInt()%2000;
     float rpx=RTV;
     RTV = RND.nextInt()%2000;
     float rpy=RTV;
     RC[rf].setTranslation(rpx,rpy,-120f);
     NeptuneRC++;
     RCCA[rf]="Neptune";
   }
   if((wf>0)&(ef>0)&OET==1)
   {
     OET=0;
     Warez.removeChild(EC[ef]);
     Neptune.addChild(EC[ef]);
     RTV = RND.nextInt()%2000;
     float rpx=RTV;
     RTV = RND.nextInt()%2000;
     float rpy=RTV;
     EC[ef].setTranslation(rpx,rpy,-120f);
     NeptuneEC++;
     ECCA[ef]="Neptune";
   }
  }
 }

/**
 * Slot cursor for DeadScan; it is 0 between passes and is set to 1 when a pass starts.
 */
public int DS=0;
 
 /**
  * Checks one human slot per frame, cycling through 1..30. A human below 5 energy on a colony
  * planet or in the POD is returned to the pool with energy 1000, costs Humanity 0.01 and raises
  * that location's death alert; humans on Earth or in the pool are not checked.
  */
 public void DeadScan()
 {
  if(DS==0)
  DS=1;
  // An owner matches at most one branch, so at most one death is handled per frame.
  if(HumanEn[DS]<5&CCA[DS]=="Mars"&Humanity>0)
  {
   ALERTS(1);
   Humanity=Humanity-0.01f;
   CCA[DS]="Warez";
   HumanEn[DS]=1000;
   Mars.removeChild(Body[DS]);
   Warez.addChild(Body[DS]);
   Body[DS].setTranslation(-2.881f, 6.556f, -60.0f);
  }
  if(HumanEn[DS]<5&CCA[DS]=="Jupiter"&Humanity>0)
  {
   ALERTS(2);
   Humanity=Humanity-0.01f;
   CCA[DS]="Warez";
   HumanEn[DS]=1000;
   Jupiter.removeChild(Body[DS]);
   Warez.addChild(Body[DS]);
   Body[DS].setTranslation(-2.881f, 6.556f, -60.0f);
  }
  if(HumanEn[DS]<5&CCA[DS]=="Saturn"&Humanity>0)
  {
   ALERTS(3);
   Humanity=Humanity-0.01f;
   CCA[DS]="Warez";
   HumanEn[DS]=1000;
   Saturn.removeChild(Body[DS]);
   Warez.addChild(Body[DS]);
   Body[DS].setTranslation(-2.881f, 6.556f, -60.0f);
  }
  if(HumanEn[DS]<5&CCA[DS]=="Pluto"&Humanity>0)
  {
   ALERTS(4);
   Humanity=Humanity-0.01f;
   CCA[DS]="Warez";
   HumanEn[DS]=1000;
   Pluto.removeChild(Body[DS]);
   Warez.addChild(Body[DS]);
   Body[DS].setTranslation(-2.881f, 6.556f, -60.0f);
  }
  if(HumanEn[DS]<5&CCA[DS]=="Neptune"&Humanity>0)
  {
   ALERTS(5);
   Humanity=Humanity-0.01f;
   CCA[DS]="Warez";
   HumanEn[DS]=1000;
   Neptune.removeChild(Body[DS]);
   Warez.addChild(Body[DS]);
   Body[DS].setTranslation(-2.881f, 6.556f, -60.0f);
  }
  if(HumanEn[DS]<5&CCA[DS]=="POD"&Humanity>0)
  {
   ALERTS(16);
   Humanity=Humanity-0.01f;
   CCA[DS]="Warez";
   HumanEn[DS]=1000;
   POD.removeChild(Body[DS]);
   Warez.addChild(Body[DS]);
   Body[DS].setTranslation(-2.881f, 6.556f, -60.0f);
  }
  // After slot 30 the cursor goes to 31 and then 0, and the next call starts again at 1.
  DS++;
  if(DS==31)
  DS=0;
 }

/**
 * Slot cursor for EarthPopControl, 0 while idle.
 */
public int EPC=0;

 /**
  * Keeps Earth near 6 humans, one slot per frame. Below 6 it moves the next pool human to Earth,
  * and above 6 the next Earth human back to the pool. At exactly 6 EPC stays 0 and nothing
  * happens.
  */
 public void EarthPopControl()
 {
  if(EPC==0&EarthPower<6)
  EPC=1;
  if(EPC==0&EarthPower>6)
  EPC=1;
  if(CCA[EPC]=="Warez"&EPC>0&EarthPower<6) 
  {
   CCA[EPC]="Earth";
   Warez.removeChild(Body[EPC]);
   Earth.addChild(Body[EPC]);
   Body[EPC].setTranslation(-2.881f, 6.556f, -60.0f);
   // Setting EPC to 0 ends the scan after one move; the next frame starts again from slot 1 if the
   // count is still off.
   EPC=0;
  }
  if(CCA[EPC]=="Earth"&EPC>0&EarthPower>6) 
  {
   CCA[EPC]="Warez";
   Earth.removeChild(Body[EPC]);
   Warez.addChild(Body[EPC]);
   Body[EPC].setTranslation(-2.881f, 6.556f, -60.0f);
   EPC=0;
  }
  if(EPC>0)
  EPC++;
  if(EPC==31)
  EPC=0;
 }

/**
 * Sets the alert text and, for most codes, plays a sound: 10 for deaths, 11 for low population, 14
 * for alien landings, 12 for low fuel or life, and 13 for notices. Codes 6, 7, 23, 24, 29 and 31
 * are silent. paint starts a display only when its timer is 0, so a new alert during a display
 * replaces the text without extending it.
 */
public void ALERTS(int ale)
 {
  if(ale==1)
  {
   Alert="Dead Human On Mars";
   Audio(10);
  }
  if(ale==2)
  {
   Alert="Dead Human On Jupiter";
   Audio(10);
  }
  if(ale==3)
  {
   Alert="Dead Human On Saturn";
   Audio(10);
  }
  if(ale==4)
  {
   Alert="Dead Human On Pluto";
   Audio(10);
  }
  if(ale==5)
  {
   Alert="Dead Human On Neptune";
   Audio(10);
  }
  if(ale==6)
  {
   Alert="First Person View!"; 
  }
  if(ale==7)
  { 
   Alert="Galaxy Satelite View";
  } 
  if(ale==8)
  { 
   Alert="POD Population Full";
   Audio(13);
  }
  if(ale==9)
  {
  Alert="-The POD is Empty-";
  Audio(13);
  }
  if(ale==10)
  {
   Alert="Mars Population Low";
   Audio(11);
  }
  if(ale==11)
  {
   Alert="Jupiter Population Low";
   Audio(11);
  }
  if(ale==12)
  {
   Alert="Saturn Population Low";
   Audio(11);
  }
  if(ale==13)
  {
   Alert="Pluto Population Low";
   Audio(11);
  }
  if(ale==14)
  {
   Alert="Neptune Population Low";
   Audio(11);
  }
  if(ale==15)
  {
   Alert="SatView N/A out of POD";
   Audio(13);
  }  
  if(ale==16)
  {
   Alert="Human Dead in the POD";
   Audio(10);
  }
  if(ale==17)
  {
   Alert="Alien Presence on Mars";
   Audio(14);
  }
  if(ale==18)
  {
   Alert="Alien Presence on Pluto";
   Audio(14);
  }  
  if(ale==19)
  {
   Alert="Alien Presence on Saturn";
   Audio(14);
  }
  if(ale==20)
  {
   Alert="Alien Presence on Earth";
   Audio(14);
  }
  if(ale==21)
  {
   Alert="Alien Presence on Jupiter";
   Audio(14);
  }
  if(ale==22)
  {
   Alert="Alien Presence on Neptune";
   Audio(14);
  }
  if(ale==23)
  {
   Alert="Well Done Humanity Saved";
  }
  if(ale==24)
  {
   Alert="Warning!Outof Galaxy Limits";
  } 
  if(ale==25)
  {
   Alert="Warning! Low Gus Levels";
   Audio(12);
  }
  if(ale==26)
  {
   Alert="Warning! Low Life Levels";
   Audio(12);
  }
  if(ale==27)
  {
   Alert="POD-Gun Closed! Press 7!";
   Audio(13);
  }
  if(ale==28)
  {
   Alert="Door is Closed! Press 4!";
   Audio(13);
  }
  if(ale==29)
  {
   Alert="-Game State was Saved-";
  }
  if(ale==30)
  {
   Alert="Humanity Saved.Now Kill Aliens";
   Audio(13);
  }
  if(ale==31)
  {
  Alert="Saving Game... Please Wait!";
  }
 }

/**
 * Separate cursors for homes, RC and EC, each cycling through slots 1..20.
 */
public int he=0;
public int re=0;
public int ee=0; 

 /**
  * Raises one home, one RC and one EC per frame by 2 in z until each reaches 28, wherever it is. A
  * home placed at -120 needs 74 steps, and each slot is visited every 20 frames, so rising takes
  * about 1480 frames.
  */
 public void BuildUpEffect()
 {
  float bue[] = new float[3];
  // Cursors at 0 start at 1, so each call works on slots 1..20 and never on the unused slot 0.
  if(he==0)
  he=1;
  if(re==0)
  re=1;
  if(ee==0)
  ee=1;
  if(he>0)
  {
    Home[he].getTranslation(bue);
  }
  if(bue[2]<28)
  Home[he].translate(0f,+0f,2f);

  if(re>0)
  {
    RC[re].getTranslation(bue);
  }
  if(bue[2]<28)
  RC[re].translate(0f,+0f,2f);

  if(ee>0)
  {
    EC[ee].getTranslation(bue);
  }
  if(bue[2]<28)
  EC[ee].translate(0f,+0f,2f);

  if(he>0)
  he++;
  if(re>0)
  re++;
  if(ee>0)
  ee++;
  // After slot 20 each cursor goes to 21 and then 0, so the next call restarts at 1.
  if(he==21)
  he=0;
  if(re==21)
  re=0;
  if(ee==21)
  ee=0;
 }

/**
 * apps and adc are slot cursors for boarding and death checks. aptc is the turn countdown, and
 * APODU and APODD the per-frame up and down drift.
 */
public int apps=0;
public int adc=0;
public int aptc; 
public float APODU;
public float APODD;

  /**
   * Runs the alien side each frame. The pod wanders and turns while aliens are aboard; aliens
   * board from the pool and dead ones return to it; the pod fires at the POD, lands aliens on
   * planets, and drains human energy and the player's Life. It is kept within the galaxy limits
   * and chases the POD once HumanityS passes 50.
   */
  public void Aliens(){
double rads;

rads = Math.toRadians(APodRot);
APodSine=Math.sin(rads);
APodCosine=Math.cos(rads);

if (APODPop>0){
  RTV=((RND.nextInt()) % 1000);
  if (RTV<0) {RTV=-RTV;}
  // Only 9 of the 1000 values (501..509) pass, so about 0.9% of frames roll a new speed of 0..14
  // and up and down drifts of 0..4.
  if (RTV>500&RTV<510){
    RTV=((RND.nextInt()) % 15);
    if (RTV<0) {RTV=-RTV;}
    APODSp=RTV;
    
    RTV=((RND.nextInt()) % 5);
    if (RTV<0) {RTV=-RTV;}
    APODU=RTV;

    RTV=((RND.nextInt()) % 5);
    if (RTV<0) {RTV=-RTV;}
    APODD=RTV;

  }
  // The alien pod moves along (+sin, -cos), the opposite sign convention to the POD's (-sin,
  // +cos).
  APOD.translate(+APODSp*(float)APodSine,-APODSp*(float)APodCosine,0);
  APOD.translate(0,0,+APODU);
  APOD.translate(0,0,-APODD);
  
  // A countdown below 5 is replaced by a new value in 0..199.
  if (aptc<5) { 
    aptc=((RND.nextInt()) % 200);
    if (aptc<0) {aptc=-aptc;}
  }
 

  if (aptc>99&aptc<105){
    aptc=((RND.nextInt()) % 200);
    if (aptc<0) {aptc=-aptc;}
  }
  // Rotation lasts while aptc counts down. Values below 100 turn +1 until below 5, and values
  // above 100 turn -1 until reaching 101 to 104, and either way aptc is re-picked; a pick of
  // 100 is re-picked at once.
  if (aptc<100){
    APodRot=APodRot+1;
    APOD.postRotate(1,0,0,+1);
    aptc--;
  }

  if (aptc>100){
    APodRot=APodRot-1;
    APOD.postRotate(1,0,0,-1);
    aptc--;
  }
}  
         

// Boarding starts when fewer than 3 aliens are aboard and Alienity is above 0.1; the scan checks
// one slot per frame.
if (APODPop<3&apps==0&Alienity>0.1f){
  apps=1;
 }
// The first free alien found is moved aboard, and APODPop rises at once so the next scan sees the
// new count.
if (ACA[apps]=="Warez"&apps>0){
     APODPop++;
     
     Warez.removeChild(Body[apps+30]);	       
     APOD.addChild(Body[apps+30]);

     Body[apps+30].setTranslation(50,30,-130);
     ACA[apps]="APOD";
     apps=0;
}
if (apps>0){ 
  apps++;
}
if (apps==21){apps=0;}
 
// Checks one alien slot per frame. An alien at energy below 1 goes back to the pool with energy
// 5000, lowers Alienity by 0.1 and leaves its planet's count or the pod's.
if (adc==0){
  adc=1;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Mars"){
     Alienity=Alienity-0.1f;
     MarsAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     Mars.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Jupiter"){
     Alienity=Alienity-0.1f;
     JupiterAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     Jupiter.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Saturn"){
     Alienity=Alienity-0.1f;
     SaturnAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     Saturn.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Pluto"){
     Alienity=Alienity-0.1f;
     PlutoAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     Pluto.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Neptune"){
     Alienity=Alienity-0.1f;
     NeptuneAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     Neptune.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Earth"){
     Alienity=Alienity-0.1f;
     EarthAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     Earth.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

     if (AlienEn[adc]<1&ACA[adc]=="APOD"){
     Alienity=Alienity-0.1f;
     APODPop--;
     ACA[adc]="Warez";
     AlienEn[adc]=5000;
     APOD.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

     if (adc>0){adc++;}
     if (adc==21){adc=0;}

// RTV is 0..9, so the alien laser steps on about half of all frames.
RTV=((RND.nextInt()) % 10);
if (RTV<0) {RTV=-RTV;}
if (RTV<5){
APODRay();
}

APOD.getTranslation(APODT);            

// APCPR names the planet whose entry box contains the alien pod, using the same boxes as
// Planets().
String APCPR="";
if(APODT[0]>-6981.399f&APODT[0]<-5519.649f
   &APODT[1]>-4763.409f&APODT[1]<-3277.424f
   &APODT[2]> 12732.431f& APODT[2]<14335.853f){APCPR="Mars"; }

if(APODT[0]>6357.787f&APODT[0]<7585.669f
        &APODT[1]>  9744.404f&APODT[1]<10934.262f
        &APODT[2]>-6499.424f& APODT[2]< -5299.253f){APCPR="Pluto"; }

if(APODT[0]>6357.787f&APODT[0]<9013.722f
        &APODT[1]>  -9066.328f&APODT[1]< -7466.795f
        &APODT[2]>11292.943f& APODT[2]<12921.686f){APCPR="Saturn"; }

if(APODT[0]>-8959.416f&APODT[0]<-6766.197f
        &APODT[1]> 4579.689f &APODT[1]<6754.020f 
        &APODT[2]>2124.150f& APODT[2]<4297.876f) {APCPR="Earth";}

if(APODT[0]>-5927.271f&APODT[0]<-4011.396f
        &APODT[1]>  -2478.180f&APODT[1]< -650.727f 
        &APODT[2]>-4471.757f& APODT[2]<-2613.735f){APCPR="Jupiter"; }
if(APODT[0]>12997.496f&APODT[0]<14845.696f
        &APODT[1]>  -4543.567f&APODT[1]<-2741.719f  
        &APODT[2]>-1476.203f& APODT[2]<419.595f){APCPR="Neptune"; }

// A value of exactly 250 out of 0..499 gives a 1 in 500 chance per frame to target a planet that
// is over 60% livable (LA of 3900 or less) and has fewer aliens than people.
RTV=((RND.nextInt()) % 500);
if (RTV<0) {RTV=-RTV;}

int tlav;
tlav =(10000-MarsLA)/100;
if (tlav>60&MarsAL<MarsPower&RTV==250){
APCPR="Mars";
  
}
tlav = (10000-PlutoLA)/100;
if (tlav>60&PlutoAL<PlutoPower&RTV==250){
APCPR="Pluto";
}

tlav= (10000-SaturnLA)/100;
if (tlav>60&SaturnAL<SaturnPower&RTV==250){
APCPR="Saturn";
}
tlav= (10000-JupiterLA)/100;
if (tlav>60&JupiterAL<JupiterPower&RTV==250){
APCPR="Jupiter";
}
tlav=(10000-NeptuneLA)/100;
if (tlav>60&NeptuneAL<NeptunePower&RTV==250){
APCPR="Neptune";
}

// Only one planet name can match APCPR, so at most one alien lands per frame. The first alien
// aboard lands, and the pod is moved to the same point beside the planet that SceneLoad uses.
int af=0;
 if (APCPR=="Mars"  &MarsPower>0){
for (int n=1;n<21;n++){
 if (ACA[n]=="APOD"&af==0) { af=n;}
}
if (af>0){
APODPop=APODPop-1;
ALERTS(17);
MarsAL++;
APOD.removeChild(Body[af+30]);
Mars.addChild(Body [af+30]);
ACA[af]="Mars";
 // Landed aliens are placed 110 higher in y than the spot used for humans.
 Body[af+30].setTranslation(-2.881f,116.556f,  -60f);
        APOD.setTranslation(-6092.000f,-4695.558f, 14377.847f);
}
 }

 if (APCPR=="Pluto"  &PlutoPower>0){
for (int n=1;n<21;n++){
 if (ACA[n]=="APOD"&af==0) { af=n;}
}
if (af>0){
APODPop=APODPop-1;
ALERTS(18);
PlutoAL++;
APOD.removeChild(Body[af+30]);
Pluto.addChild(Body [af+30]);
ACA[af]="Pluto";
 Body[af+30].setTranslation(-2.881f,116.556f,  -60f);
        APOD.setTranslation(7079.113f,9713.527f,-5262.200f);
}
 }
 
 if (APCPR=="Saturn"  &SaturnPower>0){
for (int n=1;n<21;n++){
 if (ACA[n]=="APOD"&af==0) { af=n;}
}
if (af>0){
APODPop=APODPop-1;
ALERTS(19);
SaturnAL++;
APOD.removeChild(Body[af+30]);
Saturn.addChild(Body [af+30]);
ACA[af]="Saturn";
 Body[af+30].setTranslation(-2.881f,116.556f,  -60f);
        APOD.setTranslation(8300.473f,-8847.686f,13042.412f);
}
 }
 
 if (APCPR=="Earth"  &EarthPower>0){
for (int n=1;n<21;n++){
 if (ACA[n]=="APOD"&af==0) { af=n;}
}
if (af>0){
APODPop=APODPop-1;
ALERTS(20);
EarthAL++;
APOD.removeChild(Body[af+30]);
Earth.addChild(Body [af+30]);
ACA[af]="Earth";
 Body[af+30].setTranslation(-2.881f,116.556f,  -60f);
        APOD.setTranslation(-7710.492f,5056.502f,4453.259f);
}
 }

if (APCPR=="Jupiter"  &JupiterPower>0){
for (int n=1;n<21;n++){
 if (ACA[n]=="APOD"&af==0) { af=n;}
}
if (af>0){
APODPop=APODPop-1;
ALERTS(21);
JupiterAL++;
APOD.removeChild(Body[af+30]);
Jupiter.addChild(Body [af+30]);
ACA[af]="Jupiter";
 Body[af+30].setTranslation(-2.881f,116.556f,  -60f);
        APOD.setTranslation(-4810.778f,-2107.285f,-2513.936f);
}
 }

 if (APCPR=="Neptune"  &NeptunePower>0){
for (int n=1;n<21;n++){
 if (ACA[n]=="APOD"&af==0) { af=n;}
}
if (af>0){
APODPop=APODPop-1;
ALERTS(22);
NeptuneAL++;
APOD.removeChild(Body[af+30]);
Neptune.addChild(Body [af+30]);
ACA[af]="Neptune";
 Body[af+30].setTranslation(-2.881f,116.556f,  -60f);
        APOD.setTranslation(14068.962f,-4310.200f,507.339f);
}
 }
 
// Each frame every human on a planet loses as much energy as that planet has aliens; Earth is
// included.
for (int n=1;n<31;n++){
if (((CCA[n]=="Mars"     )&(MarsAL>0))) {HumanEn[n]=HumanEn[n]-MarsAL;}
if (((CCA[n]=="Pluto"    )&(PlutoAL>0))){HumanEn[n]=HumanEn[n]-PlutoAL;}
if (((CCA[n]=="Saturn"   )&(SaturnAL>0)))  {HumanEn[n]=HumanEn[n]-SaturnAL;}
if (((CCA[n]=="Earth"    )&(EarthAL>0))){HumanEn[n]=HumanEn[n]-EarthAL;}
if (((CCA[n]=="Jupiter"  )&(JupiterAL>0))) {HumanEn[n]=HumanEn[n]-JupiterAL;}
if (((CCA[n]=="Neptune"  )&(NeptuneAL>0))){HumanEn[n]=HumanEn[n]-NeptuneAL;}
}

// On foot on a planet with aliens, Life drops 1 per frame for one alien and AL/2 for more, using
// integer division: 3 aliens cost 1 and 4 cost 2.
if (((PLANET=="Mars"    )&(MarsAL==1)&(PlPosSt==0))){Life=(Life-MarsAL);}
if (((PLANET=="Pluto"   )&(PlutoAL==1)&(PlPosSt==0))){Life=(Life-PlutoAL);}
if (((PLANET=="Saturn"  )&(SaturnAL==1)&(PlPosSt==0))){Life=(Life-SaturnAL);}
if (((PLANET=="Earth"   )&(EarthAL==1)&(PlPosSt==0))){Life=(Life-EarthAL);}
if (((PLANET=="Jupiter" )&(JupiterAL==1)&(PlPosSt==0))){Life=(Life-JupiterAL);}
if (((PLANET=="Neptune" )&(NeptuneAL==1)&(PlPosSt==0))){Life=(Life-NeptuneAL);}

if (((PLANET=="Mars"    )&(MarsAL>1)&(PlPosSt==0))){Life=(Life-(MarsAL/2));}
if (((PLANET=="Pluto"   )&(PlutoAL>1)&(PlPosSt==0))){Life=(Life-(PlutoAL/2));}
if (((PLANET=="Saturn"  )&(SaturnAL>1)&(PlPosSt==0))){Life=(Life-(SaturnAL/2));}
if (((PLANET=="Earth"   )&(EarthAL>1)&(PlPosSt==0))){Life=(Life-(EarthAL/2));}
if (((PLANET=="Jupiter" )&(JupiterAL>1)&(PlPosSt==0))){Life=(Life-(JupiterAL/2));}
if (((PLANET=="Neptune" )&(NeptuneAL>1)&(PlPosSt==0))){Life=(Life-(NeptuneAL/2));}
// The alien pod is kept within the same galaxy limits as the POD, and is set only when it is
// outside them.
if (APODT[0]<-12000){ APODT[0]=-12000; APOD.setTranslation(APODT[0],APODT[1],APODT[2]); }
if (APODT[0]> 16000){ APODT[0]=16000; APOD.setTranslation(APODT[0],APODT[1],APODT[2]); }
if (APODT[1]<-13000){ APODT[1]=-13000; APOD.setTranslation(APODT[0],APODT[1],APODT[2]); }
if (APODT[1]>16000){ APODT[1]=16000; APOD.setTranslation(APODT[0],APODT[1],APODT[2]); }
if (APODT[2]<-10000){ APODT[2]=-10000; APOD.setTranslation(APODT[0],APODT[1],APODT[2]); }
if (APODT[2]>18000){ APODT[2]=18000; APOD.setTranslation(APODT[0],APODT[1],APODT[2]); }



// A gap of more than 800 in x or y (each side padded by 400) draws the pod 10 closer on that axis
// per frame; z always closes in by 10.
if (HumanityS>50){
if ((APODT[0]+400<PODT[0]-400))
{APOD.translate(+10,0,0);}
if ((APODT[0]-400>PODT[0]+400))
{APOD.translate(-10,0,0);}

if ((APODT[1]+400)<(PODT[1]-400))
{APOD.translate(0,+10,0);}
if ((APODT[1]-400>PODT[1]+400))
{APOD.translate(0,-10,0);}

if (APODT[2]<(PODT[2]))
{APOD.translate(0,0,+10);}
if (APODT[2]>PODT[2])
{APOD.translate(0,0,-10);}
}
}

//##### <RAY CASTING >>> 0° ANGLE LASER DECLARATIONS> #####################
  
  public int APODRaySw = 0;
  
  /**
   * Heading of the current alien shot, fixed when it is fired.
   */
  public double  AGSi;
  
  public double  AGCo;

  
//*Audio*Environment*************************************************
  
  public InputStream Data;
  
  /**
   * Data and Type are the stream and content type of the clip being opened; Audio and MIDI
   * overwrite them on every call.
   */
  public String Type;
  
  /**
   * Mp1 plays the three long tracks and Mp2 the sound effects; each is closed before a new clip
   * replaces it, so a new effect cuts off the previous one.
   */
  public Player Mp1;
  
  public Player Mp2;
  
  public String wave;
  
  /**
   * VC controls Mp1. VCB is shared by the effect player and the MIDI player, and is also the
   * control the volume setting changes.
   */
  public VolumeControl VC;
  
  public VolumeControl VCB;
  

  /**
   * Alien laser, called on about half of frames. It fires again as soon as the previous shot ends,
   * moves 80 per step along the pod's heading for 100 steps, and on reaching a box around the POD
   * drains energy from humans aboard, drains Life and knocks the POD back.
   */
  public void APODRay(){
		 
  		 
		 
// 0deg Laya 
		 
		 APOD.getTranslation(APODT);
		 
		 APOD.getOrientation(APODO);
		 
		 // Fires at once when idle, so the alien pod is always shooting while this runs.
		 if(APODRaySw == 0){
			 
					 ARay.setTranslation(APODT[0], APODT[1], APODT[2]-50);
					 
					  ARay.setOrientation(APODO[0], APODO[1], APODO[2], APODO[3]);
					 
					 // The pod's heading is copied at firing so that later turns do not bend the
					 // shot.
					 APODRaySw = 1;AGSi = APodSine; AGCo = APodCosine;
		 }
		 
		 if(APODRaySw > 0){  ARay.translate(80 * (float) AGSi, -80 * (float) AGCo, 0); APODRaySw ++; }
		 
         if(APODRaySw > 100){ APODRaySw = 0; }
         
			 if(APODRaySw < 1){
				 
				    ARay.setTranslation(APODT[0], APODT[1], APODT[2]-50);
					 ARay.setOrientation(APODO[0], APODO[1], APODO[2], APODO[3]);
			 }
			 
//*Process Ray Gun Accuracy*
			 
			 
			 
			 float[] trt = new float[3]; 
			 
			 int ATF = 0;
			 
			 // The POD position is read again because POD() ran earlier this frame and later steps
			 // may have moved it.
			 if(APODRaySw > 0){ POD.getTranslation(PODT); ARay.getTranslation(trt);}
			 
			 // Box of ±200 in x and y and ±100 in z around the POD's origin.
			 if( (APODRaySw > 0)&(trt[0] > PODT[0]-200)&(trt[0] < PODT[0]+200)
					 &(trt[1] > PODT[1]-200)&(trt[1] < PODT[1]+200)
					 &(trt[2] > PODT[2]-100)&(trt[2] < PODT[2]+100)){ ATF = 1;
					 }


			 
// On a hit, drain a random amount of human energy on every POD planet
			 
if(ATF == 1){
	
	for(int n = 1;n < 21;n++){
		
		if(CCA[n] == "POD"){
			
			// Each human aboard loses 0..99 energy per hit.
			RTV = RND.nextInt()%100;if (RTV < 0) {RTV = -RTV;}
			
			 HumanEn[n] =  HumanEn[n] - RTV;
		}		
	}
}
				 
//# 			MARK: POD SHIELD ENERGY DROPPERS

			 
			 
if(ATF == 1){ ATF = 2;
			 
				 // A hit also costs the player 0..499 Life.
				 RTV = RND.nextInt()%500;if (RTV < 0) {RTV = -RTV;}
				 
	             Life = Life - RTV; }
			 
			 // Knock the POD back along the ray direction
			 if(ATF == 2){ POD.translate(200 * (float) AGSi, -200 * (float) AGCo, 0);
			                      
                // The shot ends after a hit, so each shot damages at most once.
                ATF = 0; APODRaySw = 0;}
			 
	 }
  
/**
 * Recounts aliens aboard the pod, transfers Humanity to HumanityS for each colony planet over 90%
 * livable, and decides the end of the game. A planet counts as over 90% when (10000 - LA) / 100 is
 * 91 or more, which needs LA of 900 or less.
 */
public void SaveHumanity(){
	
	  
	  
	// Recounted from ACA on every call, so the boarding code's own increments never drift.
	APODPop = 0;
	
	for(int n = 1;n < 21;n++){
		
		if(ACA[n] == "APOD"){ APODPop ++; }
	}
	 
int plav = 0;
	 
//	 Mars
	 
	 plav = ((10000 - MarsLA)/100);
	 
	 if( (plav > 90)
			 &(Humanity > 0)){ Humanity -= 0.01f; HumanityS += 0.01f;}
	 
//	 Pluto
	 
	 plav = ((10000 - PlutoLA)/100);
	 
	 if( (plav > 90)
			 &(Humanity > 0)){ Humanity -= 0.01f; HumanityS += 0.01f;}
	 
//	 Saturn
	 
	 plav = ((10000 - SaturnLA)/100);
	 
	 if(( plav > 90)
			 &(Humanity > 0)){ Humanity -= 0.01f; HumanityS += 0.01f;}
	 
//	 Jupiter
	 
	 plav = ((10000 - JupiterLA)/100);
	 
	 if( (plav > 90)
			 &(Humanity > 0)){ Humanity -= 0.01f; HumanityS += 0.01f;} 
	 
//	 Neptune
	 
	 plav = ((10000 - NeptuneLA)/100);
	 
	 if( (plav > 90)
			 &(Humanity > 0)){ Humanity -= 0.01f; HumanityS += 0.01f;}
	 
//	 Earth
	 
	 plav = ((10000 - EarthLA)/100);
	 
	 // Winning needs Humanity spent, more saved than Alienity, and Alienity below 50.
	 if( ((Humanity < 0.01) )&(HumanityS > Alienity)&(Alienity < 50)){
	                                                               
		   if(Music == "OFF"){try { Mp3.stop();} catch (MediaException e1) {}}
		   
		   State = "Won";STATUS = 0; 
	}
	 
	 // With Humanity spent but the aliens not yet beaten, the call-to-arms alert shows once per
	 // game.
	 if( ((Humanity < 0.01) )&(HumanityS < Alienity)&(ALE30 > 0)){ ALERTS(30); ALE30 = 0;
	 }
	 
	 if(( (Humanity < 0.01) )&(Alienity > 50)&(ALE30 > 0)){ ALERTS(30); ALE30 = 0;}
	 
	 
	 // These checks come after the win test, so a loss set in the same call replaces "Won".
	 if(Year > 2150){ State = "GameOver";STATUS = 0; }
	 
	 if(Life < 0.1f){ State = "GameOver";STATUS = 0; }
	 
	 
	 if((Humanity < 0.01f)&(HumanityS < 10)){State = "GameOver";STATUS = 0;}
	
  }

//MP3 Audio Engine with memory Manage
	public int vca = 0, vcb = 0;
	
	
  /**
   * Plays a clip by number: 1..3 are long tracks on Mp1, and 4..19 are effects and end jingles on
   * Mp2. Music off blocks 1..3 and 18..19; effects off blocks 4..17. TS is set to 0 to block a
   * clip.
   */
  public void Audio(int TS){  wave = ""; Data = null; System.gc();
  
                                    //# Audio ClipIDs
  Type = "audio/mpeg";if(TS == 1){  wave = "/Audio/TrackA.mp3";}
                      if(TS == 2){  wave = "/Audio/TrackB.mp3";}
                      if(TS == 3){  wave = "/Audio/TrackC.mp3";}
                      if(TS == 4){  wave = "/Audio/MenuUD.mp3";}
                      if(TS == 5){  wave = "/Audio/MenuB.mp3";}
                      if(TS == 6){  wave = "/Audio/MenuF.mp3";} 
                      if(TS == 7){  wave = "/Audio/PODDoor.mp3";}
                      if(TS == 8){  wave = "/Audio/PODLaser.mp3";}
                      if(TS == 9){  wave = "/Audio/ULaser.mp3";}
                      if(TS == 10){ wave = "/Audio/DeadH.mp3";}
                      if(TS == 11){ wave = "/Audio/PopLow.mp3";}
                      if(TS == 12){ wave = "/Audio/LowGusLife.mp3";}
                      if(TS == 13){ wave = "/Audio/ALERT.mp3";}
                      if(TS == 14){ wave = "/Audio/AlienAlarm.mp3";}
                      if(TS == 15){ wave = "/Audio/PODGun.mp3";}
                      if(TS == 16){ wave = "/Audio/LANDING.mp3";}
                      if(TS == 17){ wave = "/Audio/GALAXY.mp3";}
                      
                      if(TS == 18){ wave = "/Audio/Won.mp3";}
                      if(TS == 19){ wave = "/Audio/GameOver.mp3";}
                      
                      // Music is only ever "ON" or "OFF" when this runs, because the configuration
                      // screen turns its temporary "OF" into "OFF" within the same paint.
                      if((Music == "OFF")&(TS < 4)){ TS = 0;}
                      if((SFX == "OFF")&(TS > 3)&(TS < 18)){ TS = 0;}
                      
                      if((Music == "OFF")&(SFX == "OFF")&(TS > 0)){ TS = 0;}
                      
                      if((Music == "OFF")&(TS > 17)){ TS = 0;}
                      
                      if((TS > 0)&(TS < 4))
                       {
                    	  // The clip is read from the application's resources, opened in the
                    	  // player and realized before starting, so its volume control is
                    	  // available.
                    	  Data = getClass().getResourceAsStream(wave);
                    	  
                    	  try { 
                    		  // The previous track is closed first. VC is taken from the first Mp1,
                    		  // then from each new one that has a VolumeControl.
                    		  if(Mp1 != null){ Mp1.close(); }
                    		  Mp1 = Manager.createPlayer(Data, Type);
                    		  Mp1.realize();
                    		  if((vca == 0) | (Mp1.getControl("VolumeControl") != null)){
                    			  vca = 1;
                     VC = (VolumeControl) Mp1.getControl("VolumeControl");
                    		  }
                     // Volume 0..100 from the configuration screen is applied to every new clip.
                     VC.setLevel(VOLUME);
                              Mp1.start();
                              
                         } catch (IOException e) { } catch (MediaException e1) { }
                       }
                      
                      
                      // Effects go to a separate player so that a sound effect does not stop a
                      // long track.
                      if(TS > 3)
                       {
                    	   Data = getClass().getResourceAsStream(wave);
                    	   
                    	   try { 
                    		   
                    		   // The previous effect is closed first. vcb is shared with MIDI, so VCB
                    		   // is taken from the first of Mp2 or Mp3, then from each new one that
                    		   // has a VolumeControl.
                    		   if(Mp2 != null){ Mp2.close(); }
                    		   // Type stays "audio/mpeg" for every clip in this method.
                    		   Mp2 = Manager.createPlayer(Data, Type);
                    		   
                    		   Mp2.realize();
                    		   
                    		   
                    		   if((vcb == 0) | (Mp2.getControl("VolumeControl") != null)){
                    			   vcb = 1;
                     VCB = (VolumeControl) Mp2.getControl("VolumeControl");
                    		   }
                     VCB.setLevel(VOLUME);
                              Mp2.start();
                              
                          } catch (IOException e) { } catch (MediaException e1) { }
                        }
                      
                      SYS.gc();
 }
  
  /**
   *  		MIDI ENGINE                    
*/
  
  public void MIDI(int TS){  wave = ""; Data = null; System.gc(); 
  Type = "audio/midi";if(TS == 1){  wave = "/Audio/MIDI/TR1.mid";}
                      if(TS == 2){  wave = "/Audio/MIDI/TR2.mid";}
                      if(TS == 3){  wave = "/Audio/MIDI/TR3.mid";}
                      if(TS == 4){  wave = "/Audio/MIDI/TR4.mid";}
                      if(TS == 5){  wave = "/Audio/MIDI/TR5.mid";}
                      if(TS == 6){  wave = "/Audio/MIDI/TR6.mid";}
                      if(TS == 7){  wave = "/Audio/MIDI/TR7.mid";}
                      if(TS == 8){  wave = "/Audio/MIDI/TR8.mid";}
                      if(TS == 9){  wave = "/Audio/MIDI/TR9.mid";}
                      if(TS == 10){  wave = "/Audio/MIDI/TR10.mid";}
                      if(TS == 20){  wave = "/Audio/MIDI/TR5.mid";}
                      
                      if((Music == "OFF" )&(TS < 15)){ TS = 0;}
                      
                      
                      // TS values with no file keep wave empty; only the numbers listed above are
                      // used by callers.
                      if(TS > 0 )
                       { Data = getClass().getResourceAsStream(wave);try { 
                                                                         // The previous track is closed first, and VCB is taken from the new one
                                                                         // when it has a VolumeControl.
                                                                         if(Mp3 != null){ Mp3.close(); }
                                                                         // Mp3 is the player Play polls with getState, so
                                                                         // this call also re-arms the music restart check.
                                                                         Mp3 = Manager.createPlayer(Data, Type);
                                                                         Mp3.realize();
                                                                         if((vcb == 0) | (Mp3.getControl("VolumeControl") != null)){
                                                                        	 vcb = 1;
                               VCB = (VolumeControl) Mp3.getControl("VolumeControl");
                                                                         }
                               VCB.setLevel(VOLUME);
                                                                         Mp3.start();
                                                                        } catch (IOException e) { } catch (MediaException e1) { }
                       }
                      
                      SYS.gc();
  }

	// GAME STORAGE & LOAD
	
	private  RecordStore rs = null;	
		
		// The name to give the RecordStore that holds the game progress
		static final String RECORD_STORE = "StateSave";
		
		/**
		 * Open the record store
		 */
		public void openRMS(){
			// The true flag creates the store when it does not exist yet.
			try{ rs = RecordStore.openRecordStore(RECORD_STORE, true);}
			catch (Exception e){}
		}
		
		/**
		 * Close the record store
		 */
		public void closeRMS(){
			// Failures are ignored, so calling this without an open store does nothing visible.
			try{	rs.closeRecordStore();}
			catch (Exception e){}
		}
		
		/**
		 * Delete the record store
		 */
		public void deleteRMS(){			
			// Deleting the whole store before each save means record IDs start again at 1.
			try{	RecordStore.deleteRecordStore(RECORD_STORE);}
			catch (Exception e){ }
			
		}
			
		/** Write out a string to the record store
		 * @param str String to save
		 */		
		public void writeRMS(String str){
			
			
			
			
			// Each value is written as its decimal or name text, not in binary form.
			byte [] rec = str.getBytes();
			
			
			
			// In a fresh store the first record gets ID 1, so the order of writeRMS calls fixes
			// each value's record number.
			try {rs.addRecord(rec, 0, rec.length);}
			
			
			
			catch (Exception e){ }
		}	

	public void readRMS()
	{
		// getRecord copies into data starting at offset 1, so data[0] stays zero and at most 19
		// record bytes fit, room for any value SaveGame writes (a float such as 0.049999997 takes
		// 11). A longer record throws ArrayIndexOutOfBoundsException, the empty catch swallows
		// it, and data is left all zero.
		byte[] data = new byte[20];
		String Recover = null;
		Double DRecover = null;

		// With nothing saved yet, Resume keeps the new game's values.
		try { if (rs.getNumRecords() == 0) return; } catch (Exception e) { return; }

		try
		{
			// Record 1 is PLANET, records 2..49 the scalar values in SaveGame's order, 50..79 CCA,
			// 80..99 ACA, 100..119 HCA, 120..139 ECCA, 140..159 RCCA, 160..179 GCA, 180..209
			// HumanEn and 210..229 AlienEn.
			rs.getRecord(1,data,1);
		}
		catch(Exception e)
		{}

		// The string is always 20 characters, so charAt(1) to charAt(8) below cannot go out of
		// range.
		PLANET=new String(data);

		data = new byte[20];
		
		// Only chars 1..8 are looked at. Char 0 is always the zero byte and the chars from 9 on
		// are never read, so a name keeps at most 8 characters.
		char a = PLANET.charAt(1);
		char b = PLANET.charAt(2);
		char c = PLANET.charAt(3);
		char d = PLANET.charAt(4);
		char f = PLANET.charAt(5);
		char g = PLANET.charAt(6);
		char h = PLANET.charAt(7);
		char j = PLANET.charAt(8);
		
		// keep only the characters above '@' of the stored name
		PLANET = "";
		
		// Zero bytes are below 'A' and are dropped, so "Jupiter" followed by a zero is read back
		// as the 7 letters.
		if (a > 64)
			{PLANET = PLANET + a;} 
		if (b > 64)
			{PLANET = PLANET + b;} 
		if (c > 64)
			{PLANET = PLANET + c;}
		if (d > 64)
			{PLANET = PLANET + d;}
		if (f > 64)
			{PLANET = PLANET + f;}
		if (g > 64)
			{PLANET = PLANET + g;}
		if (h > 64)
			{PLANET = PLANET + h;}
		if (j > 64)
			{PLANET = PLANET + j;}

		// intern returns the pooled instance, so the restored name matches the literals that ==
		// compares against.
		PLANET = PLANET.intern();

		try
		{
			rs.getRecord(2,data,1);
		}
		catch(Exception e)
		{}
		
		// Double.valueOf trims characters up to the space character, which removes the zero bytes
		// on both sides; "9500.0" between zeros parses as 9500.
		Recover = new String(data);
		
		// Each numeric record must hold a number in at most 19 bytes. An all-zero buffer trims to
		// nothing, and the NumberFormatException from Double.valueOf is not caught here.
		DRecover = Double.valueOf(Recover);
		
		Life = DRecover.floatValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(3,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Year = DRecover.floatValue();

		data = new byte[20];
				
		try
		{
			rs.getRecord(4,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Month = DRecover.floatValue();

		data = new byte[20];
				
		try
		{
			rs.getRecord(5,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Day = DRecover.floatValue();

		data = new byte[20];
				
		try
		{
			rs.getRecord(6,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		// Integers are saved with "" + int and read back through Double, then truncated with
		// intValue.
		PODPower = DRecover.intValue();

		data = new byte[20];
				
		try
		{
			rs.getRecord(7,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		DoorPos = DRecover.intValue();

		data = new byte[20];
				
		try
		{
			rs.getRecord(8,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		GunPos = DRecover.intValue();
				
		data = new byte[20];
		
		try
		{
			rs.getRecord(9,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PODFuel = DRecover.floatValue();
				
		data = new byte[20];
		
		try
		{
			rs.getRecord(10,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Alienity = DRecover.floatValue();
				
		data = new byte[20];
		
		try
		{
			rs.getRecord(11,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Humanity = DRecover.floatValue();
				
		data = new byte[20];
		
		try
		{
			rs.getRecord(12,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		HumanityS = DRecover.floatValue();
				
		data = new byte[20];
		
		try
		{
			rs.getRecord(13,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		EarthPower = DRecover.intValue();
				
		data = new byte[20];
		
		try
		{
			rs.getRecord(14,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		WarezPower = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(15,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsLA = DRecover.intValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(16,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsPower = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(17,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsAL = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(18,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsH = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(19,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsRC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(20,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsEC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(21,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsGR = DRecover.intValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(22,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterLA = DRecover.intValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(23,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterPower = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(24,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterAL = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(25,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterH = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(26,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterRC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(27,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterEC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(28,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterGR = DRecover.intValue();		

		data = new byte[20];
		
		try
		{
			rs.getRecord(29,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnLA = DRecover.intValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(30,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnPower = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(31,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnAL = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(32,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnH = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(33,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnRC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(34,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnEC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(35,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnGR = DRecover.intValue();		
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(36,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoLA = DRecover.intValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(37,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoPower = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(38,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoAL = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(39,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoH = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(40,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoRC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(41,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoEC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(42,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoGR = DRecover.intValue();		

		data = new byte[20];
		
		try
		{
			rs.getRecord(43,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneLA = DRecover.intValue();

		data = new byte[20];
		
		try
		{
			rs.getRecord(44,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptunePower = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(45,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneAL = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(46,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneH = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(47,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneRC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(48,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneEC = DRecover.intValue();
		
		data = new byte[20];
		
		try
		{
			rs.getRecord(49,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneGR = DRecover.intValue();		

		data = new byte[20];
		
		// Each human's owner is cleaned the same way as PLANET: letters only, at most 8
		// characters, interned.
		for (int i = 1; i < 31; i++)
		{
			try
			{
				rs.getRecord(49+i,data,1);
			}
			catch(Exception e)
			{}
			
			CCA[i] = new String(data);
			
			data = new byte[20];
			
			a = CCA[i].charAt(1);
			b = CCA[i].charAt(2);
			c = CCA[i].charAt(3);
			d = CCA[i].charAt(4);
			f = CCA[i].charAt(5);
			g = CCA[i].charAt(6);
			h = CCA[i].charAt(7);
			j = CCA[i].charAt(8);
			
			CCA[i] = "";
			
			if (a > 64)
				{CCA[i] = CCA[i] + a;} 
			if (b > 64)
				{CCA[i] = CCA[i] + b;} 
			if (c > 64)
				{CCA[i] = CCA[i] + c;}
			if (d > 64)
				{CCA[i] = CCA[i] + d;}
			if (f > 64)
				{CCA[i] = CCA[i] + f;}
			if (g > 64)
				{CCA[i] = CCA[i] + g;}
			if (h > 64)
				{CCA[i] = CCA[i] + h;}
			if (j > 64)
				{CCA[i] = CCA[i] + j;}
			
			CCA[i] = CCA[i].intern();
		}
		
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(79+i,data,1);
			}
			catch(Exception e)
			{}
			
			ACA[i] = new String(data);
			
			data = new byte[20];
			
			a = ACA[i].charAt(1);
			b = ACA[i].charAt(2);
			c = ACA[i].charAt(3);
			d = ACA[i].charAt(4);
			f = ACA[i].charAt(5);
			g = ACA[i].charAt(6);
			h = ACA[i].charAt(7);
			j = ACA[i].charAt(8);
			
			ACA[i] = "";
			
			if (a > 64)
				{ACA[i] = ACA[i] + a;} 
			if (b > 64)
				{ACA[i] = ACA[i] + b;} 
			if (c > 64)
				{ACA[i] = ACA[i] + c;}
			if (d > 64)
				{ACA[i] = ACA[i] + d;}
			if (f > 64)
				{ACA[i] = ACA[i] + f;}
			if (g > 64)
				{ACA[i] = ACA[i] + g;}
			if (h > 64)
				{ACA[i] = ACA[i] + h;}
			if (j > 64)
				{ACA[i] = ACA[i] + j;}
			
			ACA[i] = ACA[i].intern();
		}
		
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(99+i,data,1);
			}
			catch(Exception e)
			{}
			
			HCA[i] = new String(data);
			
			data = new byte[20];
			
			a = HCA[i].charAt(1);
			b = HCA[i].charAt(2);
			c = HCA[i].charAt(3);
			d = HCA[i].charAt(4);
			f = HCA[i].charAt(5);
			g = HCA[i].charAt(6);
			h = HCA[i].charAt(7);
			j = HCA[i].charAt(8);
						
			HCA[i] = "";
			
			if (a > 64)
				{HCA[i] = HCA[i] + a;} 
			if (b > 64)
				{HCA[i] = HCA[i] + b;} 
			if (c > 64)
				{HCA[i] = HCA[i] + c;}
			if (d > 64)
				{HCA[i] = HCA[i] + d;}
			if (f > 64)
				{HCA[i] = HCA[i] + f;}
			if (g > 64)
				{HCA[i] = HCA[i] + g;}
			if (h > 64)
				{HCA[i] = HCA[i] + h;}
			if (j > 64)
				{HCA[i] = HCA[i] + j;}
						
			HCA[i] = HCA[i].intern();
		}
		
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(119+i,data,1);
			}
			catch(Exception e)
			{}
			
			ECCA[i] = new String(data);
			
			data = new byte[20];
			
			a = ECCA[i].charAt(1);
			b = ECCA[i].charAt(2);
			c = ECCA[i].charAt(3);
			d = ECCA[i].charAt(4);
			f = ECCA[i].charAt(5);
			g = ECCA[i].charAt(6);
			h = ECCA[i].charAt(7);
			j = ECCA[i].charAt(8);
						
			ECCA[i] = "";
			
			if (a > 64)
				{ECCA[i] = ECCA[i] + a;} 
			if (b > 64)
				{ECCA[i] = ECCA[i] + b;} 
			if (c > 64)
				{ECCA[i] = ECCA[i] + c;}
			if (d > 64)
				{ECCA[i] = ECCA[i] + d;}
			if (f > 64)
				{ECCA[i] = ECCA[i] + f;}
			if (g > 64)
				{ECCA[i] = ECCA[i] + g;}
			if (h > 64)
				{ECCA[i] = ECCA[i] + h;}
			if (j > 64)
				{ECCA[i] = ECCA[i] + j;}
						
			ECCA[i] = ECCA[i].intern();
		}

		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(139+i,data,1);
			}
			catch(Exception e)
			{}
			
			RCCA[i] = new String(data);
			
			data = new byte[20];
			
			a = RCCA[i].charAt(1);
			b = RCCA[i].charAt(2);
			c = RCCA[i].charAt(3);
			d = RCCA[i].charAt(4);
			f = RCCA[i].charAt(5);
			g = RCCA[i].charAt(6);
			h = RCCA[i].charAt(7);
			j = RCCA[i].charAt(8);
						
			RCCA[i] = "";
			
			if (a > 64)
				{RCCA[i] = RCCA[i] + a;} 
			if (b > 64)
				{RCCA[i] = RCCA[i] + b;} 
			if (c > 64)
				{RCCA[i] = RCCA[i] + c;}
			if (d > 64)
				{RCCA[i] = RCCA[i] + d;}
			if (f > 64)
				{RCCA[i] = RCCA[i] + f;}
			if (g > 64)
				{RCCA[i] = RCCA[i] + g;}
			if (h > 64)
				{RCCA[i] = RCCA[i] + h;}
			if (j > 64)
				{RCCA[i] = RCCA[i] + j;}
						
			RCCA[i] = RCCA[i].intern();
		}
		
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(159+i,data,1);
			}
			catch(Exception e)
			{}
			
			GCA[i] = new String(data);
			
			data = new byte[20];
			
			a = GCA[i].charAt(1);
			b = GCA[i].charAt(2);
			c = GCA[i].charAt(3);
			d = GCA[i].charAt(4);
			f = GCA[i].charAt(5);
			g = GCA[i].charAt(6);
			h = GCA[i].charAt(7);
			j = GCA[i].charAt(8);
			
			GCA[i] = "";
			
			if (a > 64)
				{GCA[i] = GCA[i] + a;} 
			if (b > 64)
				{GCA[i] = GCA[i] + b;} 
			if (c > 64)
				{GCA[i] = GCA[i] + c;}
			if (d > 64)
				{GCA[i] = GCA[i] + d;}
			if (f > 64)
				{GCA[i] = GCA[i] + f;}
			if (g > 64)
				{GCA[i] = GCA[i] + g;}
			if (h > 64)
				{GCA[i] = GCA[i] + h;}
			if (j > 64)
				{GCA[i] = GCA[i] + j;}
			
			GCA[i] = GCA[i].intern();
		}
		
		// Energies are floats saved as text, so they come back exactly as printed.
		for (int i = 1; i < 31; i++)
		{
			try
			{
				rs.getRecord(179+i,data,1);
			}
			catch(Exception e)
			{}
			
			Recover = new String(data);
			
			DRecover = Double.valueOf(Recover);
			
			HumanEn[i] = DRecover.floatValue();
						
			data = new byte[20];
		}
		
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(209+i,data,1);
			}
			catch(Exception e)
			{}
			
			Recover = new String(data);
			
			DRecover = Double.valueOf(Recover);
			
			AlienEn[i] = DRecover.floatValue();
						
			data = new byte[20];
		}
		
		// Positions are not saved; restored bodies go back to the default spot for their location.
		for (int i = 1; i < 31; i++)
		{
			if (CCA[i] == "Earth")
			{
				Warez.removeChild(Body[i]);
				Earth.addChild(Body[i]);
				Body[i].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
		
			if (CCA[i] == "Mars")
			{
				Warez.removeChild(Body[i]);
				Mars.addChild(Body[i]);
				Body[i].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
			
			if (CCA[i] == "Jupiter")
			{
				Warez.removeChild(Body[i]);
				Jupiter.addChild(Body[i]);
				Body[i].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (CCA[i] == "Neptune")
			{
				Warez.removeChild(Body[i]);
				Neptune.addChild(Body[i]);
				Body[i].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (CCA[i] == "Saturn")
			{
				Warez.removeChild(Body[i]);
				Saturn.addChild(Body[i]);
				Body[i].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (CCA[i] == "Pluto")
			{
				Warez.removeChild(Body[i]);
				Pluto.addChild(Body[i]);
				Body[i].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
			
			if (CCA[i] == "POD")
			{
				Warez.removeChild(Body[i]);
				POD.addChild(Body[i]);
				Body[i].setTranslation(  50f,  30f,  -90f);
			}
			
		}
		
		for (int i = 1; i < 21; i++)
		{
			if (ACA[i] == "Earth")
			{
				Warez.removeChild(Body[i+30]);
				Earth.addChild(Body[i+30]);
				Body[i+30].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
		
			if (ACA[i] == "Mars")
			{
				Warez.removeChild(Body[i+30]);
				Mars.addChild(Body[i+30]);
				Body[i+30].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
			
			if (ACA[i] == "Jupiter")
			{
				Warez.removeChild(Body[i+30]);
				Jupiter.addChild(Body[i+30]);
				Body[i+30].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (ACA[i] == "Neptune")
			{
				Warez.removeChild(Body[i+30]);
				Neptune.addChild(Body[i+30]);
				Body[i+30].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (ACA[i] == "Saturn")
			{
				Warez.removeChild(Body[i+30]);
				Saturn.addChild(Body[i+30]);
				Body[i+30].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (ACA[i] == "Pluto")
			{
				Warez.removeChild(Body[i+30]);
				Pluto.addChild(Body[i+30]);
				Body[i+30].setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			// APODPop counts the aliens restored aboard, on top of its value when readRMS started.
			if (ACA[i] == "APOD")
			{
				Warez.removeChild(Body[i+30]);
				APODPop+=1;
				APOD.addChild(Body[i+30]);
				Body[i+30].setTranslation(  50f,  30f,  -90f);
			}

		}
		
		// Buildings are placed again at new random spots. Earth has no branch here, and the Works
		// methods never place buildings on Earth.
		for (int i = 1; i < 21; i++)
		{
			if (HCA[i] == "Mars")
			{
				Warez.removeChild(Home[i]);
				Mars.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Home[i].setTranslation(  rpx,  rpy,  -120.000f);
			}
		
			if (HCA[i] == "Jupiter")
			{
				Warez.removeChild(Home[i]);
				Jupiter.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Home[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (HCA[i] == "Neptune")
			{
				Warez.removeChild(Home[i]);
				Neptune.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Home[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (HCA[i] == "Saturn")
			{
				Warez.removeChild(Home[i]);
				Saturn.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Home[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (HCA[i] == "Pluto")
			{
				Warez.removeChild(Home[i]);
				Pluto.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Home[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Mars")
			{
				Warez.removeChild(EC[i]);
				Mars.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				EC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Jupiter")
			{
				Warez.removeChild(EC[i]);
				Jupiter.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				EC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Neptune")
			{
				Warez.removeChild(EC[i]);
				Neptune.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				EC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Saturn")
			{
				Warez.removeChild(EC[i]);
				Saturn.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				EC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Pluto")
			{
				Warez.removeChild(EC[i]);
				Pluto.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				EC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Mars")
			{
				Warez.removeChild(RC[i]);
				Mars.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				RC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Jupiter")
			{
				Warez.removeChild(RC[i]);
				Jupiter.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				RC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Neptune")
			{
				Warez.removeChild(RC[i]);
				Neptune.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				RC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Saturn")
			{
				Warez.removeChild(RC[i]);
				Saturn.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				RC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Pluto")
			{
				Warez.removeChild(RC[i]);
				Pluto.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				RC[i].setTranslation(  rpx,  rpy,  -120.000f);
			}
		
			if (GCA[i] == "Mars")
			{
				Warez.removeChild(Grass[i]);
				Mars.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Grass[i].setTranslation(  rpx,  rpy,  -50.000f);
			}
		
			if (GCA[i] == "Jupiter")
			{
				Warez.removeChild(Grass[i]);
				Jupiter.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Grass[i].setTranslation(  rpx,  rpy,  -50.000f);
			}

			if (GCA[i] == "Neptune")
			{
				Warez.removeChild(Grass[i]);
				Neptune.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Grass[i].setTranslation(  rpx,  rpy,  -50.000f);
			}

			if (GCA[i] == "Saturn")
			{
				Warez.removeChild(Grass[i]);
				Saturn.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Grass[i].setTranslation(  rpx,  rpy,  -50.000f);
			}

			if (GCA[i] == "Pluto")
			{
				Warez.removeChild(Grass[i]);
				Pluto.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				Grass[i].setTranslation(  rpx,  rpy,  -50.000f);
			}
				
		}
		
		// The door and hatch start closed (0 is below 50) after a resume, whatever was saved.
		DoorPos = 0;
		GunPos  = 0;
	}

    /**
     * Writes the full state as 229 records into a new store, in the order readRMS reads them. It
     * is called at each month rollover and when exiting a started game.
     */
    public void SaveGame() {

    // The old store is deleted first so that record IDs begin at 1 again.
    deleteRMS();
    openRMS();
    writeRMS("" + PLANET);
    writeRMS("" + Life);
    writeRMS("" + Year);
    writeRMS("" + Month);
    writeRMS("" + Day);
    writeRMS("" + PODPower);
    writeRMS("" + DoorPos);
    writeRMS("" + GunPos);
    writeRMS("" + PODFuel);
    writeRMS("" + Alienity);
    writeRMS("" + Humanity);
    writeRMS("" + HumanityS);

    writeRMS("" + EarthPower);
    writeRMS("" + WarezPower);
    writeRMS("" + MarsLA);
    writeRMS("" + MarsPower);
    writeRMS("" + MarsAL);
    writeRMS("" + MarsH);
    writeRMS("" + MarsRC);
    writeRMS("" + MarsEC);
    writeRMS("" + MarsGR);
    writeRMS("" + JupiterLA);
    writeRMS("" + JupiterPower);
    writeRMS("" + JupiterAL);
    writeRMS("" + JupiterH);
    writeRMS("" + JupiterRC);
    writeRMS("" + JupiterEC);
    writeRMS("" + JupiterGR);
    writeRMS("" + SaturnLA);
    writeRMS("" + SaturnPower);
    writeRMS("" + SaturnAL);
    writeRMS("" + SaturnH);
    writeRMS("" + SaturnRC);
    writeRMS("" + SaturnEC);
    writeRMS("" + SaturnGR);
    writeRMS("" + PlutoLA);
    writeRMS("" + PlutoPower);
    writeRMS("" + PlutoAL);
    writeRMS("" + PlutoH);
    writeRMS("" + PlutoRC);
    writeRMS("" + PlutoEC);
    writeRMS("" + PlutoGR);
    writeRMS("" + NeptuneLA);
    writeRMS("" + NeptunePower);
    writeRMS("" + NeptuneAL);
    writeRMS("" + NeptuneH);
    writeRMS("" + NeptuneRC);
    writeRMS("" + NeptuneEC);
    writeRMS("" + NeptuneGR);

    // Owner names, then energies, each written as one record per slot.
    for (int s1 = 1; s1 < 31; s1++) {
      writeRMS("" + CCA[s1]);
    }
    for (int s1 = 1; s1 < 21; s1++) {
      writeRMS("" + ACA[s1]);
    }
    for (int s1 = 1; s1 < 21; s1++) {
      writeRMS("" + HCA[s1]);
    }
    for (int s1 = 1; s1 < 21; s1++) {
      writeRMS("" + ECCA[s1]);
    }
    for (int s1 = 1; s1 < 21; s1++) {
      writeRMS("" + RCCA[s1]);
    }
    for (int s1 = 1; s1 < 21; s1++) {
      writeRMS("" + GCA[s1]);
    }
    for (int s1 = 1; s1 < 31; s1++) {
      writeRMS("" + HumanEn[s1]);
    }
    for (int s1 = 1; s1 < 21; s1++) {
      writeRMS("" + AlienEn[s1]);
    }

    closeRMS();

  }

    //********************** CANVAS**************************
    /**
     * Canvas whose paint method is the whole game loop. Each call advances every counter by one
     * frame, and the call ends with repaint() so that the next frame is scheduled.
     * Static, so it holds no implicit reference to the MIDlet; the game instance has to be passed
     * in through the constructor.
     */
    public static class Draw extends Canvas {
		/**
		 * Game instance whose public fields the canvas reads and writes directly.
		 */
		private final Galaxians3D g;

        //Constructor
        public Draw(Galaxians3D g) {
            this.g = g;
        }

        //Sets KeyCode
        public void keyPressed(int KeyCode) {
            // Holding the key keeps this code in Key on every frame until release; repaint asks
            // for a frame in case none is pending.
            g.Key = KeyCode;
            repaint();
        }

        //Sets KeyCode back to 0
        public void keyReleased(int KeyCode) {
            g.Key = 0;
        }

		/**
		 * The state blocks are separate ifs in a fixed order, so a block that sets a later state
		 * lets that state run in the same paint: "START" becomes "STARTOK" and draws its first
		 * frame at once.
		 */
		public void paint(Graphics g3) {

			g.Width = this.getWidth();
			g.Height = this.getHeight();

			// Loads the 40 intro frames and starts MIDI track 9.
			if (g.State == "START") {
				g.LOAD = 0;
				g.VP = 1;
				g3.setColor(0, 0, 0);
				g3.fillRect(0, 0, g.Width, g.Height);
				for (int n = 1; n < 41; n++) {
					try {
						g.Video[n] = Image.createImage("/Images/VideoA/Frame" + n + ".jpeg");
					} catch (IOException em12) {
					}
				}
				g.MIDI(9);
				g.State = "STARTOK";
			}
			if (g.State == "STARTOK") {
				// A new intro frame every 31 paints. Frames 40..45 draw nothing, and past 45 the
				// title follows; the -5 key skips straight to the menu.
				g.DV = g.DV + 1;
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				if (g.DV > 30) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				if (g.VP < 40) {
					g3.drawImage(g.Video[g.VP], 8, 44, Graphics.TOP | Graphics.LEFT);
				}
				if (g.VP > 45) {
					g.State = "TITLE";
				}
			}
			if (g.State == "TITLE") {
				// The scroll starts at y 208, below the text area.
				g.VP = 208;
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				// Intro frames are freed before the title images and the 114 frames of the second
				// video are loaded.
				for (int n = 1; n < 115; n++) {
					g.Video[n] = null;
				}
				g.BackG = null;
				System.gc();
				try {
					g.BackG = Image.createImage("/Images/GalaxyBack.jpg");
				} catch (IOException em12) {
				}
				for (int n = 1; n < 115; n++) {
					try {
						g.Video[n] = Image.createImage("/Images/VideoB/Frame" + n + ".jpeg");
					} catch (IOException em12) {
					}
				}
				g3.setColor(0, 0, 0);
				g3.fillRect(0, 0, g.Width, g.Height);
				g.State = "TITLEST";
			}
			if (g.State == "TITLEST") {
				g.DT = g.DT + 1;
				if (g.DT > 5) {
					g.VP = g.VP - 1;
					g.DT = 0;
				}
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				g3.drawImage(g.BackG, 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
				if (g.VP < -180) {
					g.State = "TITLEOK";
					g.VP = 1;
					g.DV = 0;
				}
			}
			// A new frame every 71 paints, with captions chosen by frame number; at frame 140 the
			// menu opens.
			if (g.State == "TITLEOK") {
				g.DV = g.DV + 1;
				if (g.Key == -5) {
					g.State = "MenuA";
				}
				if (g.DV > 70) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				g3.setColor(0, 0, 0);
				g3.fillRect(0, 0, g.Width, g.Height);
				if (g.VP < 115) {
					g3.drawImage(g.Video[g.VP], 8, 44, Graphics.TOP | Graphics.LEFT);
				}
				g3.setColor(255, 255, 255);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
				// At frame 113 the background changes once, and VP jumps to 114 so the load is not
				// repeated.
				if (g.VP == 113) {
					g.VP = 114;
					g.BackG = null;
					System.gc();
					try {
						g.BackG = Image.createImage("/Images/AlienBack.jpg");
					} catch (IOException em12) {
					}
				}

				if (g.VP > 117) {
					g3.drawImage(g.BackG, 0, 0, Graphics.TOP | Graphics.LEFT);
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
				if (g.VP > 140) {
					System.gc();

					g.State = "MenuA";
				}
			}
			// Frees the old frames and loads 34 menu animation frames, then starts the animation
			// on the next block in the same paint.
			if (g.State == "MenuA") {
				g.State = "MenuAANIM";
				for (int n = 1; n < 115; n++) {
					g.Video[n] = null;
				}
				System.gc();
				for (int n = 1; n < 35; n++) {
					try {
						g.Video[n] = Image.createImage("/Images/VideoC/Frame" + n + ".jpeg");
					} catch (IOException em12) {
					}
				}
				g.VP = 1;
				g.DV = 0;
				g.DT = 0;
			}
			if (g.State == "MenuAANIM") {
				g.DV = g.DV + 1;
				// A new frame every 10 paints; frame 34 ends the animation and shows the menu over
				// frame 33.
				if (g.DV == 10) {
					g.VP = g.VP + 1;
					g.DV = 0;
				}
				if (g.VP < 34) {
					g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
				}
				if (g.VP == 34) {
					g.State = "MenuAOK";
					g.MenuSel = 1;
				}
			}
			if (g.State == "MenuAOK") {
				g3.drawImage(g.Video[33], 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setColor(255, 255, 255);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
				g3.drawString("Galaxians 3D", 50, 8, 0);
				// Key is cleared after each step, so holding the key moves the selection once.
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
				// The selection wraps: 0 becomes 6 and 7 becomes 1.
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
				// Start: GOGAME plays the menu frames backwards and then builds a new game.
				if ((g.MenuSel == 1) & (g.Key == -5)) {
					g.ActiveGame = 1;
					g.LOAD = 0;
					g.State = "GOGAME";
					g.Key = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.Audio(6);
				}

				// Resume when no game is loaded: GOGAME with LOAD 1 makes CharLoader read the
				// saved state. Key is cleared here, so the next branch cannot also run on this
				// press.
				if ((g.MenuSel == 2) & (g.Key == -5) & (g.LOAD == 0)) {
					g.ActiveGame = 1;
					g.State = "GOGAME";
					g.Key = 0;
					g.VP = 33;
					g.MenuSel = 1;
					g.LOAD = 1;
					g.Audio(6);
				}
				// Resume while a game is in memory (LOAD 1 after leaving PLAY) frees menu images
				// and returns straight to PLAY.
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
				// The game is saved on exit only if one was started in this session.
				if ((g.MenuSel == 6) & (g.Key == -5)) {
					g.Audio(5);
					if (g.ActiveGame == 1) {

						g.SaveGame();
					}
					g.notifyDestroyed();
				}

			}
			if (g.State == "GOGAME") {

				// The menu frames play backwards, one every 10 paints, down to frame 1.
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.setColor(0, 255, 0);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
				if (g.VP < 5) {
					g3.drawString("Loading...", 50, 100, 0);
				}
				g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
				if (g.VP < 5) {
					g3.drawString("Loading...", 50, 100, 0);
				}
				// State becomes null during the load, so no state block runs until CharLoader sets
				// "PLAY". The whole load runs inside this paint.
				if (g.VP == 1) {
					g.State = null;
					g.STATUS = 1;
					// User IDs restart at 500 and the loader cursor at 0 so that CharLoader
					// numbers slots 1..51 from scratch.
					g.IDs = 500;
					g.CLC = 0;
					g.PLANET = "Earth";
					g.Day = 1;
					g.Month = 1;
					g.Year = 2080;
					g.APODPop = 0;
					g.Life = 10000;
					g.Humanity = 100;
					g.HumanityS = 0;
					// A new game starts with Alienity 100, not the field's initial 50.
					g.Alienity = 100;
					g.LandScapes();
				}
			}
			// The menu frames play backwards into the configuration screen, then forwards to frame
			// 34.
			if (g.State == "CONFIGC") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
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
				g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
				if (g.VP == 34) {
					g.State = "CONFIGOK";
				}
			}

			if (g.State == "CONFIGOK") {
				g3.drawImage(g.Video[33], 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setColor(255, 255, 255);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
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
				// Rows show the current settings; rows 1..5 change with keys -3 and -4 and row 6
				// goes back.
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
				if ((g.MenuSel == 1) & (g.Key == -3)) {
					g.Key = 0;
					// "OF" is a temporary value: the end of this block turns it into "OFF" and
					// stops the music, so only "ON" and "OFF" reach the audio code.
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
				// GFX is limited to 0..2, shown as L/M/H. bindTarget gets no hints for L, DITHER
				// for M and 2 (ANTIALIAS) for H.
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
				// Render delay is clamped to 0..5. paint renders the 3D scene once every RD + 1
				// frames.
				if ((g.MenuSel == 4) & (g.Key == -3)) {
					g.Key = 0;
					g.RD = g.RD - 1;

				}
				if ((g.MenuSel == 4) & (g.Key == -4)) {
					g.Key = 0;
					g.RD = g.RD + 1;

				}
				if (g.RD == -1) {
					g.RD = 0;
				}
				if (g.RD == 6) {
					g.RD = 5;
				}
				// Volume keys are not cleared, so holding one changes the level by 1 per frame.
				if ((g.MenuSel == 5) & (g.Key == -3)) {
					g.VOLUME = g.VOLUME - 1;
					// VolumeControl.setLevel clamps its argument to 0..100. A level of 0 is set
					// back to 1 with the clamp below.
					g.VCB.setLevel(g.VOLUME);
				}
				if ((g.MenuSel == 5) & (g.Key == -4)) {
					g.VOLUME = g.VOLUME + 1;
					g.VCB.setLevel(g.VOLUME);
				}
				if (g.VOLUME == 0) {
					g.VOLUME = 1;
					g.VCB.setLevel(g.VOLUME);
				}
				// A value of 101 is pulled back to 100 without calling setLevel again.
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

				if (g.Music == "OF") {
					g.Music = "OFF";
					try {
						g.Mp3.stop();
					} catch (MediaException em12) {
					}
				}

			}
			// Plays the frames backwards and returns to the menu animation.
			if (g.State == "CONFIGBC") {
				g.DV = g.DV + 1;
				if (g.DV == 10) {
					g.VP = g.VP - 1;
					g.DV = 0;
				}
				g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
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
				g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
				if (g.VP == 1) {
					g.State = "ABOUTL";
					g.DV = 0;
					g.VP = 1;
				}
			}
			// The About pages keep their two images in Video slots 1 and 2.
			if (g.State == "ABOUTL") {
				try {
					g.Video[1] = Image.createImage("/Images/GalaxyBack.jpg");
				} catch (IOException em12) {
				}
				try {
					g.Video[2] = Image.createImage("/Images/KeyInfo.jpg");
				} catch (IOException em12) {
				}
				g.DV = 0;
				g.State = "ABOUTA";
			}
			if (g.State == "ABOUTA") {
				g3.drawImage(g.Video[1], 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
				g3.drawImage(g.Video[1], 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
			// Pans the key picture with the joystick within offsets -176..0 in x and -208..0 in y;
			// any key with a positive code, or -5, leaves.
			if (g.State == "ABOUTC") {
				g3.drawImage(g.Video[2], g.VP, g.DV, Graphics.TOP | Graphics.LEFT);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
				g3.drawImage(g.Video[g.VP], 0, 0, Graphics.TOP | Graphics.LEFT);
				if (g.VP == 1) {
					g.State = "CREDITSL";
					g.DV = 0;
					g.VP = 1;
				}
			}
			// Loads the credits image once, then shows it until a key is pressed.
			if (g.State == "CREDITSL") {

				try {
					g.BackG = Image.createImage("/Images/Credits.jpg");
				} catch (IOException em12) {
				}

				g.State = "CREDITS";
			}
			if (g.State == "CREDITS") {
				g3.drawImage(g.BackG, 0, 0, Graphics.TOP | Graphics.LEFT);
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
			// The end screen image and jingle are loaded once; the following state only draws.
			if (g.State == "GameOver") {

				try {
					g.BackG = Image.createImage("/Images/GAMEOVER.jpg");
				} catch (IOException em12) {
				}
				g.Audio(19);
				g.State = "GameOverOK";
			}
			if (g.State == "GameOverOK") {
				g3.drawImage(g.BackG, 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
			// Same as the game-over screens, with the win image and jingle 18.
			if (g.State == "Won") {

				try {
					g.BackG = Image.createImage("/Images/WON.jpg");
				} catch (IOException em12) {
				}
				g.Audio(18);
				g.State = "WonOK";
			}
			if (g.State == "WonOK") {
				g3.drawImage(g.BackG, 0, 0, Graphics.TOP | Graphics.LEFT);
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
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
			// TRD counts down from RD: with RD 2 it runs 2, 1, 0, so one paint in three renders.
			// The render comes before Play, so it shows the previous frame's step.
			g.TRD = g.TRD - 1;
			if (g.TRD < 0) {
				g.TRD = g.RD;
			}
			if ((g.Render == 1) & (g.TRD == 0)) {
				g.My3D = Graphics3D.getInstance();
				g.My3D.bindTarget(g3, true, g.GFX == 1 ? Graphics3D.DITHER : g.GFX);
				// With status pages the 3D view fills a 172 by 142 box at (2, 2), inside the frame
				// drawn below; at STATUS 0 it fills the screen.
				if (g.STATUS > 0) {
					g.My3D.setViewport(2, 2, 172, 142);
				}
				if (g.STATUS == 0) {
					g.My3D.setViewport(0, 0, g.Width, g.Height);
				}
				g.My3D.render(g.Scene);
				g.My3D.releaseTarget();
				g.Render = 0;
			}

			// Play runs after the render, so the 3D image always trails the step by one frame.
			if (g.State == "PLAY") {

				g.Play();
				g.Render = 1;

			}

			// The display starts only with no alert showing. A timer of 20 shows it for 19 paints
			// and clears the text on the last one.
			if (g.AlertTimer == 0) {
				g.ALV = g.Alert.length();
				if (g.ALV > 0) {
					g.AlertTimer = 20;
				}
			}
			if (g.AlertTimer > 0) {
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
				g.ALV = g.Alert.length();
				// The box width is (length / 3) * 17, centered at x 88: a 24-character alert gives
				// width 136 starting at x 20.
				int ll = (g.ALV / 3) * 17;
				int k = 88 - ll / 2;
				g3.setColor(0, 50, 100);
				g3.fillRect(k, 1, ll, 18);
				g3.setColor(255, 0, 0);
				g3.drawRect(k, 1, ll, 18);
				g3.setColor(255, 255, 0);
				g3.drawString(g.Alert, k + 2, 5, 0);
				g.AlertTimer = g.AlertTimer - 1;
				if (g.AlertTimer == 1) {
					g.Alert = "";
					g.AlertTimer = 0;
				}
			}

			// The soft keys step through the status pages; going below 1 returns to the menu with
			// LOAD 1, so Resume continues this game.
			if ((g.Key == -6) & (g.State == "PLAY")) {
				g.Key = 0;
				g.STATUS = g.STATUS - 1;
			}
			if ((g.Key == -7) & (g.State == "PLAY")) {
				g.Key = 0;
				g.STATUS = g.STATUS + 1;
			}
			if ((g.STATUS == -1) & (g.State == "PLAY")) {
				System.gc();
				g.State = "MenuA";
				g.STATUS = 0;
				g.LOAD = 1;
			}
			// The highest page is 16, the last alien page.
			if (g.STATUS == 17) {
				g.STATUS = 16;
			}
			// Draws the status panel under the 3D view: a frame, grid lines and a left column with
			// place, life, date, POD load and speeds.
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
				g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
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
				if (g.DoorPos < 50) {
					CDS = "CLOSE";
				}
				if (g.DoorPos > 50) {
					CDS = "OPEN";
				}
				g3.drawString("Door:" + CDS, 87, 147, 0);
				g3.drawString("Escadrilles:" + (int) g.PODRot, 87, 157, 0);
				g3.drawString("Earth Status", 87, 167, 0);
				g3.drawString("AH/SH:" + ((int) g.Humanity) + "%/" + ((int) g.HumanityS) + "%", 87, 177, 0);
				g3.drawString("Earth Pop:" + g.EarthPower, 87, 187, 0);
				// The livable percent is computed as (10000 - LA) / 100, the same as in
				// SaveHumanity.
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

				// Fuel is shown as PODFuel / 100, so 10000 reads as 100%.
				int j = (int) (g.PODFuel / 100.0F);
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

			g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g3.setColor(255, 0, 0);

			// Asking for the next repaint from within paint keeps the game loop running.
			this.repaint();

		}

        public void Timer() {
			
         }
    }

}
