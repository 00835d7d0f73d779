package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.content.Intent;

/**
 * Waits about three seconds, then opens MainActivity and finishes the logo screen.
 */
class SplashThread extends Thread {
	final LogoScreen screen;
	SplashThread(LogoScreen screen) {
		this.screen = screen;}

	// The time we will be spending on the Splash Screen
	private long splashDelay = 3000; // 3 seconds

	public void run() {

		try {

			super.run();

			long ms = 0;

			// Sleeps in 100 ms steps until 3000 ms have passed, which is 30 steps.
			while (ms < splashDelay) {

				sleep(100);

				ms += 100;

			}

		} catch (InterruptedException e) {

			// An interrupt ends the wait early. The finally block still opens MainActivity.
			e.printStackTrace();

		} finally {

			// When done we start the next Activity

			screen.startActivity(new Intent(screen,

					MainActivity.class));

			screen.finish();

		}

	}
}
