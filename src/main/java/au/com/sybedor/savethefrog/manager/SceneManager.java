package au.com.sybedor.savethefrog.manager;

import au.com.sybedor.savethefrog.base.BaseScene;
import au.com.sybedor.savethefrog.scene.LoadingScene;
import au.com.sybedor.savethefrog.scene.MenuScene;
import au.com.sybedor.savethefrog.scene.MenuScene2;

import org.andengine.b.a_2;

/**
 * Singleton that tracks scenes. menuScene, gameScene and frogSelectorScene are package-private so
 * the timer callbacks can read and replace them.
 */
public class SceneManager
{
	// ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene loadingScene;
	private BaseScene splashScene;
	BaseScene menuScene;
	BaseScene gameScene;
    BaseScene frogSelectorScene;

	private BaseScene currentScene;

	// ---------------------------------------------
    // SETTERS / GETTERS
    // ---------------------------------------------

    public static SceneManager getInstance() {
        return INSTANCE;
    }

	// ---------------------------------------------
    // METHODS
    // ---------------------------------------------
	private void disposeSplashScene()
	{
		ResourcesManager.getInstance().unloadSplashGraphics();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void initScenes()
	{
		// Resources load before MenuScene is built, because the BaseScene constructor calls
		// initScene.
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MenuScene();
		loadingScene = new LoadingScene();
		setScene(menuScene);
		disposeSplashScene();
	}

	/**
	 * onSceneShown, the engine call and afterSceneShown all run on the same scene, in that order.
	 */
	public void setScene(BaseScene scene)
	{
        currentScene = scene;
        currentScene.onSceneShown();
        ResourcesManager.getInstance().engine.a(scene);
        currentScene.afterSceneShown();
	}

	public void showMenuScene(final a_2 engine) {

		// loadingScene is shown at once. The real switch is deferred to MenuSceneCallback by a 0.1
		// timer.
		setScene(loadingScene);

		ResourcesManager.getInstance().releaseSceneResources();

		engine.a(new org.andengine.b.b.b.b(0.1f, new MenuSceneCallback(this, engine)));
	}

	public void showSplashScene(org.andengine.d.c callback) {
        ResourcesManager.getInstance().loadSplashGraphics();
		splashScene = new MenuScene2();
		// Assigned directly rather than through setScene, so onSceneShown and afterSceneShown are
		// not called here.
		currentScene = splashScene;
		callback.a(splashScene);
	}

	public void showFrogSelectorScene(final a_2 engine) {

		setScene(loadingScene);
		ResourcesManager.getInstance().releaseSceneResources();
		engine.a(new org.andengine.b.b.b.b(0.1f, new PauseSceneCallback(this, engine)));
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void showGameScene(final a_2 engine) {
		// Unlike the menu and frog shop paths, this does not call releaseSceneResources.
		setScene(loadingScene);
		engine.a(new org.andengine.b.b.b.b(0.1f, new GameSceneCallback(this, engine)));
	}
}
