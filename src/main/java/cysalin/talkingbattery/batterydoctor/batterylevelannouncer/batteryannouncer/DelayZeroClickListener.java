/*
 * Handles a click on the no-delay button. It stores Delay = 0 in BatteryChangePrefsFile and checks
 * the button. The speech service's playDelay then queues 0 ms of silence, so repeats follow each
 * other with no pause.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class DelayZeroClickListener implements View.OnClickListener {

	final AnnouncerSettingsActivity activity;

	final RadioButton zeroDelay;


	
	DelayZeroClickListener (AnnouncerSettingsActivity settingsActivity,
			RadioButton zeroDelay) {
	
		super();

		this.activity = settingsActivity;
		this.zeroDelay = zeroDelay;
		
	}

	@Override
	public void onClick(View v) {
		
		SharedPreferences getPrefs = activity.getSharedPreferences(
				"BatteryChangePrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor;

		// A missing key reads as 3, not 0, so choosing no delay is stored as soon as it is first
		// clicked.
		if (getPrefs.getInt("Delay", 3) != 0)
		{
		
			prefsEditor = getPrefs.edit();
			prefsEditor.putInt("Delay", 0);
			prefsEditor.commit();
			
		
			zeroDelay.setChecked(true);

		}

		else 
		{
			
			zeroDelay.setChecked(true);
		}

	}

}
