/*
 * Timer callback from SceneManager.showGameScene that builds the game scene on first use, or
 * resets the kept one, and then shows it through setScene.
 */
package au.com.sybedor.savethefrog.manager;

import au.com.sybedor.savethefrog.scene.GameScene;

import org.andengine.b.a_2;

class GameSceneCallback implements org.andengine.b.b.b.a
{
    final SceneManager sceneManager;
    private final a_2 engine;

    GameSceneCallback(SceneManager sceneManager, final a_2 engine) {
        this.sceneManager = sceneManager;
        this.engine = engine;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler)
    {
        engine.b(pTimerHandler);
        // Only the first run loads game resources; the GameScene stored here is reused on later
        // runs.
        if (sceneManager.gameScene == null) {
            ResourcesManager.getInstance().loadGameResources();
            sceneManager.gameScene = new GameScene();
        }
        else
        {
            ((GameScene) sceneManager.gameScene).resetLevel();
        }
        sceneManager.setScene(sceneManager.gameScene);
    }
}
