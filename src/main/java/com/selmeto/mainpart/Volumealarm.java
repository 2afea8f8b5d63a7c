package com.selmeto.mainpart;

import android.media.AudioManager;

/**
 * Adds a "Volume:Alarm" task: "Alarmvolume" then the level.
 */
public class Volumealarm extends VolumeTaskActivity {
	public Volumealarm() {
		super(AudioManager.STREAM_ALARM, "Alarmvolume", R.drawable.sound_volume_alarm, "Volume:Alarm");
	}
}
