// Stand-in for JSR-184 (M3G): a light node, its mode and intensity.
package javax.microedition.m3g;

public class Light extends Node {
    public static final int AMBIENT = 128;
    private int mode;
    private float intensity = 1;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
