/*
 * Runs device-setting actions read from an NFC tag whose NDEF MIME type is "application/" plus
 * this app's package name. onCreate splits each record's payload into a leading action character
 * and the digits it contains. It then calls Apply_function_task once per record, which switches on
 * that character. The actions cover stream volumes, brightness, Wi-Fi, hotspot, mobile data,
 * Bluetooth, car mode, airplane mode, rotation, notification light, screen timeout, reboot and
 * power-off. Airplane-mode changes go through three helpers that either run shell commands through
 * su or, on older API levels, write the setting and broadcast the change. The same screen has
 * tiles that open the read, write and task screens.
 */
package com.selmeto.mainpart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Launcher screen and NFC dispatch target. The system service handles fetched in onCreate are kept
 * in fields so Apply_function_task can use them for every record of one tag.
 */
public class MainActivitynew extends Activity {
	static String Tag = "MainActivity";
	private AudioManager myAudioManager;
	/**
	 * Digits and non-digit characters of the record being decoded. Both are rebuilt for each
	 * record, and valuenum is passed to Apply_function_task as its value argument.
	 */
	String valuenum, valuestring;
	/**
	 * Raw payload of the record currently being processed.
	 */
	String nfcData = null;
	String nfcData2 = null;
	/**
	 * Clickable tiles of the main layout, each wired to a screen in onCreate.
	 */
	LinearLayout ln_read, ln_write, ln_task, ln_other;
	BluetoothAdapter bluetooth;
	AudioManager mobilemode;
	UiModeManager manager;
	ArrayList<String> myList;
	ConnectivityManager dataManager;
	PowerManager pm;
	InputMethodManager imeManager;
	WifiManager wifi;

	/**
	 * Last value read from the global "mobile_data" setting by the 'd' toggle. Because it is a
	 * field, it keeps its earlier value (0 before any read) when that lookup throws.
	 */
	int mobile_data_taggle;

