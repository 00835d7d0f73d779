/*
 * Checks the battery details screen against one sticky ACTION_BATTERY_CHANGED broadcast sent
 * before the screen is built, so the broadcast is already held when the activity is created. Each
 * reading lands in its own TextView and is read back through text(). The back test counts ad
 * closes the same way as the settings test.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryDetailsTest {

	static BatteryDetails openWithBattery(int status, int health) {
		// Fixed readings give worked values: level 85 shows as 85%, voltage 4200 divided by 1000
		// shows as 4.2V, and temperature 305 divided by 10 shows as 30.5c.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 85)
				.putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
				.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_HEALTH, health));
		return Robolectric.buildActivity(BatteryDetails.class).setup().get();
	}

	static String text(BatteryDetails details, int id) {
		return ((TextView) details.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheBatteryReadings() {
		BatteryDetails details = openWithBattery(BatteryManager.BATTERY_STATUS_CHARGING,
				BatteryManager.BATTERY_HEALTH_GOOD);
		assertEquals("85%", text(details, R.id.batterylevel));
		assertEquals("4.2V", text(details, R.id.batteryvoltage));
		assertEquals("30.5c", text(details, R.id.batterytemperature));
		assertEquals("Li-ion", text(details, R.id.batterytechology));
		assertEquals("Charging", text(details, R.id.batterystatus));
		assertEquals("Good", text(details, R.id.batteryhealth));
	}

	@Test
	public void unlistedStatusAndHealthCodesShowUnknown() {
		// 99 matches none of the BatteryManager status or health constants, so both labels should
		// fall back to Unknown.
		BatteryDetails details = openWithBattery(99, 99);
		assertEquals("Unknown", text(details, R.id.batterystatus));
		assertEquals("Unknown", text(details, R.id.batteryhealth));
	}

	@Test
	public void backFinishesShowsTheAdAndReloadsIt() {
		BatteryDetails details = openWithBattery(BatteryManager.BATTERY_STATUS_DISCHARGING,
				BatteryManager.BATTERY_HEALTH_GOOD);
		int[] shown = { 0 };
		// show() reports a close only for a loaded ad, so one counted close proves an ad was
		// loaded before back. isLoaded afterwards proves a new one was requested.
		details.interstitial.setAdListener(new BatteryDetailsAdListener(details) {
			@Override
			public void onAdClosed() {
				shown[0]++;
				super.onAdClosed();
			}
		});
		details.onBackPressed();
		assertTrue(details.isFinishing());
		assertEquals(1, shown[0]);
		assertTrue(details.interstitial.isLoaded());
	}
}
