/*
 * Handles a click on the two-second delay button. It stores Delay = 2 in BatteryChangePrefsFile
 * and checks the button. playDelay in the speech service turns that value into 2000 ms of silence
 * before each repeat.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class DelayTwoClickListener implements View.OnClickListener {

	final AnnouncerSettingsActivity activity;

	final RadioButton twoSecDelay;


	DelayTwoClickListener(AnnouncerSettingsActivity settingsActivity,
			RadioButton twoSecDelay) {

		super();

		
		this.activity = settingsActivity;
		this.twoSecDelay = twoSecDelay;
		
	}

	@Override
	public void onClick(View v) {
	
		SharedPreferences getPrefs = activity.getSharedPreferences(
				"BatteryChangePrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor;

		// An unset key reads as 3, which is not 2, so the first click writes. A second click on a
		// stored 2 only checks the button again.
		if (getPrefs.getInt("Delay", 3) != 2)
		{
		
			prefsEditor = getPrefs.edit();
			prefsEditor.putInt("Delay", 2);
			prefsEditor.commit();
		
			twoSecDelay.setChecked(true);

		}

		else 
		{
			twoSecDelay.setChecked(true);
		}

	}

}
