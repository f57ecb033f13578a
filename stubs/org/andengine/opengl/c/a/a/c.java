// Engine stand-in: BuildableBitmapTextureAtlas. Build checks that the regions fit; load fails, as an upload
// would, when a region's image could not be read.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final int width;
	private final int height;
	private final List<int[]> sourceSizes = new ArrayList<>();
	private final List<String> unreadable = new ArrayList<>();

	public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
	}

	void addSource(String assetPath, int sourceWidth, int sourceHeight) {
		if (sourceWidth <= 0 || sourceHeight <= 0) {
			unreadable.add(assetPath);
		}
		sourceSizes.add(new int[] { sourceWidth, sourceHeight });
	}

	/** build */
	public c a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
		builder.build(width, height, sourceSizes);
		return this;
	}

	/** load */
	public void f() {
		if (!unreadable.isEmpty()) {
			throw new IllegalStateException("Failed loading the atlas' images " + unreadable);
		}
	}

	/** unload: no GL, nothing to free. */
	public void g() {
	}
}
