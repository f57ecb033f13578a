/*
 * Touch handler that flips GameActivity.musicOn and saves preferences when the event's f() holds.
 * It then starts or stops the shared music from ResourcesManager to match.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.manager.ResourcesManager;

import org.andengine.input.a.a_2;

class SoundToggleSprite extends org.andengine.c.e.f {

	final MenuScene scene;

	SoundToggleSprite(MenuScene scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pTouchEvent.g()) {
			scene.soundToggle.m(1.1f);
		}
		else if (pTouchEvent.f()) {
			if (GameActivity.soundOn) {
				scene.resourcesManager.menuSelectSound.a(0.3f);
				scene.resourcesManager.menuSelectSound.d();
			}
			GameActivity.musicOn = !GameActivity.musicOn;
			((GameActivity)scene.activity).savePreferences();

			scene.soundToggle.m(1.2f);
			scene.soundToggle.b(GameActivity.musicOn ? 1 : 0);
		}
		// This block runs on every touch event, not only after a flip. With music on, d() is
		// called each time. With music off, e() is called only while i() returns true. Nothing
		// happens when the music is null.
		if (ResourcesManager.getInstance().saveTheFrogMusic != null) {
			if (GameActivity.musicOn) {
				ResourcesManager.getInstance().saveTheFrogMusic.d();
			} else {
				if (ResourcesManager.getInstance().saveTheFrogMusic.i()) {
					ResourcesManager.getInstance().saveTheFrogMusic.e();
				}
			}
		}
		return true;
	}
}
