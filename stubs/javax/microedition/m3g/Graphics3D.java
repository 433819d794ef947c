// Stand-in for the JSR-184 (M3G) renderer, which no registry serves: it draws no geometry and only
// clears the bound viewport to black, as an empty scene would.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D {
    public static final int DITHER = 4;

    private static Graphics3D instance;
    private Graphics target;
    private int vx, vy, vw, vh;

    public static Graphics3D getInstance() {
        if (instance == null) {
            instance = new Graphics3D();
        }
        return instance;
    }

    /** hints must be an OR of the four hint bits 2, 4, 8 and 16, as the API asks. */
    public void bindTarget(Object target, boolean depthBuffer, int hints) {
        if ((hints & ~30) != 0) {
            throw new IllegalArgumentException("hints " + hints);
        }
        this.target = (Graphics) target;
        setViewport(0, 0, this.target.getClipWidth(), this.target.getClipHeight());
    }

    public void setViewport(int x, int y, int width, int height) {
        vx = x;
        vy = y;
        vw = width;
        vh = height;
    }

    public void render(World world) {
        target.setColor(0, 0, 0);
        target.fillRect(vx, vy, vw, vh);
    }

    public void releaseTarget() {
        target = null;
    }
}
