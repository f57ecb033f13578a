// Engine stand-in: SpriteMenuItem.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.e implements a_2 {
	private final int id;

	public b(int id, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(0, 0, region, vertexBufferObjectManager);
		this.id = id;
	}

	@Override
	public int b() {
		return id;
	}

	@Override
	public org.andengine.c.a_2 entity() {
		return this;
	}
}
