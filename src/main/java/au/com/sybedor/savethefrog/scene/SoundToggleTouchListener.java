/*
 * HUD sprite whose f() touches flip the game's pause through setPaused(!isPaused()); it consumes
 * every touch by returning true.
 */
package au.com.sybedor.savethefrog.scene;

import org.andengine.input.a.a_2;

/**
 * The HUD's pause button.
 */
class SoundToggleTouchListener extends org.andengine.c.e.e {
	final GameScene scene;

	SoundToggleTouchListener(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.f()) {
			scene.setPaused(!GameScene.isPaused());
		}
		return true;
	}
}
