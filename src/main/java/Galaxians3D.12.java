import javax.microedition.midlet.MIDlet;

public class Galaxians3D extends MIDlet {

/////////// Game Save Variables////////////////
///////////////////////////////////////////////

    public int DoorPos = -2;
    public int GunPos = -2;
    public String PLANET = "Earth";
    public String[] CCA = new String[52];
    public float[] HumanEn = new float[52];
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
    public int JupiterAL = 0;
    public int SaturnAL = 0;
    public int PlutoAL = 0;
    public int NeptuneAL = 0;
    public int MarsH = 0;
    public int JupiterH = 0;
    public int SaturnH = 0;
    public int PlutoH = 0;
    public int NeptuneH = 0;
    public int MarsRC = 0;
    public int JupiterRC = 0;
    public int SaturnRC = 0;
    public int PlutoRC = 0;
    public int NeptuneRC = 0;
    public int MarsEC = 0;
    public int JupiterEC = 0;
    public int SaturnEC = 0;
    public int PlutoEC = 0;
    public int NeptuneEC = 0;
    public int MarsGR = 0;
    public int JupiterGR = 0;
    public int SaturnGR = 0;
    public int PlutoGR = 0;
    public int NeptuneGR = 0;
    public int MarsLA;
    public int JupiterLA;
    public int SaturnLA;
    public int PlutoLA;
    public int NeptuneLA;
    public float[] AlienEn = new float[52];
    public String[] ACA = new String[52];
    public float Year;
    public float Month;
    public float Day;
    public float Humanity = 100;
    public float HumanityS = 0;
    public float Alienity = 50;
    public float PODFuel;
    public float Life;

    /**
     * Each value is written as text, one write per value, in a fixed order with no names: 229
     * writes in all (12 + 37 + 180). Anything reading the store back depends on these positions,
     * so adding, removing or reordering a write shifts every later value.
     */
    public void SaveGame() {

    deleteRMS();
    openRMS();
    // Concatenating with "" turns each value into text. Floats keep a decimal part, so a Humanity
    // of 100 is written as "100.0".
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

    // Loops start at 1, so index 0 of every array is never saved. CCA and HumanEn save only slots
    // 1 to 30 of their 52.
    for (int s1 = 1; s1 < 31; s1++) {
      // A null entry is written as the text "null".
      writeRMS("" + CCA[s1]);
    }
    // ACA saves only slots 1 to 20 of its 52. The 21-slot arrays save every slot except 0.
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
}
