/*
 * Handles a click on the three-repeat button. It stores Repeat = 3 and checks the button.
 * onUtteranceCompleted in the speech service repeats while its count, which starts at 1, is below
 * 3. That gives three utterances in total.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

class RepeatThreeClickListener implements View.OnClickListener {

	final AnnouncerSettingsActivity activity;

	final RadioButton threeRepeat;

	
	RepeatThreeClickListener (AnnouncerSettingsActivity settingsActivity,
			RadioButton threeRepeat) {
	
		super();

		this.activity = settingsActivity;
		this.threeRepeat = threeRepeat;
		
	}

	@Override
	public void onClick(View v) {
		
		SharedPreferences getPrefs = activity.getSharedPreferences(
				"BatteryChangePrefsFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor;

		// A missing key reads as 1, so the first click writes 3. When 3 is already stored, the
		// button is only rechecked.
		if (getPrefs.getInt("Repeat", 1) != 3)
		{
		
			prefsEditor = getPrefs.edit();
			prefsEditor.putInt("Repeat", 3);
			prefsEditor.commit();
			
		
			threeRepeat.setChecked(true);

		}

		else 
		{
			
			threeRepeat.setChecked(true);
		}

	}

}
