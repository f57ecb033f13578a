// Engine stand-in: an ease that ends slowly (quadratic out).
package org.andengine.e.g.a;

public class c implements a {
	private static final c INSTANCE = new c();

	public static c a() {
		return INSTANCE;
	}

	@Override
	public float a(float percentage) {
		return percentage * (2 - percentage);
	}
}
