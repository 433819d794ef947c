import java.util.Random;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet {

//-------------------------------- SYSTEM 
   Runtime SYS = Runtime.getRuntime();

//-------------------------------- ASSETS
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
   Group POD = null;
   Mesh DOOR = null;
   Mesh PGUN = null;
   private Camera Cam = null;
   private Camera RCam = null;
   public Light WLightA = null;
   public Light WLightB = null;

//-------------------------------- SPACE * DYNAMICS
   public float camRot = 0;
   public double camSine = 0;
   public double camCosine = 0;
   public float PODRot = 0;
   public float[] PODT= new float[3];
   public float PODSp = 0;
   public float PODUDSp = 0;
   public int DoorPos = -2;
   public int PlPosSt = 1;
   /**
    * Compared with == everywhere, so this must only ever be assigned string literals (which are
    * interned); a string built at runtime would match no branch.
    */
   public String PLANET = "Earth";

//-------------------------------- DATA & TALLYS NO SCORING!
   public String CCA[] = new String[52];
   public float HumanEn[] = new float[52];
   public int EarthLA = 0;

//-------------------------------- NAVI-COMMS
   public Group APOD = null;
   public float[] CT= new float[3];
   public float[] CO= new float[4];
   public Random RND= new Random();
   public int Width  = 0;
   public int Height = 0;
   public int Key = 0;
   public int CamDir = 0;
   public int RTV = 0;
   public int RadarSw = 0;
   public float FOV = 32000.0f;
   public float Year = 0;
   public float Month = 0;
   public float Day = 0;
   public float Life = 0;

//-------------------------------- MUSIC
   public String Music = "ON";
   public Player Mp3;

//-------------------------------------------------------------------------------

   public void SceneLoad() {

//----------------------------------------------------------------

   System.gc();

   // WLightA is null on the first load. On later loads the lights were added to the old Scene, so
   // they must be removed before Scene is reassigned.
   int F = 1;
   if (WLightA == null) {F = 0;}
   if (F == 1){
   ( (Group) Scene).removeChild(WLightA);
   ( (Group) Scene).removeChild(WLightB);
   }

   // The try swallows the failure when POD is not a child of that planet group.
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


   // GScene must be a World at runtime, or this cast throws.
   Scene = (World) GScene;

   POD = ( (Group) (Object) Scene.find(50));
   DOOR = ( (Mesh) (Object) Scene.find(53));
   PGUN = ( (Mesh) (Object) Scene.find(54));

   GSph = ( (Mesh) (Object) Scene.find(20));
   GSph.setScope(5);

   APOD = ( (Group) (Object) Scene.find(40));

   Cam = (Camera) Scene.find(10);
   RCam = (Camera) Scene.find(9);
   Scene.setActiveCamera(Cam);
   float ar = (float) Width / (float) 146;
   Cam.setPerspective(60.f, ar, 5, FOV);
   Cam.setPickingEnable(true);
   Cam.setScope(5);

   RCam.setPerspective(60.f, ar, 5, 60000);
   Cam.setScope(5);

   // Each branch sets PLANET to "Galaxy", so at most one of these translations applies. That
   // translation places POD at the planet it left.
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


   WLightA = new Light();

   WLightA.setMode(Light.AMBIENT);
   WLightA.setIntensity(0.5f);
   ( (Group) Scene).addChild(WLightA);

   WLightB = new Light();

   WLightB.setMode(Light.AMBIENT);
   WLightB.setIntensity(2.0f);
   ( (Group) Scene).addChild(WLightB);

   PODSp = 1;
   PODUDSp = 1;
   camRot = 0;
   PODRot = 0;

   // Group.addChild throws if the node already has a parent, so Cam is detached from both POD and
   // Scene first.
   try {
   POD.removeChild(Cam);
   }
   catch(Exception e){}

   ( (Group) Scene).removeChild(Cam);
   POD.addChild(Cam);

   PlPosSt = 1;

   // After re-parenting, Cam sits at POD's origin: turned 90 degrees about X, then 180 degrees
   // about Y.
   Cam.setTranslation(0.f, 0.f, 0.f);

   Cam.setOrientation(90, 1, 0, 0);
   Cam.postRotate(180, 0, 1, 0);

   // An angle of 0 gives the identity orientation whatever the axis.
   POD.setOrientation(0, 0, 0, 0.7f);

   PODUDSp = 0;

   SYS.gc();

}

   public void PlanetLoad() {

//----------------------------------------------------------------

   System.gc();

   // Leaving radar mode restores Cam as the active camera and puts GSph back at its fixed
   // position.
   if (RadarSw==1) {
   Key = 0;
   RadarSw = 0;
   GSph.setTranslation( 2189.748f, 966.690f, 3439.356f);
   Scene.setActiveCamera(Cam);
   }

// Remove Light
   ( (Group) Scene).removeChild(WLightA);
   ( (Group) Scene).removeChild(WLightB);

//--- Find Planet
   if (PLANET=="Mars") {
   GScene.removeChild(POD);
   Mars.addChild(POD);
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

   // Adding UGun or GRay throws if it already has a parent; that failure is swallowed.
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

   UGun.setTranslation(0.f,500.f,5.f);
   GRay.setTranslation(0.f,500.f,5.f);

   POD = ( (Group) (Object) Scene.find(50));
   DOOR = ( (Mesh) (Object) Scene.find(53));
   PGUN = ( (Mesh) (Object) Scene.find(54));

   Cam = (Camera) Scene.find(10);
   Scene.setActiveCamera(Cam);
   float ar = (float) Width / (float) Height;
   Cam.setPerspective(60, ar, 5, FOV);
   Cam.setPickingEnable(true);
   Cam.setScope(5);

//--- Add Light
   WLightA = new Light();

   WLightA.setMode(Light.AMBIENT);
   WLightA.setIntensity(0.5f);
   ( (Group) Scene).addChild(WLightA);

   WLightB = new Light();

   WLightB.setMode(Light.AMBIENT);
   WLightB.setIntensity(2.0f);
   ( (Group) Scene).addChild(WLightB);

   PODSp = 3;
   PODUDSp = -10;
   camRot = 0;
   PODRot = 0;

   // On arrival POD starts at z 3000, with PODUDSp at -10.
   POD.setTranslation(0, 0, 3000.f);

   try {
   POD.removeChild(Cam);
   }
   catch(Exception e){}
   ( (Group) Scene).removeChild(Cam);
   POD.addChild(Cam);

   PlPosSt = 1;

//--- Reset Camera
   Cam.setTranslation(0.f, 0.f, 0.f);

   Cam.setOrientation(90, 1, 0, 0);
   Cam.postRotate(180, 0, 1, 0);

   POD.setOrientation(0, 0, 0, 0.7f);

   SYS.gc();
}

   public void Play() {

//--- Camera Position
   Cam.getTranslation(CT);
   Cam.getOrientation(CO);

   // Movement uses camSine/camCosine from the previous call, because they are recomputed only
   // after the keys are handled.
   if ( (Key==-1)& (RadarSw==0)) {
   Cam.translate(-5*(float) camSine, 5*(float) camCosine, 0.f);
   CamDir = 1;
   }

   if ( (Key==-2)& (RadarSw==0)) {
   Cam.translate(5*(float) camSine, -5*(float) camCosine, 0.f);
   CamDir = 2;
   }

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
   // CT was read before this frame's move, so the bounds test sees the position at the start of
   // the frame.
   if ( (PlPosSt==1)& (CT[0]<-300)) {COL = 1;
}
   if ( (PlPosSt==1)& (CT[0]>300)) {COL = 1;
}

   int jj = 0;
   // An open door (DoorPos above 50) lets the camera go further down, to -250 instead of -150.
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
   // With PlPosSt 1 or 2, the camera is pulled down 2 per frame until z is -30 or below.
   if ( (PlPosSt==1)& (CT[2]>-30)) {Cam.translate(0.f, 0.f, -2);
}

   if ( (PlPosSt==2)& (CT[2]>-30)) {Cam.translate(0.f, 0.f, -2);
}

   if (PLANET=="Galaxy") {COL = 1;
}

   // Outside the Galaxy with PlPosSt 0, the camera sinks 3 per frame until z reaches 5. In the
   // Galaxy, COL blocks this.
   if ( (PlPosSt==0)& (CT[2]>5)& (COL==0)) {Cam.translate(0.f, 0.f, -3);
}

   CamDir = 0;

//-----------------------------------------------------------------------------------------
//---------------------------------Music On
//-----------------------------------------------------------------------------------------

   if ( (Mp3.getState()<400)&(Music=="ON")&(Day>5)) {
   try {
   Mp3.stop(); }
   catch(MediaException e) {}

   // nextInt() % 20 lies in -19..19, so after the sign flip RTV is 0..19. 0 plays nothing, and
   // 11..19 map back onto the same tracks as 1..9.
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

   // EarthLA is above 4000 here, so the divisor is at least 20 and never zero. Example: EarthLA
   // 5000 gives % 25, so each Earth entry loses 0..24.
   RTV = (RND.nextInt()) % (EarthLA / 200) ;
   if (RTV<0) {RTV = -RTV;}

   for (int n = 1; n < 30; n++) {         // <<<<  NOT 52!
   if (CCA[n]=="Earth") {HumanEn[n] -= RTV;
}
}
}

//-----------------------------------------------------------------------------------------
//---------------------------------CALENDER
//-----------------------------------------------------------------------------------------

   Day += 0.01f;

   // Day grows 0.01 per frame, so this alert repeats on the few frames between 30.98 and 31.
   if (Day>30.98f) {
   ALERTS(31);
}

   if (Day>31) {
   Month += 1;
   Day = 1;
   EarthLA += 10;
   SaveGame();
   APOD.setTranslation(2085.232f, 920.452f, 5193.199f);
   ALERTS(29);
}

   // Checked after the month rollover, so a year can roll over on the same frame as the month.
   if (Month>12) {
   Year += 1;
   Month = 1;
   EarthLA += 100;
}


//--------------------------------------------------------------------------------Load / Unload Humans
//            Only on a planet, with the door open and the POD low enough


   int ccp = 1;
   // Loading is allowed only on a planet, with PODT z at 135 or below and DoorPos at 50 or more.
   if (PLANET=="Galaxy") {ccp = 0;
}
   if (PODT[2]>135) {ccp = 0;
}
   if (DoorPos<50) {ccp = 0;
}

   if ( (DoorPos<50)& (Key==56)& (ccp==1)) {
   ALERTS(28);
}
   if ( (DoorPos<50)& (Key==48)& (ccp==1)) {
   ALERTS(28);
}

   if ( (Key==56)& (ccp==1)) {
   Key = 0;
   HumanLoad();
}

   if ( (Key==48)& (ccp==1)) {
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
}
