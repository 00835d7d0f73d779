package cysalin.talkingbattery.batterydoctor.batterylevelannouncer.batteryannouncer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;

public class TTSBatteryChanged extends Service implements TextToSpeech.OnInitListener,TextToSpeech.OnUtteranceCompletedListener
{
	private BroadcastReceiver batteryReceiver = new TtsBatteryReceiver(
			TTSBatteryChanged.this);
	
	private TextToSpeech tts;
	String text;

	int utteranceCount = 1;

	static int temperatureValue;
	static boolean encounterFlag;
	static int voltageValue;
	static int level;
    static boolean isCharging;
    static boolean lowFlag;
	static int counter = 0;
	static String announcement = "";

	// Set by TtsBatteryReceiver from each battery broadcast
	int status;
	boolean isFull;
	int plugged;
	boolean isPluggedIn;
	int lastLevel;
	int announceState;
	boolean receiverRegistered;

	/**
	 * Says the announcement that the receiver has just set, Repeat times in all through
	 * onUtteranceCompleted. Like onInit, it says nothing while the CheckBox preference is off.
	 */
	final void announce()
	{
		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE)
				.getBoolean("CheckBox", true))
		{
			utteranceCount = 1;
			speak();
		}
	}

	/**
	 * With CheckBoxSilent on, the announcement is spoken in any ringer mode. Otherwise, silent and
	 * vibrate modes speak an empty text. Every branch uses the same utterance ID, so
	 * onUtteranceCompleted follows each call.
	 */
	final void speak() 
	{
		AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE)
				.getBoolean("CheckBoxSilent", true)) 
		{
		
			text = announcement;

			HashMap<String, String> myHashAlarm = new HashMap<String, String>();
			myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
					"Battery Announcer");

			tts.speak(text, TextToSpeech.QUEUE_ADD, myHashAlarm);


		}

		else if (mgr.getRingerMode() == AudioManager.RINGER_MODE_SILENT || AudioManager.RINGER_MODE_VIBRATE == mgr.getRingerMode())
		{
			
			text = "";

			HashMap<String, String> myHashAlarm = new HashMap<String, String>();
			myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
					"Battery Announcer");

			tts.speak(text, TextToSpeech.QUEUE_ADD, myHashAlarm);


		}

		else 
		{
			
			text = announcement;

			HashMap<String, String> myHashAlarm = new HashMap<String, String>();
			myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
					"Battery Announcer");

			tts.speak(text, TextToSpeech.QUEUE_ADD, myHashAlarm);

		}

	}


	/**
	 * Queues Delay seconds of silence before the next repeat; for example, Delay 3 gives 3000 ms.
	 * Values outside 0 to 4 queue nothing. There is no utterance ID, so the silence triggers no
	 * completion callback.
	 */
	private void playDelay() 
	{
		SharedPreferences getPrefsDelay = getSharedPreferences(
				"BatteryChangePrefsFile", MODE_PRIVATE);

		if (getPrefsDelay.getInt("Delay", 3) == 0) 
		{
			tts.playSilence(0L, TextToSpeech.QUEUE_ADD, null);
		}

		if (getPrefsDelay.getInt("Delay", 3) == 1) 
		{
			tts.playSilence(1000L, TextToSpeech.QUEUE_ADD, null);
		}

		if (getPrefsDelay.getInt("Delay", 3) == 2) 
		{
			tts.playSilence(2000L, TextToSpeech.QUEUE_ADD,
					null);
		}

		if (getPrefsDelay.getInt("Delay", 3) == 3)
		{
			tts.playSilence(3000L, TextToSpeech.QUEUE_ADD,
					null);
		}
		
		if (getPrefsDelay.getInt("Delay", 3) == 4)
		{
			tts.playSilence(4000L, TextToSpeech.QUEUE_ADD,
					null);
		}

	}
	
	
	@Override
	public IBinder onBind(Intent arg0) 
	{
		return null;
	}

	// Called by the system when the service is first created
	@Override
	public void onCreate() {
		super.onCreate();
	}

	// Called by the system when the service is destroyed
	@Override
	public void onDestroy() {

		
		if (tts != null) 
		{
			tts.stop();
			tts.shutdown();
		}
		if (receiverRegistered)
		{
			unregisterReceiver(batteryReceiver);
		}
			super.onDestroy();
	}

	// Called when the TextToSpeech engine has finished initializing
	@Override
	public void onInit(int status) 
	{
		if(status == TextToSpeech.SUCCESS)
		{
			tts.getLanguage();
			// Shared Prefernces : Announcements are on unless the CheckBox
			// preference has been turned off
			if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE)
					.getBoolean("CheckBox", true))
			{
			    tts.setOnUtteranceCompletedListener(this);
				utteranceCount = 1;
				speak();
			}
		}
	}

	// Called by the system every time the service is started
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		// A new engine is created on every start, after the previous one is shut down. Speech
		// begins from onInit, not here.
		if (tts != null)
		{
			tts.shutdown();
		}
		tts = new TextToSpeech(this, this);
		if (getSharedPreferences("BatteryChangePrefsFile", MODE_PRIVATE)
				.getBoolean("CheckBox", true)) 
		{
			registerReceiver(
		
		batteryReceiver, 
					new IntentFilter(
		
		Intent.ACTION_BATTERY_CHANGED));
			receiverRegistered = true;
		}
		
		
        // Sticky: if the process is killed, the system recreates the service and calls
        // onStartCommand again, possibly with a null intent.
        return Service.START_STICKY;
	}

	@Override
	public void onUtteranceCompleted(String utteranceId) 
	{
	     
	
	
		// Shared Prefernces : A Repeat value of 0 repeats continuously,
		// otherwise the announcement is spoken until the chosen count is reached
		SharedPreferences getPrefsRepeat = getSharedPreferences(
				"BatteryChangePrefsFile", MODE_PRIVATE);
		// For Repeat 3, utteranceCount starts at 1, so completions at counts 1 and 2 each queue
		// one more, giving three announcements in total. With Repeat 0, every completion queues
		// another.
		if (getPrefsRepeat.getInt("Repeat", 
				1) == 0) {
			playDelay();
			speak();
		} else if (utteranceCount < getPrefsRepeat.getInt("Repeat",1)) {
			playDelay();
			speak();
			utteranceCount++;
		}

	}

}
