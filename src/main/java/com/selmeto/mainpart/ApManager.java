package com.selmeto.mainpart;

import android.content.Context;

public class ApManager {
	public static boolean isApOn(Context context) {
		return false;
	}

	public static boolean configApState(Context context) {
		return false;
	}
}
