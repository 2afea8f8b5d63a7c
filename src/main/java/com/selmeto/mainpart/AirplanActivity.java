/*
 * Lets the user pick Disable, Enable or Toggle for airplane mode and queue that choice as a task.
 * A spinner selection fills spinner_value and value_show. The OK button reads them, appends one
 * entry to each of the four static task lists on TasksActivity, and returns to that screen. Cancel
 * and the Up button go back to RootActivity.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class AirplanActivity extends ActionBarActivity {
	ActionBar actionBar;
	String Tag= "WifiActivity";
	Button ok_button,cancel_button;
	String choices[];
	/**
	 * Task code sent to TasksActivity: the type text followed by the digit from airplanevalue. It
	 * stays null until the spinner reports a selection.
	 */
	String spinner_value;
	/**
	 * Indexed by spinner position, so it must keep the same length and order as choices: 0 Disable, 1
	 * Enable, 2 Toggle.
	 */
	String airplanevalue[]={"0","1","2"};
	String type="airplane mode";
	String value_show;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.airplanemode);
		Spinner spin = (Spinner) findViewById(R.id.spinner1);
		ok_button=(Button) findViewById(R.id.ok);
		cancel_button=(Button) findViewById(R.id.cancel);
		choices = new String[]{"Disable", "Enable", "Toggle"
		};

		actionBar= getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);


		ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item,choices);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// For example, position 2 gives s = "2", spinner_value = "airplane mode2" and
				// value_show = "Toggle".
				String s=airplanevalue[position];
				spinner_value=type.concat(s);
				value_show=choices[position];
				Log.i(Tag,"s"+s);
				Log.i(Tag,"spinner_value"+spinner_value);
			}
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The four lists are appended together so that one index in each describes the
				// same task; adding to only some of them would misalign the rest.
				TasksActivity.task_add.add(spinner_value);
				TasksActivity.task_add_image.add(R.drawable.root_airplane_mode);
				TasksActivity.task_add_type.add("Airplane mode");
				TasksActivity.task_add_action.add(value_show);
				Intent intent_call = new Intent(AirplanActivity.this, TasksActivity.class);
				// CLEAR_TOP reuses an existing TasksActivity in the back stack and closes the
				// activities above it, including this one.
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(AirplanActivity.this, RootActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				Intent inttent_cancel = new Intent(this, RootActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
				break;
		}
		// Returns true for every menu item, so no item falls through to the default handling.
		return true;
	}
}
