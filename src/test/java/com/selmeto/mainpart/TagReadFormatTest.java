/*
 * Checks ReadActivity and FormateNFC against tags simulated by ShadowNdef. Each test prepares a
 * tag, builds a screen, delivers the tag through tap as a tag-discovered intent, and then asserts
 * on list rows, toasts, dialogs and the message stored on the tag. nfcOn runs before each test and
 * marks the NFC feature present. taskTag writes through TasksActivity.writeTag, so the read test
 * sees exactly the records that the task screen produces.
 */
package com.selmeto.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selmeto.stubs.ShadowNdef;
import com.telmera.getset.Readdetail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TagReadFormatTest {
	private Context app;

	@Before
	public void nfcOn() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
	}

	private static void tap(ActivityController<?> screen, Tag tag) {
		// newIntent hands the intent to the already running activity, and idling the main looper
		// runs the work it posts, such as toasts and dialog dismissals, before any assertion.
		screen.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String toast() {
		// These screens show toasts with a custom view, so the text is read from its
		// R.id.toast_message view.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
	}

	private static void assertRow(ListView list, int pos, String type, String payload, int image) {
		// The row is built fresh with a null convert view; the item at the same position is cast
		// to Readdetail to compare its image resource.
		View row = list.getAdapter().getView(pos, null, list);
		assertEquals(type, ((TextView) row.findViewById(R.id.tvNameSearch)).getText().toString());
		assertEquals(payload, ((TextView) row.findViewById(R.id.tvVisitedProfile)).getText().toString());
		assertEquals(image, ((Readdetail) list.getAdapter().getItem(pos)).getImage().intValue());
	}

	private Tag taskTag() throws Exception {
		// newTag(true, false) gives a tag that Ndef.get accepts, as the second test relies on when
		// it writes a message directly.
		Tag tag = ShadowNdef.newTag(true, false);
		// Two tasks give three rows in the read test: one per task plus an Application record
		// holding the package name.
		assertTrue(TasksActivity.writeTag(app, tag, new ArrayList<String>(Arrays.asList("?Camera", "W1"))));
		return tag;
	}

	@Test
	public void readShowsOneRowPerRecordOfATagWrittenByTasks() throws Exception {
		Tag tag = taskTag();
		ActivityController<ReadActivity> read = Robolectric.buildActivity(ReadActivity.class).setup();
		// The waiting dialog is shown on setup and must be dismissed by the tap.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		tap(read, tag);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListView list = (ListView) read.get().findViewById(R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		assertRow(list, 0, "Task", "?Camera", R.drawable.my_icon);
		assertRow(list, 1, "Task", "W1", R.drawable.my_icon);
		assertRow(list, 2, "Application", "com.selmeto.mainpart", R.drawable.application);
	}

	@Test
	public void readLabelsEachRecordKindAndSaysWhenATagHoldsNothing() throws Exception {
		Tag tag = ShadowNdef.newTag(true, false);
		Ndef ndef = Ndef.get(tag);
		ndef.connect();
		// One record of each kind: URI, text and a vCard MIME record, each mapped to its own label
		// and drawable.
		ndef.writeNdefMessage(new NdefMessage(NdefRecord.createUri("http://example.com/a"),
				NdefRecord.createTextRecord("en", "hello"),
				NdefRecord.createMime("text/x-vcard", "BEGIN:VCARD".getBytes())));
		ActivityController<ReadActivity> read = Robolectric.buildActivity(ReadActivity.class).setup();
		tap(read, tag);
		ListView list = (ListView) read.get().findViewById(R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		assertRow(list, 0, "URL", "http://example.com/a", R.drawable.url);
		assertRow(list, 1, "Text", "hello", R.drawable.text);
		assertRow(list, 2, "vCard", "BEGIN:VCARD", R.drawable.contact);

		// A second tap with an empty tag replaces the earlier rows, leaving none, and explains
		// this with a toast.
		tap(read, ShadowNdef.newTag(true, false));
		assertEquals(0, list.getAdapter().getCount());
		assertEquals("This tag holds no message", toast());
	}

	@Test
	public void formatEmptiesATagWithAMessageAndReadThenFindsNothing() throws Exception {
		Tag tag = taskTag();
		ActivityController<FormateNFC> format = Robolectric.buildActivity(FormateNFC.class).setup();
		tap(format, tag);
		assertEquals("Tag formatted", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Formatting leaves a single TNF_EMPTY record, which ReadActivity then treats as no
		// message.
		NdefRecord[] records = ShadowNdef.getStoredMessage(tag).getRecords();
		assertEquals(1, records.length);
		assertEquals(NdefRecord.TNF_EMPTY, records[0].getTnf());

		ActivityController<ReadActivity> read = Robolectric.buildActivity(ReadActivity.class).setup();
		tap(read, tag);
		assertEquals(0, ((ListView) read.get().findViewById(R.id.list)).getAdapter().getCount());
		assertEquals("This tag holds no message", toast());
	}

	@Test
	public void formatFormatsABlankTagAndReportsTagsItCannotFormat() {
		ActivityController<FormateNFC> format = Robolectric.buildActivity(FormateNFC.class).setup();
		// newTag(false, true) has no Ndef technology but can be formatted; after formatting,
		// Ndef.get returns a value for it.
		Tag blank = ShadowNdef.newTag(false, true);
		tap(format, blank);
		assertEquals("Tag formatted", toast());
		assertNotNull(Ndef.get(blank));
		assertEquals(NdefRecord.TNF_EMPTY, ShadowNdef.getStoredMessage(blank).getRecords()[0].getTnf());

		// newTag(false, false) can be neither read nor formatted, and the locked tag is Ndef but
		// not writable; both end in the same failure toast.
		tap(format, ShadowNdef.newTag(false, false));
		assertEquals("Could not format this tag", toast());
		Tag locked = ShadowNdef.newTag(true, false);
		ShadowNdef.setWritable(locked, false);
		tap(format, locked);
		assertEquals("Could not format this tag", toast());
	}
}
