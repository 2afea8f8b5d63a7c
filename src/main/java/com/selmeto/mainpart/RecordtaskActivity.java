/*
 * Shows a single-row list whose row opens a confirmation dialog for clearing the task list.
 * Confirming empties the four static lists on TasksActivity (task_add, task_add_image,
 * task_add_type, task_add_action) and returns to TasksActivity with FLAG_ACTIVITY_CLEAR_TOP, so an
 * existing instance is reused. Cancelling only closes the dialog. The lifecycle overrides only
 * log.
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

import com.selmeto.adpter.Taskadpter;

public class RecordtaskActivity extends ActionBarActivity {
	/**
	 * task and image are parallel arrays that this adapter indexes by row, so they must stay the
	 * same length.
	 */
	public static String[] task = { "Clear reord list" };

	public static Integer[] image = {  R.drawable.text };
	ListView listview;
	String Tag="Recordclear";

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);

		listview = (ListView) findViewById(R.id.list);
		// Unlike the brief-text adapter used on other screens, this adapter takes only labels and
		// icons.
		Taskadpter adpt = new Taskadpter(this, task,image);
		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("position value", "" + position);
				// Position 0 is the only row. Any other position has no action.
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

	/**
	 * @Description show dialog
	 */
	protected void showCustomDialogEdit() {
		final Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_logout);

		final TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
		final TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

		// Copying the current window attributes before changing the size keeps the dialog's other
		// window settings. The result is a full-width dialog sized to its content.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

		dialog.getWindow().setAttributes(layoutParams);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		tvOk.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Ring, Root and other screens append to these four lists in step, one entry per
				// task, so all four are cleared together to keep their indexes aligned.
				TasksActivity.task_add.clear();
				TasksActivity.task_add_image.clear();
				TasksActivity.task_add_type.clear();
				TasksActivity.task_add_action.clear();
				Intent intent = new Intent(RecordtaskActivity.this, TasksActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The dialog is dismissed before starting TasksActivity so it does not stay
				// attached to this activity's window.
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
