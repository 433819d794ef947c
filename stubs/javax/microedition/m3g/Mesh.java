// Stand-in for JSR-184 (M3G): a mesh, without geometry here; the Loader creates them.
package javax.microedition.m3g;

public class Mesh extends Node {
    Mesh() {
    }
}
