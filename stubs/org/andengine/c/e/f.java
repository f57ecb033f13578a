// Engine stand-in: TiledSprite, one tile of a tiled region at a time.
package org.andengine.c.e;

public class f extends e {
	private int currentTileIndex;

	public f(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	/** setCurrentTileIndex */
	public void b(int tileIndex) {
		currentTileIndex = tileIndex;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}
}
