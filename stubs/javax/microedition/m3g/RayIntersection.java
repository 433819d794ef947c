// Stand-in for JSR-184 (M3G): the result of a pick; the game only creates one.
package javax.microedition.m3g;

public class RayIntersection {
}
