package com.selmeto.mainpart;

/**
 * Adds a display sleep task: "sleep" then 0 to 6 for a timeout of 15 seconds to 30 minutes.
 */
public class DsleepActivity extends SpinnerTaskActivity {
	public DsleepActivity() {
		super("sleep", new String[]{"15 seconds", "30 seconds", "1 minute", "2 minutes", "5 minutes", "10 minutes", "30 minutes"},
				R.drawable.display_brightness_sleep, "Display sleep", DisplayActivity.class);
	}
}
