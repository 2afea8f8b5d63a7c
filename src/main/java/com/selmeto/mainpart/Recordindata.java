/*
 * A Record subclass whose getNdefRecord returns null, so it produces no NDEF record.
 */
package com.selmeto.mainpart;

import android.nfc.NdefRecord;

import org.ndeftools.Record;

public class Recordindata extends Record {
	@Override
	public NdefRecord getNdefRecord() {
		return null;
	}

}
