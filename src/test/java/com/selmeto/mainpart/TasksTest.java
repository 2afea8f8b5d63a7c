/*
 * Drives the task-building screens, writes the resulting task list to a simulated tag, starts
 * MainActivity with it, and checks that system state changed as each task asks. The state covered
 * is Wi-Fi, Bluetooth, volumes, settings, ringer, UI mode and torch. The four task lists are
 * static fields of TasksActivity, shared by every screen and test, so setUp empties them and
 * resets ShadowNdef before each test. open clicks a list row and builds the screen it started.
 * choose sets a spinner and presses OK. runFromTag writes the lists with TasksActivity.writeTag
 * and taps the tag.
 */
package com.selmeto.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.selmeto.stubs.ShadowNdef;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
	/**
	 * These managers serve both to set the starting state before the screens run and to check the
	 * state after MainActivity runs the tasks.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
	private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	private final ContentResolver settings = app.getContentResolver();

	@Before
	public void setUp() {
		// The four lists stay in step: index i in each describes the same task, as the delete test
		// shows when one row removal shrinks every list.
		TasksActivity.task_add.clear();
		TasksActivity.task_add_image.clear();
		TasksActivity.task_add_type.clear();
		TasksActivity.task_add_action.clear();
		ShadowNdef.reset();
	}

	/** Clicks row pos of a list screen and builds the screen that the click starts. */
	private Activity open(Activity list, int listId, int pos) throws Exception {
		ListView view = (ListView) list.findViewById(listId);
		// The row view is built from the adapter and clicked with its position as both position
		// and id.
		view.performItemClick(view.getAdapter().getView(pos, null, view), pos, pos);
		// getNextStartedActivity removes the intent it returns. The screen is then built with that
		// same intent, so its extras reach the new activity.
		Intent next = shadowOf(list).getNextStartedActivity();
		Class<?> screen = Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
	}

	private static Activity build(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Picks a choice on a spinner task screen and presses OK, which must open the task list. */
	private static void choose(Activity screen, int choice) {
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(choice);
		screen.findViewById(R.id.ok).performClick();
		// Also consumes the intent that OK started, so the next assertStarted on this screen sees
		// only later starts.
		assertStarted(TasksActivity.class, screen);
	}

	private static void assertStarted(Class<?> expected, Activity from) {
		assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	/** Writes the task list to a tag as TasksActivity's Save does, then taps that tag. */
	private static MainActivity runFromTag() throws Exception {
		return runFromTag(TasksActivity.task_add);
	}

	private static MainActivity runFromTag(ArrayList<String> tasks) throws Exception {
		Tag tag = ShadowNdef.newTag(true, false);
		// writeTag must succeed, or the tap would carry no message.
		assertTrue(TasksActivity.writeTag(RuntimeEnvironment.getApplication(), tag, tasks));
		return tap(tag);
	}

	/** The records of a tag, as MainActivity gets them: tag says whether Android scanned one. */
	private static Intent tagIntent(Tag tag, boolean scanned) {
		// The MIME type is the app's package and the message is read back from ShadowNdef, so
		// MainActivity gets exactly the bytes writeTag stored.
		Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("application/com.selmeto.mainpart")
				.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {ShadowNdef.getStoredMessage(tag)});
		// Leaving out EXTRA_TAG models records that arrive without a scan; the save test shows
		// that none of those tasks run.
		return scanned ? intent.putExtra(NfcAdapter.EXTRA_TAG, tag) : intent;
	}

	/** Starts MainActivity as Android does when a tag with the app's records is tapped. */
	private static MainActivity tap(Tag tag) {
		return Robolectric.buildActivity(MainActivity.class, tagIntent(tag, true)).setup().get();
	}

	/** The text of the latest task toast (UtilsClass.showToast1). */
	private static String taskToast() {
		// Task toasts use tv_toast_message, a different view from the toast_message of other
		// screens.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString();
	}

	@Test
	public void networkScreensMakeTasksThatMainActivityCarriesOut() throws Exception {
		// Both radios start off, so the enable and toggle tasks visibly turn them on.
		wifi.setWifiEnabled(false);
		BluetoothAdapter.getDefaultAdapter().disable();
		Activity network = build(Network.class);
		// Spinner choices end up in the task string. Wi-Fi row choice 1 gives "Wifi1" / "Enable".
		// Bluetooth choice 2 gives "Bluetooth2" / "Toggle". Visibility choice 6 gives
		// "visibility6" / "1 hour".
		choose(open(network, R.id.list, 0), 1);
		choose(open(network, R.id.list, 2), 2);
		choose(open(network, R.id.list, 3), 6);
		Activity hotspot = open(build(VariActivity.class), R.id.list, 1);
		choose(hotspot, 2);
		// Cancel after OK returns to VariActivity but keeps "Hotspot2", as the next assertion
		// shows.
		hotspot.findViewById(R.id.cancel).performClick();
		assertStarted(VariActivity.class, hotspot);
		assertEquals(Arrays.asList("Wifi1", "Bluetooth2", "visibility6", "Hotspot2"), TasksActivity.task_add);
		assertEquals(Arrays.asList("Enable", "Toggle", "1 hour", "Toggle"), TasksActivity.task_add_action);

		MainActivity main = runFromTag();
		assertTrue(wifi.isWifiEnabled());
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		Intent visible = shadowOf(main).getNextStartedActivity();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, visible.getAction());
		// "1 hour" becomes a discoverable duration of 3600 seconds.
		assertEquals(3600, visible.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
		// Robolectric's WifiManager has no setWifiApEnabled: the hotspot toggle fails, Wi-Fi stays on.
		assertFalse(ApManager.configApState(main));
		assertFalse(ApManager.isApOn(main));
		assertEquals("Hotspot Toggle failed", taskToast());
		// Off and on fail the same way: each says so, and neither turns Wi-Fi off.
		String[] tasks = {"Hotspot0", "Hotspot1"};
		String[] toasts = {"Hotspot Disable failed", "Hotspot Enable failed"};
		for (int i = 0; i < tasks.length; i++) {
			// Each run writes a new tag holding only that one task; task_add itself is left as it
			// was.
			runFromTag(new ArrayList<String>(Arrays.asList(tasks[i])));
			assertTrue(wifi.isWifiEnabled());
			assertEquals(toasts[i], taskToast());
		}
	}

	@Test
	public void mediaScreensStartAtTheStreamVolumeAndMakeTasksThatMainActivityCarriesOut() throws Exception {
		// These streams match media list rows 1 to 4, in order.
		int[] streams = {AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_SYSTEM,
				AudioManager.STREAM_NOTIFICATION};
		Activity media = build(MediaActivity.class);
		for (int i = 0; i < streams.length; i++) {
			// Each volume is set to 5 before its screen opens, to show the seek bar starts at the
			// current volume with the stream's maximum as its range.
			audio.setStreamVolume(streams[i], 5, 0);
			Activity screen = open(media, R.id.list, i + 1);
			SeekBar bar = (SeekBar) screen.findViewById(R.id.seekBar1);
			assertEquals(audio.getStreamMaxVolume(streams[i]), bar.getMax());
			assertEquals(5, bar.getProgress());
			// Progress i + 1 gives each stream a distinct value: music 1, alarm 2, system 3,
			// notification 4, which the task strings carry.
			bar.setProgress(i + 1);
			screen.findViewById(R.id.ok).performClick();
			assertStarted(TasksActivity.class, screen);
		}
		assertEquals(Arrays.asList("Musicvolume1", "Alarmvolume2", "Systemvolume3", "Notificationvolume4"),
				TasksActivity.task_add);
		// The ring, DTMF and call volume screens (rows 0, 5 and 6).
		int[] others = {AudioManager.STREAM_RING, AudioManager.STREAM_DTMF, AudioManager.STREAM_VOICE_CALL};
		int[] rows = {0, 5, 6};
		for (int i = 0; i < rows.length; i++) {
			Activity screen = open(media, R.id.list, rows[i]);
			((SeekBar) screen.findViewById(R.id.seekBar1)).setProgress(i + 2);
			screen.findViewById(R.id.ok).performClick();
			assertStarted(TasksActivity.class, screen);
		}

		// One tag holds all seven volume tasks; each stream is then checked against the value its
		// screen set.
		runFromTag();
		for (int i = 0; i < streams.length; i++) {
			assertEquals(i + 1, audio.getStreamVolume(streams[i]));
		}
		for (int i = 0; i < others.length; i++) {
			assertEquals(i + 2, audio.getStreamVolume(others[i]));
		}
	}

	@Test
	public void displayScreensMakeTasksThatMainActivityCarriesOut() throws Exception {
		// Manual brightness mode, rotation off and light pulse 0 are the starting values, so each
		// task's change is visible.
		Settings.System.putInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 0);
		Settings.System.putInt(settings, "notification_light_pulse", 0);
		Activity display = build(DisplayActivity.class);
		choose(open(display, R.id.list, 0), 1);
		Activity bright = open(display, R.id.list, 1);
		((SeekBar) bright.findViewById(R.id.seekBar1)).setProgress(40);
		bright.findViewById(R.id.ok).performClick();
		// Sleep choice 6 becomes "sleep6", which MainActivity applies as a 1800000 ms screen-off
		// timeout.
		choose(open(display, R.id.list, 2), 6);
		choose(open(display, R.id.list, 3), 1);
		choose(open(display, R.id.list, 4), 1);
		assertEquals(Arrays.asList("zbrightmode1", "Vbright40", "sleep6", "rotate1", "notificationlight1"),
				TasksActivity.task_add);

		runFromTag();
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
				Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(40, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(1800000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(1, Settings.System.getInt(settings, Settings.System.ACCELEROMETER_ROTATION));
		assertEquals(1, Settings.System.getInt(settings, "notification_light_pulse"));
	}

	@Test
	public void configScreensMakeTasksThatMainActivityCarriesOut() throws Exception {
		// Notification policy access is granted before the config tasks run.
		shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.setNotificationPolicyAccessGranted(true);
		Activity config = build(ConfigActivity.class);
		choose(open(config, R.id.list, 0), 1);
		choose(open(config, R.id.list, 1), 1);
		// "Profile1" ends with the vibrate ringer mode and "carmode1" with the car UI mode type.
		assertEquals(Arrays.asList("Profile1", "carmode1"), TasksActivity.task_add);

		runFromTag();
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(Configuration.UI_MODE_TYPE_CAR,
				((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType());
	}

	@Test
	public void rootAndInputMethodRowsAddTheirTasks() throws Exception {
		Activity root = build(RootActivity.class);
		// Only rows 0 and 3 go through a spinner. Rows 1 and 2 add "#Reboot" and "$shutdown" just
		// by being opened, and ConfigActivity row 2 adds "input method" the same way.
		choose(open(root, R.id.list, 0), 1);
		for (int row = 1; row <= 2; row++) {
			open(root, R.id.list, row);
		}
		choose(open(root, R.id.list, 3), 0);
		open(build(ConfigActivity.class), R.id.list, 2);
		assertEquals(5, TasksActivity.task_add.size());
		assertEquals(Arrays.asList("#Reboot", "$shutdown"), TasksActivity.task_add.subList(1, 3));
		assertEquals("input method", TasksActivity.task_add.get(4));
		String codes = "";
		for (String task : TasksActivity.task_add) {
			codes += task.charAt(0);
		}
		// The first characters of the five tasks, in order, are a, #, $, d, i.
		assertEquals("a#$di", codes);
		assertEquals(5, TasksActivity.task_add_action.size());
	}

	@Test
	public void mainActivityCameraAndFlashlightRowsMakeTasksThatRun() throws Exception {
		// The permission, feature and a camera with id "0" are set up for the camera and torch
		// tasks.
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
		shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

		Activity main = build(MainActivity.class);
		// Clicking row 0 of MainActivity's utility list adds "?Camera"; running it starts an image
		// capture intent.
		open(main, R.id.listView_utility, 0);
		assertEquals(Arrays.asList("?Camera"), TasksActivity.task_add);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(runFromTag()).getNextStartedActivity().getAction());

		// Calling setUp midway empties the lists, so the second tag holds only ">flashlight".
		setUp();
		open(main, R.id.listView_utility, 1);
		assertEquals(Arrays.asList(">flashlight"), TasksActivity.task_add);
		runFromTag();
		assertTrue(shadowOf(cameras).getTorchMode("0"));
	}

	@Test
	public void taskListDeletesARowClearsAllAndWillNotSaveNothing() {
		// Three tasks: "Wifi1", "Bluetooth0" and "Wifi0", one row each in linear_dynamic.
		choose(build(WifiActivity.class), 1);
		choose(build(BluetoothActivity.class), 0);
		choose(build(WifiActivity.class), 0);
		TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
		LinearLayout rows = (LinearLayout) tasks.findViewById(R.id.linear_dynamic);
		assertEquals(3, rows.getChildCount());
		// Deleting the last row removes the second Wi-Fi task. Deleting row 0 then leaves only the
		// Bluetooth entry, both in every list and as a row view.
		rows.getChildAt(2).findViewById(R.id.delete).performClick();
		assertEquals(Arrays.asList("Wi-Fi", "Bluetooth"), TasksActivity.task_add_type);
		rows.getChildAt(0).findViewById(R.id.delete).performClick();
		assertEquals(1, rows.getChildCount());
		assertEquals(Arrays.asList("Bluetooth0"), TasksActivity.task_add);
		assertEquals(Arrays.asList("Bluetooth"), TasksActivity.task_add_type);
		assertEquals(Arrays.asList(R.drawable.network_bluetooth), TasksActivity.task_add_image);

		tasks.findViewById(R.id.clear).performClick();
		// Clear asks for confirmation; tvOk empties all four lists and restarts TasksActivity.
		ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
		assertTrue(TasksActivity.task_add.isEmpty() && TasksActivity.task_add_image.isEmpty()
				&& TasksActivity.task_add_type.isEmpty() && TasksActivity.task_add_action.isEmpty());
		assertStarted(TasksActivity.class, tasks);

		// Save with no tasks only shows a toast, whose text starts with a space.
		tasks.findViewById(R.id.save).performClick();
		TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
		assertEquals(" Please add and save a task", toast.getText().toString());
	}

	@Test
	public void saveWritesTheTasksToATagAndTappingThatTagRunsThem() {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		choose(build(WifiActivity.class), 1);
		// Music starts at 2 and the task asks for 7, so the values before and after the tap tell
		// whether it ran.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		Activity media = build(Volumemedia.class);
		((SeekBar) media.findViewById(R.id.seekBar1)).setProgress(7);
		media.findViewById(R.id.ok).performClick();
		ActivityController<TasksActivity> tasks = Robolectric.buildActivity(TasksActivity.class).setup();
		Tag tag = ShadowNdef.newTag(true, false);
		Intent discovered = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
		// Cancel on the write dialog: a tag touched later is left as it was.
		tasks.get().findViewById(R.id.save).performClick();
		// Cancel dismisses the write dialog, so the tag later delivered to the screen keeps no
		// message.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtoncancel).performClick();
		tasks.newIntent(discovered);
		assertNull(ShadowNdef.getStoredMessage(tag));
		tasks.get().findViewById(R.id.save).performClick();
		// After Save, the delivered tag is written and the success screen starts.
		tasks.newIntent(discovered);
		assertStarted(SuccessActivity_t.class, tasks.get());

		// Wi-Fi is turned off so that running "Wifi1" shows.
		wifi.setWifiEnabled(false);
		// The same records handed to MainActivity without a tag scan run nothing.
		Robolectric.buildActivity(MainActivity.class, tagIntent(tag, false)).setup();
		assertFalse(wifi.isWifiEnabled());
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		tap(tag);
		assertTrue(wifi.isWifiEnabled());
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