	/**
	 * Builds the tile screen and caches system services. When the activity is started by an NDEF
	 * intent of this app's own MIME type, it runs each record through Apply_function_task before
	 * the click listeners are attached.
	 */
	@SuppressLint("WifiManagerLeak") @SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mainview);
		ln_read = (LinearLayout) findViewById(R.id.linearLayout_read);
		ln_write = (LinearLayout) findViewById(R.id.linearLayout_write);
		ln_other = (LinearLayout) findViewById(R.id.linearLayout_other);
		ln_task = (LinearLayout) findViewById(R.id.linearLayout_task);

		// Returns null on hardware that has no Bluetooth.
		bluetooth = BluetoothAdapter.getDefaultAdapter();

		myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// Taken from the application context, while the other services below come from the
		// activity context.
		imeManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		manager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);

		Intent intent = getIntent();
		// Fetched from the activity context; the WifiManagerLeak lint warning this raises is
		// suppressed on onCreate.
		wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		Log.i(Tag, "oncreate" + intent.getType());
		// A plain launcher start has a null type and skips straight to the listeners. Only an
		// exact match with "application/" plus the package name runs tasks.
		if ((intent.getType()) != null
				&& intent.getType().equals("application/" + getPackageName())) {
			Log.i(Tag, "oncreate if condition");
			myList = new ArrayList<String>();

			// Only the first NDEF message of the intent is read, and each of its records is
			// treated as one task.
			Parcelable[] rawMessages = intent
					.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

			NdefRecord[] relayRecord = ((NdefMessage) rawMessages[0]).getRecords();

			// The index runs from 0 to length minus 2. For a three-record message, records 0 and 1
			// are applied and record 2 is not.
			for (int i = 0; i < relayRecord.length - 1; i++) {

				// new String(byte[]) decodes the payload with the platform default charset.
				nfcData = new String(relayRecord[i].getPayload());
				String nfcText = nfcData;
				
				// split the payload into its digits and its other characters
				StringBuilder myNumbers = new StringBuilder();
				StringBuilder nonDigits = new StringBuilder();

				// Example: payload "M12" gives myNumbers "12" and nonDigits "M". Digits anywhere
				// in the payload are joined, so "R1x5" gives "15".
				for (int ii = 0; ii < nfcText.length(); ++ii) {

					if (Character.isDigit(nfcText.charAt(ii))) {

						myNumbers.append(nfcText.charAt(ii));

						System.out.println(nfcText.charAt(ii)

						+ " is a digit.");

					}

					else {

						nonDigits.append(nfcText.charAt(ii));

						System.out.println(nfcText.charAt(ii)

						+ " not a digit.");

					}

				}

				valuenum = myNumbers.toString();
				valuestring = nonDigits.toString();
				Log.i("MainActivity", "type rowan" + valuenum);

				Log.i("MainActivity", "telmera" + nfcData);
				Log.i("MainActivity", "telmera" + nfcData.charAt(0));
				// the first character of the payload selects the action
				int type = nfcData.charAt(0);
				int length = nfcData.length();
				// Code of the last character; it is only logged.
				int value = nfcData.charAt(length - 1);

				Log.i("MainActivity", "type" + length);
				Log.i("MainActivity", "type" + type);
				Log.i("MainActivity", "type" + value);

				// apply function call
				if (nfcData != null) {
					// Integer.parseInt throws NumberFormatException when the payload has no digits
					// (e.g. "M" gives "") or more than fit in an int. Catching it here lets the
					// remaining records still run.
					try {
						Apply_function_task(nfcData, type, valuenum);
					} catch (NumberFormatException e) {
						Log.w("MainActivity", "invalid task value " + valuenum, e);
					}
				}

			}

		}
		
		// FLAG_ACTIVITY_CLEAR_TOP reuses a ReadActivity already in the task and finishes the
		// activities above it, instead of stacking a new copy.
		ln_read.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivitynew.this, ReadActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		ln_write.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivitynew.this, Tab2Activity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		// Clicks on this tile are consumed with no action.
		ln_other.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		ln_task.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivitynew.this, TasksActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} 
			
		});
	}
	

	/**
	 * Checks NFC on every start. One toast reports that an existing adapter is disabled, and
	 * another reports that the device has no NFC adapter.
	 */
	@SuppressLint("NewApi") @SuppressWarnings("deprecation")
	@Override
	protected void onStart() {
		super.onStart();

		NfcManager mNfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
		NfcAdapter mNfcAdapter = mNfcManager.getDefaultAdapter();

		if (mNfcAdapter != null) {

			if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {

				Toast.makeText(getApplicationContext(),
						"adapter exists and is disable nfc", Toast.LENGTH_LONG)
						.show();
			}

		} else {

			Toast.makeText(getApplicationContext(), "Hardware  not support",
					Toast.LENGTH_LONG).show();
		}

	}

	
	
	
	/**
	 * Dispatches on the action character. value is the digit string: volume and brightness codes
	 * parse it as an int, while switch-style codes compare it to "0", "1" or "2" for off, on and
	 * toggle. Codes are case sensitive, so 'c' (car mode) and 'C' (voice call volume) are separate
	 * actions. Codes not listed fall to default and change nothing.
	 */
	@SuppressLint({ "NewApi" })
	public void Apply_function_task(String data, int type, String value) {

		switch (type) {

		case 'M':

			// Flags 0 set the level without showing the volume panel or playing a sound. The
			// number is used as the stream index, e.g. "M7" sets music to level 7.
			int origionalVolume1 = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					origionalVolume1, 0);
			break;

		case 'S':

			// Same pattern as 'M', applied to the system stream.
			int origionalVolume2 = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
					origionalVolume2, 0);
			break;

		case 'A':

			int origionalVolume3 = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,
					origionalVolume3, 0);
			break;

		case 'N':

			int origionalVolume4 = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
					origionalVolume4, 0);
			break;

		case 'D':

			int origionalVolume5 = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_DTMF,
					origionalVolume5, 0);
			break;

		case 'C':

			int origionalVolume6 = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
					origionalVolume6, 0);
			break;

		// Ring volume; "R3" sets the ring stream to index 3.
		case 'R':

			Log.i(Tag, "Ringtone call call");
			int origionalVolume = Integer.parseInt(value);
			myAudioManager.setStreamVolume(AudioManager.STREAM_RING,
					origionalVolume, 0);
			break;

		case 'W':

			// Any value other than "0", "1" or "2", such as "3" or "", matches no branch, and
			// Wi-Fi is left unchanged.
			if (value.equalsIgnoreCase("0")) {
				Log.i(Tag, "wifi disable call");

				wifi.setWifiEnabled(false);

			}
			else if (value.equalsIgnoreCase("1")) {
				Log.i(Tag, "wifi Enable  call");
				wifi.setWifiEnabled(true);

			}else if (value.equalsIgnoreCase("2")) {
				Log.i(Tag, "wifi Toggle  call");
				// The toggle reads the current state first, so tapping the same "W2" tag twice
				// returns Wi-Fi to where it started.
				if (!wifi.isWifiEnabled()) {
					wifi.setWifiEnabled(true);
				} else {
					wifi.setWifiEnabled(false); 
				}
			}
			break;

		case 'P':

			// Opens the camera capture screen; any digits in the payload are not used.
			Intent cam_intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			startActivity(cam_intent);
			break;

		case 'V':

			// The parsed number is written as-is to SCREEN_BRIGHTNESS, e.g. "V128" stores 128.
			int brightnessvalue = Integer.parseInt(value);
			android.provider.Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, brightnessvalue);
			break;

		case 'd':
			if (value.equalsIgnoreCase("0")) {
				Log.i(Tag, "datanetwork disable call");
				Method dataMtd = null;
				try {
					// setMobileDataEnabled is looked up by name among ConnectivityManager's own
					// declared methods. If it is absent, Apply_function_task returns at once. If
					// the call itself fails, the error is only printed.
					dataMtd = ConnectivityManager.class
							.getDeclaredMethod("setMobileDataEnabled",
									boolean.class);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
					return;
				}
				// Needed so reflection may call the method even if it is not public.
				dataMtd.setAccessible(true);
				try {
					dataMtd.invoke(dataManager, false);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}

			else if (value.equalsIgnoreCase("1")) {
				Log.i(Tag, "datanetwork enable call");
				Method dataMtd = null;
				try {
					dataMtd = ConnectivityManager.class
							.getDeclaredMethod("setMobileDataEnabled",
									boolean.class);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
					return;
				}
				dataMtd.setAccessible(true);
				try {
					dataMtd.invoke(dataManager, true);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			else if(value.equalsIgnoreCase("2")){
				Log.i(Tag, "datanetwork enable  call");
				try {
					// Settings.Global "mobile_data" holds 0 when data is off. The branch below
					// then enables data, and any other value disables it.
					mobile_data_taggle = android.provider.Settings.Global
							.getInt(getContentResolver(), "mobile_data");
					Log.d("datanetwork", " " + mobile_data_taggle);
				} catch (Settings.SettingNotFoundException e) {
					e.printStackTrace();
				}

				if (mobile_data_taggle == 0) {
					// Local handle that shadows the field, obtained the same way from
					// CONNECTIVITY_SERVICE.
					ConnectivityManager dataManager;
					dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					Method dataMtd = null;

					try {
						dataMtd = ConnectivityManager.class.getDeclaredMethod(
								"setMobileDataEnabled", boolean.class);

					} catch (NoSuchMethodException e) {

						e.printStackTrace();
						return;

					}

					dataMtd.setAccessible(true);

					try {

						dataMtd.invoke(dataManager, true);

					} catch (IllegalArgumentException e) {

						e.printStackTrace();

					} catch (IllegalAccessException e) {

						e.printStackTrace();

					} catch (InvocationTargetException e) {

						e.printStackTrace();

					}

				} else {

					ConnectivityManager dataManager;

					dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

					Method dataMtd = null;

					try {

						dataMtd = ConnectivityManager.class.getDeclaredMethod(
								"setMobileDataEnabled", boolean.class);

					} catch (NoSuchMethodException e) {

						e.printStackTrace();
						return;

					}

					dataMtd.setAccessible(true);

					try {

						dataMtd.invoke(dataManager, false);

					} catch (IllegalArgumentException e) {

						e.printStackTrace();

					} catch (IllegalAccessException e) {

						e.printStackTrace();

					} catch (InvocationTargetException e) {

						e.printStackTrace();

					}

				}

			}
			break;

		case 'H':

			// null is passed as the WifiConfiguration argument in every hotspot call below.
			WifiConfiguration wifi_configuration = null;

			if (value.equalsIgnoreCase("0")) {
				Log.i(Tag, "hotspot disable call");

				try {
					// getMethod finds public methods, including inherited ones, on the runtime
					// class of the WifiManager instance.
					Method method = wifi.getClass().getMethod(
							"setWifiApEnabled", WifiConfiguration.class,
							Boolean.TYPE);
					method.invoke(wifi, wifi_configuration, false);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}

			} 
			else if (value.equalsIgnoreCase("1")) {
				// Wi-Fi is switched off before the hotspot is requested.
				wifi.setWifiEnabled(false);

				try {
					Method method = wifi.getClass().getMethod(
							"setWifiApEnabled", WifiConfiguration.class,
							Boolean.TYPE);
					method.invoke(wifi, wifi_configuration, true);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
				Log.i(Tag, "hotspot enable call");

			}
			
			else if(value.equalsIgnoreCase("2")){
				Log.i(Tag, "hotspot Toggle  call");
				WifiManager wifiManager = (WifiManager) this
						.getSystemService(WIFI_SERVICE);
				
				Log.i("Mainactivity", "results"+	wifiManager.isWifiEnabled());
				// The direction is chosen by ApManager.isApOn(this), not by the Wi-Fi state logged
				// on the line above.
				if (!ApManager.isApOn(this)) {
					
					Log.i("on if", "on if");
					// Hotspot off: Wi-Fi off, hotspot on.
					wifiManager.setWifiEnabled(false);
					Method method = null;
					try {
						method = wifiManager.getClass().getMethod(
								"setWifiApEnabled", WifiConfiguration.class,
								Boolean.TYPE);
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
						// Returning here leaves Apply_function_task, so Wi-Fi stays disabled while
						// the hotspot is not started.
						return;
					}
					try {
						method.invoke(wifiManager, wifi_configuration, true);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				} else {
					Log.i("off else", "off else");

					// Hotspot on: hotspot off, Wi-Fi back on.
					wifiManager.setWifiEnabled(true);
					Method method = null;
					try {
						method = wifiManager.getClass().getMethod(
								"setWifiApEnabled", WifiConfiguration.class,
								Boolean.TYPE);
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
						return;
					}
					try {
						method.invoke(wifiManager, wifi_configuration, false);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}
			

			break;

		case 'B':

			// "B0" disables, "B1" enables, and "B2" flips the current isEnabled state.
			if (value.equalsIgnoreCase("0")) {
				Log.i(Tag, "bluetooth disable call");

				bluetooth.disable();

			}
			else if (value.equalsIgnoreCase("1")) {
				bluetooth.enable();
				Log.i(Tag, "bluetooth Enable  call");

			}
			else if (value.equalsIgnoreCase("2")) {
				Log.i(Tag, "bluetooth Toggle  call");

				if (!bluetooth.isEnabled()) {
					bluetooth.enable();
				} else {
					bluetooth.disable();
				}
			}
			
			break;

		case 'c':

			if (value.equalsIgnoreCase("0")) {
				Log.i(Tag, "carmode disable call");

				// DISABLE_CAR_MODE_GO_HOME also brings the user back to the home screen after
				// leaving car mode.
				manager.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME);

			} else if (value.equalsIgnoreCase("1")) {
				manager.enableCarMode(UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);
				Log.i(Tag, "carmode Enable  call");

			} else if (value.equalsIgnoreCase("2")) {
				Log.i(Tag, "carmode Toggle  call");

				// getCurrentModeType returns a Configuration.UI_MODE_TYPE_* constant, and only
				// UI_MODE_TYPE_CAR counts as car mode being on.
				int getcarmode = manager.getCurrentModeType();
				Log.i(Tag, "carmode Toggle  call" + getcarmode);

				if (getcarmode == Configuration.UI_MODE_TYPE_CAR) {
					Log.i("else", "else ");
					// Any exception from leaving car mode is shown to the user as a toast.
					try {
						manager.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME);
					} catch (Exception t) {
						Log.i("catch else ", "catch else ");
						Toast.makeText(getApplicationContext(), t.toString(),
								Toast.LENGTH_LONG).show();
					}

				} else {
					Log.i(Tag, "carmode Toggle  call if");
					// Only a NullPointerException from entering car mode is caught and shown as a
					// toast.
					try {
						manager.enableCarMode(UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);
					} catch (NullPointerException r) {
						Log.i("catch if ", "catch if ");

						Toast.makeText(getApplicationContext(), r.toString(),
								Toast.LENGTH_LONG).show();
					}
				}
			}
			
			break;

		case 'a':

			if (value.equalsIgnoreCase("0")) {
				Log.i(Tag, "Airplane disable call");

				// "a0" and "a1" force the state through setFlightModeoff and setFlightModeon,
				// while "a2" flips it.
				setFlightModeoff(MainActivitynew.this);
		

			} else if (value.equalsIgnoreCase("1")) {
				Log.i(Tag, "Airplane Enable  call");
				setFlightModeon(MainActivitynew.this);
			

			} else if (value.equalsIgnoreCase("2")) {
				Log.i(Tag, "airplae Toggle  call");

				// Read here for the log only; setFlightMode reads the state again itself.
				boolean isenable = Settings.Global.getInt(
						getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
				Log.i("buttonclick", "isenable value" + isenable);

				setFlightMode(MainActivitynew.this);
			}

		

			break;

		case '#':
			try {
				Log.i("rebbbotcall", "rebootcall");
				// Runs "reboot" through su and blocks the calling thread in waitFor until that
				// process exits. If su cannot be started, the exception is printed and the switch
				// ends.
				Process proc = Runtime.getRuntime().exec(
						new String[] { "su", "-c", "reboot" });
				proc.waitFor();

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;

		case '$':
			try {
				Log.i("shutdowncall", "shutdowncall");
				// "reboot -p" powers the device off instead of restarting it.
				Process proc = Runtime.getRuntime().exec(
						new String[] { "su", "-c", "reboot -p" });

				proc.waitFor();

			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;

		case 'n': // notification light control

			if (value.equalsIgnoreCase("0")) {

				Log.i(Tag, "Notification off");
				// The setting is addressed by its raw key name: 0 turns the pulse off and 1 turns
				// it on.
				android.provider.Settings.System.putInt(getContentResolver(),
						"notification_light_pulse", 0);

			}
			else if (value.equalsIgnoreCase("1")) {

				Log.i(Tag, "Notification on");
				android.provider.Settings.System.putInt(getContentResolver(),
						"notification_light_pulse", 1);

			}
			else if (value.equalsIgnoreCase("2")) {
				// A missing setting reads as 0, so the first toggle on such a device turns the
				// pulse on.
				int flag = android.provider.Settings.System.getInt(
						getContentResolver(), "notification_light_pulse", 0);

				if (flag == 1) {
					android.provider.Settings.System.putInt(
							getContentResolver(), "notification_light_pulse", 0);

					Log.i(Tag, "Notification onoff");
				} else {
					android.provider.Settings.System.putInt(
							getContentResolver(), "notification_light_pulse", 1);

					Log.i(Tag, "Notification offon");
				}
			}
			
			break;

		case 'r':

			if (value.equalsIgnoreCase("0")) {

				android.provider.Settings.System.putInt(getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 0);

			}
			else if (value.equalsIgnoreCase("1")) {

				android.provider.Settings.System.putInt(getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 1);

			}
			else if (value.equalsIgnoreCase("2")) {
				// Same toggle rule as the notification light: 1 becomes 0, and anything else,
				// including a missing setting, becomes 1.
				int flags2 = android.provider.Settings.System.getInt(
						getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 0);

				if (flags2 == 1) {
					android.provider.Settings.System.putInt(
							getContentResolver(),
							Settings.System.ACCELEROMETER_ROTATION, 0);

				} else {
					android.provider.Settings.System.putInt(
							getContentResolver(),
							Settings.System.ACCELEROMETER_ROTATION, 1);

				}
			}
			

			break;

		// inputmethodmanager

		case 'i': // show the input method picker
			if (imeManager != null) {
				imeManager.showInputMethodPicker();
			}
			break;

		// discoverability

		case 'v': // request bluetooth discoverability
			// Maps the digit to a discoverable duration in seconds: "0" gives 15, "1" 60, "2" 120,
			// "3" 300, "4" 600, "5" 1800, "6" 3600.
			int visivalue = 0;

			if (value.equalsIgnoreCase("0")) {

				visivalue = 15;

			} else if (value.equalsIgnoreCase("1")) {

				visivalue = 60;

			} else if (value.equalsIgnoreCase("2")) {

				visivalue = 120;

			} else if (value.equalsIgnoreCase("3")) {

				visivalue = 300;

			} else if (value.equalsIgnoreCase("4")) {

				visivalue = 600;

			} else if (value.equalsIgnoreCase("5")) {

				visivalue = 1800;

			} else if (value.equalsIgnoreCase("6")) {

				visivalue = 3600;

			}
			try {
				Intent discoverableIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
				discoverableIntent.putExtra(
						BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, visivalue);
				// The system asks the user to confirm; request code 8 tags the result delivered
				// back to this activity.
				startActivityForResult(discoverableIntent, 8);

			} catch (Exception e) {

				Toast.makeText(getApplicationContext(), e.toString(),
						Toast.LENGTH_LONG).show();

			}
			break;

		// time out

		case 's':
			// Maps the digit to milliseconds: "0" gives 15000 (15 s), "3" gives 120000 (2 min),
			// "6" gives 5400000 (90 min).
			int sleepvalue = 0;

			if (value.equalsIgnoreCase("0")) {

				sleepvalue = 15000;

			} else if (value.equalsIgnoreCase("1")) {

				sleepvalue = 30000;

			} else if (value.equalsIgnoreCase("2")) {

				sleepvalue = 60000;

			} else if (value.equalsIgnoreCase("3")) {

				sleepvalue = 120000;

			} else if (value.equalsIgnoreCase("4")) {

				sleepvalue = 600000;

			} else if (value.equalsIgnoreCase("5")) {

				sleepvalue = 1800000;

			} else if (value.equalsIgnoreCase("6")) {

				sleepvalue = 5400000;

			}
			// SCREEN_OFF_TIMEOUT is stored in milliseconds, matching the values chosen above.
			android.provider.Settings.System.putInt(getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, sleepvalue);

			break;
		default:
			break;
		}// switch close
	}// apply function close

	/**
	 * Reaches through the ConnectivityManager's private mService field to the object behind it. It
	 * then calls that object's own setMobileDataEnabled(boolean) by reflection. Every reflection
	 * failure is printed and swallowed, so the caller gets no sign of success or failure.
	 */
	@SuppressWarnings("unused")
	private void setMobileDataEnabled(Context context, boolean enabled) {
		ConnectivityManager conman = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			// Class.forName on the runtime class name yields the concrete class, whose declared
			// fields include mService.
			Class<?> conmanClass = Class.forName(conman.getClass().getName());
			Log.i("conman ", " " + conman);
			Field iConnectivityManagerField = conmanClass
					.getDeclaredField("mService");
			Log.i("iConnectivity", " " + iConnectivityManagerField);

			// Required to read the private mService field.
			iConnectivityManagerField.setAccessible(true);
			Object iConnectivityManager = iConnectivityManagerField
					.get(conman);
			Log.i("imanager", " " + iConnectivityManagerField);

			Class<?> iConnectivityManagerClass = Class
					.forName(iConnectivityManager.getClass().getName());

			Log.i("iclass", " " + iConnectivityManagerClass);
			Method setMobileDataEnabledMethod = iConnectivityManagerClass
					.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);

			Log.i("mobiledata", " " + setMobileDataEnabledMethod);

			setMobileDataEnabledMethod.setAccessible(true);

			setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Flips airplane mode. On API levels above JELLY_BEAN (17 and up), it runs two su shell
	 * commands; e.g. when the mode is off it runs "settings put global airplane_mode_on 1" and
	 * then the AIRPLANE_MODE broadcast with state 1. Below that level it writes Settings.System
	 * directly and broadcasts the change.
	 */
	public void setFlightMode(final Context context) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			if (isRooted(context)) {
				boolean isenable;

				int enabled;

				isenable = isFlightModeEnabled(context);

				if (isenable == false) {
					enabled = 1;
				} else {
					enabled = 0;

				}

				Log.i("enabled", " " + enabled);
				String command;
				// The setting is written before the broadcast is sent, so receivers of the
				// broadcast can read the new value.
				command = COMMAND_FLIGHT_MODE_1 + " " + enabled;
				Log.i("command0", " " + command);
				executeCommandWithoutWait(context, "-c", command);
				command = COMMAND_FLIGHT_MODE_2 + " " + enabled;
				Log.i("command1", " " + command);
				executeCommandWithoutWait(context, "-c", command);

			} else {
				// FLAG_ACTIVITY_NEW_TASK lets startActivity work when the passed context is not an
				// activity.
				try {
					Intent intent = new Intent(
							Settings.ACTION_AIRPLANE_MODE_SETTINGS);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// no airplane mode settings screen available
				}
			}
		} else {
			boolean enabled;
			enabled = isFlightModeEnabled(context);
			// If the mode was on, 0 is written, otherwise 1. The broadcast's "state" extra carries
			// the new state, !enabled.
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, enabled ? 0 : 1);
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", !enabled);
			context.sendBroadcast(intent);
		}
	}

	// tries the plain su first, then the usual su locations
	private void executeCommandWithoutWait(Context context, String option,
			String command) {
		// failed turns false as soon as exec starts a process. The process is neither waited on
		// nor checked, so an su that starts but refuses the command still counts as success. Only
		// an IOException moves on to the next path, and after three such failures a toast is
		// shown.
		boolean failed = true;
		String su = "su";
		for (int i = 0; i < 3 && failed; i++) {
			if (i == 1) {
				su = "/system/xbin/su";
				Log.i("su", " " + su);

			} else if (i == 2) {
				su = "/system/bin/su";
				Log.i("elsesu", " " + su);

			}
			try {

				// The command is passed as a single argument after -c, so its spaces stay inside
				// one shell string.
				Runtime.getRuntime().exec(new String[] { su, option, command });
				failed = false;
			} catch (IOException e) {
			}
		}
		if (failed) {
			Toast.makeText(context, "Device is not rooted", Toast.LENGTH_LONG).show();
		}
	}

	// root access is always assumed
	private boolean isRooted(Context context) {
		return true;
	}

	/**
	 * Reads AIRPLANE_MODE_ON from Settings.Global on API 17 and up, and from Settings.System below
	 * that. A missing setting counts as 0, which means off.
	 */
	private boolean isFlightModeEnabled(Context context) {
		boolean enabled;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			boolean enabled2;
			enabled2 = Settings.Global.getInt(context.getContentResolver(),
					Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
			return enabled = enabled2 ? true : false;

		} else {
			boolean enabled1;
			enabled1 = Settings.System.getInt(context.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, 0) == 1;
			return enabled = enabled1 ? true : false;

		}
	}

	/**
	 * A space and the 0 or 1 value are appended to each command, e.g. "settings put global
	 * airplane_mode_on 0". The --ez flag passes "state" as a boolean extra.
	 */
	private final String COMMAND_FLIGHT_MODE_1 = "settings put global airplane_mode_on";
	private final String COMMAND_FLIGHT_MODE_2 = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state";

	/**
	 * Same paths as setFlightMode, but the value is fixed at 1 and true, so running it again
	 * leaves airplane mode on.
	 */
	public void setFlightModeon(Context context) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			if (isRooted(context)) {
				int enabled = 1;

				Log.i("enabled", " " + enabled);
				String command;
				command = COMMAND_FLIGHT_MODE_1 + " " + enabled;
				Log.i("command0", " " + command);
				executeCommandWithoutWait(context, "-c", command);
				command = COMMAND_FLIGHT_MODE_2 + " " + enabled;
				Log.i("command1", " " + command);
				executeCommandWithoutWait(context, "-c", command);

			} else {
				try {
					Intent intent = new Intent(
							Settings.ACTION_AIRPLANE_MODE_SETTINGS);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// no airplane mode settings screen available
				}
			}
		} else {
			boolean enabled = true;
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", enabled);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * Same paths as setFlightMode, but the value is fixed at 0 and false, so airplane mode ends up
	 * off whatever its earlier state.
	 */
	public void setFlightModeoff(Context context) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			if (isRooted(context)) {
				int enabled = 0;

				Log.i("enabled", " " + enabled);
				String command;
				command = COMMAND_FLIGHT_MODE_1 + " " + enabled;
				Log.i("command0", " " + command);
				executeCommandWithoutWait(context, "-c", command);
				command = COMMAND_FLIGHT_MODE_2 + " " + enabled;
				Log.i("command1", " " + command);
				executeCommandWithoutWait(context, "-c", command);

			} else {
				try {
					Intent intent = new Intent(
							Settings.ACTION_AIRPLANE_MODE_SETTINGS);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// no airplane mode settings screen available
				}
			}
		} else {
			boolean enabled = false;
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", enabled);
			context.sendBroadcast(intent);
		}
	}

}
