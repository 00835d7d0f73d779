/*
 * Drives the announcer settings screen under Robolectric and checks that its delay and repeat
 * radio groups agree with the preferences file. Each test builds a fresh activity with open().
 * assertShown reads the stored int for a key and checks that the button at that index is the one
 * its group has checked. Preferences last between activities within one test, so a second open()
 * must show what the first one stored.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncerSettingsActivityTest {

	/**
	 * The array index is the stored value, so DELAYS[3] is the button expected for Delay 3 on
	 * first open.
	 */
	static final int[] DELAYS = { R.id.no_delay, R.id.one_sec_delay, R.id.two_sec_delay,
			R.id.three_sec_delay, R.id.four_sec_delay };
	static final int[] REPEATS = { R.id.repeat_continuously, R.id.repeat_one_time,
			R.id.repeat_two_times, R.id.repeat_three_times, R.id.repeat_four_times };

	static AnnouncerSettingsActivity open() {
		return Robolectric.buildActivity(AnnouncerSettingsActivity.class).setup().get();
	}

	static void assertShown(AnnouncerSettingsActivity activity, String key, int[] buttons, int value) {
		// A default of -1 matches no index from 0 to 4, so a key the screen never wrote fails
		// instead of passing on a default.
		assertEquals(key, value, activity.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE).getInt(key, -1));
		RadioButton button = activity.findViewById(buttons[value]);
		// The group is found through the button's parent, so every button of a kind must sit
		// directly inside one RadioGroup.
		assertEquals(key + " " + value, buttons[value], ((RadioGroup) button.getParent()).getCheckedRadioButtonId());
		assertTrue(button.isChecked());
	}

	@Test
	public void firstOpenStoresAndChecksDelayThreeAndRepeatOne() {
		AnnouncerSettingsActivity activity = open();
		assertShown(activity, "Delay", DELAYS, 3);
		assertShown(activity, "Repeat", REPEATS, 1);
	}

	@Test
	public void eachButtonStoresItsValueAndALaterOpenChecksIt() {
		for (int value = 0; value < 5; value++) {
			AnnouncerSettingsActivity activity = open();
			activity.findViewById(DELAYS[value]).performClick();
			// Repeat runs opposite to delay: value 0 pairs with repeat 4 and value 4 with repeat
			// 0. A screen that stored one group's choice under the other key would fail.
			activity.findViewById(REPEATS[4 - value]).performClick();
			assertShown(activity, "Delay", DELAYS, value);
			assertShown(activity, "Repeat", REPEATS, 4 - value);

			// The new activity must read the stored choices back rather than apply the first-run 3
			// and 1.
			AnnouncerSettingsActivity later = open();
			assertShown(later, "Delay", DELAYS, value);
			assertShown(later, "Repeat", REPEATS, 4 - value);
		}
	}

	@Test
	public void backFinishesShowsTheAdAndReloadsIt() {
		AnnouncerSettingsActivity activity = open();
		int[] shown = { 0 };
		// Wraps the screen's own listener so closes are counted while its onAdClosed still runs.
		// show() reports a close only for a loaded ad, so a count of 1 proves the screen loaded
		// one before back.
		activity.interstitial.setAdListener(new SettingsAdListener(activity) {
			@Override
			public void onAdClosed() {
				shown[0]++;
				super.onAdClosed();
			}
		});
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(1, shown[0]);
		// show() cleared the loaded flag, so true here means another ad was requested after the
		// close.
		assertTrue(activity.interstitial.isLoaded());
	}
}
