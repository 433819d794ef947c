import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transformable;
import javax.microedition.m3g.World;
import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet
 {
  public Group UGun = null;
  public Mesh GRay = null;
  World Scene = null;
  Group  POD = null;
  Mesh DOOR = null;
  Mesh PGUN = null;
  public Mesh URay = null;

  private Camera Cam = null;
  public double camSine = 0;
  public double camCosine = 0;
  
  public float PODRot = 0;
  public double PODSine = 0; 
  public double PODCosine = 0;
  public float PODT[] = new float[3];
  public float PO[] = new float[4];
  public float PODSp = 0;
  public float PODUDSp = 0;

  public int DoorState = 0;
  public int DoorPos = -2;
  public int PlPosSt = 1;
  public int GunState = 0;
  public int GunPos = -2;
  public String PLANET = "Earth";
//Aliens
  public Mesh[] Body = new Mesh[52];
  public Group[] Head = new Group[52];
  public Group[] RShoulder = new Group[52];
  public Group[] LShoulder = new Group[52];
  public Group[] RThigh = new Group[52];
  public Group[] LThigh = new Group[52];
  public String[] CCA = new String[52];

  public Group APOD = null; 
  public float APODT[] = new float[3];
  public float AlienEn[] = new float[52]; 
  public String[] ACA = new String[52];
  public float CT[] = new float[3];
  public float CO[] = new float[4];

  
  public Random RND = new Random();
  public int Key;
  public int RTV;
  public int CLC;
  public int CASw = 0;
  public float PODFuel;
  public float Life;
  
  /**
   * Animates one alien per call. CLC walks 1..50, so each alien is touched once every 50 calls,
   * and indices 0 and 51 never are. CASw steps once per 50 calls through 1..40.
   */
  public void CharAnim()
  {
    CLC++;
    if(CLC == 51)
    {
      CASw++;
      CLC = 1;
    }
    if(CASw > 40)
    {
      CASw = 1;
    } 
    
    // Limbs swing 10 steps one way, 20 back, then 10 again. Over a 1..40 cycle the net turn is
    // zero, e.g. thigh +10, -20, +10 degrees.
    if(CASw < 11)
    {
      ((Transformable)RThigh[CLC]).postRotate(1, 0.0F, 1.0F, 0.0F);
      ((Transformable)LThigh[CLC]).postRotate(1, 0.0F, -1.0F, 0.0F);
      ((Transformable)RShoulder[CLC]).postRotate(2, 0.0F, -1.0F, 0.0F);
      ((Transformable)LShoulder[CLC]).postRotate(2, 0.0F, 1.0F, 0.0F);
      ((Transformable)Head[CLC]).postRotate(0.5F, 0.0F, 1.0F, 0.0F);      
    }
    
    if((CASw > 10)&(CASw < 31))
    {
      ((Transformable)RThigh[CLC]).postRotate(1, 0.0F, -1.0F, 0.0F);
      ((Transformable)LThigh[CLC]).postRotate(1, 0.0F, 1.0F, 0.0F);
      ((Transformable)RShoulder[CLC]).postRotate(2, 0.0F, 1.0F, 0.0F);
      ((Transformable)LShoulder[CLC]).postRotate(2, 0.0F, -1.0F, 0.0F);
      ((Transformable)Head[CLC]).postRotate(0.5F, 0.0F, -1.0F, 0.0F);      
    }
    
    if(CASw > 30)
    {
      ((Transformable)RThigh[CLC]).postRotate(1, 0.0F, 1.0F, 0.0F);
      ((Transformable)LThigh[CLC]).postRotate(1, 0.0F, -1.0F, 0.0F);
      ((Transformable)RShoulder[CLC]).postRotate(2, 0.0F, -1.0F, 0.0F);
      ((Transformable)LShoulder[CLC]).postRotate(2, 0.0F, 1.0F, 0.0F);
      ((Transformable)Head[CLC]).postRotate(0.5F, 0.0F, 1.0F, 0.0F);      
    }
   
    
    // rl bounds the jitter to 0..rl-1. "Warez" bodies never move (rl 1), "POD" ones move 0 or 1,
    // and the rest move up to 19.
    int rl = 20;
    if(CCA[CLC] == "Warez")
    {rl = 1;}
    if(CCA[CLC] == "POD")
    {rl = 2;}

    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      // w -= w leaves 0, then w -= RTV gives -RTV, so a negative remainder becomes its absolute
      // value.
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    ((Transformable)Body[CLC]).translate(RTV, 0.0F, 0.0F);
 
    // A fresh draw for the opposite direction makes each axis move by the difference of two draws,
    // with no bias either way.
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    ((Transformable)Body[CLC]).translate(-RTV, 0.0F, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;      
      w -= RTV;
      RTV = w;
    }      
    ((Transformable)Body[CLC]).translate(0.0F, RTV, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    ((Transformable)Body[CLC]).translate(0.0F, -RTV, 0.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    ((Transformable)Body[CLC]).postRotate(RTV, 0.0F, 0.0F, 1.0F);
 
    RTV = RND.nextInt() % rl;
    if(RTV < 0)
    {
      int w = RTV;
      w -= w;
      w -= RTV;
      RTV = w;
    }      
    ((Transformable)Body[CLC]).postRotate(RTV, 0.0F, 0.0F, -1.0F);
 
  }
  
    
  public int pcl = 0;
  
  public void POD()
  {
    ((Transformable)POD).getTranslation(PODT);
    ((Transformable)POD).getOrientation(PO);
    // PODRot mirrors the z turns applied to POD in degrees, and forward is (-sin, cos); at 90
    // degrees the pod moves along -x. These values are taken before this call's turn, so a turn
    // steers from the next call.
    double rads = Math.toRadians(PODRot);
    PODSine = Math.sin(rads);
    PODCosine = Math.cos(rads);
    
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
    // Forward speed stays in 0..20 and vertical speed in -20..20.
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
    if(PODSp > 0)
    {
      ((Transformable)POD).translate(-PODSp*(float)PODSine, PODSp*(float)PODCosine, PODUDSp);
    }
    
    if(Key == Canvas.KEY_NUM1)
    {
      PODRot += 2.0F;
      ((Transformable)POD).postRotate(2.0F, 0.0F, 0.0F, 1.0F);
    }
    if(Key == Canvas.KEY_NUM3)
    {
      PODRot -= 2.0F;
      ((Transformable)POD).postRotate(2.0F, 0.0F, 0.0F, -1.0F);
    }
    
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
    // DoorPos tracks the door angle. Opening goes from -1 by 2 and passes 140 after 71 steps;
    // closing goes from 139 and passes -2 after 71 steps. Both runs turn 142 degrees, so the door
    // returns to its start.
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
      ((Transformable)DOOR).postRotate(2.0F, 1.0F, 0.0F, 0.0F);
      DoorPos += 2;
    }
    if(DoorState == 2)
    {
      ((Transformable)DOOR).postRotate(2.0F, -1.0F, 0.0F, 0.0F);
      DoorPos -= 2;
    }

  
 //Player near the alien POD
    ((Transformable)APOD).getTranslation(APODT);  
    ((Transformable)Cam).getTranslation(CT);

    // pcl is 0 when free, 1 in the pod box and 2 in the alien pod box. While the camera belongs to
    // a pod its translation is local, so those boxes are tested around the origin. The pod test
    // runs last and wins where both boxes match.
    pcl = 0;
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
      ((Group)Scene).removeChild(Cam);
      // An M3G node may have only one parent, so Cam leaves Scene before joining POD. PlPosSt
      // records which group owns it.
      POD.addChild(Cam);
      ((Transformable)Cam).setTranslation(-169.81174F ,-173.18077F ,-49.0F);
      PlPosSt = 1;
    }

    // Leaving puts the camera back in world coordinates beside the pod's last position.
    if((pcl == 0)&(PlPosSt == 1))
    {
       POD.removeChild(Cam);
      ((Group)Scene).addChild(Cam);
      ((Transformable)Cam).setTranslation(PODT[0]-169 ,PODT[1]-223.18F ,PODT[2]-49.0F);
       PlPosSt = 0;
    }
 //If Player near the alien POD Position Cam
    if((pcl == 2)&(PlPosSt == 0))
    {
      ((Group)Scene).removeChild(Cam);
      APOD.addChild(Cam);
      ((Transformable)Cam).setTranslation(0F ,0F ,0F);
      PlPosSt = 2;
    }

    if((pcl == 0)&(PlPosSt == 2))
    {
       APOD.removeChild(Cam);
      ((Group)Scene).addChild(Cam);
      ((Transformable)Cam).setTranslation(APODT[0]-169 ,APODT[1]-300.18F ,APODT[2]-160.0F);
       PlPosSt = 0;
    }
    
//Fuel usuage
    if(PODFuel > 0.1F)
    {
      // Burn per call is PODSp/100 plus |PODUDSp|/100, at most 0.4 at full speed.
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
    if(PODFuel < 1F)
    {
      PODSp = 0;
      PODUDSp = 0;
    }
    // Each alert band is 1 wide and burn never exceeds 0.4, so the fuel always lands in the band.
    // Jumping to 23 or 13 makes each alert fire once.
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
    
    // Refuelling happens only on Earth, stopped and below height 135, at 50 per call. The < 10000
    // test lets values reach 10049.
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
    // Same scheme as the door: 86 steps of 2 degrees each way, 172 degrees.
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
      ((Transformable)PGUN).postRotate(2.0F, 1.0F, 0.0F, 0.0F);
      GunPos += 2;
    }
    if(GunState == 2)
    {
      ((Transformable)PGUN).postRotate(2.0F, -1.0F, 0.0F, 0.0F);
      GunPos -= 2;
    }

    // PODT was read at the start of the call, so these limits see the position before this call's
    // move. A reset keeps the other axes at that earlier value.
    if(PODT[0] < -12000)
    {
      ALERTS(24);
      PODSp = 0;
      ((Transformable)POD).setTranslation(-12000, PODT[1], PODT[2]);
    }
    if(PODT[0] > 16000)
    {
      ALERTS(24);
      PODSp = 0;
      ((Transformable)POD).setTranslation(16000, PODT[1], PODT[2]);
    }
    if(PODT[1] < -13000)
    {
      ALERTS(24);
      PODSp = 0;
      ((Transformable)POD).setTranslation(PODT[0], -13000, PODT[2]);
    }
    if(PODT[1] > 16000)
    {
      ALERTS(24);
      PODSp = 0;
      ((Transformable)POD).setTranslation(PODT[0], 16000, PODT[2]);
    }
    if(PODT[2] < -10000)
    {
      ALERTS(24);
      PODSp = 0;
      ((Transformable)POD).setTranslation(PODT[0], PODT[1], -10000);
    }
    if(PODT[2] > 18000)
    {
      ALERTS(24);
      PODSp = 0;
      ((Transformable)POD).setTranslation(PODT[0], PODT[1], 18000);
    }
   }

  public int PODRaySw = 0;
  public double GSi;
  public double GCo;


  /**
   * Reads PODT, PO and PODSine/PODCosine as last stored by POD().
   */
  public void PODRay()
  {
//Fire sequence
    if((PODRaySw == 0)&(Key == Canvas.KEY_STAR)&(PlPosSt == 1)&(GunPos < 50))
    {
      ALERTS(27);
    }

    if((PODRaySw == 0)&(Key == Canvas.KEY_STAR)&(PlPosSt == 1)&(GunPos > 50))
    {
      Audio(8);
      ((Transformable)URay).setTranslation(PODT[0], PODT[1], PODT[2]-50);
      ((Transformable)URay).setOrientation(PO[0], PO[1], PO[2], PO[3]);
      // Clearing Key keeps this press from being seen by later checks.
      Key = 0;    
      // The heading is saved at firing, so the ray keeps its line if the pod turns.
      GSi = PODSine;
      GCo = PODCosine;
      PODRaySw = 1;
    }

//If Gun can fire again
    if((PODRaySw > 15)&(Key == Canvas.KEY_STAR)&(PlPosSt == 1)&(GunPos > 50))
    {
      Audio(8);
      ((Transformable)URay).setTranslation(PODT[0], PODT[1], PODT[2]-50);
      ((Transformable)URay).setOrientation(PO[0], PO[1], PO[2], PO[3]);
      Key = 0;    
      GSi = PODSine;
      GCo = PODCosine;
      PODRaySw = 1;
    }

    
    // The ray moves 80 units per call. The counter hits 101 after 100 moves, so a shot covers 8000
    // units; after 15 calls it can be refired from the pod.
    if(PODRaySw > 0)
    {
      ((Transformable)URay).translate(-80*(float)GSi, 80*(float)GCo, 0.0F);
      PODRaySw++;
    }    
    if(PODRaySw > 100)
    {
      PODRaySw = 0;
    }
    if(PODRaySw < 1)
    {
      ((Transformable)URay).setTranslation(PODT[0], PODT[1], PODT[2]-100);
      ((Transformable)URay).setOrientation(PO[0], PO[1], PO[2], PO[3]);

    }

//Hit Detection
    float trt[] = new float[3];
    int TF = 0;
    if(PODRaySw > 0)
    {
      ((Transformable)APOD).getTranslation(APODT);
      ((Transformable)URay).getTranslation(trt);
    }
    // The hit box is ±200 in x and y and ±100 in z around the alien pod. trt is filled only while
    // the ray is active, which the first term requires.
    if ((PODRaySw > 0)&(trt[0] > APODT[0]-200)&(trt[0] < APODT[0]+200)&(trt[1] > APODT[1]-200)&(trt[1] < APODT[1]+200)&(trt[2] > APODT[2]-100)&(trt[2] < APODT[2]+100))
    {TF = 1;}


//Hit Enemies Action
    if(TF == 1)
    {
      TF = 2;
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
      ((Transformable)APOD).translate(-100*(float)GSi, 100*(float)GCo, 0.0F);  
      TF = 0;
      // Resetting the ray ends the shot, so a shot hits at most once.
      PODRaySw = 0;
    }



  }

  public int UGSw = 0;
  public int ASTK = 0;

  public void UserGun()
  {
    int u = 1;
    if(PLANET == "Galaxy")
    {u = 0;}

    // The gun sits 10 units ahead along the camera heading and 6 below. It is not placed in
    // "Galaxy".
    if((PlPosSt ==0)&(u==1))
    {
      ((Transformable)Cam).getTranslation(CT);   
      ((Transformable)UGun).setTranslation(CT[0]-10*(float)camSine, CT[1]+10*(float)camCosine, CT[2]-6.0F);
      ((Transformable)UGun).setScale(0.2F,0.2F,0.2F);
      ((Transformable)UGun).setOrientation(CO[0], CO[1], CO[2], CO[3]);
      ((Transformable)UGun).postRotate(90F, 1.0F, 0.0F, 0.0F);

      if(UGSw == 0)
      {
      ((Transformable)GRay).setTranslation(CT[0]-10*(float)camSine, CT[1]+10*(float)camCosine, CT[2]-6.0F);
      ((Transformable)GRay).setScale(0.2F,0.2F,0.2F);
      ((Transformable)GRay).setOrientation(CO[0], CO[1], CO[2], CO[3]);

      }
    }

    if((Key == Canvas.KEY_STAR)&(PlPosSt == 0))
    {
      Key = 0;
      Audio(9);
      UGSw = 1;
      ((Transformable)GRay).setTranslation(CT[0]-10*(float)camSine, CT[1]+10*(float)camCosine, CT[2]-6.0F);
      ((Transformable)GRay).setScale(0.2F,0.2F,0.2F);
      ((Transformable)GRay).setOrientation(CO[0], CO[1], CO[2], CO[3]);

    }
    // The heading is read on every call, so this ray turns with the camera. It moves 10 units per
    // call for 30 moves.
    if(UGSw > 0)
    {
      ((Transformable)GRay).translate(-10*(float)camSine, 10*(float)camCosine, 0);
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
      // Aliens 1..20 tagged with PLANET are tested through Body[n+30]. The ray is not reset on a
      // hit, so it can hit again each call. Every tagged body is pushed 1 unit along the camera
      // heading while the ray flies.
      for(int n = 1 ; n < 21 ; n++)
      {
        if((ACA[n] == PLANET)&(UGSw > 0))
        {
          ((Transformable)Body[n+30]).getTranslation(at);
          ((Transformable)GRay).getTranslation(gt);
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
          ((Transformable)Body[n+30]).translate(-1*(float)camSine, 1*(float)camCosine, 0F);
        }
      }
    }

  }    




}
