/*
 * Scene with only a background in colour 31baffff from GameScene.parseColor. Its back, dispose and
 * show hooks are empty, so it makes nothing else and back is ignored.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.base.BaseScene;

/**
 * The plain sky shown for the moment between two scenes. Back does nothing here.
 */
public class LoadingScene extends BaseScene {

	@Override
	public void initScene() {
		a(new org.andengine.c.c.a.a(GameScene.parseColor("31baffff")));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onSceneShown() {
	}

	@Override
	public void afterSceneShown() {
	}
}
