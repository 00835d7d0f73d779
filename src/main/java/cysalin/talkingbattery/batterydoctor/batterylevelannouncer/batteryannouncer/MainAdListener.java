package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final MainActivity mainActivity;

	MainAdListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * Each time the interstitial closes, requestAd runs again.
	 */
	@Override
	public void onAdClosed() {
		mainActivity.requestAd();
	}
}
