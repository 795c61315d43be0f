/*
 * Places one MyShape twice in a Box2D world and checks that the touch test, the top-middle point
 * and the physics body all follow the second placement at (100, 200) with size 50 by 20.
 */
package shape;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.dabdaagames.soyagaci.OyunTestOrtami;

import org.junit.jupiter.api.Test;

/** A shape placed twice: touches, corners and its one body follow the last placement. */
public class MyShapeTest {

	@Test
	void ikinciYerlesimKoseleriVeGovdeyiYeniler() {
		OyunTestOrtami.kur();
		World world = new World(new Vector2(0, 0), true);
		// The viewport matches the 480 by 800 window, so touch coordinates map one to one onto
		// world units.
		FitViewport ekran = new FitViewport(480, 800);
		ekran.update(480, 800);
		MyShape sekil = new MyShape(world, "image/soyAgaci/", "yaprak");
		sekil.setSize(50, 20);
		sekil.setSpritePosition(0, 0);
		sekil.setSpritePosition(100, 200);

		// (120, 210) lies within 100 to 150 by 200 to 220; (10, 10) lay only within the first
		// placement.
		assertTrue(sekil.iceriyeDokundu(120, 210, ekran));
		assertFalse(sekil.iceriyeDokundu(10, 10, ekran));
		// 100 plus half of 50.
		assertEquals(125, sekil.getUstOrtaNokta().getXNormal(), 0.01);
		// A single body shows the second placement did not add another.
		assertEquals(1, world.getBodyCount());
		Array<Fixture> parcalar = sekil.body.getFixtureList();
		assertEquals(1, parcalar.size);
		Vector2 kose = new Vector2();
		((PolygonShape) parcalar.get(0).getShape()).getVertex(0, kose);
		// Vertex offsets of 25 and 10 show the box was rebuilt from the 50 by 20 size.
		assertEquals(25, Math.abs(kose.x), 0.01, "half the width");
		assertEquals(10, Math.abs(kose.y), 0.01, "half the height");
		world.dispose();
	}
}
