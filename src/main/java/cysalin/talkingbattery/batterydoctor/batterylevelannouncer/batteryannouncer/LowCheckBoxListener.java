/*
 * Toggles the "CheckBoxlow" flag in "BatteryChangePrefsFile" on each click and sets the box's
 * background and checked state to match. TtsBatteryReceiver reads this flag before it speaks the
 * critically-low warning. A missing flag reads as true, so the first click turns it off.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

class LowCheckBoxListener implements View.OnClickListener {

	final MainActivity activity;
	final CheckBox box;

	LowCheckBoxListener(MainActivity activity, CheckBox box) {
		this.activity = activity;
		this.box = box;
	}

	public void onClick(View v) {
		SharedPreferences sharedPreferences = activity
				.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);
		if (!sharedPreferences.getBoolean("CheckBoxlow", true)) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBoxlow", true);
			editor.commit();
			box.setBackgroundResource(R.drawable.on);
			box.setChecked(true);
			// The interstitial ad is shown only on the switch from off to on.
			activity.interstitialAd.show();

		} else {

			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBoxlow", false);
			editor.commit();
			box.setBackgroundResource(R.drawable.off);
			box.setChecked(false);

		}
	}
}
