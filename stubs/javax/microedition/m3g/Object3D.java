// Stand-in for JSR-184 (M3G), which no registry serves: the scene graph part of it, doing its real
// work because the game reads the graph back. It draws nothing (see Graphics3D).
package javax.microedition.m3g;

public abstract class Object3D {
    private int userID;

    public void setUserID(int userID) {
        this.userID = userID;
    }

    /** This object, or else the first descendant with that user ID, or null. */
    public Object3D find(int userID) {
        return this.userID == userID ? this : null;
    }
}
