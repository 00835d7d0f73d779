/*
 * Turns each ACTION_BATTERY_CHANGED broadcast into an announcement decision on a TTSBatteryChanged
 * object. It first copies level, status, charging, full and plug state into that object's fields.
 * When the level differs from lastLevel, it picks at most one message, stores it in announcement
 * and calls announce(). Each kind of message is gated by a boolean in "BatteryChangePrefsFile"
 * that defaults to true.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class TtsBatteryReceiver extends BroadcastReceiver {
	final TTSBatteryChanged changed;

	TtsBatteryReceiver(TTSBatteryChanged changed) {
		this.changed = changed;
	}

	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
			changed.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			// A missing status extra gives -1, so isCharging and isFull are both false.
			changed.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
					-1);
			changed.isCharging = changed.status == BatteryManager.BATTERY_STATUS_CHARGING;
			changed.isFull = changed.status == BatteryManager.BATTERY_STATUS_FULL;
			// Only USB and AC count toward isPluggedIn; any other plug type leaves it false.
			changed.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			changed.isPluggedIn = changed.plugged == BatteryManager.BATTERY_PLUGGED_USB
					|| changed.plugged == BatteryManager.BATTERY_PLUGGED_AC;
			// Only announce when the level actually changed
			if (changed.level != changed.lastLevel) {
				// lastLevel is updated before any check, so each level is weighed once per change,
				// even when its preference is off.
				changed.announceState = 1;

				changed.announcement = "";
				changed.lastLevel = changed.level;
				if (changed.isCharging) {
					// At 100% while charging, the full-charge message wins and returns, provided
					// CheckBoxfull is set.
					if (changed.level == 100) {
						if (changed
								.getSharedPreferences(
										"BatteryChangePrefsFile",
										Context.MODE_PRIVATE)
								.getBoolean("CheckBoxfull", true)) {
							changed.announcement = "Your Battery is Fully Charged.Unplug the charger";
							changed.announce();

							return;

						}

					}

					// At 80, 60, 40 or 20 while charging, level 60 yields "Your Battery is60%
					// charged", built by plain concatenation.
					if (((changed.level == 80) || (changed.level == 60)
							|| (changed.level == 40) || (changed.level == 20))) {

						if (changed
								.getSharedPreferences(
										"BatteryChangePrefsFile",
										Context.MODE_PRIVATE)
								.getBoolean("CheckBoxevery20", true)) {
							changed.announcement = "Your Battery is" + changed.level
									+ "% charged";
							changed.announce();

							return;

						}

					}

				}

				// This repeats the negation of the branch above, so a charging level that matched
				// no message never reaches the low warnings.
				if (!changed.isCharging) {
					if (((changed.level == 80) || (changed.level == 60)
							|| (changed.level == 40) || (changed.level == 20))) {

						if (changed
								.getSharedPreferences(
										"BatteryChangePrefsFile",
										Context.MODE_PRIVATE)
								.getBoolean("CheckBoxevery20", true)) {
							changed.announcement = "Your Battery is" + changed.level
									+ "% left";
							changed.announce();

							return;

						}

					}

					// Warns at 15, at 10 and at every level from 5 down, so a discharge from 5 to
					// 0 speaks it six times, once per level change.
					if (((changed.level == 15) || (changed.level == 10) || (changed.level <= 5))) {

						if (changed
								.getSharedPreferences(
										"BatteryChangePrefsFile",
										Context.MODE_PRIVATE)
								.getBoolean("CheckBoxlow", true)) {
							changed.announcement = "Your Battery is Critically Low.Plug in the charger";
							changed.announce();

						}

					}

				}

			}
		}

	}
}
