// Engine stand-in: IOnSceneTouchListener.
package org.andengine.c.c;

public interface c {
	boolean a(e scene, org.andengine.input.a.a_2 event);
}
