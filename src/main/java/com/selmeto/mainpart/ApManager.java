package com.selmeto.mainpart;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reads and toggles the Wi-Fi hotspot through WifiManager's hidden isWifiApEnabled and
 * setWifiApEnabled. Where a platform lacks them or refuses the call, both methods answer false.
 */
public class ApManager {
	static String Tag = "ApManager";

	/** True if the hotspot is on. */
	public static boolean isApOn(Context context) {
		WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		try {
			Method method = wifimanager.getClass().getDeclaredMethod("isWifiApEnabled");
			method.setAccessible(true);
			return (Boolean) method.invoke(wifimanager);
		} catch (Exception e) {
			Log.w(Tag, "isWifiApEnabled failed", e);
		}
		return false;
	}

	/**
	 * Turns the hotspot off if it is on, else turns Wi-Fi off and the hotspot on. True if the
	 * platform took the request.
	 */
	public static boolean configApState(Context context) {
		WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration wificonfiguration = null;
		try {
			Method method = wifimanager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
			boolean on = isApOn(context);
			if (!on) {
				wifimanager.setWifiEnabled(false);
			}
			return (Boolean) method.invoke(wifimanager, wificonfiguration, !on);
		} catch (Exception e) {
			Log.w(Tag, "setWifiApEnabled failed", e);
		}
		return false;
	}
}
