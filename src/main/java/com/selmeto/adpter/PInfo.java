package com.selmeto.adpter;

import android.graphics.drawable.Drawable;

/**
 * One installed app as AppshowActivity lists it: label, package name and launcher icon.
 */
public class PInfo {
	private String appname, pname;
	private Drawable icon;

	public PInfo(String appname, String pname, Drawable icon) {
		this.appname = appname;
		this.pname = pname;
		this.icon = icon;
	}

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
