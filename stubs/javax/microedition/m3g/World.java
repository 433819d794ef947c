// Stand-in for JSR-184 (M3G): the root of a scene, with its active camera.
package javax.microedition.m3g;

public class World extends Group {
    private Camera active;

    public void setActiveCamera(Camera camera) {
        active = camera;
    }
}
