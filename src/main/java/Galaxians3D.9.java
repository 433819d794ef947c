import java.util.Random;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transformable;
import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet {
  public Group Warez=null;
  Group Mars=null;
  Group Earth=null;
  Group Jupiter=null;
  Group Neptune=null;
  Group Saturn=null;
  Group Pluto=null;
  
  public float[] PODT= new float[3];
  public int PlPosSt =1;
  public String PLANET ="Earth";
  public Mesh[] Body = new Mesh[52];
  public String[] CCA = new String[52] ;
  public float[] HumanEn = new float[52];
  
  public int EarthPower=0;
  public int MarsPower=0;
  public int JupiterPower=0;
  public int SaturnPower=0;
  public int PlutoPower=0;
  public int NeptunePower=0;

  public int EarthAL=0;
  public int MarsAL=0;
  
  public int JupiterAL=0;
  public int SaturnAL=0;
  public int PlutoAL=0;
  public int NeptuneAL=0;
  
  public int MarsLA;
  public int JupiterLA;
  public int SaturnLA;
  public int PlutoLA;
  public int NeptuneLA;
  
  public Group APOD= null;
  public float[] APODT = new float[3];
  public float APodRot=0;
  public double APodSine=0;
  public double APodCosine=0;

  public float[] AlienEn= new float[52];
  public String[] ACA = new String[52] ;

  public int APODPop=0;
  public float APODSp=0;
  public Random RND = new Random();
  public int RTV;
  public float HumanityS=0;
  public float Alienity=50;
  public float Life;
  
  
  public int apps=0;
  public int adc=0;
  public int aptc;
  public float APODU;
  public float APODD;

  public void Aliens(){
double rads;

rads = Math.toRadians(APodRot);
APodSine=Math.sin(rads);
APodCosine=Math.cos(rads);

if (APODPop>0){
  RTV=((RND.nextInt()) % 1000);
  if (RTV<0) {RTV=-RTV;}
  // Only RTV 501 to 509 match, about 9 calls in 1000. Speed is then re-picked from 0 to 14, and up
  // and down from 0 to 4 each.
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
  ((Transformable)APOD).translate(+APODSp*(float)APodSine,-APODSp*(float)APodCosine,0);
  ((Transformable)APOD).translate(0,0,+APODU);
  ((Transformable)APOD).translate(0,0,-APODD);
  
  if (aptc<5) { 
    aptc=((RND.nextInt()) % 200);
    if (aptc<0) {aptc=-aptc;}
  }
 

  if (aptc>100&aptc<105){
    aptc=((RND.nextInt()) % 200);
    if (aptc<0) {aptc=-aptc;}
  }
  // Rotation lasts while aptc counts down. Values below 100 turn +1 until below 5, and values
  // above 100 turn -1 until reaching 101 to 104, and either way aptc is re-picked.
  if (aptc<100){
    APodRot=APodRot+1;
    ((Transformable) APOD).postRotate(1,0,0,+1);
    aptc--;
  }

  if (aptc>100){
    APodRot=APodRot-1;
    ((Transformable) APOD).postRotate(1,0,0,-1);
    aptc--;
  }
}  
         

// apps scans one alien slot (1 to 20) per call. A new scan starts only while fewer than 3 aliens
// ride the pod and Alienity exceeds 0.1.
if (APODPop<3&apps==0&Alienity>0.1f){
  apps=1;
 }
if (ACA[apps]=="Warez"&apps>0){
     APODPop++;
     
     // An M3G node can have only one parent, so it must be removed from Warez before being added
     // to APOD.
     Warez.removeChild(Body[apps+30]);	       
     APOD.addChild(Body[apps+30]);

     ((Transformable)Body[apps+30]).setTranslation(50,30,-130);
     ACA[apps]="APOD";
     apps=0;
}
if (apps>0){ 
  apps++;
}
// Wrapping at 21 keeps slots in 1..20, which map to Body[31..50].
if (apps==21){apps=0;}
 
// adc scans one slot per call for a dead alien. Each death returns the body to Warez with energy
// reset to 5000 and lowers Alienity by 0.1.
if (adc==0){
  adc=1;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Mars"){
     Alienity=Alienity-0.1f;
     MarsAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     Mars.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Jupiter"){
     Alienity=Alienity-0.1f;
     JupiterAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     Jupiter.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Saturn"){
     Alienity=Alienity-0.1f;
     SaturnAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     Saturn.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Pluto"){
     Alienity=Alienity-0.1f;
     PlutoAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     Pluto.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Neptune"){
     Alienity=Alienity-0.1f;
     NeptuneAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     Neptune.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

 if (AlienEn[adc]<1&ACA[adc]=="Earth"){
     Alienity=Alienity-0.1f;
     EarthAL--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     Earth.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

     if (AlienEn[adc]<1&ACA[adc]=="APOD"){
     Alienity=Alienity-0.1f;
     APODPop--;
     ACA[adc]="Warez";
     AlienEn[adc]=(float)5000;
     APOD.removeChild(Body[adc+30]);	       
     Warez.addChild(Body[adc+30]);	       
     adc=0;
 }

     if (adc>0){adc++;}
     if (adc==21){adc=0;}

// APODRay runs on RTV 0 to 4, about half the calls.
RTV=((RND.nextInt()) % 10);
if (RTV<0) {RTV=-RTV;}
if (RTV<5){
APODRay();
}

((Transformable)APOD).getTranslation(APODT);            

String APCPR="";
// Later boxes override earlier ones if they overlap, because each match overwrites APCPR.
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

RTV=((RND.nextInt()) % 500);
if (RTV<0) {RTV=-RTV;}

int tlav;
tlav =(10000-MarsLA)/100;
// tlav is integer division, so it exceeds 60 only for LA of 3900 or less (6100/100 = 61, but
// 6099/100 = 60). RTV==250 gives a 1-in-500 chance per call, and a match here overrides the box
// test above.
if (tlav>(float)60.0&MarsAL<MarsPower&RTV==250){
APCPR="Mars";
  
}
tlav = (10000-PlutoLA)/100;
if (tlav>(float)60.0&PlutoAL<PlutoPower&RTV==250){
APCPR="Pluto";
}

tlav= (10000-SaturnLA)/100;
if (tlav>(float)60.0&SaturnAL<SaturnPower&RTV==250){
APCPR="Saturn";
}
tlav= (10000-JupiterLA)/100;
if (tlav>(float)60.0&JupiterAL<JupiterPower&RTV==250){
APCPR="Jupiter";
}
tlav=(10000-NeptuneLA)/100;
if (tlav>(float)60.0&NeptuneAL<NeptunePower&RTV==250){
APCPR="Neptune";
}

// af is shared by all six landing blocks, but APCPR holds one name, so at most one block runs.
// Each block lands the lowest slot still on the pod.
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
 ((Transformable)Body[af+30]).setTranslation(-2.881f,116.556f,  -60f);
        ((Transformable)APOD).setTranslation(-6092.000f,-4695.558f, 14377.847f);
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
 ((Transformable)Body[af+30]).setTranslation(-2.881f,116.556f,  -60f);
        ((Transformable)APOD).setTranslation(7079.113f,9713.527f,-5262.200f);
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
 ((Transformable)Body[af+30]).setTranslation(-2.881f,116.556f,  -60f);
        ((Transformable)APOD).setTranslation(8300.473f,-8847.686f,13042.412f);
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
 ((Transformable)Body[af+30]).setTranslation(-2.881f,116.556f,  -60f);
        ((Transformable)APOD).setTranslation(-7710.492f,5056.502f,4453.259f);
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
 ((Transformable)Body[af+30]).setTranslation(-2.881f,116.556f,  -60f);
        ((Transformable)APOD).setTranslation(-4810.778f,-2107.285f,-2513.936f);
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
 ((Transformable)Body[af+30]).setTranslation(-2.881f,116.556f,  -60f);
        ((Transformable)APOD).setTranslation(14068.962f,-4310.200f,507.339f);
}
 }
 
// Every alien on a planet drains its count from each human (slots 1 to 30) on that planet, so 3
// aliens on Mars take 3 from each Mars human per call.
for (int n=1;n<31;n++){
if (((CCA[n]=="Mars"     )&(MarsAL>0))) {HumanEn[n]=HumanEn[n]-MarsAL;}
if (((CCA[n]=="Pluto"    )&(PlutoAL>0))){HumanEn[n]=HumanEn[n]-PlutoAL;}
if (((CCA[n]=="Saturn"   )&(SaturnAL>0)))  {HumanEn[n]=HumanEn[n]-SaturnAL;}
if (((CCA[n]=="Earth"    )&(EarthAL>0))){HumanEn[n]=HumanEn[n]-EarthAL;}
if (((CCA[n]=="Jupiter"  )&(JupiterAL>0))) {HumanEn[n]=HumanEn[n]-JupiterAL;}
if (((CCA[n]=="Neptune"  )&(NeptuneAL>0))){HumanEn[n]=HumanEn[n]-NeptuneAL;}
}

if (((PLANET=="Mars"    )&(MarsAL==1)&(PlPosSt==0))){Life=(Life-MarsAL);}
if (((PLANET=="Pluto"   )&(PlutoAL==1)&(PlPosSt==0))){Life=(Life-PlutoAL);}
if (((PLANET=="Saturn"  )&(SaturnAL==1)&(PlPosSt==0))){Life=(Life-SaturnAL);}
if (((PLANET=="Earth"   )&(EarthAL==1)&(PlPosSt==0))){Life=(Life-EarthAL);}
if (((PLANET=="Jupiter" )&(JupiterAL==1)&(PlPosSt==0))){Life=(Life-JupiterAL);}
if (((PLANET=="Neptune" )&(NeptuneAL==1)&(PlPosSt==0))){Life=(Life-NeptuneAL);}

// With more than one alien, Life drops by the count halved with integer division: 2 or 3 aliens
// take 1, 5 take 2.
if (((PLANET=="Mars"    )&(MarsAL>1)&(PlPosSt==0))){Life=(Life-(MarsAL/2));}
if (((PLANET=="Pluto"   )&(PlutoAL>1)&(PlPosSt==0))){Life=(Life-(PlutoAL/2));}
if (((PLANET=="Saturn"  )&(SaturnAL>1)&(PlPosSt==0))){Life=(Life-(SaturnAL/2));}
if (((PLANET=="Earth"   )&(EarthAL>1)&(PlPosSt==0))){Life=(Life-(EarthAL/2));}
if (((PLANET=="Jupiter" )&(JupiterAL>1)&(PlPosSt==0))){Life=(Life-(JupiterAL/2));}
if (((PLANET=="Neptune" )&(NeptuneAL>1)&(PlPosSt==0))){Life=(Life-(NeptuneAL/2));}
// The pod is clamped to x -12000..16000, y -13000..16000 and z -10000..18000.
if (APODT[0]<-12000){ ((Transformable)APOD).setTranslation(-12000  ,APODT[1],APODT[2]); }
if (APODT[0]> 16000){ ((Transformable)APOD).setTranslation( 16000  , APODT[1],APODT[2]); }
if (APODT[1]<-13000){ ((Transformable)APOD).setTranslation(APODT[0],-13000  , APODT[2]); }
if (APODT[1]>16000){ ((Transformable)APOD).setTranslation(APODT[0],  16000  ,APODT[2]); }
if (APODT[2]<-10000){ ((Transformable)APOD).setTranslation(APODT[0],APODT[1],-10000 ); }
if (APODT[2]>18000){ ((Transformable)APOD).setTranslation(APODT[0],APODT[1],18000); }



if (HumanityS>50){
// The pod chases PODT on x and y only while the gap exceeds 800 units, so 900 apart moves it 10
// and 700 does not. On z it always steps 10 toward PODT.
if ((APODT[0]+400<PODT[0]-400))
{((Transformable)APOD).translate(+10,0,0);}
if ((APODT[0]-400>PODT[0]+400))
{((Transformable)APOD).translate(-10,0,0);}

if ((APODT[1]+400)<(PODT[1]-400))
{((Transformable)APOD).translate(0,+10,0);}
if ((APODT[1]-400>PODT[1]+400))
{((Transformable)APOD).translate(0,-10,0);}

if (APODT[2]<(PODT[2]))
{((Transformable)APOD).translate(0,0,+10);}
if (APODT[2]>PODT[2])
{((Transformable)APOD).translate(0,0,-10);}
}
}

 
}
