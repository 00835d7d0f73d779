/*
 * Stores 3 under the "Delay" key in "BatteryChangePrefsFile" when its radio button is clicked, and
 * marks that button checked.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class DelayThreeClickListener implements View.OnClickListener {

	RadioButton button;

	AnnouncerSettingsActivity announcerSettingsActivity;
	DelayThreeClickListener(	AnnouncerSettingsActivity announcerSettingsActivity,RadioButton button) {
		this.announcerSettingsActivity = announcerSettingsActivity;
		this.button = button;
		
	}


	public void onClick(View v) {
		SharedPreferences sp = announcerSettingsActivity.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);

		// A missing key reads as 3, so on a fresh install this branch skips the write and the
		// value stays implicit rather than stored.
		if (sp.getInt("Delay", 3) == 3) {
			button.setChecked(true);
		
			

		} else {

			SharedPreferences.Editor e = sp.edit();
			e.putInt("Delay", 3);
			e.commit();
			button.setChecked(true);
			


		}

	}

}
