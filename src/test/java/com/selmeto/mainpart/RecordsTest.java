/*
 * End-to-end tests of the record flow. Tab2Activity keeps its rows in three parallel static lists,
 * which are cleared before each test and between form cases. The helpers walk screens the way a
 * user would: fromMain taps a MainActivity row, clickRow taps any list and drains the main looper,
 * and next builds whatever activity was last started, using its intent. The tests cover form
 * validation and row text, the social and app pickers, the location and map round trip, writing to
 * writable and read-only tags, writing with no records, and deleting and clearing rows.
 */
package com.selmeto.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.selmeto.stubs.ShadowNdef;
import com.telmera.mapdemo.Locationactivity;
import com.telmera.mapdemo.MapsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Record forms -> Tab2Activity's rows -> one NDEF message on a tag. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	@Before
	public void emptyRecords() {
		// The lists are static, so without this they would still hold rows from an earlier test.
		Tab2Activity.list_add.clear();
		Tab2Activity.list_add_image.clear();
		Tab2Activity.list_add_type.clear();
	}

	@Test
	public void eachRecordFormAddsItsRowAndRejectsEmptyInput() {
		// MainActivity list, row, row in the list it opens (-1: none), fields, values, empty toast,
		// the row's type and value.
		Object[][] forms = {
				{R.id.listView1, 0, -1, new int[] {R.id.ed_write}, new String[] {"example.com"}, "Your URL is empty!", "URL", "http://example.com"},
				{R.id.listView1, 0, -1, new int[] {R.id.ed_write}, new String[] {"https://example.com/a"}, "Your URL is empty!", "URL", "https://example.com/a"},
				{R.id.listView2, 2, -1, new int[] {R.id.ed_write}, new String[] {"5550100"}, "Your phone number is empty!", "phone", "5550100"},
				{R.id.listView3, 1, -1, new int[] {R.id.ed_write}, new String[] {"1 Main St"}, "Your address is empty!", "address", "1 Main St"},
				{R.id.listView3, 2, 0, new int[] {R.id.ed_write}, new String[] {"ann"}, "Text field id empty!", "Facebook", "http://www.facebook.com/ann"},
				{R.id.listView3, 4, 0, new int[] {R.id.ed_write}, new String[] {"abc"}, "Text field id empty!", "Youtube", "http://youtu.be/abc"},
				{R.id.listView3, 4, 1, new int[] {R.id.ed_write}, new String[] {"42"}, "Text field id empty!", "Vimeo", "http://vimeo.com/42"},
				{R.id.listView3, 4, 2, new int[] {R.id.ed_write}, new String[] {"x7"}, "Text field id empty!", "Dailymotion", "http://dai.ly/x7"},
				{R.id.listView2, 0, -1, new int[] {R.id.ed_write, R.id.ed_subject, R.id.ed_body}, new String[] {"ann@example.com", "Hi", "See you"}, "Your Field is empty", "mail", "ann@example.com:Hi:See you"},
				{R.id.listView2, 4, -1, new int[] {R.id.ed_write, R.id.ed_body}, new String[] {"5550100", "Hi"}, "Your phone number is not valid", "message", "5550100:Hi"},
				{R.id.listView2, 1, -1, new int[] {R.id.name, R.id.phone}, new String[] {"Ann", "123"}, "Your Field is empty", "contact",
						"BEGIN:VCARD\nVERSION:2.1\nN:;Ann\nORG:\nADR:\nTEL:123\nEMAIL:\nURL:\nEND:VCARD"},
		};
		// Each case first presses OK on the empty form, then fills the fields and presses OK
		// again.
		for (Object[] f : forms) {
			Activity form = fromMain((Integer) f[0], (Integer) f[1]);
			// A non-negative f[2] means the MainActivity row opens a chooser list first. For
			// example, listView3 row 2, then chooser row 0, reaches the Facebook form.
			if ((Integer) f[2] >= 0) {
				form = next(clickRow(form, R.id.list, (Integer) f[2]));
			}
			form.findViewById(R.id.ok).performClick();
			// Empty input must show the form's own toast and add no row; the row type serves as
			// the failure message.
			assertEquals((String) f[6], f[5], toast());
			assertEquals(0, Tab2Activity.list_add.size());
			int[] fields = (int[]) f[3];
			for (int i = 0; i < fields.length; i++) {
				((EditText) form.findViewById(fields[i])).setText(((String[]) f[4])[i]);
			}
			form.findViewById(R.id.ok).performClick();
			assertEquals(Arrays.asList(f[6] + "|" + f[7]), rows(next(form)));
			// Clears the lists between cases, so the next size-0 check and single-row check hold.
			emptyRecords();
		}
	}

	@Test
	public void socialRowsOpenTheirNetworksScreens() {
		Activity social = fromMain(R.id.listView3, 2);
		ListView list = (ListView) social.findViewById(R.id.list);
		assertEquals(8, list.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			String name = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvNameSearch)).getText().toString();
			clickRow(social, R.id.list, i);
			String screen = shadowOf(social).getNextStartedActivity().getComponent().getClassName().toLowerCase();
			// The started class must begin with the package plus the row's name reduced to
			// lowercase letters. For example, a row named "A-b" must open a class starting with
			// "com.telmera.socail.ab".
			assertTrue(name + " -> " + screen, screen.startsWith("com.telmera.socail." + name.replaceAll("[^A-Za-z]", "").toLowerCase()));
		}
	}

	@Test
	public void appPickerFillsThePackageAndOkAddsAnApplicationRow() {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Activity app = fromMain(R.id.listView1, 2);
		app.findViewById(R.id.importapp).performClick();
		Activity picker = next(app);
		ListView list = (ListView) picker.findViewById(R.id.list);
		// The scan keeps the last row whose package is this app's own; -1 means it is not listed.
		int row = -1;
		for (int i = 0; i < AppActivity.act_list.size(); i++) {
			if (AppActivity.act_list.get(i).getPname().equals(pkg)) {
				row = i;
			}
		}
		assertTrue(row >= 0);
		// The picker shows one row for each entry in AppActivity.act_list.
		assertEquals(AppActivity.act_list.size(), list.getAdapter().getCount());
		// Tapping that row starts the app form again, with the package filled in.
		app = next(clickRow(picker, R.id.list, row));
		assertEquals(pkg, ((EditText) app.findViewById(R.id.ed_write)).getText().toString());
		app.findViewById(R.id.ok).performClick();
		assertEquals(Arrays.asList("Application|" + pkg), rows(next(app)));
	}

	@Test
	public void locationFromTheLastFixThroughTheMapPickerToAGeoRow() {
		// Location permission is granted, so the last known fix can be read.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		// No GPS fix: the network provider's last fix is used.
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(12.5);
		fix.setLongitude(45.25);
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

		Activity location = fromMain(R.id.listView3, 0);
		((EditText) location.findViewById(R.id.lati)).setText("");
		((EditText) location.findViewById(R.id.longi)).setText("");
		location.findViewById(R.id.ok).performClick();
		assertEquals("Your Field is empty", toast());

		location.findViewById(R.id.getlocation).performClick();
		// "Get location" opens MapsActivity, and the cast fails if any other screen is started.
		MapsActivity maps = (MapsActivity) next(location);
		MapFragment fragment = (MapFragment) maps.getFragmentManager().findFragmentById(R.id.map);
		LatLng marker = fragment.getMap().getMarkers().get(0).getPosition();
		// The first marker sits at the network fix, 12.5 by 45.25, within 1e-9.
		assertEquals(12.5, marker.latitude, 1e-9);
		assertEquals(45.25, marker.longitude, 1e-9);

		// A tap on the map moves the marker. Its new position is read back rather than assumed,
		// and then checked in the Lat field.
		fragment.getView().performClick();
		LatLng tapped = fragment.getMap().getMarkers().get(0).getPosition();
		assertEquals("Lat:" + tapped.latitude, ((EditText) maps.findViewById(R.id.ed_lati)).getText().toString());
		// This view sends the tapped point back to the location form.
		maps.findViewById(R.id.linearLayout1).performClick();
		location = next(maps);
		location.findViewById(R.id.ok).performClick();
		// The row value is "geo:" followed by latitude, a comma and longitude.
		assertEquals(Arrays.asList("location|geo:" + tapped.latitude + "," + tapped.longitude), rows(next(location)));

		// Without location permission a tapped point is still sent back.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		// The same round trip runs on a fresh MapsActivity after the permissions are denied.
		maps = Robolectric.buildActivity(MapsActivity.class).setup().get();
		maps.getFragmentManager().findFragmentById(R.id.map).getView().performClick();
		maps.findViewById(R.id.linearLayout1).performClick();
		assertEquals(Locationactivity.class.getName(), shadowOf(maps).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void writePutsEveryRecordOnTheTagAsOneMessage() {
		String vcard = "BEGIN:VCARD\nVERSION:2.1\nN:;Ann\nEND:VCARD";
		// Eight records in this order; records[0] to records[7] below show the tag keeps that
		// order.
		add("URL", "http://example.com");
		add("Application", "com.example.app");
		add("mail", "ann@example.com:Hi there:See: you");
		add("message", "5550100:Hi");
		add("contact", vcard);
		add("phone", "5550100");
		add("address", "1 Main St, Springfield");
		add("location", "geo:1.5,2.5");
		ActivityController<Tab2Activity> controller = tab2WithNfc();
		Tab2Activity tab2 = controller.get();
		// With records present, save shows a dialog that stays open until a tag is written.
		tab2.findViewById(R.id.save).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		Tag readOnly = ShadowNdef.newTag(true, false);
		// A tag that is not writable must fail with a toast, start no screen, and leave the dialog
		// open for another try.
		ShadowNdef.setWritable(readOnly, false);
		controller.newIntent(tagIntent(readOnly));
		assertEquals("Could not write this tag", toast());
		assertNull(shadowOf(tab2).getNextStartedActivity());
		assertTrue(dialog.isShowing());

		Tag tag = ShadowNdef.newTag(true, false);
		controller.newIntent(tagIntent(tag));
		NdefRecord[] records = ShadowNdef.getStoredMessage(tag).getRecords();
		// One message holds all eight records, one record per row.
		assertEquals(8, records.length);
		assertEquals("http://example.com", records[0].toUri().toString());
		// The application row becomes an external-type record named "android.com:pkg" whose
		// payload is the package name.
		assertEquals(NdefRecord.TNF_EXTERNAL_TYPE, records[1].getTnf());
		assertEquals("android.com:pkg", new String(records[1].getType(), Charset.forName("US-ASCII")));
		assertEquals("com.example.app", new String(records[1].getPayload(), Charset.forName("UTF-8")));
		// The mail value splits on its first two colons into address, subject and body, so the
		// body keeps its own colon. Spaces are encoded as %20 and that colon as %3A.
		assertEquals("mailto:ann@example.com?subject=Hi%20there&body=See%3A%20you", records[2].toUri().toString());
		assertEquals("sms:5550100?body=Hi", records[3].toUri().toString());
		assertEquals("text/vcard", records[4].toMimeType());
		assertEquals(vcard, new String(records[4].getPayload(), Charset.forName("UTF-8")));
		assertEquals("tel:5550100", records[5].toUri().toString());
		// A street address becomes a geo:0,0 query that carries the encoded address.
		assertEquals("geo:0,0?q=1%20Main%20St%2C%20Springfield", records[6].toUri().toString());
		assertEquals("geo:1.5,2.5", records[7].toUri().toString());
		// A successful write closes the dialog and starts the success screen.
		assertFalse(dialog.isShowing());

		Activity success = next(tab2);
		assertTrue(success instanceof SuccessActivity_t);
		assertEquals("Your NFC tag was written successfully",
				((TextView) success.findViewById(R.id.tv_toast_message)).getText().toString());
	}

	@Test
	public void writeWithNoRecordsShowsAToastAndWritesNothing() {
		ActivityController<Tab2Activity> controller = tab2WithNfc();
		controller.get().findViewById(R.id.save).performClick();
		assertEquals("Please add a record", toast());
		// No records means no dialog either, so a tag that arrives later finds no pending write.
		assertNull(ShadowDialog.getLatestDialog());
		Tag tag = ShadowNdef.newTag(true, false);
		controller.newIntent(tagIntent(tag));
		assertNull(ShadowNdef.getStoredMessage(tag));
	}

	@Test
	public void deleteRemovesThatRowFromAllThreeListsAndAddGoesBackToMain() {
		add("URL", "http://a.example");
		add("Facebook", "http://www.facebook.com/b");
		add("URL", "http://c.example");
		add("Facebook", "http://www.facebook.com/d");
		// Rows 1 and 3 get a different image, so the image list shows which row each delete
		// removed.
		Tab2Activity.list_add_image.set(1, R.drawable.facebook);
		Tab2Activity.list_add_image.set(3, R.drawable.facebook);
		Tab2Activity tab2 = Robolectric.buildActivity(Tab2Activity.class).setup().get();
		LinearLayout rows = (LinearLayout) tab2.findViewById(R.id.linear_dynamic);
		// The row views are taken before any delete. Deleting c (index 2) leaves url, facebook,
		// facebook. Then d, now at index 2, must remove its own entry, so each delete acts on the
		// row's current position.
		View c = rows.getChildAt(2);
		View d = rows.getChildAt(3);
		c.findViewById(R.id.delete).performClick();
		assertEquals(Arrays.asList(R.drawable.url, R.drawable.facebook, R.drawable.facebook), Tab2Activity.list_add_image);
		d.findViewById(R.id.delete).performClick();
		assertEquals(Arrays.asList("URL|http://a.example", "Facebook|http://www.facebook.com/b"), rows(tab2));
		assertEquals(Arrays.asList("http://a.example", "http://www.facebook.com/b"), Tab2Activity.list_add);
		assertEquals(Arrays.asList("URL", "Facebook"), Tab2Activity.list_add_type);
		assertEquals(Arrays.asList(R.drawable.url, R.drawable.facebook), Tab2Activity.list_add_image);

		// The add button goes back to MainActivity.
		tab2.findViewById(R.id.addnew).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(tab2).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void clearEmptiesTheRecordList() {
		add("URL", "http://a.example");
		Tab2Activity tab2 = Robolectric.buildActivity(Tab2Activity.class).setup().get();
		tab2.findViewById(R.id.clear).performClick();
		// The clear screen's first row asks for confirmation, and the dialog's OK empties all
		// three lists.
		Activity clear = clickRow(next(tab2), R.id.list, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
		assertEquals(0, Tab2Activity.list_add.size() + Tab2Activity.list_add_image.size() + Tab2Activity.list_add_type.size());
		// Tab2Activity, started again after clearing, shows no rows.
		assertEquals(new ArrayList<String>(), rows(next(clear)));
	}

	private static void add(String type, String value) {
		Tab2Activity.list_add.add(value);
		// Every row gets the same URL image, except where a test replaces it.
		Tab2Activity.list_add_image.add(R.drawable.url);
		Tab2Activity.list_add_type.add(type);
	}

	private static ActivityController<Tab2Activity> tab2WithNfc() {
		// NFC is declared present, so Tab2Activity can reach an adapter.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		return Robolectric.buildActivity(Tab2Activity.class).setup();
	}

	private static Intent tagIntent(Tag tag) {
		// A plain tag-discovered intent carrying the tag, delivered through newIntent.
		return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
	}

	/** Starts MainActivity, taps row pos of the list, and starts the screen that opens. */
	private static Activity fromMain(int list, int pos) {
		return next(clickRow(Robolectric.buildActivity(MainActivity.class).setup().get(), list, pos));
	}

	private static Activity clickRow(Activity activity, int list, int pos) {
		ListView view = (ListView) activity.findViewById(list);
		view.performItemClick(view.getAdapter().getView(pos, null, view), pos, pos);
		// Drains the main looper, so work posted by the click runs before the caller reads the
		// started intent.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static Activity next(Activity from) {
		// Throws a NullPointerException if nothing was started, which fails the test at this step.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The text of the latest UtilsClass toast. */
	private static String toast() {
		// The toast uses a custom view, so its text is read from toast_message inside that view.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
	}

	/** Tab2Activity's rows as "type|value". */
	private static List<String> rows(Activity tab2) {
		LinearLayout rows = (LinearLayout) tab2.findViewById(R.id.linear_dynamic);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Each row's type is in tvNameSearch and its value in tvVisitedProfile.
			texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvNameSearch)).getText() + "|"
					+ ((TextView) rows.getChildAt(i).findViewById(R.id.tvVisitedProfile)).getText());
		}
		return texts;
	}
}
