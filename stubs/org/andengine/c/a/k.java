// Engine stand-in: ScaleModifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class k extends d {
	private final float from;
	private final float to;

	public k(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void onValue(a_2 item, float percentage) {
		item.m(from + (to - from) * percentage);
	}
}
