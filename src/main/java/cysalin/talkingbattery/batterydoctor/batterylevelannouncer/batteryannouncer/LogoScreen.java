/*
 * Shows the logo layout and starts a SplashThread that is given this activity. onCreate returns
 * without waiting for the thread.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.app.Activity;
import android.os.Bundle;

public class LogoScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo_screen);
		
		
		final SplashThread splashThread = new SplashThread(this);
		splashThread.start();

	}




}
