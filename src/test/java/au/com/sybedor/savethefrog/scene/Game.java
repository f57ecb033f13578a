/*
 * Test helper that owns a Robolectric controller for GameActivity and drives it from scene
 * coordinates. It taps and drags through the content view, sends back keys and moves time forward
 * by idling the main looper. Tests share one JVM, so launch and restart first reset the statics a
 * new process would not have; each Game then depends only on what was saved. start and restart
 * wait past the one second startup timer, so the menu is current when they return.
 */
package au.com.sybedor.savethefrog.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.base.BaseScene;
import au.com.sybedor.savethefrog.entity.Frog;
import au.com.sybedor.savethefrog.manager.ResourcesManager;
import au.com.sybedor.savethefrog.manager.SceneManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives GameActivity as its user does: starts it, touches its view at scene coordinates (y up),
 * presses back and lets the engine's loop run.
 */
final class Game {
	final ActivityController<GameActivity> controller;
	/**
	 * Not final, because restart replaces it with the recreated activity.
	 */
	GameActivity activity;

	private Game(ActivityController<GameActivity> controller) {
		this.controller = controller;
		activity = controller.get();
	}

	/** Launches the game as a new process would; the splash scene is shown. */
	static Game launch() {
		newProcess();
		return new Game(Robolectric.buildActivity(GameActivity.class).setup());
	}

	/** Launches the game and waits for the main menu. */
	static Game start() {
		Game game = launch();
		// 1.1 s is just past STARTUP_SECONDS, so the timer has fired and the menu is current.
		game.idle(1.1);
		return game;
	}

	/** The statics a new process starts with. */
	private static void newProcess() {
		try {
			// Both singletons have their instance fields set to null, so nothing they held in an
			// earlier test carries over.
			for (Object singleton : new Object[] { SceneManager.getInstance(), ResourcesManager.getInstance() }) {
				for (Field field : singleton.getClass().getDeclaredFields()) {
					if (!Modifier.isStatic(field.getModifiers())) {
						field.setAccessible(true);
						field.set(singleton, null);
					}
				}
			}
			for (Field field : GameActivity.class.getDeclaredFields()) {
				// Only non-final statics are reset, so the grid sizes and language codes are kept.
				// ints become 0 and booleans false, and onCreateResources then reloads the saved
				// ones.
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
					// The cast to Object picks Boolean or Integer boxing, which Field.set unboxes
					// into the boolean or int field.
					field.set(null, field.getType() == boolean.class ? (Object) false : (Object) 0);
				}
			}
			// GameScene's flags are looked up by name, so renaming one there makes this helper
			// throw an AssertionError.
			for (String name : new String[] { "transitioning", "gameOver", "dying", "locked", "resetting",
					"paused", "introPending" }) {
				Field field = GameScene.class.getDeclaredField(name);
				field.setAccessible(true);
				field.setBoolean(null, false);
			}
			GameScene.frog = null;
			GameScene.colorIndex = 0;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Restarts the activity in a new process: only what was saved is kept. */
	void restart() {
		newProcess();
		// recreate rebuilds the activity inside the same controller, so the new instance must be
		// read back from it.
		controller.recreate();
		activity = controller.get();
		idle(1.1);
	}

	/** From the main menu: the TAP TO PLAY pad, the first mode, then the instructions closed. */
	GameScene play() {
		// (525, mainY) is where the play pad is tapped, and the 0.5 s idle lets the mode selection
		// appear before its button is read.
		tap(525, MenuScene.mainY);
		idle(0.5);
		MenuScene menu = menu();
		tap(menu.gameMode1Button.q(), menu.gameMode1Button.r());
		idle(0.6);
		// y 470 lies near the top edge of the 480 high scene.
		tap(400, 470);
		return (GameScene) scene();
	}

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	void touch(int action, float x, float y) {
		// The first child of the content view receives the events directly, without going through
		// the activity.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scene y points up and view y points down. On an 800 by 480 view, scene (150, 230)
		// becomes pixel (150, 250); on a 1600 by 960 view it becomes (300, 500).
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / GameActivity.DESIGN_WIDTH,
				(GameActivity.DESIGN_HEIGHT - y) * view.getHeight() / GameActivity.DESIGN_HEIGHT, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// The short idle lets queued work run before the next call.
		idle(0.02);
	}

	void tap(Frog tile) {
		tap(tile.q(), tile.r());
	}

	/** A drag in steps, a few milliseconds apart. */
	void drag(float fromX, float fromY, float toX, float toY) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// Four moves at quarter steps, so 700 to 500 passes 650, 600, 550 and 500. The sleeps put
		// real time between the moves, and no idle follows the release.
		for (int step = 1; step <= 4; step++) {
			Thread.sleep(5);
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	void back() {
		// Both the down and the up event are sent; GameActivity's onKeyDown handles the down one.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.02);
	}

	BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	MenuScene menu() {
		// Throws ClassCastException when the current scene is not a MenuScene, for example right
		// after launch while the splash scene is shown.
		return (MenuScene) scene();
	}
}
