/*
 * Declares an empty class whose only constructor takes no arguments and does nothing.
 */
package shape;

public class Koordinat {
	
	public Koordinat()
	{
		
	}
}
