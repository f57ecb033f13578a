// Engine stand-in: OnCreateSceneCallback, receives the game's first scene.
package org.andengine.d;

public interface c {
	void a(org.andengine.c.c.e scene);
}
