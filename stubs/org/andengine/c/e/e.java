// Engine stand-in: Sprite, sized by its texture region.
package org.andengine.c.e;

public class e extends org.andengine.c.a_2 {
	public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		width = region.getWidth();
		height = region.getHeight();
	}

	public void f(float width) {
		this.width = width;
	}

	public void g(float height) {
		this.height = height;
	}

	/** setCullingEnabled: nothing is drawn, so nothing is culled. */
	public void d(boolean culling) {
	}
}
