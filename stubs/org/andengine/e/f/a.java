// Engine stand-in: MathUtils.
package org.andengine.e.f;

import java.util.Random;

public class a {
	private static final Random RANDOM = new Random();

	/** random int from min to max, both included */
	public static int a(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static float a(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}
}
