package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads after each close, because a loaded interstitial can be shown only once.
 */
class SettingsAdListener extends AdListener {

	  final AnnouncerSettingsActivity activity;


	SettingsAdListener(AnnouncerSettingsActivity activity) {

		this.activity = activity;

	}

	// Load the next interstitial once the current one is closed
	@Override
	public void onAdClosed() {
   
     activity.requestAd();
     
	}

}
