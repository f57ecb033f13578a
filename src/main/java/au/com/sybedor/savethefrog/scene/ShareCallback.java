/*
 * Capture callback. On success it passes the stored text and the file path to shareTextAndImage.
 * On failure it only logs the path and the exception under the tag ShareCallback.
 */
package au.com.sybedor.savethefrog.scene;

import android.util.Log;

/**
 * Shares the captured screen with the text. A failed capture shares nothing.
 */
class ShareCallback implements org.andengine.c.g.b {
	final MenuScene scene;
	private final String text;

	ShareCallback(MenuScene scene, String text) {
		this.scene = scene;
		this.text = text;
	}

	@Override
	public void a(String pFilePath) {
		scene.shareTextAndImage(text, pFilePath);
	}

	@Override
	public void a(String pFilePath, Exception pException) {
		Log.e("ShareCallback", "Screen capture failed: " + pFilePath, pException);
	}
}
