package com.selmeto.mainpart;

/**
 * Adds an auto-rotate task: "rotate" then 0 disable, 1 enable, 2 toggle.
 */
public class Dautototate extends SpinnerTaskActivity {
	public Dautototate() {
		super("rotate", new String[]{"Disable", "Enable", "Toggle"},
				R.drawable.display_rotate, "Auto-rotate", DisplayActivity.class);
	}
}
