/*
 * Dialog button handler that opens this app's own market listing in a store app through an
 * ACTION_VIEW intent.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	RateDialogClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The listing is found by the running app's package name, so no id is hard-coded here.
		Uri uri = Uri.parse("market://details?id="
				+ mainActivity.getPackageName());

		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		mainActivity.startActivity(goToMarket);
	}
}
