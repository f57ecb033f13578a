// Engine stand-in: TimerHandler. Calls back once its seconds have passed; with autoReset, every time they pass.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.a {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, a callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void a(float secondsElapsed) {
		elapsed += secondsElapsed;
		while (!done && elapsed >= seconds) {
			elapsed -= seconds;
			// One-shot timers stay done; unlike the engine's, no reset rearms them.
			done = !autoReset;
			callback.a(this);
		}
	}
}
