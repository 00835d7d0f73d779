// Stand-in for the Google Mobile Ads SDK, which no registry here serves; it serves no ads.
package com.google.android.gms.ads;

/** Told about an ad's life; screens override what they need. */
public abstract class AdListener {

	/** The user closed the ad. */
	public void onAdClosed() {
	}
}
