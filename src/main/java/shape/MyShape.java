/*
 * A textured sprite that is also a dynamic Box2D body, with touch testing against its corner
 * points. Placing it through setSpritePosition moves the sprite, rebuilds the four corner points
 * and replaces the physics body. The touch test, midpoint getters and print methods all read those
 * corners, so they need at least one placement first. A flag with a timestamp records when it was
 * last switched on.
 */
package shape;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MyShape extends Sprite {

	private World world;
	public Body body;
	private String shapeName;

    private boolean buyut;
    private Long buyutmeZamani;
    
	
	/**
	 * Loads folderPath + shapeName + ".png" as the texture; the timestamp starts at zero.
	 */
	public MyShape(final World world, final String folderPath, String shapeName) {
		super(new Texture(folderPath+shapeName+".png"));
		this.world = world;
		this.shapeName = shapeName;
		this.buyut=false;
    	this.buyutmeZamani=(long) 0000;
	}
	
	/**
	 * Same as the other constructor, but loads the ".jpg" file of that name.
	 */
	public MyShape(final World world, final String folderPath, String shapeName,int part) {
		super(new Texture(folderPath+shapeName+".jpg"));
		this.world = world;
		this.shapeName = shapeName;
		this.buyut=false;
    	this.buyutmeZamani=(long) 0000;
	}


	/**
	 * Corners are stored counterclockwise from (x, y): with x=2, y=3, width 4 and height 1 they
	 * are (2,3), (6,3), (6,4), (2,4).
	 */
	private  Array<Point> points=new Array<Point>();
	
	/**
	 * Each call replaces the four corners, so indexes 0 to 3 always hold the latest position.
	 */
	public void setPoints(float x , float y)
	{
		this.points.clear();
		this.points.add(new Point(x,y));
		this.points.add(new Point(this.getWidth()+x,y));
		this.points.add(new Point(this.getWidth()+x,this.getHeight()+y));
		this.points.add(new Point(x,y+this.getHeight()));
	}
	
	private void createBody() {
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;	

		def.position.set( this.getX(),this.getY());		
		
		// The old body is destroyed first, so repeated placement leaves one body in the world
		// instead of piling them up.
		if (body != null) {
			this.world.destroyBody(body);
		}
		body = this.world.createBody(def);
		
		PolygonShape shape = new PolygonShape();
		// setAsBox takes half extents, so the box is width by height, centered on the body
		// position.
		shape.setAsBox(this.getWidth()/2,this.getHeight()/2);
		
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = 1f;
		body.createFixture(fixtureDef);
		
		// The fixture keeps its own copy of the shape, so the native shape can be freed here.
		shape.dispose();
	}
	
	
	
	public void setSpritePosition(float x , float y) {
		// Position is set first because createBody reads getX and getY; corners use the sprite's
		// current size.
		this.setPosition(x, y);
		this.setPoints(x, y);
		this.createBody();

		}
	
	// Corner points are scaled by the screen size before comparing with the touch position
	public boolean iceriyeDokundu(float x,float y,Viewport viewport)
	{
		
		 // The edges are inclusive; with corner 0 at x 0.1 and an 800-pixel screen, x=80 still
		 // counts as inside.
		 if(x<this.points.get(0).getX()*viewport.getScreenWidth())
		 {
			 return false;
		 }
		 if(y<this.points.get(0).getY()*viewport.getScreenHeight())
		 {
			 return false;
		 }
		 if(x>this.points.get(1).getX()*viewport.getScreenWidth())
		 {
			 return false;
		 }
		 if(y>this.points.get(2).getY()*viewport.getScreenHeight())
		 {
			 return false;
		 }
		 
		  
		 return true;
		
		
	}
	
	public void printColorShapeCoordinates2()
	{
		// Prints the top edge (corners 3 and 2) on the first line, then the bottom edge (0 and 1).
		System.out.print(this.points.get(3).getX()+","+this.points.get(3).getY()+"	");
		System.out.println(points.get(2).getX()+","+this.points.get(2).getY());
		
		System.out.print(this.points.get(0).getX()+","+this.points.get(0).getY()+"	");
		System.out.println(this.points.get(1).getX()+","+this.points.get(1).getY());
	}
	
	public String getColorShapeName()
	{
		return this.shapeName;
	}
	
	public Point getUstOrtaNokta()
	{
		// Average of the two top corners' x values, at the top corner's y.
		return new Point((this.points.get(2).getXNormal()+this.points.get(3).getXNormal())/2,this.points.get(3).getYNormal());
	}
	
	public Point getAltOrtaNokta()
	{
		return new Point((this.points.get(0).getXNormal()+this.points.get(1).getXNormal())/2,this.points.get(0).getYNormal());
	}
	
	public Point getSolOrtaNokta()
	{
		// The left edge's x, halfway between the bottom-left and top-left y values.
		return new Point(this.points.get(0).getXNormal(),(this.points.get(0).getYNormal()+this.points.get(3).getYNormal())/2);
	}
	
	public Point getSagOrtaNokta()
	{
		return new Point(this.points.get(1).getXNormal(),(this.points.get(0).getYNormal()+this.points.get(3).getYNormal())/2);
	}

	
	public void shapeKoordinatlari()
	{
		// Prints the top corners, then the bottom ones, then three edge midpoints.
		this.points.get(3).printPoint();	
		this.points.get(2).printPoint();
	
		this.points.get(0).printPoint();
		this.points.get(1).printPoint();
		
		System.out.println("*********************************************************************");
		System.out.print(" Ust Orta ");
		this.getUstOrtaNokta().printPoint();
		System.out.print(" Alt Orta ");
		this.getAltOrtaNokta().printPoint();
		System.out.print(" Sol Orta ");
		this.getSolOrtaNokta().printPoint();
	}


	public Array<Point> getPoints() {
		// Returns the live list, so changes by callers affect this shape until the next setPoints
		// clears it.
		return points;
	}
	
	public boolean getBuyut()
    {
    	return this.buyut;
    }
    
    public void setBuyut(boolean b)
    {
    	// Only switching on records the time; switching off keeps the last timestamp.
    	if(b==true)
    	this.buyutmeZamani=System.currentTimeMillis();
    	this.buyut=b;
    }
    
    public Long getBuyutmeZamani()
    {
    	return this.buyutmeZamani;
    }
    
    public void setBuyutmeZamani(Long z)
    {
    	this.buyutmeZamani=z;
    }

    public Point solOrtaNoktaGonder()
    {
    	// Returns a new (0,0) point each time, whatever the shape's position.
    	return new Point(0,0);
    }

	public Point ustOrtaNoktaGonder() {

		return new Point(0,0);
	}
	
	public Point altOrtaNoktaGonder() {
		return new Point(0,0);
	}

	/**
	 * The body is empty, so calling this draws nothing.
	 */
	public void draw(MyShape myShape, float f, float g) {
		
	}

}
