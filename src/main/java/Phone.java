// The start: MicroEmulator's window (org.microemu.app.Main) with Galaxians3D, painting at most
// 50 frames a second as a phone's display does; the game counts its time in paints.
import org.microemu.app.Main;
import org.microemu.device.ui.EventDispatcher;

public class Phone {
    public static void main(String[] args) {
        EventDispatcher.maxFps = 50;
        Main.main(new String[] {"--appclassloader", "system", "Galaxians3D"});
    }
}
