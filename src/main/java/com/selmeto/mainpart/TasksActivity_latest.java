/*
 * Shows a ListView filled by Taskadpter_new from three static arrays: task names, short
 * descriptions and image resources. Index i of each array describes the same row, so all three
 * must keep the same length.
 */
package com.selmeto.mainpart;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;

import com.selmeto.adpter.Taskadpter_new;

public class TasksActivity_latest extends ActionBarActivity {
	ListView listview;
	 public static String[] task_s={"Take a capture image",
	    "phonecall",
	    "music","Take a capture image",
	    "phonecall",
	    "music"};
	public static String[] task_brief_s={
		"Add a text",
		"Add a URL record",
		"Add a URI record","Add a text",
		"Add a URL record",
		"Add a URI record"};
	 public static Integer[] image_s={R.drawable.text,R.drawable.url,
		R.drawable.customurl,R.drawable.text,R.drawable.url,
			R.drawable.customurl};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_activity_latest);	
		listview=(ListView)findViewById(R.id.listView1);
		// The three arrays are passed by reference, so changing them changes what this adapter
		// shows.
		Taskadpter_new adpt_s = new Taskadpter_new(TasksActivity_latest.this,task_s,task_brief_s,image_s);
		 listview.setAdapter(adpt_s);
	}
}
