package com.selmeto.mainpart;

/**
 * Adds a Bluetooth visibility task: "visibility" then 0 to 6 for 15 seconds to 1 hour.
 */
public class BluevisiActivity extends SpinnerTaskActivity {
	public BluevisiActivity() {
		super("visibility", new String[]{"15 seconds", "1 minute", "2 minutes", "5 minutes", "10 minutes", "30 minutes", "1 hour"},
				R.drawable.network_bluetoothvisibility, "Bluetooth visibility", Network.class);
	}
}
