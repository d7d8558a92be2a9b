// Stand-in for Google's ads SDK, which no reachable registry serves: there is no ad server, so a
// request's keywords go nowhere and any load completes at once.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		/**
		 * The keyword is dropped here; the SDK keeps it in the request.
		 */
		public Builder addKeyword(String keyword) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
