package ekran.loading;

/**
 * A corner of a Koordinatlar rectangle, in the 480x800 world.
 */
public class Point2 {
    /**
     * Stored as given, in world units, with no conversion.
     */
    private float x, y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
