/*
 * Toggles the "CheckBoxSilent" flag in "BatteryChangePrefsFile" on each click and sets the box's
 * on/off background and checked state to match. A missing flag reads as true, so the first click
 * on a fresh install turns it off.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

class SilentCheckBoxListener implements View.OnClickListener {

	final MainActivity activity;
	final CheckBox box;

	SilentCheckBoxListener(MainActivity activity, CheckBox box) {
		this.activity = activity;
		this.box = box;
	}

	public void onClick(View v) {
		SharedPreferences sharedPreferences = activity
				.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);
		if (!sharedPreferences.getBoolean("CheckBoxSilent", true)) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBoxSilent", true);
			editor.commit();
			box.setBackgroundResource(R.drawable.on);
			box.setChecked(true);


		} else {

			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBoxSilent", false);
			editor.commit();
			box.setBackgroundResource(R.drawable.off);
			box.setChecked(false);
			// The interstitial ad is shown only on the switch from on to off.
			activity.interstitialAd.show();

		}
	}
}
