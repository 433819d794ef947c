// Stand-in for JSR-184 (M3G): translation, scale and an orientation kept as a unit quaternion.
package javax.microedition.m3g;

public abstract class Transformable extends Object3D {
    private final float[] t = new float[3];
    private final float[] s = {1, 1, 1};
    private double qw = 1, qx, qy, qz;

    public void getTranslation(float[] xyz) {
        System.arraycopy(t, 0, xyz, 0, 3);
    }

    public void setTranslation(float x, float y, float z) {
        t[0] = x;
        t[1] = y;
        t[2] = z;
    }

    public void translate(float x, float y, float z) {
        setTranslation(t[0] + x, t[1] + y, t[2] + z);
    }

    public void setScale(float x, float y, float z) {
        s[0] = x;
        s[1] = y;
        s[2] = z;
    }

    /** Writes the orientation as an angle in degrees followed by the axis x, y, z. */
    public void getOrientation(float[] angleAxis) {
        double half = Math.acos(Math.max(-1, Math.min(1, qw)));
        double sin = Math.sin(half);
        angleAxis[0] = (float) Math.toDegrees(2 * half);
        angleAxis[1] = sin < 1e-9 ? 0 : (float) (qx / sin);
        angleAxis[2] = sin < 1e-9 ? 0 : (float) (qy / sin);
        angleAxis[3] = sin < 1e-9 ? 1 : (float) (qz / sin);
    }

    public void setOrientation(float angle, float ax, float ay, float az) {
        qw = 1;
        qx = qy = qz = 0;
        postRotate(angle, ax, ay, az);
    }

    /** Composes the orientation with a rotation of angle degrees about the axis. */
    public void postRotate(float angle, float ax, float ay, float az) {
        double len = Math.sqrt(ax * ax + ay * ay + az * az);
        if (len == 0 || angle == 0) {
            return;
        }
        double half = Math.toRadians(angle) / 2;
        double rw = Math.cos(half), k = Math.sin(half) / len;
        double rx = ax * k, ry = ay * k, rz = az * k;
        double w = qw * rw - qx * rx - qy * ry - qz * rz;
        double x = qw * rx + qx * rw + qy * rz - qz * ry;
        double y = qw * ry - qx * rz + qy * rw + qz * rx;
        double z = qw * rz + qx * ry - qy * rx + qz * rw;
        double n = Math.sqrt(w * w + x * x + y * y + z * z);
        qw = w / n;
        qx = x / n;
        qy = y / n;
        qz = z / n;
    }
}
