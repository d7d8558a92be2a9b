// Stand-in for Google's ads SDK, which no reachable registry serves: a banner size, which the
// stand-in's AdView ignores.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Carries no width or height here, unlike the SDK's banner size.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
