/*
 * Move modifier between two points that keeps the pad it heads for. When its b runs and that pad
 * is in state ENDING, it sets the static GameScene.locked and calls finishTransition.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.entity.Frog;
import au.com.sybedor.savethefrog.entity.FrogState;

/**
 * The frog's move onto a neighbouring pad. Landing on the ENDING pad locks the moves and finishes
 * the level.
 */
class EndingModifier extends org.andengine.c.a.h {
	final GameScene scene;
	private final Frog tile;

	EndingModifier(GameScene scene, float pDuration, float pFromX, float pFromY, float pToX, float pToY, Frog tile) {
		super(pDuration, pFromX, pFromY, pToX, pToY);
		this.scene = scene;
		this.tile = tile;
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		// Pads in any other state do nothing here, so an ordinary move never finishes the level.
		if (tile.getState() == FrogState.ENDING) {
			GameScene.locked = true;
			scene.finishTransition();
		}
	}
}
