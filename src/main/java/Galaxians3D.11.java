import java.util.Random;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Transformable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Holds the scene groups and the saved game state. readRMS restores that state from the record
 * store rs, one value per record.
 */
public class Galaxians3D extends MIDlet
{
	public Group Warez         = null;
	Group Mars     = null;
	Group Earth    = null;
	Group Jupiter  = null;
	Group Neptune  = null;
	Group Saturn   = null;
	Group Pluto    = null;
	Group POD      = null;
	
	public int DoorPos       = -2;
	public int GunPos        = -2;

	public String PLANET     = "Earth";
	public Mesh[] Body       = new Mesh[52];  //1-30 are humans, 31-50 are aliens
	/**
	 * CCA[i] names the group that Body[i] belongs to, for humans 1..30. readRMS never fills index
	 * 0.
	 */
	public String[] CCA      = new String[52];
	public float[] HumanEn   = new float[52];
	/**
	 * Index 0 is unused. readRMS fills and places entries 1..20, and they line up with HCA,
	 * RC/RCCA, EC/ECCA and Grass/GCA by index.
	 */
	public Group[] Home      = new Group[21];
	public Group[] RC        = new Group[21];
	public Group[] EC        = new Group[21];
	public Mesh[] Grass      = new Mesh[21];
	public String[] HCA      = new String[21];
	public String[] ECCA     = new String[21];
	public String[] RCCA     = new String[21];
	public String[] GCA      = new String[21];
	public int WarezPower    = 0;
    public int EarthPower    = 0;
	public int MarsPower     = 0;
	public int JupiterPower  = 0;
	public int SaturnPower   = 0;
	public int PlutoPower    = 0;
	public int NeptunePower  = 0;
	public int PODPower;
	public int MarsAL        = 0;
	public int JupiterAL     = 0;
	public int SaturnAL      = 0;
	public int PlutoAL       = 0;
	public int NeptuneAL     = 0;
	public int MarsH         = 0;
	public int JupiterH      = 0;
	public int SaturnH       = 0;
	public int PlutoH        = 0;
	public int NeptuneH      = 0;
	public int MarsRC        = 0;
	public int JupiterRC     = 0;
	public int SaturnRC      = 0;
	public int PlutoRC       = 0;
	public int NeptuneRC     = 0;
	public int MarsEC        = 0;
	public int JupiterEC     = 0;
	public int SaturnEC      = 0;
	public int PlutoEC       = 0;
	public int NeptuneEC     = 0;
	public int MarsGR        = 0;
	public int JupiterGR     = 0;
	public int SaturnGR      = 0;
	public int PlutoGR       = 0;
	public int NeptuneGR     = 0;
	public int MarsLA;
	public int JupiterLA;
	public int SaturnLA;
	public int PlutoLA;
	public int NeptuneLA;
	public Group APOD        = null;
	/**
	 * AlienEn[i] and ACA[i] belong to Body[i+30]. readRMS fills only indexes 1..20.
	 */
	public float[] AlienEn   = new float[52];
	public String[] ACA      = new String[52];
	/**
	 * Counts the aliens placed under APOD. readRMS adds to it without resetting it first.
	 */
	public int APODPop       = 0;
	
	public Random RND        = new Random();
	
	
	public int RTV;
	public float Year;
	public float Month;
	public float Day;
	public float Humanity    = 100.0f;
	public float HumanityS   = 0.0f;
	public float Alienity    = 50.0f;
	public float PODFuel;
	public float Life;

    /**
     * Must be open before readRMS runs. Any read that throws is swallowed, and its buffer stays
     * zero-filled.
     */
    private RecordStore rs = null;
    
