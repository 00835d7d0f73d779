package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen for the Delay and Repeat values, each 0 to 4, that TTSBatteryChanged reads from
 * BatteryChangePrefsFile. Delay is seconds of silence between repeats; Repeat 0 means repeat
 * continuously.
 */
public class AnnouncerSettingsActivity extends Activity {

	InterstitialAd interstitial;

	// Loads the next interstitial ad.
	final void requestAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}


	/**
	 * Back first lets the framework finish the activity, then shows the interstitial that onCreate
	 * started loading.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		interstitial.show();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		final RadioButton zeroDelay = 		findViewById(R.id.no_delay);		
		final RadioButton oneSecDelay = 	findViewById(R.id.one_sec_delay);		
		final RadioButton twoSecDelay = 	findViewById(R.id.two_sec_delay);		
		final RadioButton threeSecDelay = 	findViewById(R.id.three_sec_delay);		
		final RadioButton fourSecDelay = 	findViewById(R.id.four_sec_delay);		
		

		final RadioButton continuousRepeat = 		findViewById(R.id.repeat_continuously);		
		final RadioButton oneRepeat  = 		findViewById(R.id.repeat_one_time);		
		final RadioButton twoRepeat = 		findViewById(R.id.repeat_two_times);		
		final RadioButton threeRepeat =		findViewById(R.id.repeat_three_times);		
		final RadioButton fourRepeat = 		findViewById(R.id.repeat_four_times);		
																			

		

		// Prepare an interstitial Ad Instance
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Begin loading your interstitial.
		requestAd();

		// Set an ad listener
		interstitial.setAdListener(new SettingsAdListener(this));




		// Lookup the AdView in the layout by ID
		AdView mAdView = findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad for the banner in the background.
		mAdView.loadAd(adRequest);

		
		// Shared Prefernces : For checking First Run
		SharedPreferences getPrefs = 
				getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE);
		//  firstTimeSilent stays false until the defaults have been stored once
		boolean isFirstRunSilent = getPrefs.getBoolean("firstTimeSilent",false);

		// Runs once per install. The key firstTimeSilent is separate from MainActivity's
		// firstTime, so this screen stores its own defaults the first time it opens, whatever
		// MainActivity has done.
		if (!isFirstRunSilent) 
		{
			// Saving to sharedpreferences file, mark the first run as done

			SharedPreferences.Editor prefsEditor = getPrefs.edit();
			prefsEditor.putBoolean("firstTimeSilent", true);			
			prefsEditor.commit();


			
			// Shared Prefernces : To save the default Delay of three seconds
			getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit()
			.putInt("Delay", 3).commit();

			zeroDelay.setChecked(true);

			
			

			// Shared Prefernces : To save the default Repeat of one time
			getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit()
			.putInt("Repeat", 1).commit();

			continuousRepeat.setChecked(true);


		}

		// Shared Prefernces : Ensures the Persistence of the Selected Delay and the state of RadioButton
		
		SharedPreferences getPrefsDelay = getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE);
		// These checks run after the first-run block, so the stored value decides which button
		// ends up checked. Default 3 matches the first-run value; a stored value outside 0 to 4
		// checks no button.
		if (getPrefsDelay.getInt("Delay", 3) == 0) {

			zeroDelay.setChecked(true);
		} 
		if (getPrefsDelay.getInt("Delay", 3) == 1) {

			oneSecDelay.setChecked(true);
		}
		if (getPrefsDelay.getInt("Delay", 3) == 2) {

			twoSecDelay.setChecked(true);
		} 
		if (getPrefsDelay.getInt("Delay", 3) == 3) {

			threeSecDelay.setChecked(true);
		} 
		if (getPrefsDelay.getInt("Delay", 3) == 4) {

			fourSecDelay.setChecked(true);
		} 
		
		
		
		
		
		// Shared Prefernces : Ensures the Persistence of the Selected Repeat Time and the state of RadioButton
		
		SharedPreferences getPrefsRepeat = getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE);
		// Default 1 matches the first-run value. 0 maps to the continuous button, matching the
		// service, where Repeat 0 never stops.
		if (getPrefsRepeat.getInt("Repeat", 1) == 0) {

			continuousRepeat.setChecked(true);
		} 
		if (getPrefsRepeat.getInt("Repeat", 1) == 1) {

			oneRepeat.setChecked(true);
		}
		if (getPrefsRepeat.getInt("Repeat", 1) == 2) {

			twoRepeat.setChecked(true);
		} 
		if (getPrefsRepeat.getInt("Repeat", 1) == 3) {

			threeRepeat.setChecked(true);
		} 
		if (getPrefsRepeat.getInt("Repeat", 1) == 4) {

			fourRepeat.setChecked(true);
		} 

	
		


		// Each listener writes one fixed Delay value with commit, so the service picks it up on
		// its next playDelay.
		zeroDelay.setOnClickListener(new DelayZeroClickListener(this, zeroDelay));

		oneSecDelay.setOnClickListener(new DelayOneClickListener(this, oneSecDelay));

		twoSecDelay.setOnClickListener(new DelayTwoClickListener(this, twoSecDelay));

		threeSecDelay.setOnClickListener(new DelayThreeClickListener(this, threeSecDelay));

		fourSecDelay.setOnClickListener(new DelayFourClickListener(this, fourSecDelay));



	

		continuousRepeat.setOnClickListener(new RepeatZeroClickListener(this, continuousRepeat));

		oneRepeat.setOnClickListener(new RepeatOneClickListener(this, oneRepeat));

		twoRepeat.setOnClickListener(new RepeatTwoClickListener(this, twoRepeat));

		threeRepeat.setOnClickListener(new RepeatThreeClickListener(this, threeRepeat));

		fourRepeat.setOnClickListener(new RepeatFourClickListener(this, fourRepeat));


	}
}
