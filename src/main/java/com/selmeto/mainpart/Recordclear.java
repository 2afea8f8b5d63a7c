/*
 * Shows a single-row list offering to clear the record list, and tapping the row opens a
 * confirmation dialog. Confirming empties the three static lists on Tab2Activity (list_add,
 * list_add_image, list_add_type) and returns to Tab2Activity. Cancelling only closes the dialog.
 * The lifecycle overrides do nothing but log.
 */
package com.selmeto.mainpart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selmeto.adpter.Taskadpter_new;

public class Recordclear extends ActionBarActivity{
	/**
	 * task, image and task_brief are parallel arrays: entry i of each describes list row i, so all
	 * three must keep the same length.
	 */
	public static String[] task = { "Clear record list" };

	public static Integer[] image = { R.drawable.clear_record };

	public static String[] task_brief = { "Clear your current record list" };
	ListView listview;
	String Tag="Recordclear";

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);

		listview = (ListView) findViewById(R.id.list);
		// The adapter receives the three arrays in the order labels, briefs, images, which differs
		// from the field order above.
		Taskadpter_new adpt = new Taskadpter_new(this, task, task_brief, image);
		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", "" + position);
				// Only position 0 exists, so the default branch is reached only if rows are added
				// to the arrays without a matching case.
				switch (position) {
				case 0:
					showCustomDialogEdit();

					break;

				default:
					break;
				}

			}
		});

	}

	protected void onResume() {
		super.onResume();
		Log.i(Tag, "onResume method");
	}

	protected void onStart() {
		super.onStart();
		Log.i(Tag, "onStart method");
		
	}

	protected void onPause() {
		super.onPause();
		Log.i(Tag, "onPause method");
	}

	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");		
		
	}

	protected void showCustomDialogEdit() {
		final Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_logout);

		final TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
		final TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

		// Copying the window's current attributes first keeps its other settings, and only the
		// size is overridden: the dialog spans the full width and is as tall as its content.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

		dialog.getWindow().setAttributes(layoutParams);
		// A transparent window background lets the custom_logout layout draw its own background
		// and shape.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		tvOk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Other screens append to these three lists together (see SmsActivity), so one
				// index describes one record; clearing all three keeps them the same length.
				Tab2Activity.list_add.clear();
				Tab2Activity.list_add_image.clear();

				Tab2Activity.list_add_type.clear();
				Intent intent = new Intent(Recordclear.this, Tab2Activity.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing Tab2Activity in the back stack is
				// brought forward and the activities above it are finished, instead of a second
				// copy being stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The dialog is closed before navigating so it is not left showing on this
				// activity's window.
				dialog.dismiss();
				startActivity(intent);
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
	}

}
