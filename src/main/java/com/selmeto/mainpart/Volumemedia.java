package com.selmeto.mainpart;

import android.media.AudioManager;

/**
 * Adds a "Volume:Media" task: "Musicvolume" then the level.
 */
public class Volumemedia extends VolumeTaskActivity {
	public Volumemedia() {
		super(AudioManager.STREAM_MUSIC, "Musicvolume", R.drawable.sound_volume_media, "Volume:Media");
	}
}
