/*
 * Fills a BatteryDetails screen's text views from each ACTION_BATTERY_CHANGED broadcast and
 * ignores every other action. Numeric extras are scaled into readable units, and status and health
 * codes are mapped to fixed English labels.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryDetailsReceiver extends BroadcastReceiver {
	BatteryDetails details;
	BatteryDetailsReceiver(	BatteryDetails details) {
		this.details = details;
	}
	@Override

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {

			// A missing level extra shows as 0%.
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			details.batteryLevel.setText(String.valueOf(level) + "%");
			// The code treats voltage as millivolts and holds it as a float so the division keeps
			// decimals: 3850 shows as 3.85V.
			float voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,
					0);
			details.batteryVoltage.setText(String.valueOf(voltage / 1000) + "V");
			// Temperature arrives in tenths of a degree, so 312 shows as 31.2c; the float keeps
			// the fraction that integer division would drop.
			float temperature = intent
					.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			details.batteryTemperature.setText(String.valueOf(temperature / 10) + "c");
			details.batteryTechnology.setText(intent
					.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
					BatteryManager.BATTERY_STATUS_UNKNOWN);
			// Any status code the switch does not list keeps this default label.
			String statusString = "Unknown";

			switch (status) {
			case BatteryManager.BATTERY_STATUS_UNKNOWN:
				statusString = "Unknown";
				break;
			case BatteryManager.BATTERY_STATUS_CHARGING:
				statusString = "Charging";
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				statusString = "Dis-charging";
				break;
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				statusString = "Not charging";
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				statusString = "Full";
				break;

			}
			details.batteryStatus.setText(statusString);

			// Health codes the switch does not list, such as BATTERY_HEALTH_COLD, keep the label
			// Unknown.
			String healthString = "Unknown";
			int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
					BatteryManager.BATTERY_HEALTH_UNKNOWN);
			switch (health) {

			case BatteryManager.BATTERY_HEALTH_UNKNOWN:
				healthString = "Unknown";
				break;

			case BatteryManager.BATTERY_HEALTH_GOOD:
				healthString = "Good";
				break;

			case BatteryManager.BATTERY_HEALTH_DEAD:
				healthString = "Dead";
				break;

			case BatteryManager.BATTERY_HEALTH_OVERHEAT:
				healthString = "Over Heat";
				break;

			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
				healthString = "Over Voltage";
				break;

			case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
				healthString = "Unspecified Failure";
				break;

			}

			details.batteryHealth.setText(healthString);

		}

	}

}
