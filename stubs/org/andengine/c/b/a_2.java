// Engine stand-in: Rectangle.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
	/**
	 * The vertex buffer object manager is ignored, since nothing is drawn.
	 */
	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		this.width = width;
		this.height = height;
	}
}
