/*
 * Runnable that calls updateHud on its GameScene when run.
 */
package au.com.sybedor.savethefrog.scene;

class HudUpdateTask implements Runnable {
	final GameScene scene;

	HudUpdateTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.updateHud();
	}
}
