/*
 * Exercises the TTSBatteryChanged service and the charger path through PowerConnected and
 * TTSBatteryCharging, with Robolectric's TextToSpeech shadow recording speech. startAnnouncer
 * creates and starts the service, fires the engine's init callback and records what was already
 * spoken. battery() then sends one ACTION_BATTERY_CHANGED broadcast, drains the main looper and
 * returns only the text spoken since the last call. set() writes the preferences file the settings
 * screens use, so tests change switches, repeat and delay between broadcasts without restarting
 * the service.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnnouncerTest.ShadowSilence.class)
public class AnnouncerTest {

	/** Robolectric's engine, which also notes the silences played between repeats. */
	@Implements(TextToSpeech.class)
	public static class ShadowSilence extends ShadowTextToSpeech {
		/**
		 * Durations in milliseconds, in call order; the repeat test expects Delay 2 to show up
		 * here as 2000.
		 */
		final List<Long> silences = new ArrayList<>();

		@Implementation
		protected int playSilence(long durationInMs, int queueMode, HashMap<String, String> params) {
			silences.add(durationInMs);
			return TextToSpeech.SUCCESS;
		}
	}

	static final int CHARGING = BatteryManager.BATTERY_STATUS_CHARGING;
	static final int DISCHARGING = BatteryManager.BATTERY_STATUS_DISCHARGING;
	/**
	 * Messages are compared exactly, including the missing spaces after "is" and the full stop, so
	 * any change to the service's wording fails these tests.
	 */
	static final String FULL = "Your Battery is Fully Charged.Unplug the charger";
	static final String LOW = "Your Battery is Critically Low.Plug in the charger";

	final Application app = RuntimeEnvironment.getApplication();
	ServiceController<TTSBatteryChanged> service;
	ShadowSilence tts;
	/**
	 * Size of the spoken list already handed out, so battery() can slice off only the new text.
	 */
	int said;

	/**
	 * Any value that is not an Integer is cast to Boolean. commit() writes synchronously, so the
	 * service sees the new value on the next broadcast.
	 */
	void set(String key, Object value) {
		if (value instanceof Integer) {
			app.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE).edit().putInt(key, (Integer) value).commit();
		} else {
			app.getSharedPreferences("BatteryChangePrefsFile", Context.MODE_PRIVATE).edit().putBoolean(key, (Boolean) value).commit();
		}
	}

	/** Starts the service with the intent that the given one started it with, and lets its engine start. */
	void startAnnouncer(Intent intent) {
		service = Robolectric.buildService(TTSBatteryChanged.class, intent).create();
		restartAnnouncer();
	}

	/** Starts the running service once more, as each visit to the home screen does. */
	void restartAnnouncer() {
		service.startCommand(0, 1);
		// The engine is looked up after the start command, so after a restart tts points at the
		// newest instance. The restart test expects that engine's list to hold only the replayed
		// message.
		tts = (ShadowSilence) shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// The init callback is fired by hand with SUCCESS, then the looper is idled so whatever
		// the service posts on init runs now.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		shadowOf(Looper.getMainLooper()).idle();
		// Speech on start, such as the message replayed after a restart, counts as already said,
		// so battery() returns only what the broadcast caused.
		said = tts.getSpokenTextList().size();
	}

	void startAnnouncer() {
		startAnnouncer(new Intent(app, TTSBatteryChanged.class));
	}

	void send(int level, int status) {
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status));
	}

	/** What the announcer says for one battery broadcast. */
	List<String> battery(int level, int status) {
		send(level, status);
		// Receivers run on the main looper, so idle() delivers the broadcast and the speech it
		// triggers before the list is read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> spoken = tts.getSpokenTextList();
		// Copied because subList is a view of the shadow's live list, which later speech would
		// change.
		List<String> now = new ArrayList<>(spoken.subList(said, spoken.size()));
		said = spoken.size();
		return now;
	}

	@Test
	public void homeStartsTheAnnouncerThatSaysALevelChange() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Uses the intent the home screen itself sent, so the test also checks that screen starts
		// the right service.
		startAnnouncer(shadowOf(home).getNextStartedService());
		assertEquals(Arrays.asList("Your Battery is80% left"), battery(80, DISCHARGING));
	}

	@Test
	public void eachLevelAndChargeStateSaysItsMessage() {
		startAnnouncer();
		assertEquals(Arrays.asList(FULL), battery(100, CHARGING));
		assertEquals(Arrays.asList("Your Battery is60% charged"), battery(60, CHARGING));
		assertEquals(Arrays.asList("Your Battery is40% left"), battery(40, DISCHARGING));
		// A discharging level of 15 or below gives the low message; the next three lines check 10,
		// 5 and 2 the same way.
		assertEquals(Arrays.asList(LOW), battery(15, DISCHARGING));
		assertEquals(Arrays.asList(LOW), battery(10, DISCHARGING));
		assertEquals(Arrays.asList(LOW), battery(5, DISCHARGING));
		assertEquals(Arrays.asList(LOW), battery(2, DISCHARGING));
		// Expected silent: 15 while charging, 50 (not a multiple of 20) and 100 while discharging.
		assertEquals(Collections.emptyList(), battery(15, CHARGING));
		assertEquals(Collections.emptyList(), battery(50, DISCHARGING));
		assertEquals(Collections.emptyList(), battery(100, DISCHARGING));
	}

	@Test
	public void theSameLevelAgainSaysNothing() {
		startAnnouncer();
		assertEquals(1, battery(60, DISCHARGING).size());
		// An unchanged level stays silent even when the charge state flips on the next line.
		assertEquals(Collections.emptyList(), battery(60, DISCHARGING));
		assertEquals(Collections.emptyList(), battery(60, CHARGING));
	}

	@Test
	public void eachSwitchOffSilencesItsOwnMessage() {
		// Switches go off one at a time. CheckBoxfull mutes only 100 while charging, and 80 still
		// speaks. CheckBoxevery20 mutes the 20% steps, but 10 still gives the low message until
		// CheckBoxlow is off. The main CheckBox mutes 20 even with every20 back on.
		startAnnouncer();
		set("CheckBoxfull", false);
		assertEquals(Collections.emptyList(), battery(100, CHARGING));
		assertEquals(1, battery(80, CHARGING).size());

		set("CheckBoxevery20", false);
		assertEquals(Collections.emptyList(), battery(60, CHARGING));
		assertEquals(Collections.emptyList(), battery(40, DISCHARGING));
		assertEquals(1, battery(10, DISCHARGING).size());

		set("CheckBoxlow", false);
		assertEquals(Collections.emptyList(), battery(5, DISCHARGING));

		set("CheckBoxevery20", true);
		set("CheckBox", false);
		assertEquals(Collections.emptyList(), battery(20, DISCHARGING));
	}

	@Test
	public void repeatSaysItRepeatTimesWithDelaySilenceBetween() {
		startAnnouncer();
		set("Repeat", 3);
		set("Delay", 2);
		// Repeat 3 speaks three times but plays only two silences, one between each pair. Delay 2
		// becomes 2000 ms.
		assertEquals(Collections.nCopies(3, "Your Battery is80% left"), battery(80, DISCHARGING));
		assertEquals(Arrays.asList(2000L, 2000L), tts.silences);
		assertEquals(Collections.nCopies(3, "Your Battery is60% left"), battery(60, DISCHARGING));

		set("Repeat", 0);
		// Repeat 0 repeats without end. Running a fixed twenty tasks keeps the test bounded, and
		// more than three utterances must come out of them.
		send(40, DISCHARGING);
		for (int task = 0; task < 20; task++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(tts.getSpokenTextList().size() - said > 3);
	}

	@Test
	public void aRestartRepeatsTheLastMessageAndAStopLeavesNoReceiver() {
		startAnnouncer();
		set("Repeat", 2);
		assertEquals(Collections.nCopies(2, "Your Battery is80% left"), battery(80, DISCHARGING));
		// The restart's start command must replay the last announcement with the current Repeat of
		// 2.
		restartAnnouncer();
		assertEquals(Collections.nCopies(2, "Your Battery is80% left"), tts.getSpokenTextList());
		// Destroying the service must unregister its battery receiver, leaving none for the
		// intent.
		service.destroy();
		assertEquals(Collections.emptyList(), shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
	}

	@Test
	public void silentModeSwitchAndRingerDecideWhatIsSaid() {
		// With the ringer silent and CheckBoxSilent on, speech goes ahead. With the switch off, an
		// empty string is spoken, and the normal ringer brings text back. Vibrate mode then
		// silences the charger service the same way.
		app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		startAnnouncer();
		assertEquals(Arrays.asList("Your Battery is80% left"), battery(80, DISCHARGING));
		set("CheckBoxSilent", false);
		assertEquals(Arrays.asList(""), battery(60, DISCHARGING));
		app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		assertEquals(Arrays.asList("Your Battery is40% left"), battery(40, DISCHARGING));

		app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		assertEquals("", charger(Intent.ACTION_POWER_CONNECTED));
	}

	/** What TTSBatteryCharging says once PowerConnected has restarted it for a charger broadcast. */
	String charger(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(TTSBatteryCharging.class.getName(), started.getComponent().getClassName());
		// Built with the intent the receiver started, and its newest engine is initialised by
		// hand, as restartAnnouncer does.
		Robolectric.buildService(TTSBatteryCharging.class, started).create().startCommand(0, 1);
		TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
		shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return shadowOf(engine).getLastSpokenText();
	}

	@Test
	public void chargerPlugAndUnplugAreSaid() {
		assertEquals("Charger Plugged In", charger(Intent.ACTION_POWER_CONNECTED));
		assertEquals("Charger Plugged Out", charger(Intent.ACTION_POWER_DISCONNECTED));
	}
}
