/*
 * Robolectric test that starts GameActivity and, every 100 ms of main looper time up to the given
 * seconds, prints the elapsed time and the current scene's class whenever that scene changes.
 */
package au.com.sybedor.savethefrog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import au.com.sybedor.savethefrog.base.BaseScene;
import au.com.sybedor.savethefrog.manager.SceneManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches GameActivity, runs the engine's loop for -Dseconds=N seconds and prints each
 * scene as it becomes the current one. Run as: mvn -q test -Dtest=GameStart -Dseconds=5
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
		// seconds is read from the system properties with a default of 5, so 5000 ms gives samples
		// at 0, 100 and so on up to 5000, 51 in all.
		long millis = Long.getLong("seconds", 5) * 1000;
		BaseScene shown = null;
		for (long elapsed = 0; elapsed <= millis; elapsed += 100) {
			BaseScene current = SceneManager.getInstance().getCurrentScene();
			if (current != shown) {
				System.out.printf("%5.1f s  %s%n", elapsed / 1000f, current.getClass().getSimpleName());
				shown = current;
			}
			// Idling the main looper is what lets the engine's timers fire, the one second startup
			// timer among them.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
