/*
 * Robolectric tests of the start-up screens. One test checks the five lists on MainActivity, their
 * row counts and explicit heights, and a header label. Another turns NFC off and follows the
 * settings dialog to the system settings action. A third feeds MainActivitynew a tag intent
 * carrying MIME records and checks the volume and Wi-Fi state afterwards. The last builds a set of
 * screens with no start intent and checks that each comes up.
 */
package com.selmeto.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheFiveListsEachSizedToItsRows() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] lists = {R.id.listView1, R.id.listView2, R.id.listView3, R.id.listView_utility, R.id.listView_automate};
		// The expected row counts, in the same order as the list IDs above.
		int[] rows = {3, 5, 5, 5, 5};
		for (int i = 0; i < lists.length; i++) {
			ListView list = (ListView) activity.findViewById(lists[i]);
			assertEquals(rows[i], list.getAdapter().getCount());
			// An explicit height from summed rows is positive, while MATCH_PARENT and WRAP_CONTENT
			// are negative constants, so this shows each list was given a measured size.
			assertTrue(list.getLayoutParams().height > 0);
		}
		assertEquals("Web & App", ((TextView) activity.findViewById(R.id.tx_web)).getText().toString());
	}

	@Test
	public void nfcOffShowsTheSettingsDialog() {
		// The NFC feature is declared so that the default adapter exists and its shadow can be
		// reached.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		ShadowNfcAdapter shadowAdapter = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
		shadowAdapter.setEnabled(false);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(((TextView) activity.findViewById(R.id.tvtypetext)).getText().toString().startsWith("NFC is disabled"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Tapping OK in the dialog must start the system settings screen.
		dialog.findViewById(R.id.tvOk).performClick();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void mainActivitynewRunsTheTasksOfATag() {
		// The records use this MIME type, and the intent carries the same type. The assertions
		// below match "M5" to the music stream at 5 and "A3" to the alarm stream at 3.
		String mime = "application/com.selmeto.mainpart";
		NdefMessage message = new NdefMessage(new NdefRecord[] {
				NdefRecord.createMime(mime, "M5".getBytes()), NdefRecord.createMime(mime, "A3".getBytes()),
				NdefRecord.createMime(mime, "d0".getBytes()), NdefRecord.createMime(mime, "H2".getBytes()),
				NdefRecord.createApplicationRecord("com.selmeto.mainpart")});
		Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType(mime)
				.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message});
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Activity.WIFI_SERVICE);
		// Wi-Fi starts off, so the final assertion shows that no task turned it on.
		wifi.setWifiEnabled(false);
		// This platform lacks the hidden mobile data and hotspot setters: those tasks do nothing,
		// and the hotspot toggle, with the hotspot off, does not turn Wi-Fi on.
		Robolectric.buildActivity(MainActivitynew.class, intent).setup();
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Activity.AUDIO_SERVICE);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		assertFalse(wifi.isWifiEnabled());
	}

	@Test
	public void screensThatNothingStartsOpen() {
		Class<?>[] screens = {MainActivitynew.class, TasksActivity_latest.class, VariActivity.class, Textactivity.class,
				CustomurlActivity.class, RecordtaskActivity.class, Musicplayer.class, com.telmera.socail.Skypesocail.class,
				ConditionActivity.class, taskwrite.class, taskwrite_newtwo.class};
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// setup() completing without an exception is the real check; the simple class name
			// serves as the failure message.
			assertNotNull(screen.getSimpleName(), activity.getWindow().getDecorView());
		}
	}
}
