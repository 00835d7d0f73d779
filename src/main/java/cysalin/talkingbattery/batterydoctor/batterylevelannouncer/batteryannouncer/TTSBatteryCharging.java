package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

/**
 * Speaks PowerConnected.chargeMessage once, when its engine finishes initialising. PowerConnected
 * restarts this service for each plug event.
 */
public class TTSBatteryCharging extends Service implements
		TextToSpeech.OnInitListener {
	
	
	private TextToSpeech tts;
	static String text = "";

	private void speak() {
		AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// Same ringer rule as TTSBatteryChanged: with CheckBoxSilent on, it speaks regardless;
		// otherwise silent and vibrate modes speak an empty text. QUEUE_FLUSH drops anything still
		// queued.
		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE)
				.getBoolean("CheckBoxSilent", true)) {
			
			text = PowerConnected.chargeMessage;

			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

		} else if (mgr.getRingerMode() == AudioManager.RINGER_MODE_SILENT
				|| AudioManager.RINGER_MODE_VIBRATE == mgr.getRingerMode())

		{

			
			text = "";

			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

		} else {
			
			text = PowerConnected.chargeMessage;

			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

		}

	}
	


	@Override
	public IBinder onBind(Intent arg0)
	{
		return null;
	}
	
	@Override
	public void onCreate() 
	{
		
		
		// Creating an object of the TextToSpeech class
		tts = new TextToSpeech(this, this);

		
		// Calling the super onCreate method
		super.onCreate();
	}
	

	@Override
	public void onDestroy() 
	{
		// Check if the TTS object has been initialized
		if (tts != null) 
		{
			/*
			 * To prevent any speech from still occurring and to totally
			 * release resources used by the TextToSpeech engine.
			 */

			tts.stop();
			tts.shutdown();

		}


		
		stopSelf();
		
		// Calling the super onDestroy method
		super.onDestroy();
	}


	@Override
	public void onInit(int status) 
	{
		// Check whether the initialization was successful
		if (status == TextToSpeech.SUCCESS) 
		{
			// Query the engine's current language
			tts.getLanguage();
			
			speak();

		}

	}



}
