package com.selmeto.mainpart;

/**
 * Adds a Bluetooth task: "Bluetooth" then 0 disable, 1 enable, 2 toggle.
 */
public class BluetoothActivity extends SpinnerTaskActivity {
	public BluetoothActivity() {
		super("Bluetooth", new String[]{"Disable", "Enable", "Toggle"},
				R.drawable.network_bluetooth, "Bluetooth", Network.class);
	}
}
