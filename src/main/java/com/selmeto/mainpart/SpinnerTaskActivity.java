package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * A task screen whose spinner picks the task's value, shared by the screens that differ only in
 * their data. The spinner position is the value: OK appends type plus the position's digits (a
 * type such as "Wifi" starts with the character MainActivity.Apply_function_task reads and holds no
 * digit), so choices must be listed in the order of the values they stand for.
 */
public abstract class SpinnerTaskActivity extends ActionBarActivity {
	ActionBar actionBar;
	Button ok_button, cancel_button;
	Spinner spin;
	final String type;
	final String[] choices;
	final int image;
	final String type_name;
	final Class<?> back;

	SpinnerTaskActivity(String type, String[] choices, int image, String type_name, Class<?> back) {
		this.type = type;
		this.choices = choices;
		this.image = image;
		this.type_name = type_name;
		this.back = back;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.airplanemode);
		spin = (Spinner) findViewById(R.id.spinner1);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, choices);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);

		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One entry in each of the four lists, so one index describes one task.
				int position = spin.getSelectedItemPosition();
				TasksActivity.task_add.add(type + position);
				TasksActivity.task_add_image.add(image);
				TasksActivity.task_add_type.add(type_name);
				TasksActivity.task_add_action.add(choices[position]);
				Intent intent_call = new Intent(SpinnerTaskActivity.this, TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
	}

	/** Returns to the list that opens this screen, closing anything stacked above it. */
	void goBack() {
		Intent inttent_cancel = new Intent(this, back);
		inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(inttent_cancel);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			goBack();
		}
		return true;
	}
}
