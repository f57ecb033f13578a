/*
 * Scene holding one splash sprite at the design centre, 400 by 240, from
 * resourcesManager.splashRegion; its back and show hooks are empty.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.base.BaseScene;

/**
 * The first scene: the splash, centred, while the menu loads, disposed once the menu is shown.
 * Back does nothing here.
 */
public class MenuScene2 extends BaseScene {
	private org.andengine.c.e.e splash;

	@Override
	public void initScene() {
		splash = new org.andengine.c.e.e(GameActivity.DESIGN_WIDTH / 2f, GameActivity.DESIGN_HEIGHT / 2f,
				resourcesManager.splashRegion, vertexBufferObjectManager);
		b(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public void disposeScene() {
		splash.x();
		splash.I();
		x();
		I();
	}

	@Override
	public void onSceneShown() {
	}

	@Override
	public void afterSceneShown() {
	}
}
