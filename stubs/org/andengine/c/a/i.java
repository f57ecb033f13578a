// Engine stand-in: ParallelEntityModifier, runs its modifiers together; finished when all are.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class i extends d {
	private final e[] modifiers;

	/**
	 * An empty array is accepted here; AndEngine throws IllegalArgumentException.
	 */
	public i(e... modifiers) {
		super(0);
		this.modifiers = modifiers;
	}

	@Override
	protected float step(float secondsElapsed, a_2 item) {
		float used = 0;
		for (e modifier : modifiers) {
			used = Math.max(used, modifier.onUpdate(secondsElapsed, item));
		}
		return used;
	}

	@Override
	protected boolean done() {
		for (e modifier : modifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}
}
