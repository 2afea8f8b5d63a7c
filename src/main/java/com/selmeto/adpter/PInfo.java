package com.selmeto.adpter;

import android.graphics.drawable.Drawable;

public class PInfo {
	private String appname, pname;
	private Drawable icon;

	public String getAppname() {
		return appname;
	}

	public String getPname() {
		return pname;
	}

	public Drawable getIcon() {
		return icon;
	}
}
