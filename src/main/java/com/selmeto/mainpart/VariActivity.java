/*
 * Shows a list of task names with icons and opens another screen for some rows. onCreate fills the
 * list through Taskadpter from the two static arrays. The click listener maps row positions 0, 1,
 * 2 and 5 to other activities; every other row does nothing. The up button returns to Mimetask.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selmeto.adpter.Taskadpter;

/*Task variouse centain list */
public class VariActivity extends ActionBarActivity {
	String Tag = "ConfigActivity";
	ListView listview;
	/**
	 * Row labels; this array and image both hold 21 entries, so the two can be matched index by
	 * index.
	 */
	public static String[] task = { "Application", "URL/URI",
			"Open a file", "Tool", "Dail", "Phone call", "SMS",
			"Send an SMS", "Mail", "Twitter", "Geolocation", "Address",
			"Tasker", "Text to speech", "Event popup", "Sleep", "Exit",
			"Go Home", "Expand Notification bar", "Uninstall an app",
			"Kill an app" };
	public static Integer[] image = { R.drawable.wifia, R.drawable.wifia,
			R.drawable.bluetootha, R.drawable.applicata, R.drawable.maila,
			R.drawable.contacta, R.drawable.wifia, R.drawable.wifia,
			R.drawable.bluetootha, R.drawable.applicata, R.drawable.maila,
			R.drawable.contacta, R.drawable.wifia, R.drawable.wifia,
			R.drawable.bluetootha, R.drawable.applicata, R.drawable.maila,
			R.drawable.contacta, R.drawable.applicata, R.drawable.maila,
			R.drawable.contacta, };
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);
		listview = (ListView) findViewById(R.id.list);

		// Relies on the theme supplying an action bar; without one, getSupportActionBar returns
		// null and show() throws.
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Various");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		Taskadpter adpt = new Taskadpter(this, task, image);
		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", "" + position);
				// Cases follow list positions, not labels: position 0 opens WifiActivity, 1 opens
				// Wifihotspot, 2 opens BluetoothActivity and 5 opens Phonenetwork.
				switch (position) {

				case 0:
					Intent int0 = new Intent(VariActivity.this,
							WifiActivity.class);
					// CLEAR_TOP finishes any activities above an existing instance of the target
					// in the task, so repeated taps do not keep stacking screens.
					int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int0);
					break;

				case 1:

					Intent int1 = new Intent(VariActivity.this,
							Wifihotspot.class);
					int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int1);
					break;

				case 2:

					Intent int2 = new Intent(VariActivity.this,
							BluetoothActivity.class);
					int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int2);
					break;

				case 5:

					Intent int5 = new Intent(VariActivity.this,
							Phonenetwork.class);
					int5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int5);
					break;

				default:
					break;
				}
			}

		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:

			Intent inttent_cancel = new Intent(VariActivity.this,
					Mimetask.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;

		default:
			break;
		}

		// Returns true for every item, handled or not, so no other handler receives menu
		// selections.
		return true;
	}
	
}
