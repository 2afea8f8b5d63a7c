// NFC tag stand-in (a tag is a device, Robolectric has none): the in-memory tags that
// ShadowNdef and ShadowNdefFormatable read and write, keyed by the Tag's id bytes.
package com.selmeto.stubs;

import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;

import java.util.HashMap;
import java.util.Map;

final class NfcTagStore {
    /** What one tag holds. */
    static final class State {
        boolean ndef;
        boolean formatable;
        boolean writable = true;
        NdefMessage message;
    }

    private static final Map<String, State> TAGS = new HashMap<String, State>();
    private static int nextId;

    private NfcTagStore() {
    }

    static synchronized void reset() {
        TAGS.clear();
        nextId = 0;
    }

    static synchronized byte[] newId() {
        int id = ++nextId;
        return new byte[] {0x04, (byte) (id >> 16), (byte) (id >> 8), (byte) id};
    }

    static synchronized State put(byte[] id, State state) {
        TAGS.put(key(id), state);
        return state;
    }

    /**
     * The tag's state; a tag not seen before (e.g. made with Tag.createMockTag in a test) starts
     * empty, with the techs of its tech list.
     */
    static synchronized State of(Tag tag) {
        String key = key(tag.getId());
        State state = TAGS.get(key);
        if (state == null) {
            state = new State();
            state.ndef = tag.hasTech(TagTechnology.NDEF);
            state.formatable = tag.hasTech(TagTechnology.NDEF_FORMATABLE);
            TAGS.put(key, state);
        }
        return state;
    }

    private static String key(byte[] id) {
        StringBuilder sb = new StringBuilder();
        if (id != null) {
            for (byte b : id) {
                sb.append(String.format("%02x", b & 0xff));
            }
        }
        return sb.toString();
    }
}
