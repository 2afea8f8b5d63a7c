package com.selmeto.mainpart;

import android.media.AudioManager;

/**
 * Adds a "Volume:System" task: "Systemvolume" then the level.
 */
public class Volumesystem extends VolumeTaskActivity {
	public Volumesystem() {
		super(AudioManager.STREAM_SYSTEM, "Systemvolume", R.drawable.sound_volume_system, "Volume:System");
	}
}
