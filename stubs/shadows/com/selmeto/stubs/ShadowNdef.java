// NFC tag stand-in (a tag is a device, Robolectric has none): a shadow of android.nfc.tech.Ndef
// that reads and writes an in-memory tag (NfcTagStore) instead of talking to the NFC service;
// connect/close/isConnected come from Robolectric's ShadowBasicTagTechnology.
// Tests make tags with newTag and read what was written with getStoredMessage.
package com.selmeto.stubs;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Ndef.class)
public class ShadowNdef extends ShadowBasicTagTechnology {
    /** Capacity in bytes of every tag. */
    public static final int DEFAULT_MAX_SIZE = 8192;

    private Tag tag;

    /**
     * A new mock tag with a fresh id. ndef: the tag is NDEF (Ndef.get returns an object, empty
     * message); formatable: NdefFormatable.get returns an object. Neither: both return null.
     */
    public static Tag newTag(boolean ndef, boolean formatable) {
        byte[] id = NfcTagStore.newId();
        int count = (ndef ? 1 : 0) + (formatable ? 1 : 0);
        int[] techs = new int[count];
        Bundle[] extras = new Bundle[count];
        int i = 0;
        if (ndef) {
            extras[i] = new Bundle();
            techs[i++] = TagTechnology.NDEF;
        }
        if (formatable) {
            extras[i] = new Bundle();
            techs[i++] = TagTechnology.NDEF_FORMATABLE;
        }
        NfcTagStore.State state = new NfcTagStore.State();
        state.ndef = ndef;
        state.formatable = formatable;
        NfcTagStore.put(id, state);
        return Tag.createMockTag(id, techs, extras, 0L);
    }

    /** The message the tag holds now: null if it is not NDEF or nothing was ever written. */
    public static NdefMessage getStoredMessage(Tag tag) {
        return NfcTagStore.of(tag).message;
    }

    public static void setWritable(Tag tag, boolean writable) {
        NfcTagStore.of(tag).writable = writable;
    }

    /** Forgets every tag. Robolectric does not call it itself: call it in a test's @Before. */
    public static void reset() {
        NfcTagStore.reset();
    }

    @Implementation
    protected static Ndef get(Tag tag) {
        if (tag == null || !NfcTagStore.of(tag).ndef) {
            return null;
        }
        return ReflectionHelpers.callConstructor(Ndef.class, ClassParameter.from(Tag.class, tag));
    }

    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Implementation
    protected int getMaxSize() {
        return DEFAULT_MAX_SIZE;
    }

    @Implementation
    protected boolean isWritable() {
        return NfcTagStore.of(tag).writable;
    }

    @Implementation
    protected NdefMessage getNdefMessage() throws IOException, FormatException {
        checkConnected();
        return NfcTagStore.of(tag).message;
    }

    @Implementation
    protected void writeNdefMessage(NdefMessage msg) throws IOException, FormatException {
        checkConnected();
        NfcTagStore.State state = NfcTagStore.of(tag);
        if (!state.writable) {
            throw new IOException("Tag is read-only");
        }
        if (msg.toByteArray().length > DEFAULT_MAX_SIZE) {
            throw new IOException("Message too large for tag");
        }
        state.message = msg;
    }

    private void checkConnected() {
        if (!isConnected()) {
            throw new SecurityException("Call connect() first!");
        }
    }
}
