package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

import org.andengine.input.a.a_2;

class GameModeButton extends org.andengine.c.e.e {
	final MenuScene scene;

	GameModeButton(MenuScene scene, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Press and release scale scene.languageButton, which is this sprite.
		if (pTouchEvent.g()) {
			scene.languageButton.m(0.6f);
		} else if (pTouchEvent.f()) {
			if (GameActivity.soundOn) {
				scene.resourcesManager.menuSelectSound.a(0.3f);
				scene.resourcesManager.menuSelectSound.d();
			}
			// Cycles through languageCodes and wraps to 0 after the last. showAdOnUiThread runs
			// only on the wrap, before the reset.
			if (GameActivity.languageIndex < GameActivity.languageCodes.length - 1) {
				GameActivity.languageIndex++;
			} else {
				scene.showAdOnUiThread();
				GameActivity.languageIndex = 0;
			}
			((GameActivity)scene.activity).changeLanguage(GameActivity.languageCodes[GameActivity.languageIndex]);
			((GameActivity)scene.activity).savePreferences();
			scene.languageButton.m(0.7f);
		}
		return true;
	}

}
