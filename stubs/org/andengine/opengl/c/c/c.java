// Engine stand-in: ITiledTextureRegion, a grid of equal tiles; its size is one tile's.
package org.andengine.opengl.c.c;

public class c extends b {
	private final int columns;
	private final int rows;

	public c(float width, float height, int columns, int rows) {
		super(width, height);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public float getWidth() {
		return super.getWidth() / columns;
	}

	@Override
	public float getHeight() {
		return super.getHeight() / rows;
	}
}
