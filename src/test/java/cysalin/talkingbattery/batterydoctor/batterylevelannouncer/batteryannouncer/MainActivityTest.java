/*
 * Covers the home screen: five switches, each tied to a boolean preference and drawn with an on or
 * off drawable, two buttons that open settings and details, and the rate dialog shown on back.
 * BOXES and KEYS are parallel, so index i pairs a checkbox with its key. open() wraps the screen's
 * ad listener so adsShown counts closes. InterstitialAd.show() reports a close only for a loaded
 * ad, so each count means a loaded ad was shown.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final int[] BOXES = { R.id.checkBox, R.id.checkBoxSilent, R.id.checkBoxlow,
			R.id.checkBoxfull, R.id.checkBoxevery20 };
	static final String[] KEYS = { "CheckBox", "CheckBoxSilent", "CheckBoxlow", "CheckBoxfull",
			"CheckBoxevery20" };

	int adsShown;

	MainActivity open() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.interstitialAd.setAdListener(new MainAdListener(activity) {
			@Override
			public void onAdClosed() {
				adsShown++;
				super.onAdClosed();
			}
		});
		return activity;
	}

	static void assertSwitch(MainActivity activity, int i, boolean on) {
		CheckBox box = activity.findViewById(BOXES[i]);
		SharedPreferences prefs = activity.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE);
		// The default is the opposite of the expected value, so a key that was never written
		// fails.
		assertEquals(KEYS[i], on, prefs.getBoolean(KEYS[i], !on));
		assertEquals(KEYS[i], on, box.isChecked());
		// Compares the drawable resource the background was created from, which tells on from off
		// without looking at pixels.
		assertEquals(KEYS[i], on ? R.drawable.on : R.drawable.off,
				shadowOf(box.getBackground()).getCreatedFromResId());
	}

	@Test
	public void firstRunStoresAndShowsAllSwitchesOnAndStartsTheAnnouncer() {
		MainActivity activity = open();
		for (int i = 0; i < BOXES.length; i++) {
			assertSwitch(activity, i, true);
		}
		assertEquals(TTSBatteryChanged.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void eachClickFlipsItsSwitchAndShowsTheAdWhereItsListenerSays() {
		// Ad expectations by index. CheckBox shows an ad only when turned on, CheckBoxSilent only
		// when turned off, CheckBoxlow only on, CheckBoxfull only off, and CheckBoxevery20 both
		// ways.
		boolean[] adTurningOff = { false, true, false, true, true };
		boolean[] adTurningOn = { true, false, true, false, true };
		MainActivity activity = open();
		for (int i = 0; i < BOXES.length; i++) {
			adsShown = 0;
			// Every switch starts on, so the first click turns it off and the second turns it back
			// on.
			activity.findViewById(BOXES[i]).performClick();
			assertSwitch(activity, i, false);
			assertEquals(KEYS[i], adTurningOff[i] ? 1 : 0, adsShown);

			adsShown = 0;
			activity.findViewById(BOXES[i]).performClick();
			assertSwitch(activity, i, true);
			assertEquals(KEYS[i], adTurningOn[i] ? 1 : 0, adsShown);
		}
	}

	@Test
	public void laterOpenShowsTheStoredStates() {
		MainActivity first = open();
		first.findViewById(R.id.checkBoxlow).performClick();
		first.findViewById(R.id.checkBoxfull).performClick();

		MainActivity later = open();
		// Only low and full were clicked off; the rest keep their first-run state.
		boolean[] on = { true, true, false, false, true };
		for (int i = 0; i < BOXES.length; i++) {
			assertSwitch(later, i, on[i]);
		}
	}

	@Test
	public void buttonsOpenSettingsAndDetailsThenShowTheAdAndReloadIt() {
		MainActivity activity = open();
		activity.findViewById(R.id.AnnouncerbtnSettings).performClick();
		assertEquals(AnnouncerSettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, adsShown);
		assertTrue(activity.interstitialAd.isLoaded());

		activity.findViewById(R.id.BatteryDetails).performClick();
		assertEquals(BatteryDetails.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Reaching 2 needs the reload after the first show, since show() does nothing without a
		// loaded ad.
		assertEquals(2, adsShown);
	}

	/**
	 * Presses back for a fresh dialog each time, clicks one button, then idles so anything the
	 * click posted runs before the checks.
	 */
	static void answer(MainActivity activity, int button) {
		activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksToRateAndEachAnswerDoesItsPart() {
		MainActivity activity = open();

		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// Cancelling the dialog must leave the screen open; only the neutral answer finishes it.
		dialog.cancel();
		assertFalse(activity.isFinishing());

		answer(activity, AlertDialog.BUTTON_POSITIVE);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The positive answer opens the store page for this app's own package.
		assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

		answer(activity, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("market://search?q=pub:Sample Publisher",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());

		answer(activity, AlertDialog.BUTTON_NEUTRAL);
		assertTrue(activity.isFinishing());
	}
}
