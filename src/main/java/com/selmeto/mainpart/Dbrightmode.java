package com.selmeto.mainpart;

/**
 * Adds a brightness mode task: "zbrightmode" then 0 manual, 1 automatic, 2 toggle.
 */
public class Dbrightmode extends SpinnerTaskActivity {
	public Dbrightmode() {
		super("zbrightmode", new String[]{"Manual", "Automatic", "Toggle"},
				R.drawable.display_brightness_mode, "Brightness mode", DisplayActivity.class);
	}
}
