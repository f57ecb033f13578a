/*
 * HUD sprite that calls togglePause on its GameScene for f() events. Every touch returns true, so
 * touches on it always stop here, including events that toggle nothing.
 */
package au.com.sybedor.savethefrog.scene;

import org.andengine.input.a.a_2;

/**
 * The HUD's help button: pauses with the instructions shown; the next touch resumes.
 */
class MusicToggleTouchListener extends org.andengine.c.e.e {
	final GameScene scene;

	MusicToggleTouchListener(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.f()) {
			scene.togglePause();
		}
		return true;
	}
}
