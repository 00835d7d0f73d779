/*
 * Click handler that starts the BatteryDetails screen from MainActivity, then shows MainActivity's
 * interstitial ad.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Intent;
import android.view.View;

class OpenDetailsClickListener implements View.OnClickListener {
	MainActivity mainActivity;

	OpenDetailsClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void onClick(View v) {

		Intent myInt = new Intent(mainActivity, BatteryDetails.class);
		mainActivity.startActivity(myInt);
		mainActivity.interstitialAd.show();

	}
}
