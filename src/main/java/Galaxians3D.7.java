import java.util.Random;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transformable;
import javax.microedition.midlet.MIDlet;

/**
 * Holds the game state for three planets. RTV is shared scratch space for all three Works methods,
 * so none of them may rely on it between calls.
 */
public class Galaxians3D extends MIDlet {
	 public Group Warez=null;
	 Group Jupiter=null;
	 Group Saturn=null;
	 Group Pluto=null;
	 public String[] CCA=new String[52]; //Character Controlled Array
	 public float[] HumanEn=new float[52]; //Human Energy Array
	 public Group[] Home=new Group[21];  //Common Home Structure Array
	 public Group[] RC=new Group[21];    //Common Reseach Centre Array
	 public Group[] EC=new Group[21];    //Common Enview Centre Array
	 public Mesh[] Grass=new Mesh[21];   //Common Grass Array
	 public String[] HCA=new String[21]; //Home Controlled Array
	 public String[] ECCA=new String[21]; //ECC Controlled Array
	 public String[] RCCA=new String[21]; //RCC Controlled Array
	 public String[] GCA=new String[21]; //Grass Controlled Array
	 public int JupiterPower=0;   //reactor
	 public int SaturnPower=0;    //reactor
	 public int PlutoPower=0;     //reactor
	 public int JupiterAL=0;      //alert level
	 public int SaturnAL=0;       //alert level
	 public int PlutoAL=0;        //alert level
	 public int JupiterH=0;      //Home Structures
	 public int SaturnH=0;       //Home Structures
	 public int PlutoH=0;        //Home Structures
	 public int JupiterRC=0;     //Research Centres
	 public int SaturnRC=0;      //Research Centres
	 public int PlutoRC=0;       //Research Centres
	 public int JupiterEC=0;     //EnvView Centres
	 public int SaturnEC=0;      //EnvView Centres
	 public int PlutoEC=0;       //EnvView Centres
	 public int JupiterGR=0;     //Grass
	 public int SaturnGR=0;      //Grass
	 public int PlutoGR=0;       //Grass
	 public int JupiterLA;     //Level of Atmosphere
	 public int SaturnLA;      //Level of Atmosphere
	 public int PlutoLA;       //Level of Atmosphere
	 public int JUPITERC=0;     //Jupiter counter
	 public int SATURNC=0;      //Saturn Counter
	 public int PLUTOC=0;       //Pluto Counter
	 public int JUPITERLPS=1;     //Jupiter low power switched
	 public int SATURNLPS=1;      //Saturn low power switched
	 public int PLUTOLPS=1;       //Pluto low power switched
	 public Random RND=new Random();
	 public int RTV;

