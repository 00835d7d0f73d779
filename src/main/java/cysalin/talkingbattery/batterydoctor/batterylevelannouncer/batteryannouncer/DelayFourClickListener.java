/*
 * Stores 4 under the "Delay" key in "BatteryChangePrefsFile" when its radio button is clicked, and
 * marks that button checked.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class DelayFourClickListener implements View.OnClickListener {

	RadioButton button;

	AnnouncerSettingsActivity announcerSettingsActivity;
	DelayFourClickListener(	AnnouncerSettingsActivity announcerSettingsActivity,RadioButton button) {
		this.announcerSettingsActivity = announcerSettingsActivity;
		this.button = button;
		
	}


	public void onClick(View v) {
		SharedPreferences sp = announcerSettingsActivity.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);

		// A missing key reads as 3. When 4 is already stored no write happens, but the button is
		// checked in both branches.
		if (sp.getInt("Delay", 3) == 4) {
			button.setChecked(true);
		
			

		} else {

			SharedPreferences.Editor e = sp.edit();
			e.putInt("Delay", 4);
			e.commit();
			button.setChecked(true);
			


		}

	}

}
