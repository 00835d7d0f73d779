package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen. It holds five on/off switches stored as booleans in BatteryChangePrefsFile, some of
 * which the TTS services read, and links to the settings and details screens.
 */
public class MainActivity extends Activity
{

	   InterstitialAd interstitialAd;

	      // Loads the next interstitial ad.
	    	final void requestAd() {
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		interstitialAd.loadAd(adRequest);
	    	}
	    	
	    	
	    	// Function to Display a Dialog asking to rate the app.
	    	@Override
	    	public void onBackPressed() {
	    		// Does not call super, so back never closes the activity by itself. Leaving goes
	    		// through the dialog's buttons.
	    		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    		builder.setTitle("Rate Us");
	    		// Cancelable, so back or a tap outside dismisses the dialog and the activity stays
	    		// open.
	    		builder.setMessage("Share Your Experience on Google Play Store")
	    		.setCancelable(true).setPositiveButton("Rate", new RateDialogClickListener(this))
			    .setNeutralButton("Quit", new ExitDialogClickListener(this))
			    .setNegativeButton("More Apps", new MoreAppsDialogClickListener(this));
	    		final AlertDialog alert = builder.create();
	    		alert.show();
	    	}

	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


		
		
		
		final CheckBox CheckBoxAnnouncer = findViewById(R.id.checkBox);
		final CheckBox CheckBoxSilent = findViewById(R.id.checkBoxSilent);
		final CheckBox CheckBoxLow = findViewById(R.id.checkBoxlow);
		final CheckBox CheckBoxFull = findViewById(R.id.checkBoxfull);
		final CheckBox CheckBoxEvery20 = findViewById(R.id.checkBoxevery20);
		final Button btnSettings = findViewById(R.id.AnnouncerbtnSettings);
		final Button btnBatteryDetails = findViewById(R.id.BatteryDetails);

		
		
		// Runs on every onCreate. A repeat startService on a running service calls onStartCommand
		// again rather than creating a second instance.
		Intent in = new Intent(getApplicationContext(), TTSBatteryChanged.class);
		startService(in);

		

		
		// Prepare an interstitial Ad Instance
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Begin loading your interstitial.
		requestAd();

		// Set an ad listener
		interstitialAd.setAdListener(new MainAdListener(this));

		
		
