/*
 * Checks the splash screen. The manifest's launcher intent must name LogoScreen, which must start
 * MainActivity after no less than about three seconds of real time and then finish.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoScreenTest {

	@Test
	public void launcherOpensHomeAfterAboutThreeSecondsAndFinishes() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(LogoScreen.class.getName(), launch.getComponent().getClassName());

		long start = System.currentTimeMillis();
		LogoScreen logo = Robolectric.buildActivity(LogoScreen.class, launch).setup().get();
		Intent next;
		// Polls real time in 20 ms steps and gives up after ten seconds. The 2900 ms bound allows
		// the start to come up to 100 ms short of three seconds.
		while ((next = shadowOf(logo).getNextStartedActivity()) == null
				&& System.currentTimeMillis() - start < 10000) {
			Thread.sleep(20);
		}
		assertTrue(System.currentTimeMillis() - start >= 2900);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Finishing may come after the start, so it is polled under the same ten-second limit.
		while (!logo.isFinishing() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(20);
		}
		assertTrue(logo.isFinishing());
	}
}
