/*
 * Timer callback that passes its handler to the engine's b, asks the game-over scene to show its
 * ad on the UI thread, and then makes that scene current.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.manager.SceneManager;

/**
 * Every fifth game over: the interstitial, then the game-over screen.
 */
class GameLoadListener implements org.andengine.b.b.b.a {
	final GameScene scene;

	GameLoadListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.engine.b(pTimerHandler);
		scene.gameOverScene.showAdOnUiThread();
		SceneManager.getInstance().setScene(scene.gameOverScene);
	}
}
