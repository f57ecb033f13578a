// Engine stand-in: IEntityModifier, a change to an entity over elapsed seconds.
package org.andengine.c.a;

public interface e {
	/** Moves on by up to secondsElapsed on item; returns the seconds used. */
	float onUpdate(float secondsElapsed, org.andengine.c.a_2 item);

	boolean isFinished();

	void reset();
}
