/*
 * Modifier running from one value to another. When b runs it adds one to currentLevel before
 * resetLevel, so the reset sees the new level number; it also calls c(false) on levelCompleteText.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

/**
 * Shrinks the level-complete text away, then starts the next level.
 */
class TileClearModifier extends org.andengine.c.a.k {
	final GameScene scene;

	TileClearModifier(GameScene scene, float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
		this.scene = scene;
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		GameActivity.currentLevel++;
		scene.levelCompleteText.c(false);
		scene.resetLevel();
	}
}
