/*
 * Menu sprite with two touch stages. On g() it calls m(0.8f). On f() it calls a(0.3f) then d() on
 * menuSelectSound when soundOn, calls m(0.9f) and shows the mode selection.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

import org.andengine.input.a.a_2;

/**
 * The TAP TO PLAY pad: its release opens the mode selection.
 */
class PlayCloudSprite extends org.andengine.c.e.e {
	final MenuScene scene;

	PlayCloudSprite(MenuScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.g()) {
			m(0.8f);
		} else if (pTouchEvent.f()) {
			if (GameActivity.soundOn) {
				scene.resourcesManager.menuSelectSound.a(0.3f);
				scene.resourcesManager.menuSelectSound.d();
			}
			m(0.9f);
			scene.setModeSelectVisible(true);
		}
		// Every touch is consumed, including events that are neither g() nor f().
		return true;
	}
}
