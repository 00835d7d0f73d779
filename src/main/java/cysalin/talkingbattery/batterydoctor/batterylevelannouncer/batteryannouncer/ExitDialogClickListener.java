/*
 * Dialog button handler that finishes the MainActivity it was given, whichever button index is
 * passed in.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
	MainActivity mainActivity;

	ExitDialogClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		mainActivity.finish();
	}
}
