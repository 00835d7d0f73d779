/*
 * Handles a click on the four-repeat button. It stores Repeat = 4 and checks the button. The
 * speech service speaks once, and then onUtteranceCompleted repeats while its count is below 4.
 * Counting 1→2→3→4, that gives four utterances in all.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class RepeatFourClickListener implements View.OnClickListener {

	final AnnouncerSettingsActivity activity;

	final RadioButton fourRepeat;

	
	RepeatFourClickListener(AnnouncerSettingsActivity settingsActivity,
			RadioButton fourRepeat) {

		super();

		this.activity = settingsActivity;
		this.fourRepeat = fourRepeat;
		
	}

	@Override
	public void onClick(View v) {
		
		SharedPreferences getPrefs = activity.getSharedPreferences(
				"BatteryChangePrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor;

		// An unset Repeat reads as 1, so the first click always stores 4.
		if (getPrefs.getInt("Repeat", 1) != 4)
		{
		
			prefsEditor = getPrefs.edit();
			prefsEditor.putInt("Repeat", 4);
			prefsEditor.commit();
			fourRepeat.setChecked(true);

		}

		else 
		{
		
			fourRepeat.setChecked(true);
		}

	}

}
