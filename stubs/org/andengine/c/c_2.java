// Engine stand-in: IEntity, the entity type the game holds layers by. Implemented by the entity (org.andengine.c.a_2).
package org.andengine.c;

public interface c_2 {
	/** attachChild */
	void b(c_2 child);

	/** setVisible */
	void c(boolean visible);

	/** setPosition of the centre */
	void d(float x, float y);
}