		// Lookup the AdView in the layout by ID
		AdView mAdView = findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad for the banner in the background.
		mAdView.loadAd(adRequest);
        

		
		

		
		
		
        SharedPreferences getPrefs = 
        		getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE);
        //  firstTime stays false until the defaults have been stored once
        boolean isFirstRun = getPrefs.getBoolean("firstTime",false);

        // First run only. Writes true for all five switches. The key firstTime is independent of
        // firstTimeSilent in the settings screen.
        if (!isFirstRun) 
        {
            // Saving to sharedpreferences file, mark the first run as done

            SharedPreferences.Editor prefsEditor = getPrefs.edit();
            prefsEditor.putBoolean("firstTime", true);
            // commit writes synchronously, so the defaults below are stored after the flag, one
            // key per commit.
            prefsEditor.commit();
            
            
            
            
            // Shared Prefernces : To turn On the Announcer and the state of Button On first Run only
            getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit().putBoolean("CheckBox", true).commit();

            CheckBoxAnnouncer.setChecked(true);
            CheckBoxAnnouncer.setBackgroundResource(R.drawable.on);

            
            
            
            // Shared Prefernces :  To turn On Silent Mode and the state of Button On first Run only
            getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit().putBoolean("CheckBoxSilent", true).commit();

            CheckBoxSilent.setChecked(true);
            CheckBoxSilent.setBackgroundResource(R.drawable.on);
            
            
            
            
            // Shared Prefernces :  To turn On the State of Low Battery List Item and the state of Button On first Run only
            getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit().putBoolean("CheckBoxlow", true).commit();

            CheckBoxLow.setChecked(true);
            CheckBoxLow.setBackgroundResource(R.drawable.on);
            
            
            // Shared Prefernces :  To turn On the State of Full Battery List Item and the state of Button On first Run only
            getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit().putBoolean("CheckBoxfull", true).commit();

            CheckBoxFull.setChecked(true);
            CheckBoxFull.setBackgroundResource(R.drawable.on);
            
            
            
            // Shared Prefernces :  To turn On the State of Every 20% Batter Item and the state of Button On first Run only
            getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).edit().putBoolean("CheckBoxevery20", true).commit();

            CheckBoxEvery20.setChecked(true);
            CheckBoxEvery20.setBackgroundResource(R.drawable.on);
            
            
            

        }

        
   // Shared Prefernces : To get the ON/OFF state of the Button
   		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).getBoolean("CheckBox", true)) 
   		{
   			// Every switch read below defaults to true when its key is missing, the same value the
   			// first-run block stores. The background drawable and checked state are always set as
   			// a pair.
   			CheckBoxAnnouncer.setBackgroundResource(R.drawable.on);
   			CheckBoxAnnouncer.setChecked(true);
   		} 
   		else 
   		{
   			// Reached only when the key has been explicitly stored as false.
   			CheckBoxAnnouncer.setBackgroundResource(R.drawable.off);
   			CheckBoxAnnouncer.setChecked(false);
   		}

   	// Shared Prefernces : To get the ON/OFF state of the Button
   		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).getBoolean("CheckBoxSilent", true)) 
   		{
   			CheckBoxSilent.setBackgroundResource(R.drawable.on);
   			CheckBoxSilent.setChecked(true);
   		} 
   		else 
   		{
   			CheckBoxSilent.setBackgroundResource(R.drawable.off);
   			CheckBoxSilent.setChecked(false);
   		}

   	// Shared Prefernces : To get the ON/OFF state of the Button
   		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).getBoolean("CheckBoxlow", true)) 
   		{
   			CheckBoxLow.setBackgroundResource(R.drawable.on);
   			CheckBoxLow.setChecked(true);
   		} 
   		else 
   		{
   			CheckBoxLow.setBackgroundResource(R.drawable.off);
   			CheckBoxLow.setChecked(false);
   		}

   	// Shared Prefernces : To get the ON/OFF state of the Button
   		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).getBoolean("CheckBoxfull", true)) 
   		{
   			CheckBoxFull.setBackgroundResource(R.drawable.on);
   			CheckBoxFull.setChecked(true);
   		} 
   		else 
   		{
   			CheckBoxFull.setBackgroundResource(R.drawable.off);
   			CheckBoxFull.setChecked(false);
   		}
   		
   	// Shared Prefernces : To get the ON/OFF state of the Button
		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE).getBoolean("CheckBoxevery20", true)) 
		{
			CheckBoxEvery20.setBackgroundResource(R.drawable.on);
			CheckBoxEvery20.setChecked(true);
		} 
		else 
		{
			CheckBoxEvery20.setBackgroundResource(R.drawable.off);
			CheckBoxEvery20.setChecked(false);
		}	
   		

   			
// OnClickListener for the Announcer Button
   		CheckBoxAnnouncer.setOnClickListener(new BatteryCheckBoxListener(this, CheckBoxAnnouncer));

   			
// OnClickListener for the Silent Mode Button
		CheckBoxSilent.setOnClickListener(new SilentCheckBoxListener(this, CheckBoxSilent));

   		
// OnClickListener for the Low Battery List Item Button
		CheckBoxLow.setOnClickListener(new LowCheckBoxListener(this, CheckBoxLow));

   		
 // OnClickListener for the Full Battery List Item Button
		CheckBoxFull.setOnClickListener(new FullCheckBoxListener(this, CheckBoxFull));

 // OnClickListener for the Every 20%  Battery  Item Button
		CheckBoxEvery20.setOnClickListener(new Every20CheckBoxListener(this, CheckBoxEvery20));	
		 			
		// Open Settings Activity on Button Click
		btnSettings.setOnClickListener(new OpenSettingsClickListener(this));
		
		// Open Battery Details Activity on Button Click
		btnBatteryDetails.setOnClickListener(new OpenDetailsClickListener(this));
		

		

    }

    
    
    
  		/**
  		 * Adds nothing beyond the framework. Switch states are read only in onCreate, so changes
  		 * made elsewhere show only after the activity is recreated.
  		 */
  		@Override
  		  public void onResume() {
  		    super.onResume();
  	
  		    }
    
    
}
