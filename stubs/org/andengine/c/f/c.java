// Engine stand-in: TextOptions (nothing is laid out).
package org.andengine.c.f;

public class c {
	public c(org.andengine.e.a.a.a horizontalAlign) {
	}

	public c(a_2 autoWrap, float autoWrapWidth, org.andengine.e.a.a.a horizontalAlign) {
	}
}
