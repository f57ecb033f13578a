/*
 * Eased move modifier built for a MenuScene. When b runs it calls relayoutButtons and only then
 * has SceneManager show the game scene with the menu's engine, so the layout is restored before
 * the switch.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.manager.SceneManager;

/**
 * Slides the third mode button out. When it is done the mode selection is over: the main menu's
 * items are the child scene again and the game scene is loaded.
 */
class GameOverModifier extends org.andengine.c.a.h {
	final MenuScene scene;

	GameOverModifier(MenuScene scene, float pDuration, float pFromX, float pFromY, float pToX, float pToY, org.andengine.e.g.a.a pEaseFunction) {
		super(pDuration, pFromX, pFromY, pToX, pToY, pEaseFunction);
		this.scene = scene;
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		scene.relayoutButtons();
		SceneManager.getInstance().showGameScene(scene.engine);
	}
}
