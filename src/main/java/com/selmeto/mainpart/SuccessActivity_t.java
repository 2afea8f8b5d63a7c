/*
 * Shows a fixed success message on the custome_dailog layout. Up goes to MainActivity with
 * CLEAR_TOP, and other items go to the superclass.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shown by Tab2Activity and TasksActivity after a tag was written.
 */
public class SuccessActivity_t extends ActionBarActivity {
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custome_dailog);
		TextView text = (TextView) findViewById(R.id.tv_toast_message);
		text.setText("Your NFC tag was written successfully");
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Tag written");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// When MainActivity is already in the stack, CLEAR_TOP closes this screen and the
			// writer below it.
			Intent int2 = new Intent(this, MainActivity.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(int2);
			// Only Up is claimed as handled; other items fall through to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
