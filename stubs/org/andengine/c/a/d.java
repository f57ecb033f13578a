// Engine stand-in: the base of the entity modifiers: a span over a duration, and the finished hook b(item).
package org.andengine.c.a;

import org.andengine.c.a_2;

public abstract class d implements e {
	private final float duration;
	private float elapsed;
	private boolean finished;

	protected d(float duration) {
		this.duration = duration;
	}

	@Override
	public final float onUpdate(float secondsElapsed, a_2 item) {
		if (finished) {
			return 0;
		}
		float used = step(secondsElapsed, item);
		if (done()) {
			finished = true;
			b(item);
		}
		return used;
	}

	protected float step(float secondsElapsed, a_2 item) {
		float used = Math.min(secondsElapsed, duration - elapsed);
		elapsed += used;
		onValue(item, duration == 0 ? 1 : elapsed / duration);
		return used;
	}

	protected boolean done() {
		return elapsed >= duration;
	}

	/** Applies the value at this share (0 to 1) of the duration. */
	protected void onValue(a_2 item, float percentage) {
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void reset() {
		elapsed = 0;
		finished = false;
	}

	/** onModifierFinished */
	protected void b(a_2 item) {
	}
}
