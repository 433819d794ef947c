import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transformable;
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

public class Galaxians3D extends MIDlet {
  
  //  PROCESSOR
  Runtime SYS = Runtime.getRuntime();
  
//#####<MESH POD DECLARATIONS>####################### 
  
  //DOCKING POD
  Group POD = null;
//##################################
  
  // 	POD Nautral Gun 3D Declarations
  
  public  Mesh URay = null;
  
  
//##################################  
  
  
//*PODT*Declaration*of* 
  
  
  
  public float[] PODT = new float[3];
  
  
  
//*Planet in Conjunction BitMap Character Array*
  
  
  
  public String[] CCA = new String[52];
  
  
  
//  Planet Human Energy Array 
  
  
  
  public float[] HumanEn = new float[52];
  
  
  
//*Main landing Planet AI Variables*
  
  
  
  public int EarthLA;
  
  public int MarsLA;
  
  public int JupiterLA;
  
  public int SaturnLA;
  
  public int PlutoLA;
  
  public int NeptuneLA;
  
  
  
//  APOD Declarations
  
  public  Group APOD = null;
  
  /**
   * Pod position as x, y, z.
   */
  public  float[] APODT = new float[3];
  
  /**
   * Pod orientation as angle followed by axis x, y, z.
   */
  public  float[] APODO = new float[4];
  
  public double APodSine = 0;
  
  public double APodCosine = 0;
  
//#	Planet Alien BitMap Character Array #
  
  
  
  public String[] ACA = new String[52];  
  
  /**
   * Recomputed on every SaveHumanity call from slots 1 to 20.
   */
  public int APODPop = 0;

//#############################################
  
//# 						MARK: 90° ANGLE LASERS                       #          
  
public  Mesh ARay = null;

//#############################################
  
  
//*CPU*DECLARATED*ASSETS*****************
  
  public Random RND = new Random();
  
  public int RTV;
  
  public float Year;
  
  public int STATUS = 0;
  
  public float Humanity = 100;
  
  public float HumanityS = 0;
  
  public float Alienity = 50;
  
  /**
   * The game ends once this falls below 0.1.
   */
  public float Life;
  
  
  
  //  SETTINGS
  
  
  
  public int VOLUME = 80; 
  
  public String Music = "ON";
  
  public String SFX = "ON";



  
  
  
  /**
   * Values set here are "START", "Won" and "GameOver".
   */
  public String State = "START";
  

  
  public int ALE30 = 1;
  
  
  
//##### <RAY CASTING >>> 0° ANGLE LASER DECLARATIONS> #####################
  
  public int APODRaySw = 0;
  
  public double  AGSi;
  
  public double  AGCo;

  
//*Audio*Environment*************************************************
  
  public InputStream Data;
  
  public String Type;
  
  public Player Mp1;
  
  public Player Mp2;
  
  public Player Mp3;
  
  public String wave;
  
  public VolumeControl VC;
  
  public VolumeControl VCB;
  

