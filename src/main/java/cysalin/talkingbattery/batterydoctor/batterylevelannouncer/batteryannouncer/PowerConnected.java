/*
 * Reacts to charger plug and unplug broadcasts by restarting TTSBatteryCharging, which reads
 * chargeMessage from here and speaks it. For any other action both flags end up false, and the
 * service is only stopped.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PowerConnected extends BroadcastReceiver {

	static String chargeMessage;
	static boolean connected;
	static boolean disconnected;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		connected = action.equals(Intent.ACTION_POWER_CONNECTED);
		disconnected = action.equals(Intent.ACTION_POWER_DISCONNECTED);

		if (connected) 
		{
			// Stopping first makes the start create a new instance. Its onCreate builds a fresh
			// engine, so the message is spoken again even if the service was already running.
			context.stopService(new Intent(context, TTSBatteryCharging.class));
			context.startService(new Intent(context, TTSBatteryCharging.class));
			chargeMessage = "Charger Plugged In";
		} 
		
		else if (disconnected) 
		{
			context.stopService(new Intent(context, TTSBatteryCharging.class));
			context.startService(new Intent(context, TTSBatteryCharging.class));
			chargeMessage = "Charger Plugged Out";
		} 
		
		else 
		{
			context.stopService(new Intent(context, TTSBatteryCharging.class));
		}

	}
}
