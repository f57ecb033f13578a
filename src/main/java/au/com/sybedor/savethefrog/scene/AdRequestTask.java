/*
 * Runnable that builds a fresh ad request, stores it in the MenuScene's adRequest field and loads
 * the activity's interstitial with that same request.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Loads a new interstitial for the game-over screen.
 */
class AdRequestTask implements Runnable {
	final MenuScene scene;

	AdRequestTask(MenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.adRequest = new PublisherAdRequest.Builder().build();
		((GameActivity) scene.activity).interstitialAd.loadAd(scene.adRequest);
	}
}
