/*
 * Capture callback wrapper that posts both the success result and the failure result to the
 * activity's UI thread and passes their values unchanged to the wrapped callback.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * Hands a screen capture's result to the wrapped callback on the UI thread.
 */
class ForwardingCallback implements org.andengine.c.g.b {
	final MenuScene scene;
	private final org.andengine.c.g.b callback;

	ForwardingCallback(MenuScene scene, org.andengine.c.g.b callback) {
		this.scene = scene;
		this.callback = callback;
	}

	@Override
	public void a(final String pFilePath) {
		// The callback runs later on the UI thread, not on the caller's thread.
		scene.activity.runOnUiThread(() -> callback.a(pFilePath));
	}

	@Override
	public void a(final String pFilePath, final Exception pException) {
		scene.activity.runOnUiThread(() -> callback.a(pFilePath, pException));
	}
}
