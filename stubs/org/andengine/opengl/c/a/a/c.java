// Engine stand-in: BuildableBitmapTextureAtlas. Load fails, as an upload would, when a region's image could not
// be read.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final List<String> unreadable = new ArrayList<>();
	private final org.andengine.opengl.c.e textureManager;

	public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		this.textureManager = textureManager;
	}

	void addSource(String assetPath, int sourceWidth, int sourceHeight) {
		if (sourceWidth <= 0 || sourceHeight <= 0) {
			unreadable.add(assetPath);
		}
	}

	/** build: nothing to pack without GL. */
	public c a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
		// This never throws, whereas AndEngine's build throws when the sources do not fit the
		// atlas.
		return this;
	}

	/** load */
	public void f() {
		if (!unreadable.isEmpty()) {
			throw new IllegalStateException("Failed loading the atlas' images " + unreadable);
		}
		textureManager.loadTexture(this);
	}

	/** unload */
	public void g() {
		textureManager.unloadTexture(this);
	}
}
