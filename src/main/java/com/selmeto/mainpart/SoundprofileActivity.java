package com.selmeto.mainpart;

/**
 * Adds a sound profile task: "Profile" then 0 silent, 1 vibrate, 2 normal.
 */
public class SoundprofileActivity extends SpinnerTaskActivity {
	public SoundprofileActivity() {
		super("Profile", new String[]{"Silent", "Vibrate", "Normal"},
				R.drawable.configuration_sound_profile, "Sound profile", ConfigActivity.class);
	}
}
