// Engine stand-in: IMenuItem.
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.c_2 {
	/** getID */
	int b();

	void a(org.andengine.e.a.c.a color);

	void a(float red, float green, float blue);

	void a(org.andengine.c.a.e modifier);

	float q();

	float r();

	float s();

	float t();

	/** The entity that stands in the menu scene for this item. */
	org.andengine.c.a_2 entity();

	default void onSelected() {
	}

	default void onUnselected() {
	}
}
