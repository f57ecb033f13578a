/*
 * Touch handler that flips GameActivity.soundOn and saves preferences when the event's f() holds,
 * then passes the new setting to b().
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

import org.andengine.input.a.a_2;

class MusicToggleSprite extends org.andengine.c.e.f {

	final MenuScene scene;

	MusicToggleSprite(MenuScene scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.g()) {
			scene.musicToggle.m(1.1f);
		}
		else if (pTouchEvent.f()) {
			// The sound is checked before the flip, so it plays when turning sound off but not
			// when turning it on.
			if (GameActivity.soundOn) {
				scene.resourcesManager.menuSelectSound.a(0.3f);
				scene.resourcesManager.menuSelectSound.d();
			}
			GameActivity.soundOn = !GameActivity.soundOn;
			((GameActivity)scene.activity).savePreferences();

			scene.musicToggle.m(1.2f);
			// Passes 1 when sound is now on and 0 when it is off.
			scene.musicToggle.b(GameActivity.soundOn ? 1 : 0);
		}
		return true;
	}
}