	 /**
	  * Runs one tick of Jupiter's simulation. Warez and Jupiter must be set before a powered cycle
	  * can place an item. Free items are those whose controlled entry is "Warez".
	  */
	 public void JupiterWorks(){
	   int JH=0;
	   int HH=0;
	   int GH=0;
	   int ERH=0;
	   int ECH=0;
	   int TCD=0;
	   JUPITERC--;
	   // The counter starts at 0, so the first call runs a cycle. After the reset to 100, the next
	   // cycle runs on the 101st call.
	   if(JUPITERC<0){
	   JUPITERC=100;
	   if(JupiterPower>0)JUPITERLPS=1;
	   // LPS rearms whenever power returns, so alert 11 fires once per unpowered spell with grass,
	   // not on every cycle.
	   if(JupiterGR>0 & JupiterPower<1 & JUPITERLPS==1){ JUPITERLPS=0; ALERTS(11); }
	   // Raw nextInt() can be negative, so the remainder is flipped to give 0..49.
	   if(JupiterPower>0){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); JupiterLA+=RTV; }
	   if(JupiterGR>0 & JupiterPower<1){ RTV=RND.nextInt()%50; if(RTV<0)RTV=(-RTV); JupiterLA-=RTV; }
	   if(JupiterAL>0) JupiterLA=JupiterLA-(JupiterAL*2);
	   // Unpowered atmosphere never ends a cycle below 2000. The grass loss and alert-level drain
	   // above only lower it while it is above that floor.
	   if(JupiterLA<2000 & JupiterPower<1)JupiterLA=2000;
	   if(JupiterPower>0){
		 TCD=TCD+JupiterPower;
		 TCD=TCD+(JupiterPower*JupiterRC);
		 TCD=TCD+(JupiterPower*JupiterEC);
		 TCD=TCD+(JupiterPower*JupiterGR);
		 TCD=TCD+(JupiterPower*JupiterH);
		 // TCD is Power*(1+RC+EC+GR+H), so it is at least 1 while power is positive and the counts
		 // are not negative. That keeps the modulo safe. Example: power 2, RC 1, EC 0, GR 2, H 1
		 // gives TCD 10, so LA gains 0..9 and then loses 10.
		 RTV=RND.nextInt()%TCD; if(RTV<0)RTV=(-RTV);
		 JupiterLA=JupiterLA+RTV;                        //add a rnd level
		 JupiterLA=JupiterLA-TCD;
		 if(JupiterLA<200)JupiterLA=200;
		 // LA was floored at 200 just above, so LA/200 is at least 1 and this modulo cannot divide
		 // by zero. RTV falls in 0..LA/200-1.
		 RTV=RND.nextInt()%(JupiterLA/200); if(RTV<0)RTV=(-RTV); //get rid of a little energy
		 // Only slots 1..29 of the 52 are scanned. Slot 0 is never used, so index 0 means "not
		 // found" in JH, HH, GH, ERH and ECH.
		 for(int i=1; i<30; i++){
			   // Ownership is compared by reference, so CCA and the other controlled arrays must
			   // hold these same string literals. An equal string built at runtime would not
			   // match.
			   if( CCA[i]== "Jupiter"){
				 HumanEn[i]=HumanEn[i]-RTV;
				 // TCD/5 is integer division. With TCD 10, each human here gains 2 and loses the
				 // RTV drawn above.
				 HumanEn[i]=HumanEn[i]+(TCD/5);
			   }
		 }
	   }
	   if(JupiterPower>0){
		   for(int i=1; i<30; i++){
			   if( CCA[i]== "Jupiter" & JH==0) JH=i;
		   }
	   }//this is a human to use
	   // A kind is offered only while the planet holds fewer than 4, so this method stops at 4 of
	   // each.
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
	   // TCD is reused as a placed flag. The checks below run Home, Grass, RC, EC in that order,
	   // and the first kind with a free item wins.
	   TCD=1; //only one item is placed per cycle
	   // JH only proves a human is on Jupiter; its index is not used further.
	   if(JH>0 & HH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   // M3G refuses to add a node that still has a parent, so the item must leave Warez
		   // before joining Jupiter.
		   Warez.removeChild(Home[HH]);
		   Jupiter.addChild(Home[HH]);
		   // Positions are not made positive, so X and Y range over -1999..1999.
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)Home[HH]).setTranslation(IX,IY,-120.0f);
		   JupiterH++; HCA[HH]="Jupiter";
	   }
	   if(JH>0 & GH>0 & TCD==1){  //we have a human and a grass and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Grass[GH]);
		   Jupiter.addChild(Grass[GH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)Grass[GH]).setTranslation(IX,IY,-50.0f);
		   JupiterGR++; GCA[GH]="Jupiter";
	   }
	   if(JH>0 & ERH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(RC[ERH]);
		   Jupiter.addChild(RC[ERH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)RC[ERH]).setTranslation(IX,IY,-120.0f);
		   JupiterRC++; RCCA[ERH]="Jupiter";
	   }
	   if(JH>0 & ECH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(EC[ECH]);
		   Jupiter.addChild(EC[ECH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)EC[ECH]).setTranslation(IX,IY,-120.0f);
		   JupiterEC++; ECCA[ECH]="Jupiter";
	    }
       }
	 }

	 /**
	  * Same cycle as JupiterWorks, for Saturn, raising alert 12.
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
		 if(SaturnLA<200)SaturnLA=200;
		 RTV=RND.nextInt()%(SaturnLA/200); if(RTV<0)RTV=(-RTV); //get rid of a little energy
		 for(int i=1; i<30; i++){
			   if( CCA[i]== "Saturn"){
				 HumanEn[i]=HumanEn[i]-RTV;
				 HumanEn[i]=HumanEn[i]+(TCD/5);
			   }
		 }
	   }
	   if(SaturnPower>0){
		   for(int i=1; i<30; i++){
			   if( CCA[i]== "Saturn" & JH==0) JH=i;
		   }
	   }//this is a human to use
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
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)Home[HH]).setTranslation(IX,IY,-120.0f);
		   SaturnH++; HCA[HH]="Saturn";
	   }
	   if(JH>0 & GH>0 & TCD==1){  //we have a human and a grass and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Grass[GH]);
		   Saturn.addChild(Grass[GH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)Grass[GH]).setTranslation(IX,IY,-50.0f);
		   SaturnGR++; GCA[GH]="Saturn";
	   }
	   if(JH>0 & ERH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(RC[ERH]);
		   Saturn.addChild(RC[ERH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)RC[ERH]).setTranslation(IX,IY,-120.0f);
		   SaturnRC++; RCCA[ERH]="Saturn";
	   }
	   if(JH>0 & ECH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(EC[ECH]);
		   Saturn.addChild(EC[ECH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)EC[ECH]).setTranslation(IX,IY,-120.0f);
		   SaturnEC++; ECCA[ECH]="Saturn";
	    }
       }
	}

	 /**
	  * Same cycle as JupiterWorks, for Pluto, raising alert 13.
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
	   if(PlutoLA<2000 & PlutoPower<1)PlutoLA=2000;
	   if(PlutoPower>0){
		 TCD=TCD+PlutoPower;
		 TCD=TCD+(PlutoPower*PlutoRC);
		 TCD=TCD+(PlutoPower*PlutoEC);
		 TCD=TCD+(PlutoPower*PlutoGR);
		 TCD=TCD+(PlutoPower*PlutoH);
		 RTV=RND.nextInt()%TCD; if(RTV<0)RTV=(-RTV);
		 PlutoLA=PlutoLA+RTV;                        //add a rnd level
		 PlutoLA=PlutoLA-TCD;
		 if(PlutoLA<200)PlutoLA=200;
		 RTV=RND.nextInt()%(PlutoLA/200); if(RTV<0)RTV=(-RTV); //get rid of a little energy
		 for(int i=1; i<30; i++){
			   if( CCA[i]== "Pluto"){
				 HumanEn[i]=HumanEn[i]-RTV;
				 HumanEn[i]=HumanEn[i]+(TCD/5);
			   }
		 }
	   }
	   if(PlutoPower>0){
			   for(int i=1; i<30; i++){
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
	   if(JH>0 & HH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Home[HH]);
		   Pluto.addChild(Home[HH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)Home[HH]).setTranslation(IX,IY,-120.0f);
		   PlutoH++; HCA[HH]="Pluto";
	   }
	   if(JH>0 & GH>0 & TCD==1){  //we have a human and a grass and nothing placed yet
		   TCD=0;
		   Warez.removeChild(Grass[GH]);
		   Pluto.addChild(Grass[GH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)Grass[GH]).setTranslation(IX,IY,-50.0f);
		   PlutoGR++; GCA[GH]="Pluto";
	   }
	   if(JH>0 & ERH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(RC[ERH]);
		   Pluto.addChild(RC[ERH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)RC[ERH]).setTranslation(IX,IY,-120.0f);
		   PlutoRC++; RCCA[ERH]="Pluto";
	   }
	   if(JH>0 & ECH>0 & TCD==1){  //we have a human and a structure and nothing placed yet
		   TCD=0;
		   Warez.removeChild(EC[ECH]);
		   Pluto.addChild(EC[ECH]);
		   RTV=RND.nextInt()%2000; float IX=RTV;
		   RTV=RND.nextInt()%2000; float IY=RTV;
		   ((Transformable)EC[ECH]).setTranslation(IX,IY,-120.0f);
		   PlutoEC++; ECCA[ECH]="Pluto";
	    }
       }
    }
}
