package com.selmeto.mainpart;

import android.media.AudioManager;

/**
 * Adds a "Volume:Notification" task: "Notificationvolume" then the level.
 */
public class Volumenotification extends VolumeTaskActivity {
	public Volumenotification() {
		super(AudioManager.STREAM_NOTIFICATION, "Notificationvolume", R.drawable.sound_volume_notification, "Volume:Notification");
	}
}
