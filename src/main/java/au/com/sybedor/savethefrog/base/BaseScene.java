/*
 * Abstract base for the game's scenes; its constructor copies the shared engine objects from
 * ResourcesManager and then calls initScene, and SceneManager calls the other hooks.
 */
package au.com.sybedor.savethefrog.base;

import android.app.Activity;

import au.com.sybedor.savethefrog.manager.ResourcesManager;

import org.andengine.b.a_2;
import org.andengine.c.c.e;

public abstract class BaseScene extends e
{
    public ResourcesManager resourcesManager;
    public a_2 engine;
    public Activity activity;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	protected org.andengine.b.a.a_2 camera;

    /**
     * Needs ResourcesManager.initialize to have run first, or these copies are null; initScene
     * runs here, before any subclass field initializers.
     */
    public BaseScene()
    {
    	resourcesManager = ResourcesManager.getInstance();
        engine = resourcesManager.engine;
        activity = resourcesManager.activity;
        vertexBufferObjectManager = resourcesManager.vertexBufferObjectManager;
        camera = resourcesManager.camera;
        initScene();
    }

    public abstract void initScene();

    public abstract void onBackKeyPressed();

    public abstract void disposeScene();

    public abstract void onSceneShown();

    /** Runs after the scene is shown: ads, analytics, timers. */
    public abstract void afterSceneShown();

}
