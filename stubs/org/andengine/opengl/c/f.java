// Engine stand-in: TextureOptions, with the one preset the game names.
package org.andengine.opengl.c;

public class f {
	/** a filtering preset; no GL here, so it changes nothing */
	public static final f f = new f();

	private f() {
	}
}
