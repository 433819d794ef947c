// Stand-in for the JSR-184 (M3G) loader. The placeholder .m3g resources hold no geometry: plain text,
// one node a line, "Class userID parentUserID", the first line the root ("Class userID").
package javax.microedition.m3g;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class Loader {
    /** Reads the resource and returns its root node first; a missing resource throws IOException. */
    public static Object3D[] load(String name) throws IOException {
        InputStream in = Loader.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("resource not found: " + name);
        }
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Hashtable byId = new Hashtable();
        Object3D root = null;
        for (String line = r.readLine(); line != null; line = r.readLine()) {
            String[] f = line.trim().split("\\s+");
            if (f[0].length() == 0) {
                continue;
            }
            Node node = create(f[0]);
            node.setUserID(Integer.parseInt(f[1]));
            if (root == null) {
                root = node;
            } else {
                ((Group) byId.get(f[2])).addChild(node);
            }
            byId.put(f[1], node);
        }
        r.close();
        return new Object3D[] {root};
    }

    private static Node create(String type) throws IOException {
        if (type.equals("World")) return new World();
        if (type.equals("Group")) return new Group();
        if (type.equals("Mesh")) return new Mesh();
        if (type.equals("Camera")) return new Camera();
        if (type.equals("Light")) return new Light();
        throw new IOException("unknown node type: " + type);
    }
}
