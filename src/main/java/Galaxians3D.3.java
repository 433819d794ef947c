import com.nokia.mid.ui.DeviceControl;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Mesh;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet {

    // GAME OBJECTS
    public Group Warez = null;
    public Group UGun = null;
    public Mesh GRay=null;
    Group GScene = null;
    Group Mars = null;
    Group Earth = null;
    Group Jupiter = null;
    Group Neptune = null;
    Group Saturn = null;
    Group Pluto = null;
    Group Load = null;
    Group POD = null;
    Mesh Seat = null;
    public Mesh URay = null;
    // CAMERA
    private Camera RCam = null;
    public float[] PODT = new float[3];
    // CHARACTER PARTS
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
    public String[] CCA = new String[52]; // HumanCollisionAction
    public float[] HumanEn = new float[52]; // HUMAN ENERGY
    // LISTS
    public Group[] Home = new Group[21];
    public Group[] RC = new Group[21];
    public Group[] EC = new Group[21];  // EnemyColliders
    public Mesh[] Grass = new Mesh[21];
    public String[] HCA = new String[21]; // HomeCollisionAction
    public String[] ECCA=new String[21]; // EnemyCollisionAction
    public String[] RCCA=new String[21]; // RemoteControlCollisionAction
    public String[] GCA=new String[21]; // GrassCollisionAction
    // ***************** SCENE SECTIONS*******************
    public int EarthLA; // EarthLunaticAction
    public int MarsLA; // MarsLunaticAction
    public int JupiterLA; // JupiterLunaticAction
    public int SaturnLA;
    public int PlutoLA;
    public int NeptuneLA;
    public Group APOD = null;  // Alien Pod
    public float[] AlienEn = new float[52]; // Alien Energy
    public String[] ACA = new String[52]; // AlienCollisionAction
    public Mesh ARay = null; // Alien Ray
 private Draw Screen;// Game GUIObject
 // ********************* MISC. SHIP STUFF ********************************
    public Random         RND            = new Random();
    public int RTV;
    public int IDs=500;
    public int CLC;// Newcharacterloadcount
    public float PODFuel;
    public Image BackG;
    public Image[] Video = new Image[500];
    public int LOAD=0; // Loadmode
    public String State = "START";
    public int ALE30=1; // Alien Landing Event
    public Player Mp3;
    public void startApp() {
	// Sets the backlight to full brightness.
	DeviceControl.setLights(0,100);
	Screen = new Draw(this,this);
        Screen.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(Screen);
         }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void LandScapes() {
	    	ALE30=1;
	    	try{Mp3.stop();}catch(MediaException me){}
	    	// Frees the first 114 frames and the background so the scene loads below have memory.
	    	for (int n = 1; n < 115; n++)
	    	Video[n] = null;
		BackG=null;
	    	System.gc();
		// A failed load is swallowed and leaves the Group null, so the next call on it throws
		// NullPointerException; the same holds for every load below.
		try {GScene = (Group) Loader.load("/3DScenes/Galaxy.m3g")[0];} catch(Exception e){}
        // Scope 5 shares bit 4 with the rays' scope 100 (5 & 100 = 4) but no bit with Warez's
        // scope 10 (5 & 10 = 0).
        GScene.setScope(5);
        RCam = (Camera) (GScene.find(9)); RCam.translate(0, -10000, 0);
       	Load = null;
        System.gc();
	//**************** POD & RAY *******************************
        try {Load = (Group) Loader.load("/3DScenes/POD.m3g")[0];} catch(Exception e){}
        // An M3G node can have only one parent, so each part is detached from its loaded root
        // before it is added elsewhere.
        POD = (Group)Load.find(50); POD.setScope(5); Load.removeChild(POD); Load = null;
        System.gc();
        try {Load = (Group) Loader.load("/3DScenes/Seat.m3g")[0];} catch(Exception e){}
        Seat = (Mesh)Load.find(11); Seat.setScope(5); Load.removeChild(Seat);
        // translate is relative, so the Seat ends up 70 units lower in z than its position in
        // Seat.m3g, now within POD's space.
        POD.addChild(Seat); Seat.translate(0, 0, -70);
        Load = null; System.gc();
	try {Load = (Group) Loader.load("/3DScenes/URay.m3g")[0];} catch(Exception e){}
	URay = (Mesh)Load.find(30); URay.setScope(100); Load.removeChild(URay);
	POD.getTranslation(PODT);
	// PODT is shared scratch space: it holds POD's position here and APOD's position further down.
	URay.setTranslation(PODT[0],PODT[1],PODT[2]-160);	GScene.addChild(URay);
        GScene.addChild(POD);
        PODFuel=10000;
	//************************** UGUN **************************
	Load = null; System.gc();
        try{Load = (Group) Loader.load("/3DScenes/UGun.m3g")[0];}catch(Exception e) {   }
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
	// The ray takes APOD's position from the file, because APOD is moved to z 1000 only on the
	// next line.
	ARay.setTranslation(PODT[0],PODT[1],PODT[2]);	GScene.addChild(ARay);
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
		 Warez.setScope(10);
		 
		// Slot 0 of these 21-slot lists is never filled; indices run 1..20, matching user IDs
		// 5001..5020, 6001..6020, 7001..7020 and 8001..8020.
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

CharLoader();

    }

    /**
     * Fills character slots 1..51 by recursing once per slot, with CLC increased before use, so a
     * start at 0 fills slot 1 first. The file is chosen by CLC before the increment: slots 1..15
     * load HMan, 16..31 HWoman and 32..51 Alien.
     */
    public void CharLoader(){System.gc();
                        if (CLC < 15){Load = null;System.gc();
				try {Load = (Group) Loader.load("/3DCharacters/HMan.m3g")[0];} catch(Exception e){}}// Human 1-30
                        if (CLC > 14 & CLC < 31){Load = null;System.gc();
				                        try {Load = (Group) Loader.load("/3DCharacters/HWoman.m3g")[0];} catch(Exception e){}}
                        if (CLC > 30){Load=null;System.gc();
				              try {Load = (Group) Loader.load("/3DCharacters/Alien.m3g")[0];} catch(Exception e){}}
			CLC++;
			// The parts are looked up before Body is detached from Load.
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
			
 	        Warez.addChild(Body[CLC]); // Adds to Warez
 	        // Slots 1..30 get 1000 human energy. Slots 31..51 map to alien entries 1..21 with 5000
 	        // energy.
 	        if (CLC<31) {CCA[CLC]="Warez";HumanEn[CLC]=1000.0f; }
                if (CLC>30) ACA[CLC-30]="Warez";
                if (CLC>30) AlienEn[CLC-30]= 5000.0f;
            Body[CLC].setScope(5);
			// Stacks the characters 20 units apart in y: slot 1 sits at 26.556 and slot 51 at
			// 1026.556.
			Body[CLC].setTranslation(-2.881f,6.556f+(CLC*20),-60);
			Body[CLC].setScale(0.5f,0.5f,0.5f);

			// Recursion depth reaches 51 frames, one per slot.
			if (CLC<51)CharLoader();

             // Only the innermost call sees CLC == 51. Resetting CLC to 1 makes these checks fail
             // in every outer frame as the recursion unwinds, so the scene is started once.
             if (CLC==51& LOAD==0) {                              
                Load = null; System.gc();
                CLC=1;
                System.gc();
                SceneLoad();
                State="PLAY";
                MIDI(20);
             }

             if (CLC==51& LOAD==1) {
                 Load = null; System.gc();
                 CLC=1;
                 System.gc();
                 // Saved data is read from the record store before SceneLoad.
                 openRMS();
                 readRMS();
                 closeRMS();
                 State="PLAY";
                 SceneLoad();
                 MIDI(20);
             }

    }
    //********************** CANVAS**************************
    public static class Draw extends Canvas{
      
            
        private Galaxians3D UHS;

        Draw(Galaxians3D SS, Galaxians3D G){
        UHS=SS;
       
        }
        public void Timer() {
			
         }
        }
}
