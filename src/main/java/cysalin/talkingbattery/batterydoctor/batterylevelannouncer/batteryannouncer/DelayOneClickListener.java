/*
 * Handles a click on the one-second delay button. It stores Delay = 1 in BatteryChangePrefsFile,
 * then checks the button. The speech service's playDelay turns that value into 1000 ms of silence
 * between repeats.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class DelayOneClickListener implements View.OnClickListener {

	final AnnouncerSettingsActivity activity;

	final RadioButton oneSecDelay;

	
	DelayOneClickListener(AnnouncerSettingsActivity settingsActivity,
			RadioButton oneSecDelay) {

		super();

		this.activity = settingsActivity;
		this.oneSecDelay = oneSecDelay;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences getPrefs = activity.getSharedPreferences(
				"BatteryChangePrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor;

		// An unset key reads as 3, so the first click here always writes. If 1 is already stored,
		// only the button is checked.
		if (getPrefs.getInt("Delay", 3) != 1) 
		{
			
		
			prefsEditor = getPrefs.edit();
			prefsEditor.putInt("Delay", 1);
			prefsEditor.commit();
		
			oneSecDelay.setChecked(true);

		}

		else 
		{
		
			oneSecDelay.setChecked(true);
		}

	}

}
