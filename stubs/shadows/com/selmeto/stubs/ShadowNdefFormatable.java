// NFC tag stand-in (a tag is a device, Robolectric has none): a shadow of
// android.nfc.tech.NdefFormatable that formats an in-memory tag (NfcTagStore). After format(msg)
// the tag is NDEF (Ndef.get returns an object) and holds msg, or an empty message if msg is null.
package com.selmeto.stubs;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.NdefFormatable;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(NdefFormatable.class)
public class ShadowNdefFormatable extends ShadowBasicTagTechnology {
    private Tag tag;

    @Implementation
    protected static NdefFormatable get(Tag tag) {
        if (tag == null || !NfcTagStore.of(tag).formatable) {
            return null;
        }
        return ReflectionHelpers.callConstructor(NdefFormatable.class, ClassParameter.from(Tag.class, tag));
    }

    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Implementation
    protected void format(NdefMessage msg) throws IOException, FormatException {
        if (!isConnected()) {
            throw new SecurityException("Call connect() first!");
        }
        NfcTagStore.State state = NfcTagStore.of(tag);
        if (!state.formatable) {
            throw new IOException("Tag is not formatable");
        }
        NdefMessage stored = msg != null
                ? msg
                : new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null));
        if (stored.toByteArray().length > ShadowNdef.DEFAULT_MAX_SIZE) {
            throw new IOException("Message too large for tag");
        }
        state.ndef = true;
        state.formatable = false;
        state.message = stored;
        state.writable = true;
    }
}
