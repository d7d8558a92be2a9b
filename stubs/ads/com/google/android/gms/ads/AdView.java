// Stand-in for Google's ads SDK, which no reachable registry serves: a banner view; with no ad
// server, its unit id and size go nowhere and it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Does nothing here; the SDK's AdView requests and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
