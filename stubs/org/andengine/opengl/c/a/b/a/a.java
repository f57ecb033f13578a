// Engine stand-in: BlackPawnTextureAtlasBuilder. No GL here, so nothing is packed.
package org.andengine.opengl.c.a.b.a;

public class a {
	public a(int borderSpacing, int sourceSpacing, int sourcePadding) {
	}
}