  /**
   * Runs one frame of the alien pod laser. APODRaySw 0 means ready; 1 to 100 counts the frames of
   * a shot in flight.
   */
  public void APODRay(){
		 
  		 
		 
// 0deg Laya 
		 
		 ((Transformable) APOD).getTranslation(APODT);
		 
		 ((Transformable) APOD).getOrientation(APODO);
		 
		 if(APODRaySw == 0){
			 
					 ((Transformable) ARay).setTranslation(APODT[0], APODT[1], APODT[2]-50);
					 
					  ((Transformable) ARay).setOrientation(APODO[0], APODO[1], APODO[2], APODO[3]);
					 
					 // Heading is latched at firing, so the shot flies straight even if APOD
					 // turns. It also moves in this same call, because the next test sees
					 // APODRaySw 1.
					 APODRaySw = 1;AGSi = APodSine; AGCo = APodCosine;
		 }
		 
		 // Each frame moves the ray 80 units along (sin, -cos). A full shot covers 100 steps,
		 // about 8000 units.
		 if(APODRaySw > 0){  ((Transformable) ARay).translate(80 * (float) AGSi, -80 * (float) AGCo, 0); APODRaySw ++; }
		 
         // After the 100th step the count reaches 101 and the shot ends. The next call fires again
         // from the pod.
         if(APODRaySw > 100){ APODRaySw = 0; }
         
			 // While idle the ray is parked 50 units below the pod in z.
			 if(APODRaySw < 1){
				 
				    ((Transformable) ARay).setTranslation(APODT[0], APODT[1], APODT[2]-50);
					 URay.setOrientation(APODO[0], APODO[1], APODO[2], APODO[3]);
			 }
			 
//*Process Ray Gun Accuracy*
			 
			 
			 
			 float[] trt = new float[3]; 
			 
			 int ATF = 0;
			 
			 // Positions are read only in flight. The hit test below is gated on the same
			 // condition, so the zeroed trt is never used.
			 if(APODRaySw > 0){ ((Transformable) POD).getTranslation(PODT); ((Transformable) ARay).getTranslation(trt);}
			 
			 // Hit box around the pod is ±200 in x and y and ±100 in z, with all bounds exclusive.
			 if( (APODRaySw > 0)&(trt[0] > PODT[0]-200)&(trt[0] < PODT[0]+200)
					 &(trt[1] > PODT[1]-200)&(trt[1] < PODT[1]+200)
					 &(trt[2] > PODT[2]-100)&(trt[2] < PODT[2]+100)){ ATF = 1;
					 }


			 
// On a hit, drain a random amount of human energy on every POD planet
			 
if(ATF == 1){
	
	// Only slots 1 to 20 are scanned, although the arrays hold 52.
	for(int n = 1;n < 21;n++){
		
		if(CCA[n] == "POD"){
			
			// nextInt()%100 lies in -99..99, so after the sign flip the drain is 0..99.
			RTV = RND.nextInt()%100;if (RTV < 0) {RTV = -RTV;}
			
			 HumanEn[n] =  HumanEn[n] - RTV;
		}		
	}
}
				 
//# 			MARK: POD SHIELD ENERGY DROPPERS

			 
			 
if(ATF == 1){ ATF = 2;
			 
				 // Shield loss per hit is 0..499, taken the same way.
				 RTV = RND.nextInt()%500;if (RTV < 0) {RTV = -RTV;}
				 
	             Life = Life - RTV; }
			 
			 // Knock the POD back along the ray direction
			 if(ATF == 2){ ((Transformable) POD).translate(200 * (float) AGSi, -200 * (float) AGCo, 0);
			                      
                // After a hit the pod is pushed 200 units along the shot and the shot is reset, so
                // a single shot scores at most once.
                ATF = 0; APODRaySw = 0;}
			 
	 }
  
/**
 * Called repeatedly. It recounts alien pods, drains Humanity per planet and sets the end State.
 */
public void SaveHumanity(){
	
	  
	  
	APODPop = 0;
	
	for(int n = 1;n < 21;n++){
		
		if(ACA[n] == "APOD"){ APODPop ++; }
	}
	 
// plav > 90 holds only for a landing value of 900 or less. For example, 900 gives 9100/100 = 91,
// while 901 gives 9099/100 = 90.
int plav = 0;
	 
//	 Mars
	 
	 plav = ((10000 - MarsLA)/100);
	 
	 // Each planet below that threshold moves 0.01 from Humanity to HumanityS per call.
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
	 
	 // Won needs Humanity drained, more saved than Alienity, and Alienity under 50.
	 if( ((Humanity < 0.01) )&(HumanityS > Alienity)&(Alienity < 50)){
	                                                               
		   if(Music == "OFF"){try { Mp3.stop();} catch (MediaException e1) {}}
		   
		   State = "Won";STATUS = 0; 
	}
	 
	 // ALE30 makes alert 30 fire only once per game.
	 if( ((Humanity < 0.01) )&(HumanityS < Alienity)&(ALE30 > 0)){ ALERTS(30); ALE30 = 0;
	 }
	 
	 if(( (Humanity < 0.01) )&(Alienity > 50)&(ALE30 > 0)){ ALERTS(30); ALE30 = 0;}
	 
	 
	 if(Year > 2150){ State = "GameOver";STATUS = 0; }
	 
	 if(Life < 0.1f){ State = "GameOver";STATUS = 0; }
	 
	 
	 // This is checked after the win test, so in the same call it replaces Won with GameOver.
	 if((Humanity < 0.01f)&(HumanityS < 10)){State = "GameOver";STATUS = 0;}
	
  }

//MP3 Audio Engine with memory Manage
	public int vca = 0, vcb = 0;
	
	
  /**
   * TS 1-3 are music tracks on Mp1. TS 4-17 are effects and 18-19 end jingles, both on Mp2.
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
                      
                      // Music OFF silences 1-3 and 18-19. SFX OFF silences 4-17. TS 0 plays
                      // nothing.
                      if((Music == "OFF")&(TS < 4)){ TS = 0;}
                      if((SFX == "OFF")&(TS > 3)&(TS < 18)){ TS = 0;}
                      
                      if((Music == "OFF")&(SFX == "OFF")&(TS > 0)){ TS = 0;}
                      
                      if((Music == "OFF")&(TS > 17)){ TS = 0;}
                      
                      if((TS > 0)&(TS < 4))
                       {
                    	  Data = getClass().getResourceAsStream(wave);
                    	  
                    	  try { 
                    		  Mp1 = Manager.createPlayer(Data, Type);
                    		  Mp1.realize();
                    		  // VC is taken only from the first Mp1 created. Later tracks set the
                    		  // level through that first control.
                    		  if(vca == 0){
                    			  vca = 1;
                     VC = (VolumeControl) Mp1.getControl("VolumeControl");
                    		  }
                     VC.setLevel(VOLUME);
                              Mp1.start();
                              
                         } catch (IOException e) { } catch (MediaException e1) { }
                       }
                      
                      
                      if(TS > 3)
                       {
                    	   Data = getClass().getResourceAsStream(wave);
                    	   
                    	   try { 
                    		   
                    		   Mp2 = Manager.createPlayer(Data, Type);
                    		   
                    		   Mp2.realize();
                    		   
                    		   
                    		   // vcb is shared with MIDI, so VCB comes from whichever of Mp2 or
                    		   // Mp3 is created first.
                    		   if(vcb == 0){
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
  // TS 1-10 pick a track, and TS 20 reuses TR5.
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
                      
                      // Only TS below 15 is muted by Music OFF, so TS 20 still plays.
                      if((Music == "OFF" )&(TS < 15)){ TS = 0;}
                      
                      
                      if(TS > 0 )
                       { Data = getClass().getResourceAsStream(wave);try { 
                                                                         Mp3 = Manager.createPlayer(Data, Type);
                                                                         Mp3.realize();
                                                                         if(vcb == 0){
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
			// Creates the store when it is absent. On failure rs keeps its previous value.
			try{ rs = RecordStore.openRecordStore(RECORD_STORE, true);}
			catch (Exception e){}
		}
		
		/**
		 * Close the record store
		 */
		public void closeRMS(){
			// With rs null the exception is swallowed and nothing happens.
			try{	rs.closeRecordStore();}
			catch (Exception e){}
		}
		
		/**
		 * Delete the record store
		 */
		public void deleteRMS(){			
			// RMS refuses to delete a store that is still open, so closeRMS must come first;
			// otherwise this silently does nothing.
			try{	RecordStore.deleteRecordStore(RECORD_STORE);}
			catch (Exception e){ }
			
		}
			
		/** Write out a string to the record store
		 * @param str String to save
		 */		
		public void writeRMS(String str){
			
			
			
			
			// Uses the platform default encoding.
			byte [] rec = str.getBytes();
			
			
			
			// Each call appends a new record, so earlier saves are kept alongside it.
			try {rs.addRecord(rec, 0, rec.length);}
			
			
			
			catch (Exception e){ }
		}	

	
	
	
}
