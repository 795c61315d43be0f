package shape;

import helper.GameInfo;

/**
 * A point in the 480x800 world. getX and getY give it as a fraction of the world's width and
 * height, which MyShape.iceriyeDokundu multiplies by the screen size; getXNormal and getYNormal
 * give the world position itself.
 */
public class Point {

	private float x;
	private float y;

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		// For example x 240 gives 0.5 of the 480 width.
		return x / GameInfo.WIDTH;
	}

	public float getY() {
		// And y 200 gives 0.25 of the 800 height.
		return y / GameInfo.HEIGHT;
	}

	public float getXNormal() {
		return x;
	}

	public float getYNormal() {
		return y;
	}

	public void printPoint() {
		System.out.println(x + "," + y);
	}
}
