/*
 * Move modifier between two points; when b runs it calls a(0) on the shared GameScene.frog, as
 * ItemCollectModifier does when a jump lands.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * The short hop towards a pad that is not a neighbour. The frog stops where it lands.
 */
class FrogJumpModifier extends org.andengine.c.a.h {

	FrogJumpModifier(GameScene scene, float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
		super(pDuration, pFromX, pFromY, pToX, pToY);
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		GameScene.frog.a(0);
	}
}