	/**
	 * Record layout: 1 planet name, 2 Life, 3 Year, 4 Month, 5 Day, 6 PODPower, 7 DoorPos, 8
	 * GunPos, 9 PODFuel, 10 Alienity, 11 Humanity, 12 HumanityS, 13 EarthPower, 14 WarezPower,
	 * 15..49 per-planet values, 50..179 group names, 180..229 energies.
	 */
	public void readRMS()
	{
		// getRecord copies into data starting at offset 1, so data[0] stays zero and at most 9
		// record bytes fit. A longer record throws ArrayIndexOutOfBoundsException, the empty catch
		// swallows it, and data is left all zero.
		byte[] data = new byte[10];
		String Recover = null;
		Double DRecover = null;

		try
		{
			rs.getRecord(1,data,1);
		}
		catch(Exception e)
		{}

		// A stored "Mars" gives data = {0,'M','a','r','s',0,0,0,0,0}, so the string starts with a
		// zero char.
		PLANET=new String(data);

		// A fresh buffer for every record means a failed read gives zeros rather than the previous
		// record's bytes.
		data = new byte[10];
		
		// Only chars 1..8 are looked at. Char 0 is always the zero byte and char 9 is never read,
		// so a name keeps at most 8 characters.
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

		// Interning is required because the placement code compares names with ==. That only
		// matches the literals once the strings are interned.
		PLANET = PLANET.intern();

		try
		{
			rs.getRecord(2,data,1);
		}
		catch(Exception e)
		{}
		
		// Double.valueOf ignores leading and trailing chars up to space, as String.trim does. So
		// the zero byte at index 0 and the zero tail do not stop parsing.
		Recover = new String(data);
		
		// Each numeric record must hold a number in at most 9 bytes. An all-zero buffer trims to
		// nothing, and the NumberFormatException from Double.valueOf is not caught here.
		DRecover = Double.valueOf(Recover);
		
		Life = DRecover.floatValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(3,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Year = DRecover.floatValue();

		data = new byte[10];
				
		try
		{
			rs.getRecord(4,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Month = DRecover.floatValue();

		data = new byte[10];
				
		try
		{
			rs.getRecord(5,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Day = DRecover.floatValue();

		data = new byte[10];
				
		try
		{
			rs.getRecord(6,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		// intValue truncates toward zero: "12.9" gives 12, "-3.5" gives -3.
		PODPower = DRecover.intValue();

		data = new byte[10];
				
		try
		{
			rs.getRecord(7,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		DoorPos = DRecover.intValue();

		data = new byte[10];
				
		try
		{
			rs.getRecord(8,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		GunPos = DRecover.intValue();
				
		data = new byte[10];
		
		try
		{
			rs.getRecord(9,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PODFuel = DRecover.floatValue();
				
		data = new byte[10];
		
		try
		{
			rs.getRecord(10,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Alienity = DRecover.floatValue();
				
		data = new byte[10];
		
		try
		{
			rs.getRecord(11,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		Humanity = DRecover.floatValue();
				
		data = new byte[10];
		
		try
		{
			rs.getRecord(12,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		HumanityS = DRecover.floatValue();
				
		data = new byte[10];
		
		try
		{
			rs.getRecord(13,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		EarthPower = DRecover.intValue();
				
		data = new byte[10];
		
		try
		{
			rs.getRecord(14,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		WarezPower = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(15,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		// Records 15..49 hold seven values per planet in the order LA, Power, AL, H, RC, EC, GR.
		// Mars is 15..21, Jupiter 22..28, Saturn 29..35, Pluto 36..42 and Neptune 43..49.
		MarsLA = DRecover.intValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(16,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsPower = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(17,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsAL = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(18,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsH = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(19,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsRC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(20,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsEC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(21,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		MarsGR = DRecover.intValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(22,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterLA = DRecover.intValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(23,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterPower = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(24,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterAL = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(25,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterH = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(26,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterRC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(27,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterEC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(28,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		JupiterGR = DRecover.intValue();		

		data = new byte[10];
		
		try
		{
			rs.getRecord(29,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnLA = DRecover.intValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(30,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnPower = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(31,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnAL = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(32,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnH = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(33,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnRC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(34,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnEC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(35,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		SaturnGR = DRecover.intValue();		
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(36,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoLA = DRecover.intValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(37,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoPower = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(38,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoAL = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(39,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoH = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(40,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoRC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(41,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoEC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(42,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		PlutoGR = DRecover.intValue();		

		data = new byte[10];
		
		try
		{
			rs.getRecord(43,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneLA = DRecover.intValue();

		data = new byte[10];
		
		try
		{
			rs.getRecord(44,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptunePower = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(45,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneAL = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(46,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneH = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(47,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneRC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(48,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneEC = DRecover.intValue();
		
		data = new byte[10];
		
		try
		{
			rs.getRecord(49,data,1);
		}
		catch(Exception e)
		{}
		
		Recover = new String(data);
		
		DRecover = Double.valueOf(Recover);
		
		NeptuneGR = DRecover.intValue();		

		data = new byte[10];
		
		// Records 50..79 go to CCA[1..30], record 49+i to CCA[i].
		for (int i = 1; i < 31; i++)
		{
			try
			{
				rs.getRecord(49+i,data,1);
			}
			catch(Exception e)
			{}
			
			CCA[i] = new String(data);
			
			// Cleared before the next read, so a failed read leaves zeros, not this record's
			// bytes.
			data = new byte[10];
			
			// Same filter as PLANET: only chars 1..8 are read, and only chars above '@' are kept.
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
		
		// Records 80..99 go to ACA[1..20].
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(79+i,data,1);
			}
			catch(Exception e)
			{}
			
			ACA[i] = new String(data);
			
			data = new byte[10];
			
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
		
		// Records 100..119 go to HCA[1..20].
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(99+i,data,1);
			}
			catch(Exception e)
			{}
			
			HCA[i] = new String(data);
			
			data = new byte[10];
			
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
		
		// Records 120..139 go to ECCA[1..20].
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(119+i,data,1);
			}
			catch(Exception e)
			{}
			
			ECCA[i] = new String(data);
			
			data = new byte[10];
			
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

		// Records 140..159 go to RCCA[1..20].
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(139+i,data,1);
			}
			catch(Exception e)
			{}
			
			RCCA[i] = new String(data);
			
			data = new byte[10];
			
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
		
		// Records 160..179 go to GCA[1..20].
		for (int i = 1; i < 21; i++)
		{
			try
			{
				rs.getRecord(159+i,data,1);
			}
			catch(Exception e)
			{}
			
			GCA[i] = new String(data);
			
			data = new byte[10];
			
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
		
		// Records 180..209 hold HumanEn[1..30] as numbers. The same 9-byte limit and the uncaught
		// NumberFormatException apply.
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
						
			data = new byte[10];
		}
		
		// Records 210..229 hold AlienEn[1..20].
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
						
			data = new byte[10];
		}
		
		// Placement has to come after every name is read. Each body moves from Warez to the group
		// its name matches. A name that matches no case leaves the body where it is.
		for (int i = 1; i < 31; i++)
		{
			if (CCA[i] == "Earth")
			{
				// Remove comes before add because M3G addChild throws IllegalArgumentException for
				// a node that already has a parent. removeChild ignores a node that is not a child
				// of Warez.
				Warez.removeChild(Body[i]);
				Earth.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
		
			if (CCA[i] == "Mars")
			{
				Warez.removeChild(Body[i]);
				Mars.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
			
			if (CCA[i] == "Jupiter")
			{
				Warez.removeChild(Body[i]);
				Jupiter.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (CCA[i] == "Neptune")
			{
				Warez.removeChild(Body[i]);
				Neptune.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (CCA[i] == "Saturn")
			{
				Warez.removeChild(Body[i]);
				Saturn.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (CCA[i] == "Pluto")
			{
				Warez.removeChild(Body[i]);
				Pluto.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
			
			// POD bodies get their own fixed position, while every planet body gets the same one.
			if (CCA[i] == "POD")
			{
				Warez.removeChild(Body[i]);
				POD.addChild(Body[i]);
				((Transformable)Body[i]).setTranslation(  50f,  30f,  -90f);
			}
			
		}
		
		// Aliens use Body[i+30], so ACA[1] places Body[31] and ACA[20] places Body[50].
		for (int i = 1; i < 21; i++)
		{
			if (ACA[i] == "Earth")
			{
				Warez.removeChild(Body[i+30]);
				Earth.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
		
			if (ACA[i] == "Mars")
			{
				Warez.removeChild(Body[i+30]);
				Mars.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}
			
			if (ACA[i] == "Jupiter")
			{
				Warez.removeChild(Body[i+30]);
				Jupiter.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (ACA[i] == "Neptune")
			{
				Warez.removeChild(Body[i+30]);
				Neptune.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (ACA[i] == "Saturn")
			{
				Warez.removeChild(Body[i+30]);
				Saturn.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			if (ACA[i] == "Pluto")
			{
				Warez.removeChild(Body[i+30]);
				Pluto.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  -2.881f,  6.556f,  -60.000f);
			}

			// Only the APOD case counts, so APODPop grows by the number of aliens named "APOD" in
			// this load.
			if (ACA[i] == "APOD")
			{
				Warez.removeChild(Body[i+30]);
				APODPop+=1;
				APOD.addChild(Body[i+30]);
				((Transformable)Body[i+30]).setTranslation(  50f,  30f,  -90f);
			}

		}
		
		// Homes, EC, RC and Grass have no "Earth" or POD case. Entries with those names keep their
		// current parent and position.
		for (int i = 1; i < 21; i++)
		{
			if (HCA[i] == "Mars")
			{
				Warez.removeChild(Home[i]);
				Mars.addChild(Home[i]);
				// nextInt can be negative and % keeps the sign of the dividend, so the result lies
				// in -1999..1999. For example, -4001 % 2000 is -1.
				RTV = RND.nextInt() % 2000;
				// Each placed item draws two values from RND, so how many names match changes the
				// later positions.
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Home[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}
		
			if (HCA[i] == "Jupiter")
			{
				Warez.removeChild(Home[i]);
				Jupiter.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Home[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (HCA[i] == "Neptune")
			{
				Warez.removeChild(Home[i]);
				Neptune.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Home[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (HCA[i] == "Saturn")
			{
				Warez.removeChild(Home[i]);
				Saturn.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Home[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (HCA[i] == "Pluto")
			{
				Warez.removeChild(Home[i]);
				Pluto.addChild(Home[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Home[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Mars")
			{
				Warez.removeChild(EC[i]);
				Mars.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)EC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Jupiter")
			{
				Warez.removeChild(EC[i]);
				Jupiter.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)EC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Neptune")
			{
				Warez.removeChild(EC[i]);
				Neptune.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)EC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Saturn")
			{
				Warez.removeChild(EC[i]);
				Saturn.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)EC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (ECCA[i] == "Pluto")
			{
				Warez.removeChild(EC[i]);
				Pluto.addChild(EC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)EC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Mars")
			{
				Warez.removeChild(RC[i]);
				Mars.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)RC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Jupiter")
			{
				Warez.removeChild(RC[i]);
				Jupiter.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)RC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Neptune")
			{
				Warez.removeChild(RC[i]);
				Neptune.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)RC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Saturn")
			{
				Warez.removeChild(RC[i]);
				Saturn.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)RC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}

			if (RCCA[i] == "Pluto")
			{
				Warez.removeChild(RC[i]);
				Pluto.addChild(RC[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)RC[i]).setTranslation(  rpx,  rpy,  -120.000f);
			}
		
			// Grass sits at z -50, nearer than the -120 used for homes, EC and RC.
			if (GCA[i] == "Mars")
			{
				Warez.removeChild(Grass[i]);
				Mars.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Grass[i]).setTranslation(  rpx,  rpy,  -50.000f);
			}
		
			if (GCA[i] == "Jupiter")
			{
				Warez.removeChild(Grass[i]);
				Jupiter.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Grass[i]).setTranslation(  rpx,  rpy,  -50.000f);
			}

			if (GCA[i] == "Neptune")
			{
				Warez.removeChild(Grass[i]);
				Neptune.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Grass[i]).setTranslation(  rpx,  rpy,  -50.000f);
			}

			if (GCA[i] == "Saturn")
			{
				Warez.removeChild(Grass[i]);
				Saturn.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Grass[i]).setTranslation(  rpx,  rpy,  -50.000f);
			}

			if (GCA[i] == "Pluto")
			{
				Warez.removeChild(Grass[i]);
				Pluto.addChild(Grass[i]);
				RTV = RND.nextInt() % 2000;
				float rpx = RTV;
				RTV = RND.nextInt() % 2000;
				float rpy = RTV;
				((Transformable)Grass[i]).setTranslation(  rpx,  rpy,  -50.000f);
			}
				
		}
		
		// Door and gun always end at 0 after a load, whatever records 7 and 8 held.
		DoorPos = 0;
		GunPos  = 0;
	}
	
}
