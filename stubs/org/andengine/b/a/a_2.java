// Engine stand-in: Camera. Maps touches on the surface to scene coordinates (y up) and holds the HUD.
package org.andengine.b.a;

import android.view.MotionEvent;

public class a_2 implements b {
	private final float x;
	private final float y;
	private final float width;
	private final float height;
	private int surfaceWidth;
	private int surfaceHeight;
	private org.andengine.b.a.a.a hud;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** setHUD */
	public void a(org.andengine.b.a.a.a hud) {
		this.hud = hud;
	}

	/** setChaseEntity: this camera never moves, so there is nothing to chase. */
	public void a(org.andengine.c.c_2 entity) {
	}

	public org.andengine.b.a.a.a getHUD() {
		return hud;
	}

	/** getCenterX */
	public float k() {
		return x + width / 2;
	}

	/** getCenterY */
	public float l() {
		return y + height / 2;
	}

	/** getSurfaceWidth */
	public int p() {
		return surfaceWidth;
	}

	/** getSurfaceHeight */
	public int q() {
		return surfaceHeight;
	}

	public void setSurfaceSize(int surfaceWidth, int surfaceHeight) {
		this.surfaceWidth = surfaceWidth;
		this.surfaceHeight = surfaceHeight;
	}

	public org.andengine.input.a.a_2 toSceneTouchEvent(MotionEvent event) {
		return new org.andengine.input.a.a_2(event.getActionMasked(), x + event.getX() * width / surfaceWidth,
				y + height - event.getY() * height / surfaceHeight);
	}
}
