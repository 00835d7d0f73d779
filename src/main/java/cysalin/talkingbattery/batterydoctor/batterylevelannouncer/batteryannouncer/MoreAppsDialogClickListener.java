/*
 * Dialog button handler that opens a market search for a publisher's apps through an ACTION_VIEW
 * intent; the dialog and button index are ignored.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MoreAppsDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;

	MoreAppsDialogClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		Uri uri = Uri.parse("market://search?q=pub:Sample Publisher");

		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		mainActivity.startActivity(goToMarket);
	}
}
