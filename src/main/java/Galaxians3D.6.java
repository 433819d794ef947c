import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transformable;
import javax.microedition.m3g.World;
import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet {
	public Group Warez = null;
	Mesh GSph = null;
	Group Mars = null;
	Group Earth = null;
	Group Jupiter = null;
	Group Neptune = null;
	Group Saturn = null;
	Group Pluto = null;
	
	World Scene = null;
	
	//Players POD
	Group POD = null;
	
		private Camera Cam = null;
		private Camera RCam = null;
		
	public float[] PODT = new float[3];
	public float PODSp = 0f;
	public float PODUDSp = 0f;
	public int PlPosSt = 1;
	/**
	 * PLANET and the owner arrays are compared with ==, which matches only the same interned
	 * literal, so every value stored in them must come from a string literal such as "Earth" or
	 * "POD".
	 */
	public String PLANET = "Earth";
	
	/**
	 * Slot 0 is never used; the load, unload and count passes only visit slots 1 to 31.
	 */
	public Mesh[] Body = new Mesh[52];//0 reserved
	public String[] CCA = new String[52];
	public float[] HumanEn = new float[52];
	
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
	
	public int MarsAL = 0;
	public int MarsH = 0;
	public int MarsRC = 0;
	public int MarsEC = 0;
	public int MarsGR = 0;
	public int MarsLA;
	public int MARSC = 0;
	public int MARSLPS = 1;
	public Random RND = new java.util.Random();
	public int Key;
	public int RTV;
	public int RadarSw = 0;
	public float RDist = 6000;
	public float Life;
	
	public void Planets(){
	int hh = 1;
		 // In the galaxy view the altitude and boundary checks below are skipped.
		 if(PLANET == "Galaxy"){hh = 0;}
		if(hh == 1){//No Collisions on galaxy view
			
				//POD Physics
				if(PODT[2] < 125){
					// Below height 125 the POD loses 0.5 speed per call until it stops.
					if(PODSp > 0){PODSp = PODSp -0.5f;}
				}
				if(PODSp == 0){PODUDSp = 0;}
				
				//POD Crashes
				if(PODT[2] < 60){
					((Transformable)POD).translate(0f,0f,70f);
					// The camera is pushed up with the POD only when PlPosSt is 1, so it keeps the
					// same offset.
					if(PlPosSt == 1){((Transformable)Cam).translate(0f,0f,70f);}
				}
				
				//POD Solar Wind Boundary
				int h = 0;
				// The box is ±4000 on x and y, but z has only an upper limit; the crash check
				// above covers low z.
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
			// Each planet is entered by flying into an axis-aligned box in galaxy coordinates.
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

		public int tc = 0;
		/**
		 * Walks slots 1 to 30 through recursion on the field tc and moves at most one body from
		 * the current planet into the POD; tc is reset to 0 when it stops.
		 */
		public void HumanLoad(){
		
				if(tc== 0){tc = 1;}
				// With more than 4 aboard, tc drops to 0 so every branch below fails and nothing
				// is loaded.
				if(PODPower > 4){tc = 0;ALERTS(8);}
		
				if(CCA[tc] == PLANET & PLANET == "Earth" & tc > 0){
					Audio(6);
					// An M3G node can have only one parent, so it must leave the planet group
					// before joining the POD.
					Earth.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Mars" & tc > 0){
					Audio(6);
					Mars.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Jupiter" & tc > 0){
					Audio(6);
					Jupiter.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Pluto" & tc > 0){
					Audio(6);
					Pluto.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Saturn" & tc > 0){
					Audio(6);
					Saturn.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(CCA[tc] == PLANET & PLANET == "Neptune" & tc > 0){
					Audio(6);
					Neptune.removeChild(Body[tc]);
					POD.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(50.0f,30.0f,-90.0f);
					CCA[tc] = "POD";
					tc = 0;
				}
				if(tc > 0 & tc < 31){
					tc = tc +1;
					HumanLoad();
				}
				if(tc == 31){tc = 0;}
		}

		public void HumanUnLoad(){
				if(tc == 0){tc = 1;}
				// With nobody aboard, tc drops to 0 and nothing is unloaded.
				if(PODPower < 1){tc = 0;ALERTS(9);}
		
				if(CCA[tc] == "POD" & PLANET == "Earth" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Earth.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Mars" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Mars.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Jupiter" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Jupiter.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Pluto" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Pluto.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Saturn" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Saturn.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(CCA[tc] == "POD" & PLANET == "Neptune" & tc > 0){
					Audio(5);
					POD.removeChild(Body[tc]);
					Neptune.addChild(Body[tc]);
					((Transformable)Body[tc]).setTranslation(-2.881f,6.556f,-60);
					CCA[tc] = PLANET;
					tc = 0;
				}
				if(tc > 0 & tc < 31){
					tc = tc +1;
					HumanUnLoad();
				}
				if(tc == 31){tc = 0;}
		}
		
		public void Radar(){
			//Galaxy View
			//RadarSw = 0;OFF
			//RadarSw = 1;ON
			if(PlPosSt == 0 & Key == Canvas.KEY_POUND){Key = 0;ALERTS(15);}//Not at Station
			// The "on" check must come first: it sets RadarSw to 2 so the "off" check below cannot
			// fire in the same call, and 2 falls back to 0 afterwards.
			if(RadarSw == 1 & Key == Canvas.KEY_POUND & PLANET == "Galaxy"){
				ALERTS(6);
				Key = 0;
				RadarSw = 2;
				((Transformable)GSph).setTranslation(2189.748f,966.690f,3439.356f);
				Scene.setActiveCamera(Cam);
			}
			if(RadarSw == 0 & Key == Canvas.KEY_POUND & PLANET == "Galaxy"){
				ALERTS(7);
				Key = 0;
				RadarSw = 1;
				((Transformable)GSph).setTranslation(2189.748f,966.690f,50000.0f);
				Scene.setActiveCamera(RCam);
			}
			if(RadarSw == 2){RadarSw = 0;}
			if(RadarSw == 1){
				((Transformable)RCam).setTranslation(PODT[0],PODT[1]+RDist,PODT[2]);
			}
			// Keys -1 and -2 step the radar height by 200, kept between 1000 and 12000.
			if(RadarSw == 1 & Key == -1){RDist = RDist -200;}
			if(RadarSw == 1 & Key == -2){RDist = RDist +200;}
			if(RDist < 1000){RDist = 1000;}
			if(RDist > 12000){RDist = 12000;}
		}
		
		public int psr = 0;

		/**
		 * Recounts owners of slots 1 to 31 through recursion on the field psr; the totals are
		 * cleared only when a pass starts.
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
		
		public void MarsWorks(){
		int wf = 0;
		int hf = 0;
		int gf = 0;
		int rf = 0;
		int ef = 0;
		int n;
		int tla = 0;
			MARSC = MARSC -1;
			// With MARSC reset to 100, the body runs once every 101 calls; the first call runs it
			// at once.
			if(MARSC < 0){
				MARSC = 100;//MARSC refresh rate Higher takes longer to refresh
												//Controls all Mars events
	
				if(MarsPower > 0){MARSLPS = 1;}//show no Power alert MARSLPS
				// The no-power alert fires once per outage; MARSLPS is re-armed when power
				// returns.
				if(MARSLPS == 1 & MarsGR > 0 & MarsPower < 1){
					MARSLPS = 0;
					ALERTS(10);
				}
	
				//Mars Algae
				if(MarsPower > 0){
					// The absolute remainder gives 0 to 49.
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
	
				// Without power MarsLA never falls below 2000.
				if(MarsLA < 2000 & MarsPower < 1){MarsLA = 2000;}
	
				//Martian Army
				if(MarsPower > 0){
					// tla = MarsPower * (1 + RC + EC + GR + H); for power 2, RC 1, EC 0, GR 1 and
					// H 2 it is 10. It is at least 1 here, so the remainder below never divides by
					// zero.
					tla = tla + MarsPower;
					tla = tla +(MarsPower*MarsRC);
					tla = tla +(MarsPower*MarsEC);
					tla = tla +(MarsPower*MarsGR);
					tla = tla +(MarsPower*MarsH);
					RTV = RND.nextInt() % tla;
						if(RTV < 0){RTV = -RTV;};
					MarsLA = MarsLA +RTV;
					MarsLA = MarsLA -tla;
					// The floor of 200 keeps MarsLA/200 at least 1 for the next remainder.
					if(MarsLA < 200){MarsLA = 200;}
					RTV = RND.nextInt() % (MarsLA/200);
						if(RTV < 0){RTV = -RTV;};
					for(n = 1; n < 30; n++){// All Mars people lose Energy
						if(CCA[n] == "Mars"){
							HumanEn[n] = HumanEn[n] -RTV;
							// tla/5 is integer division, so a tla below 5 feeds nothing.
							HumanEn[n] = HumanEn[n] +(tla/5);//Feed the People
						}
					}
				}
	
				//Find a Builder
				if(MarsPower > 0){
					for(n = 1; n < 30; n++){
						// Buildings are placed only if some body is on Mars.
						if(CCA[n] == "Mars" & wf == 0)   {wf = n;}
					}
				}
	
				//Find a free Home
				if(MarsPower > 0 & MarsH < 4){
					for(n = 1; n < 21; n++){
						// A slot is free while its owner is "Warez"; each building type stops at
						// 4.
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
				// The order is fixed: home, then grass, then RC, then EC.
				if(wf > 0 & hf > 0 & OET == true){
					OET = false;
					Warez.removeChild(Home[hf]);
					Mars.addChild(Home[hf]);
					// The remainder keeps its sign, so x and y fall between -1999 and 1999.
					RTV = RND.nextInt() % 2000;
					float rpx = RTV;
					RTV = RND.nextInt() % 2000;
					float rpy = RTV;
					((Transformable)Home[hf]).setTranslation(rpx,rpy,-120.0f);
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
					((Transformable)Grass[gf]).setTranslation(rpx,rpy,-50.0f);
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
					((Transformable)RC[rf]).setTranslation(rpx,rpy,-120.0f);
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
					((Transformable)EC[ef]).setTranslation(rpx,rpy,-120.0f);
					MarsEC = MarsEC +1;
					ECCA[ef] = "Mars";
				}

			}
		}
		
}
