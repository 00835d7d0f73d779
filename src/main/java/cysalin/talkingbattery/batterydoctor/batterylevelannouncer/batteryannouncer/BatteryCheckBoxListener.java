/*
 * Toggles the "CheckBox" flag in the private "BatteryChangePrefsFile" preferences each time the
 * main screen's check box is clicked. It then sets the box's on/off background and checked state
 * to the new value. A missing flag reads as true, so the first click on a fresh install turns it
 * off.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

class BatteryCheckBoxListener implements View.OnClickListener {

	final MainActivity activity;
	final CheckBox box;

	BatteryCheckBoxListener(MainActivity activity, CheckBox box) {
		this.activity = activity;
		this.box = box;
	}

	public void onClick(View v) {
		SharedPreferences sharedPreferences = activity
				.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);
		if (!sharedPreferences.getBoolean("CheckBox", true)) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBox", true);
			editor.commit();
			box.setBackgroundResource(R.drawable.on);
			box.setChecked(true);
			// The interstitial ad is shown only on the switch from off to on.
			activity.interstitialAd.show();

		} else {

			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBox", false);
			editor.commit();
			box.setBackgroundResource(R.drawable.off);
			box.setChecked(false);

		}
	}
}
