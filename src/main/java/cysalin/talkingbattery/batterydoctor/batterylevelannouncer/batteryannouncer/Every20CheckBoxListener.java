/*
 * Toggles the "CheckBoxevery20" flag in "BatteryChangePrefsFile" on each click and sets the box's
 * background and checked state to match. TtsBatteryReceiver reads this flag to gate its
 * 20-percent-step announcements. A missing flag reads as true, so the first click turns it off.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

class Every20CheckBoxListener implements View.OnClickListener {

	final MainActivity activity;
	final CheckBox box;

	Every20CheckBoxListener(MainActivity activity, CheckBox box) {
		this.activity = activity;
		this.box = box;
	}

	public void onClick(View v) {
		SharedPreferences sharedPreferences = activity
				.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);
		// Unlike the sibling toggles, this shows the ad before the flag is read, on every click in
		// either direction.
		activity.interstitialAd.show();
		if (!sharedPreferences.getBoolean("CheckBoxevery20", true)) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBoxevery20", true);
			editor.commit();
			box.setBackgroundResource(R.drawable.on);
			box.setChecked(true);
		

		} else {

			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("CheckBoxevery20", false);
			editor.commit();
			box.setBackgroundResource(R.drawable.off);
			box.setChecked(false);

		}
	}
}
