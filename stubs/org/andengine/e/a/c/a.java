// Engine stand-in: Color, with the stock colours the game names.
package org.andengine.e.a.c;

public class a {
	/** WHITE */
	public static final a a = new a(1, 1, 1);
	/** BLACK */
	public static final a b_3 = new a(0, 0, 0);
	/** YELLOW */
	public static final a d = new a(1, 1, 0);
	/** GREEN */
	public static final a e = new a(0, 1, 0);

	public final float red;
	public final float green;
	public final float blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
