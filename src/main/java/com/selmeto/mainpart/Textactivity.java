/*
 * Shows a text-entry screen with an action bar and a menu. Every lifecycle method shown only calls
 * its superclass and logs. The home item opens taskwrite with CLEAR_TOP, and the save item only
 * logs; nothing here reads ed_text.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Textactivity extends ActionBarActivity {
	EditText ed_text;
	UtilsClass utilityclass;
	String Tag = "Textactivity";
	String current_line;
	ActionBar actionBar;
	LinearLayout l_ok;
	LinearLayout l_cancel;
	String textvalue = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		ed_text = (EditText) findViewById(R.id.ed_write);
		utilityclass = new UtilsClass(this);

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);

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
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, matched or not, returns true without calling the superclass.
		switch (item.getItemId()) {
		// With no break, home also runs the save case's log line after starting taskwrite.
		case android.R.id.home:
			Intent inttent_cancel = new Intent(Textactivity.this,taskwrite.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			// falls through to the save log
		case R.id.action_save:
			Log.i(Tag, "save call");
			break;
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_edit, menu);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i(Tag, "onPause method");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");
	}

}
