// Stand-in for the ad service's interstitial (an ad service is not rebuilt): a load makes one ad ready, and
// showing it uses it up. Nothing is fetched or shown on screen; it counts the times it was shown.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

public final class PublisherInterstitialAd {
	private boolean loaded;
	private int showCount;

	public PublisherInterstitialAd(Context context) {
	}

	public void loadAd(PublisherAdRequest request) {
		// Ready at once; the real ad loads over the network.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		showCount++;
	}

	public int getShowCount() {
		return showCount;
	}
}
