// Engine stand-in: TextureManager. Without GL it only keeps which textures are loaded.
package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

public class e {
	private final Set<Object> loaded = new HashSet<>();

	public void loadTexture(Object texture) {
		loaded.add(texture);
	}

	public void unloadTexture(Object texture) {
		loaded.remove(texture);
	}

	public int getLoadedCount() {
		return loaded.size();
	}
}
