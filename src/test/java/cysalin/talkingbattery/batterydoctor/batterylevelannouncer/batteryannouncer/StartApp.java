/*
 * Plays the launch sequence by reading class names from intents instead of naming screens, so it
 * follows whatever the manifest and the splash choose. The wait loop polls every 100 ms with no
 * upper bound until the splash starts its next screen. The announcer is then taken from the home
 * screen's started-service queue and run through create and start. print walks the content view
 * depth-first, so switches and buttons appear in layout order.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its Android host would, with Robolectric playing the host: the manifest's
 * launcher activity, the screen that its splash opens, and the service that the home screen
 * starts; then prints what the home screen shows. The README's start command runs it; the test
 * command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass fails at once with a ClassCastException if the named class is not an
		// Activity.
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup();

		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) == null) {
			Thread.sleep(100);
		}
		Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		// Building the service from the queued intent runs its create and start command, as the
		// host would after the home screen asked for it.
		Intent service = shadowOf(app).getNextStartedService();
		Robolectric.buildService(TTSBatteryChanged.class, service).create().startCommand(0, 1);

		System.out.println(home.getTitle() + " (service started: " + service.getComponent().getShortClassName() + ")");
		print(home.findViewById(android.R.id.content));
	}

	/**
	 * CheckBox is tested before Button because CheckBox extends Button, so a switch prints as on
	 * or off rather than as a button. Leaf views of other kinds print nothing.
	 */
	private static void print(View view) {
		if (view instanceof CheckBox) {
			CheckBox box = (CheckBox) view;
			System.out.println("[" + (box.isChecked() ? "on " : "off") + "] " + box.getText());
		} else if (view instanceof Button) {
			System.out.println("(" + ((Button) view).getText() + ")");
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
