// Stand-in for JSR-184 (M3G): a scene graph node, with one parent at most.
package javax.microedition.m3g;

public abstract class Node extends Transformable {
    Group parent;
    private int scope = -1;
    private boolean picking = true;

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setPickingEnable(boolean enable) {
        picking = enable;
    }
}
