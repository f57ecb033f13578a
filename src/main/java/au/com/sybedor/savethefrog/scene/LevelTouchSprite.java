/*
 * Touch sprite for one shop slot. On an f() event while the scene's touchState is 0, it passes the
 * touch to the scene and then selects the frog if unlocked or buys it if the total score allows. A
 * purchase updates the slot's visuals and reruns onSceneShown, and every selection or purchase is
 * saved.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

import org.andengine.input.a.a_2;

/**
 * A shop slot. A tap on an unlocked frog chooses it; on a locked one it buys it when the total
 * score covers the cost. A drag is left to the scroll.
 */
class LevelTouchSprite extends org.andengine.c.e.f {
	final FrogSelectorScene scene;
	private final LevelItem slot;

	LevelTouchSprite(FrogSelectorScene scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, LevelItem slot) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.slot = slot;
	}

	@Override
	public boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Any other event, or any touchState but 0, returns false, so the touch is not consumed
		// here.
		if (!pTouchEvent.f() || scene.touchState != 0) {
			return false;
		}
		scene.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (GameActivity.isFrogUnlocked(slot.id)) {
			GameActivity.currentFrogId = slot.id;
		} else if (GameActivity.totalScore >= slot.cost) {
			GameActivity.totalScore -= slot.cost;
			// Sets bit id, which isFrogUnlocked reads. The bought frog is not chosen yet; a second
			// tap does that.
			GameActivity.unlockedFrogs |= 1 << slot.id;
			b(1);
			slot.frogAnimation.c(true);
			slot.label.c(false);
			slot.bugIcon.c(false);
			scene.onSceneShown();
		} else {
			// Too little score returns without saving; the only thing done was the scene's a call.
			return true;
		}
		((GameActivity) scene.activity).savePreferences();
		return true;
	}
}
