// Engine stand-in: Engine. Each frame runs the queued tasks, the update handlers, the scene and the HUD;
// touches go to the HUD while it is shown, then to the scene.
package org.andengine.b;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final List<org.andengine.b.b.a> updateHandlers = new ArrayList<>();
	private final List<Runnable> updateThreadTasks = new ArrayList<>();
	private org.andengine.c.c.e scene;

	public a_2(org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	/** registerUpdateHandler */
	public void a(org.andengine.b.b.a handler) {
		updateHandlers.add(handler);
	}

	/** unregisterUpdateHandler */
	public void b(org.andengine.b.b.a handler) {
		updateHandlers.remove(handler);
	}

	/** setScene */
	public void a(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	/** Takes the game's context once at start; nothing here needs it. */
	public void a(Context context) {
	}

	/** getSoundManager */
	public org.andengine.a.c.c k() {
		return soundManager;
	}

	/** getMusicManager */
	public org.andengine.a.b.c l() {
		return musicManager;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return camera;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public void runOnUpdateThread(Runnable task) {
		updateThreadTasks.add(task);
	}

	/**
	 * Called here by hand with seconds; the real engine runs it from its own update thread.
	 */
	public void onUpdate(float secondsElapsed) {
		List<Runnable> tasks = new ArrayList<>(updateThreadTasks);
		updateThreadTasks.clear();
		for (Runnable task : tasks) {
			task.run();
		}
		for (org.andengine.b.b.a handler : new ArrayList<>(updateHandlers)) {
			handler.a(secondsElapsed);
		}
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
		if (camera.getHUD() != null) {
			camera.getHUD().onUpdate(secondsElapsed);
		}
	}

	public void onTouch(MotionEvent motionEvent) {
		org.andengine.input.a.a_2 event = camera.toSceneTouchEvent(motionEvent);
		org.andengine.b.a.a.a hud = camera.getHUD();
		if (hud != null && hud.w() && hud.onSceneTouchEvent(event)) {
			return;
		}
		if (scene != null) {
			scene.onSceneTouchEvent(event);
		}
	}
}
