package com.selmeto.mainpart;

/**
 * Adds a Wi-Fi task: "Wifi" then 0 disable, 1 enable, 2 toggle.
 */
public class WifiActivity extends SpinnerTaskActivity {
	public WifiActivity() {
		super("Wifi", new String[]{"Disable", "Enable", "Toggle"},
				R.drawable.network_wifi, "Wi-Fi", Network.class);
	}
}
