package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import com.google.android.gms.ads.AdListener;

class BatteryDetailsAdListener extends AdListener {
	final BatteryDetails details;

	BatteryDetailsAdListener(BatteryDetails details) {
		this.details = details;
	}

	/**
	 * Runs on every close, so requestAd is called once per dismissed ad.
	 */
	@Override
	public void onAdClosed() {
		details.requestAd();
	}
}
