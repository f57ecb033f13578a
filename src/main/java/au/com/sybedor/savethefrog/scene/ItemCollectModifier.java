/*
 * Modifier built from several modifiers for one jump to the pad at column tileIndex and row
 * tileLevel. When b runs it calls a(0) on the shared frog, plays jumpLandSound when soundOn and
 * eats every matching obstacle on that cell.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.entity.Frog;
import au.com.sybedor.savethefrog.entity.FrogSprite;

/**
 * Runs a jump's move and scale together. When both are done the frog has landed: it stops, and a
 * bug (1 point) or fly (2 points) shown on that pad is eaten.
 */
class ItemCollectModifier extends org.andengine.c.a.i {
	final GameScene scene;
	private final int tileLevel;
	private final int tileIndex;

	ItemCollectModifier(GameScene scene, org.andengine.c.a.e[] pModifiers, Frog tile, int tileLevel, int tileIndex) {
		super(pModifiers);
		this.scene = scene;
		this.tileLevel = tileLevel;
		this.tileIndex = tileIndex;
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		GameScene.frog.a(0);
		if (GameActivity.soundOn) {
			scene.resourcesManager.jumpLandSound.d();
		}
		// The whole list is scanned, so two matching obstacles on one cell are both eaten in one
		// landing.
		for (int i = 0; i < scene.obstacles.size(); i++) {
			FrogSprite obstacle = (FrogSprite) scene.obstacles.get(i);
			// An obstacle counts only when w() holds, columnAt of its q() equals tileIndex and
			// rowAt of its r() equals tileLevel.
			if (obstacle.w() && scene.columnAt(obstacle.q()) == tileIndex && scene.rowAt(obstacle.r()) == tileLevel) {
				obstacle.c(false);
				// type is added as points. Type 1 plays eatSound and any other type plays
				// pickupCoinSound; eating a type 1 and a type 2 on one landing adds 3.
				GameActivity.currentScore += obstacle.type;
				if (GameActivity.soundOn) {
					(obstacle.type == 1 ? scene.resourcesManager.eatSound : scene.resourcesManager.pickupCoinSound).d();
				}
			}
		}
		// Runs once after the loop, even when nothing was eaten.
		scene.updateHud();
	}
}
