/*
 * Holds an axis-aligned rectangle as four corner points plus its width and height, and tests
 * whether a touch point lies inside it. The corners are stored counter-clockwise from bottom-left,
 * and every method reads them by that position. The hit tests use only the bottom-left corner, the
 * bottom-right x and the top y.
 */
package ekran.loading;

import com.badlogic.gdx.utils.Array;

public class Koordinatlar {
    /**
     * Corner order is fixed by the constructor: 0 is bottom-left, 1 is bottom-right, 2 is
     * top-right and 3 is top-left.
     */
    private Array<Point2> points = new Array<Point2>();
    private float width, height;

    public Koordinatlar(float left, float bottom, float width, float height) {
        this.width = width;
        this.height = height;
        points.add(new Point2(left, bottom));
        points.add(new Point2(left + width, bottom));
        points.add(new Point2(left + width, bottom + height));
        points.add(new Point2(left, bottom + height));
    }

    /**
     * Verilen noktanin bu dikdortgen icinde olup olmadigina bakar.
     */
    public boolean iceriyeDokundu(float touchX, float touchY, Float scale) {
        // Each corner is divided by scale before comparing, so with a corner x of 100 and a scale
        // of 2 the left bound becomes 50. A null scale fails when it is unboxed. The comparisons
        // are strict, so points exactly on an edge count as inside.
        if (touchX < (points.get(0).getX() / scale))
            return false;
        if (touchY < (points.get(0).getY() / scale))
            return false;
        if (touchX > (points.get(1).getX() / scale))
            return false;
        if (touchY > (points.get(2).getY() / scale))
            return false;
        return true;
    }

    public boolean iceriyeDokundu(float touchX, float touchY) {
        // Same test without scaling; points on the border count as inside.
        if (touchX < points.get(0).getX())
            return false;
        if (touchY < points.get(0).getY())
            return false;
        if (touchX > points.get(1).getX())
            return false;
        if (touchY > points.get(2).getY())
            return false;
        return true;
    }


    public void printColorShapeCoordinates() {
        // Prints the top corners on the first line and the bottom corners on the second, with each
        // pair separated by a tab.
        System.out.print(points.get(3).getX() + "," + points.get(3).getY() + "\t");
        System.out.println(points.get(2).getX() + "," + points.get(2).getY());
        System.out.print(points.get(0).getX() + "," + points.get(0).getY() + "\t");
        System.out.println(points.get(1).getX() + "," + points.get(1).getY());
    }

    public Array<Point2> getPoints() {
        // Returns the stored array itself, so a caller that changes it moves this rectangle.
        return points;
    }
    public Point2 getFirstPoint(){
        return points.get(0);
    }



    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float enYonunde) {
        // Only the width field changes and the corner points stay put, so the hit tests keep the
        // old extent while getWidth reports the new one.
        this.width = enYonunde;
    }
}
