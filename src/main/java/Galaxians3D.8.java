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
    Group POD=null;
    public Mesh[] Body=new Mesh[52];
    public String[] CCA=new String[52];
    public float[] HumanEn=new float[52];
    public Group[] Home=new Group[21];
    public Group[] RC=new Group[21];
    public Group[] EC=new Group[21];
    public Mesh[] Grass=new Mesh[21];
    public String[] HCA=new String[21];
    public String[] ECCA=new String[21];
    public String[] RCCA=new String[21];
    public String[] GCA=new String[21];
    public int EarthPower=0;
    public int NeptunePower=0;
    public int NeptuneAL=0;
    public int NeptuneH=0;
    public int NeptuneRC=0;
    public int NeptuneEC=0;
    public int NeptuneGR=0;
    public int NeptuneLA=0;
    public int NEPTUNEC=0;
    public int NEPTUNELPS=1;
    public Random RND=new Random();
    public int RTV=0;
    public float Humanity=100.0f;
    public String Alert="";

 // Every 100 ticks: updates Neptune's life level and human energy, then moves one free object from Warez to Neptune
 public void NeptuneWorks() {
  // wf, hf, gf, rf and ef stay 0 when nothing is found; 0 means "none", so slot 0 of each array is
  // never picked.
  int wf=0;int hf=0;int gf=0;int rf=0;int ef=0;int tla=0;
  // Countdown: the body runs on the first call, then once every 101 calls (100 down to -1).
  NEPTUNEC=NEPTUNEC-1;
  if(NEPTUNEC<0)
  {
   NEPTUNEC=100;
   // NEPTUNELPS latches the low-population alert so ALERTS(14) fires once per loss of power and is
   // re-armed when power returns.
   if(NeptunePower>0)
   NEPTUNELPS=1;
   if(NeptuneGR>0&NeptunePower<1&NEPTUNELPS==1)
   {
    NEPTUNELPS=0;
    ALERTS(14);
   }
   if(NeptunePower>0)
   {
    // nextInt()%50 lies in -49..49; negating gives 0..49.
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
   // The 2000 floor applies only while Neptune is unpowered.
   if(NeptuneLA<2000&NeptunePower<1)
   NeptuneLA=2000;
   if(NeptunePower>0)
   {
    // tla is at least NeptunePower (>0), so the %tla below never divides by zero. Example: power
    // 2, RC 1, EC 1, GR 0, H 1 gives tla 8.
    tla=tla+NeptunePower;
    tla=tla+(NeptunePower*NeptuneRC);
    tla=tla+(NeptunePower*NeptuneEC);
    tla=tla+(NeptunePower*NeptuneGR);
    tla=tla+(NeptunePower*NeptuneH);
    RTV=RND.nextInt()%tla;
    if(RTV<0)
    RTV=-RTV;
    NeptuneLA=NeptuneLA+RTV;
    // The random 0..tla-1 added minus tla means NeptuneLA never rises in this step.
    NeptuneLA=NeptuneLA-tla;
    if(NeptuneLA<200)
    NeptuneLA=200;
    // The 200 floor keeps NeptuneLA/200 at 1 or more; for NeptuneLA 1000, RTV is 0..4.
    RTV=RND.nextInt()%(NeptuneLA/200);
    if(RTV<0)
    RTV=-RTV;
    for(int n=1;n<30;n++)
    {
     // == matches only when the slot holds the same string literal, as every assignment here
     // stores.
     if(CCA[n]=="Neptune")
     {
      HumanEn[n]=HumanEn[n]-RTV;
      // Integer division: tla 8 adds 1 per cycle.
      HumanEn[n]=HumanEn[n]+(tla/5);
     }
    }
   }
   if(NeptunePower>0)
   {
    for(int n=1;n<30;n++)
    {
     // wf only records that at least one human is on Neptune; nothing moves without one.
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
   // OET lets at most one object move per cycle, with priority Home, Grass, RC, EC.
   int OET=1;
   if((wf>0)&(hf>0)&OET==1)
   {
     OET=0;
     Warez.removeChild(Home[hf]);
     Neptune.addChild(Home[hf]);
     // %2000 gives positions from -1999 to 1999 on each axis.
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

public int DS=0;
 
 /**
  * Checks one body slot per call, cycling through slots 1..30; DS 0 is treated as 1.
  */
 public void DeadScan()
 {
  if(DS==0)
  DS=1;
  if(HumanEn[DS]<5&CCA[DS]=="Mars"&Humanity>0)
  {
   ALERTS(1);
   // Each death costs 0.01 Humanity; the body goes back to Warez with energy 1000.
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
  DS++;
  if(DS==31)
  DS=0;
 }

public int EPC=0;

 /**
  * Moves at most one body per call: into Earth below power 6, out above 6. At exactly 6, EPC stays
  * 0 and nothing moves.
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
   // After a move, EPC resets so the next call restarts the scan at slot 1.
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

public int he=0;
public int re=0;
public int ee=0; 

 /**
  * Each call advances one Home, RC and EC slot (1..20) by z+2 until z reaches 28; from -120 that
  * takes 74 visits, one every 20 calls.
  */
 public void BuildUpEffect()
 {
  float bue[] = new float[3];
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
  if(he==21)
  he=0;
  if(re==21)
  re=0;
  if(ee==21)
  ee=0;
 }

public int apps=0;
public int adc=0;
public int aptc; 
public float APODU;
public float APODD;


}
