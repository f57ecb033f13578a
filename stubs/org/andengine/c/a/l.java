// Engine stand-in: SequenceEntityModifier, runs its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class l extends d {
	private final e[] modifiers;
	private int current;

	/**
	 * An empty array is accepted here; AndEngine's SequenceEntityModifier throws
	 * IllegalArgumentException.
	 */
	public l(e... modifiers) {
		super(0);
		this.modifiers = modifiers;
	}

	@Override
	protected float step(float secondsElapsed, a_2 item) {
		float used = 0;
		while (current < modifiers.length) {
			used += modifiers[current].onUpdate(secondsElapsed - used, item);
			if (!modifiers[current].isFinished()) {
				break;
			}
			current++;
		}
		return used;
	}

	@Override
	protected boolean done() {
		return current == modifiers.length;
	}

	@Override
	public void reset() {
		super.reset();
		current = 0;
		for (e modifier : modifiers) {
			modifier.reset();
		}
	}
}
