/*
 * Shows the activity's interstitial ad only if it has loaded; otherwise it does nothing.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

class AdShowRunnable implements Runnable {
	final MenuScene scene;

	AdShowRunnable(MenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (((GameActivity)scene.activity).interstitialAd.isLoaded()) {
			((GameActivity)scene.activity).interstitialAd.show();
		}
	}
}
