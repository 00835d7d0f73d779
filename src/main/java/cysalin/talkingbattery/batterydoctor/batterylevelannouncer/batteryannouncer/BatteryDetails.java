/*
 * Shows battery readings with a banner ad and an interstitial ad. The battery receiver is
 * registered in onResume and unregistered in onPause, so it gets ACTION_BATTERY_CHANGED broadcasts
 * only while the screen is in the foreground. Because that broadcast is sticky, each registration
 * delivers the latest battery state at once. onCreate must run first: it finds the text views and
 * builds the interstitial that requestAd and onBackPressed use.
 */
package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BatteryDetails extends Activity {
		

	/**
	 * Built once per activity instance and reused for every resume and pause, so the same object
	 * is registered and later unregistered.
	 */
	private BroadcastReceiver batteryReceiver= new BatteryDetailsReceiver(BatteryDetails.this);

	   
	TextView batteryLevel;

	TextView batteryVoltage;

	TextView batteryTemperature;

	TextView batteryTechnology;

	TextView batteryStatus;

	TextView batteryHealth;

	   
	 InterstitialAd interstitial;

	  // Loads the next interstitial ad.
	    	final void requestAd() {
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		interstitial.loadAd(adRequest);
	    	}
	      

	    	@Override
	    	public void onBackPressed() {
	    		super.onBackPressed();
	    		// Runs after super.onBackPressed, so the ad is shown once this activity has
	    		// already begun finishing.
	    		interstitial.show();
	    	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_details);




        
        
        batteryLevel=findViewById(R.id.batterylevel);

        batteryVoltage=findViewById(R.id.batteryvoltage);

        batteryTemperature=findViewById(R.id.batterytemperature);

        batteryTechnology=findViewById(R.id.batterytechology);

        batteryStatus=findViewById(R.id.batterystatus);

        batteryHealth=findViewById(R.id.batteryhealth);

        
        
        
  		// Prepare an interstitial Ad Instance
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Begin loading your interstitial.
		requestAd();

		// Set an ad listener
		interstitial.setAdListener(new BatteryDetailsAdListener(this));
		
        
        

        
        
        // Lookup the AdView in the layout by ID
        AdView mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad for the banner in the background.
        mAdView.loadAd(adRequest);
        
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Must pair with the registration in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(batteryReceiver);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerReceiver(batteryReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
