// Engine stand-in: MoveModifier, moves the entity's centre in a straight line.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class h extends d {
	private final float fromX;
	private final float fromY;
	private final float toX;
	private final float toY;
	private final org.andengine.e.g.a.a ease;

	public h(float duration, float fromX, float fromY, float toX, float toY) {
		this(duration, fromX, fromY, toX, toY, null);
	}

	public h(float duration, float fromX, float fromY, float toX, float toY, org.andengine.e.g.a.a ease) {
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
		this.ease = ease;
	}

	@Override
	protected void onValue(a_2 item, float percentage) {
		float share = ease == null ? percentage : ease.a(percentage);
		item.d(fromX + (toX - fromX) * share, fromY + (toY - fromY) * share);
	}
}
