/*
 * The player frog's sprite, built from a frog type. On onDie it sets the static GameScene.dying,
 * plays splashSound when soundOn and spawns a ripple at scale 1 where the frog is. It then
 * attaches a half second modifier whose b calls endGame.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.entity.AnimatedEntity;

/**
 * The player's frog. The death check calls onDie once, as it tests dying.
 */
class CharacterSprite extends AnimatedEntity {
	final GameScene scene;

	CharacterSprite(GameScene scene, float pX, float pY, org.andengine.opengl.d.e pVBO, org.andengine.b.a.b pCamera, int frogType) {
		super(pX, pY, pVBO, pCamera, frogType);
		this.scene = scene;
	}

	@Override
	public void onDie() {
		GameScene.dying = true;
		if (GameActivity.soundOn) {
			scene.resourcesManager.splashSound.d();
		}
		scene.spawnPulseEffect(q(), r(), 1f);
		// The frog sinks, then the run ends.
		a(new org.andengine.c.a.k(0.5f, v(), 0f) {
			// endGame runs from the modifier's b, not directly, so the game ends only after the
			// 0.5 second modifier.
			@Override
			protected void b(org.andengine.c.a_2 pItem) {
				scene.endGame();
			}
		});
	}
}
