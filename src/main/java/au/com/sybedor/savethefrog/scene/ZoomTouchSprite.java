/*
 * Shop sprite. On g() it calls m(0.5f); on f() it calls m(0.6f), passes the touch to the scene's a
 * and runs the shop's onBackKeyPressed, so it acts like the back key. Touches are always consumed.
 */
package au.com.sybedor.savethefrog.scene;

import org.andengine.input.a.a_2;

/**
 * The shop's back arrow.
 */
class ZoomTouchSprite extends org.andengine.c.e.e {
	final FrogSelectorScene scene;

	ZoomTouchSprite(FrogSelectorScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.g()) {
			m(0.5f);
		} else if (pTouchEvent.f()) {
			m(0.6f);
			scene.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			scene.onBackKeyPressed();
		}
		return true;
	}
}
