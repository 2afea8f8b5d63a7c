package com.selmeto.mainpart;

/**
 * Adds a Wi-Fi hotspot task: "Hotspot" then 0 disable, 1 enable, 2 toggle.
 */
public class Wifihotspot extends SpinnerTaskActivity {
	public Wifihotspot() {
		super("Hotspot", new String[]{"Disable", "Enable", "Toggle"},
				R.drawable.network_hotspot, "Wi-Fi Hotspot", VariActivity.class);
	}
}
