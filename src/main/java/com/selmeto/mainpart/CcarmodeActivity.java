package com.selmeto.mainpart;

/**
 * Adds a car mode task: "carmode" then 0 disable, 1 enable, 2 toggle.
 */
public class CcarmodeActivity extends SpinnerTaskActivity {
	public CcarmodeActivity() {
		super("carmode", new String[]{"Disable", "Enable", "Toggle"},
				R.drawable.configuration_car_mode, "Car mode", ConfigActivity.class);
	}
}
