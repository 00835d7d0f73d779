/*
 * Stores 0 under the "Repeat" key in "BatteryChangePrefsFile" when its radio button is clicked,
 * and marks that button checked.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class RepeatZeroClickListener implements View.OnClickListener {

	RadioButton button;
	AnnouncerSettingsActivity announcerSettingsActivity;

	RepeatZeroClickListener(	AnnouncerSettingsActivity announcerSettingsActivity,RadioButton button) {
		this.announcerSettingsActivity = announcerSettingsActivity;
		this.button = button;
	}

	public void onClick(View v) {
		SharedPreferences sp = announcerSettingsActivity.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);

		// A missing key reads as 1, so the first click here always writes 0. The button is checked
		// in both branches.
		if (sp.getInt("Repeat", 1) == 0) {
			button.setChecked(true);
		

		} else {

			SharedPreferences.Editor e = sp.edit();
			e.putInt("Repeat", 0);
			e.commit();
			button.setChecked(true);
		


		}

	}

}
