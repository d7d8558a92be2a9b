// Stand-in for Google's ads SDK, which no reachable registry serves: with no ad server, loadAd
// completes at once, and show() uses that loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		// Loaded at once here; the SDK loads over the network, later, and may fail.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
