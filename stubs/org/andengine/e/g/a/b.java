// Engine stand-in: an ease that starts slowly (quadratic in).
package org.andengine.e.g.a;

public class b implements a {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	@Override
	public float a(float percentage) {
		return percentage * percentage;
	}
}
