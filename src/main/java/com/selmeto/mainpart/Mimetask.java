/*
 * Lists the utilities a user can add to a task. For Camera and Flashlight, the choice is recorded
 * straight into TasksActivity's shared static collections before returning there. The GoogleNow,
 * WhatsApp and Music rows open Pro_Activity. The remaining rows open second-level screens
 * (network, sound, display, configuration, root), where a more specific choice is made. The static
 * arrays feed Taskadpter_new and must stay index-aligned with the switch in onItemClick.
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

import com.selmeto.adpter.Taskadpter_new;

public class Mimetask extends ActionBarActivity {
	ListView listview;

	String Tag = "Mimetask";
	ActionBar actionBar;

	/**
	 * Ten rows. Positions 0 to 9 correspond one-for-one to image, task_brief and the cases in
	 * onItemClick.
	 */
	public static String[] task = {
			"Open Camera",
			"Flashlight",
			"GoogleNow",
			"WhatssApp",
			"Music ",
			"Networks",
			"Sound & Media",
			"Display",
			"Configuration",
			"Root",

	};

	public static Integer[] image = { R.drawable.camera, R.drawable.flashlight,
			R.drawable.googleok, R.drawable.whatsapp, R.drawable.music,
			R.drawable.network, R.drawable.sound, R.drawable.display,
			R.drawable.configuration, R.drawable.root

	};
	/**
	 * The runs of spaces before "Pro" are part of the strings themselves and push that word away
	 * from the description.
	 */
	public static String[] task_brief = { 
		"Open Camera",
		"Flashlight",
		"GoogleNow                            Pro ",
		"WhatssApp                            Pro ",
		"Music                                   Pro ",
		"Manage your networks",
		"Sound controls and media", 
		"Set display setting",
		"Manage the configuration of your device",
		"Task that require root access" 

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");

		setContentView(R.layout.task_list);
		listview = (ListView) findViewById(R.id.list);

		actionBar = getSupportActionBar();
		actionBar.show();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		Taskadpter_new adpt = new Taskadpter_new(this, task, task_brief, image);

		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", "" + position);
				switch (position) {
				case 0: {
					// Stored task code for Camera. Each selection adds exactly one entry to each
					// of the four TasksActivity collections (code, image, type label, action
					// text), so the collections grow together.
					String s="?Camera";
					TasksActivity.task_add.add(s);
					TasksActivity.task_add_image.add(R.drawable.camera);
					TasksActivity.task_add_type.add("Camera");
					TasksActivity.task_add_action.add("Open your Camera");
					// CLEAR_TOP brings an existing TasksActivity back to the front and removes
					// this screen and any others above it from the stack.
					Intent int4 = new Intent(Mimetask.this,
							TasksActivity.class);
					int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int4);

					break;
				}
				case 1: {
					String s_flash=">flashlight";
					TasksActivity.task_add.add(s_flash);
					TasksActivity.task_add_image.add(R.drawable.flashlight);
					TasksActivity.task_add_type.add("Flashlight");
					TasksActivity.task_add_action.add("Open your flashlight");
					Intent int1 = new Intent(Mimetask.this,
							TasksActivity.class);
					int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int1);
					break;
				}
				case 2: {

					// Rows 2 to 4 (GoogleNow, WhatsApp, Music) all lead to Pro_Activity and add
					// nothing to the task collections.
					Intent int31 = new Intent(Mimetask.this, Pro_Activity.class);
					int31.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Log.i(Tag, "Activity call Textactivity");
					startActivity(int31);
					break;

				}

				case 3: {
					Intent int32 = new Intent(Mimetask.this, Pro_Activity.class);
					int32.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Log.i(Tag, "Activity call Textactivity");
					startActivity(int32);
					break;

				}

				case 4: {

					Intent int9 = new Intent(Mimetask.this, Pro_Activity.class);
					int9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Log.i(Tag, "Activity call Textactivity");
					startActivity(int9);
					break;
				}
				case 5: {
					// Rows 5 to 9 open a second-level screen; that screen, not this one, decides
					// what gets added to the task.
					Intent int0 = new Intent(Mimetask.this, Network.class);
					int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Log.i(Tag, "Activity call Textactivity");
					startActivity(int0);
					break;

				}

				case 6: {
					Intent int11 = new Intent(Mimetask.this,
							MediaActivity.class);
					int11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Log.i(Tag, "Activity call Textactivity");
					startActivity(int11);
					break;
				}

				case 7: {

					Intent int2 = new Intent(Mimetask.this,
							DisplayActivity.class);
					int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Log.i(Tag, "Activity call Textactivity");
					startActivity(int2);
					break;
				}
				case 8: {
					Intent int3 = new Intent(Mimetask.this, ConfigActivity.class);
					int3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int3);
					break;
				}
				case 9: {
					Intent int5 = new Intent(Mimetask.this, RootActivity.class);
					int5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int5);
					break;
				}

				}
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i(Tag, "onResume method");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i(Tag, "onStart method");

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i(Tag, "onPause method");
	}

	// onstop method called when activity not visible

	@Override
	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up goes explicitly to TasksActivity with CLEAR_TOP instead of calling finish(), so
			// it lands on the same screen whichever activity launched this one.
			Intent inttent_cancel = new Intent(this, TasksActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);

			break;
		default:
			break;
		}
		// Every menu item is reported as handled, even those that fall to the default branch.
		return true;
	}

}
