/*
 * Touch handler for the controls menu sprite. When the event's f() holds, it plays the select
 * sound if sound is on, then builds the tap and swipe labels and posts a ControlsDialogRunnable
 * through runOnUiThread.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.R;

import org.andengine.input.a.a_2;

class ControlsButton extends org.andengine.c.e.e {
	final MenuScene scene;

	ControlsButton(MenuScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Press and release scale scene.controlsButton, which is this sprite.
		if (pTouchEvent.g()) {
			scene.controlsButton.m(0.6f);
		} else if (pTouchEvent.f()) {
			if (GameActivity.soundOn) {
				scene.resourcesManager.menuSelectSound.a(0.3f);
				scene.resourcesManager.menuSelectSound.d();
			}
			// Order matters: index 0 must be tap and index 1 swipe, matching
			// ControlsDialogRunnable and ControlChoiceListener.
			final CharSequence[] options =
				{
					scene.activity.getResources().getString(R.string.dlg_game_control_tap),
					scene.activity.getResources().getString(R.string.dlg_game_control_swipe)
				};
			scene.activity.runOnUiThread(new ControlsDialogRunnable(this, options));
			scene.controlsButton.m(0.7f);
		}
		// Every event is reported as handled.
		return true;
	}
}
