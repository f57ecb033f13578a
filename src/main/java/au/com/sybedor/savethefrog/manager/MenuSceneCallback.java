package au.com.sybedor.savethefrog.manager;

import au.com.sybedor.savethefrog.scene.MenuScene;

import org.andengine.b.a_2;

/**
 * Runs when the timer created in SceneManager.showMenuScene fires.
 */
class MenuSceneCallback implements org.andengine.b.b.b.a
{
	final SceneManager sceneManager;
    private final a_2 engine;

    MenuSceneCallback(SceneManager sceneManager, final a_2 engine) {
        this.sceneManager = sceneManager;
        this.engine = engine;
    }

    @Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        engine.b(pTimerHandler);
        // Make sure the textures are loaded
        ResourcesManager.getInstance().loadMenuResources();
        // Recreate the character animation for the menu screen
		((MenuScene)sceneManager.menuScene).recreateFrogAnimation();
		// Set the scene
		sceneManager.setScene(sceneManager.menuScene);
	}
}
