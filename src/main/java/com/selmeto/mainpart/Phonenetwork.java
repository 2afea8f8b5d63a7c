/*
 * Lets the user choose Disable, Enable or Toggle for mobile data from a spinner. On OK, that
 * choice is appended as a task to TasksActivity's shared static collections. The spinner listener
 * keeps spinner_value and value_show current and the OK handler reads them, so whatever was last
 * selected is what gets stored. Cancel and Up both go to RootActivity rather than finishing.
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

public class Phonenetwork  extends ActionBarActivity{
	Button ok_button;
	Button cancel_button;
	
	ActionBar actionBar;
	
	String Tag="WifiActivity";
	String spinner_value;
	String value_show;
	/**
	 * Indexed by spinner position alongside choices, so both arrays need the same length and order.
	 */
	String[] datavalue ={"0","1","2"};
	String type ="datanetwork";
	
	String[] choices;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_network);
		Spinner spin =(Spinner)findViewById(R.id.spinner1);
		ok_button = (Button)findViewById(R.id.ok);
		cancel_button = (Button)findViewById(R.id.cancel);
		
		actionBar= getSupportActionBar();
		 actionBar.show();
		 
		 getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		 getSupportActionBar().setElevation(0);

		 actionBar.setTitle("Add a utility");
    	 getSupportActionBar().setIcon(R.drawable.my_icon);
		 
		 // Order matters: position 0 here maps to datavalue "0", so Disable is stored as
		 // "datanetwork0".
		 choices = new String[]{"Disable","Enable","Toggle"};
		 ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item,choices);
		 aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 spin.setAdapter(aa);
		 
		 spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// For example, selecting Toggle (position 2) sets spinner_value to
					// "datanetwork2" and value_show to "Toggle".
					String s = datavalue[position];
					spinner_value = type.concat(s);
					value_show = choices[position];
					Log.i(Tag, "s"+s);
					
					Log.i(Tag, "spinner_value"+spinner_value);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		
		 ok_button.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				// Adds one entry to each of the four collections, in the same order the other task
				// screens use, before returning to TasksActivity.
				TasksActivity.task_add.add(spinner_value);
				TasksActivity.task_add_image.add(R.drawable.network_mobiledata);
				TasksActivity.task_add_type.add("Mobile Data");
				TasksActivity.task_add_action.add(value_show);
				Intent intent_call = new Intent(Phonenetwork.this, TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
				
			}
		 });
		 
		 cancel_button.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					// Cancel goes to RootActivity with CLEAR_TOP and adds nothing, so the current
					// selection is discarded.
					Intent intent_call = new Intent(Phonenetwork.this, RootActivity.class);
					intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_call);
				}
			 });
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			 // Up behaves like Cancel: it returns to RootActivity without recording a task.
			 Intent inttent_cancel = new Intent(this, RootActivity.class);
			 inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 startActivity(inttent_cancel);

			break;
		default:
			break;
		}
		return true;
	}

}
