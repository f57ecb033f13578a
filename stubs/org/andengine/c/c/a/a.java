// Engine stand-in: a solid colour Background (nothing is drawn).
package org.andengine.c.c.a;

public class a {
	public a(org.andengine.e.a.c.a color) {
	}
}
