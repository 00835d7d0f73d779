/*
 * Click handler that starts AnnouncerSettingsActivity from MainActivity, then shows MainActivity's
 * interstitial ad.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
	MainActivity mainActivity;

	OpenSettingsClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void onClick(View v) {

		Intent myInt = new Intent(mainActivity, AnnouncerSettingsActivity.class);
		mainActivity.startActivity(myInt);
		mainActivity.interstitialAd.show();

	}

}
