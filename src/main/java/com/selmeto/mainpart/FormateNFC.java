package com.selmeto.mainpart;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;

/**
 * Waits for a tag and leaves it holding an empty NDEF message: an unformatted tag is formatted,
 * an NDEF tag is overwritten.
 */
public class FormateNFC extends ReadActivity {
	public FormateNFC() {
		super("Format a tag", "Format NFC tag", "Format Activity");
	}

	@Override
	void onTag(Tag tag) {
		// On failure the dialog stays up, so another tag can be tried.
		if (formatTag(tag)) {
			UtilsClass.dismisshowdailog(this);
			utilityclass.showToast("Tag formatted");
		} else {
			utilityclass.showToast("Could not format this tag");
		}
	}

	boolean formatTag(Tag tag) {
		NdefMessage empty = new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null));
		try {
			Ndef ndef = Ndef.get(tag);
			if (ndef != null) {
				ndef.connect();
				ndef.writeNdefMessage(empty);
				ndef.close();
				return true;
			}
			NdefFormatable format = NdefFormatable.get(tag);
			if (format != null) {
				format.connect();
				format.format(empty);
				format.close();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
