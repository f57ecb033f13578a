package au.com.sybedor.savethefrog.manager;

import au.com.sybedor.savethefrog.scene.FrogSelectorScene;

import org.andengine.b.a_2;

/**
 * Runs when the timer from showFrogSelectorScene fires. Each run builds a new FrogSelectorScene.
 */
class PauseSceneCallback implements org.andengine.b.b.b.a
{
    final SceneManager sceneManager;
    private final a_2 engine;

    PauseSceneCallback(SceneManager sceneManager, final a_2 engine) {
        this.sceneManager = sceneManager;
        this.engine = engine;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        engine.b(pTimerHandler);
        // Must precede the constructor below, which calls initScene.
        ResourcesManager.getInstance().loadMenuResources();
        if (sceneManager.frogSelectorScene != null) {
            // The previous shop is disposed before its reference is replaced.
            sceneManager.frogSelectorScene.disposeScene();
        }
        sceneManager.frogSelectorScene = new FrogSelectorScene();
        sceneManager.setScene(sceneManager.frogSelectorScene);
    }
}
