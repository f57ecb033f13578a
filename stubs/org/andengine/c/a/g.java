// Engine stand-in: LoopEntityModifier, repeats its modifier for ever.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class g extends d {
	private final e modifier;

	public g(e modifier) {
		super(0);
		this.modifier = modifier;
	}

	@Override
	protected float step(float secondsElapsed, a_2 item) {
		// Time left over after the inner modifier finishes is dropped, whereas AndEngine's loop
		// spends it on the next round.
		modifier.onUpdate(secondsElapsed, item);
		if (modifier.isFinished()) {
			modifier.reset();
		}
		return secondsElapsed;
	}

	@Override
	protected boolean done() {
		return false;
	}
}
