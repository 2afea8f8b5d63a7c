package com.selmeto.mainpart;

/**
 * Adds a notification light task: "notificationlight" then 0 off, 1 on, 2 toggle.
 */
public class Dnotification extends SpinnerTaskActivity {
	public Dnotification() {
		super("notificationlight", new String[]{"Off", "On", "Toggle"},
				R.drawable.display_notification, "Notification light", DisplayActivity.class);
	}
}
