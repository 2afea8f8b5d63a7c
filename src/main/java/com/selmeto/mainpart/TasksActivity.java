/*
 * Shows the tasks held in four static parallel lists as removable rows and writes them to an NFC
 * tag. In onCreate, one row is inflated per entry. Each row's delete icon removes that entry at
 * the same index from all four lists. Save turns on write mode and opens a full-screen dialog.
 * Foreground dispatch is turned on in onResume and off in onPause, so a discovered tag arrives at
 * onNewIntent, which calls writeTag with task_add and opens the success screen on success. Clear
 * asks for confirmation, empties all four lists and restarts this activity.
 */
package com.selmeto.mainpart;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class TasksActivity extends ActionBarActivity {
	LinearLayout L_addtask;
	LinearLayout L_moreoption;
	UtilsClass utilityclass;
	ImageView image;
	TextView text;
	Button bt_add;
	Button bt_save;
	Button bt_clear;
	ActionBar actionBar;

	/**
	 * The four static lists are parallel: index i of each describes one task, and they outlive any
	 * single activity instance. Every add or remove must touch all four at the same index, because
	 * onCreate and the delete handlers read the same index from each list.
	 */
	public static ArrayList<String> task_add = new ArrayList<String>();
	public static ArrayList<Integer> task_add_image = new ArrayList<Integer>();
	public static ArrayList<String> task_add_type = new ArrayList<String>();
	public static ArrayList<String> task_add_action = new ArrayList<String>();

	/**
	 * Per-instance snapshot of the static lists, taken in onCreate. Delete handlers do not read
	 * it: they remove the row's current index from each static list.
	 */
	ArrayList<String> task_templist = new ArrayList<String>();
	ArrayList<Integer> task_templist_image = new ArrayList<Integer>();
	ArrayList<String> task_templist_type = new ArrayList<String>();
	ArrayList<String> task_templist_action = new ArrayList<String>();

	LinearLayout L_dyanmic;
	/**
	 * Static, so onNewIntent can dismiss the save dialog after a successful write.
	 */
	public static Dialog dialog;
	TextView text_write;
	LinearLayout L_write;
	String write_data;
	/**
	 * Filled by writeTag: one MIME record per task, then the application record in the last slot.
	 */
	public static NdefRecord dataarray[];

	static String Tag = "TaskActivity";
	ArrayList<String> myList = new ArrayList<String>();

	private NfcAdapter mNfcAdapter;

	static NdefMessage message;
	/**
	 * Holds the list carried in the dispatch intent's extra; the write itself is given task_add.
	 */
	ArrayList<String> myListnew;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_activity);
		utilityclass = new UtilsClass(this);
		getSupportActionBar().setElevation(0);

		bt_add = (Button) findViewById(R.id.addnew);
		bt_save = (Button) findViewById(R.id.save);
		bt_clear = (Button) findViewById(R.id.clear);
		L_dyanmic = (LinearLayout) findViewById(R.id.linear_dynamic);
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		actionBar.setTitle("Utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		// Copies by index from all four lists, so each of them must be at least as long as
		// task_add, or get throws IndexOutOfBoundsException.
		for (int i = 0; i < task_add.size(); i++) {
			task_templist.add(task_add.get(i));
			task_templist_image.add(task_add_image.get(i));
			task_templist_type.add(task_add_type.get(i));
			task_templist_action.add(task_add_action.get(i));
		}
		for (int i = 0; i < task_add.size(); i++) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the margins in params take effect when addView attaches
			// the row.
			final View childView = inflater.inflate( R.layout.custtask_write, null);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.topMargin = 10;
			params.leftMargin = 10;
			params.rightMargin = 10;
			ImageView img=(ImageView)childView.findViewById(R.id.ivSearch);
			ImageView delete=(ImageView)childView.findViewById(R.id.delete);
			TextView type_name=(TextView)childView.findViewById(R.id.tvNameSearch);
			TextView text=(TextView)childView.findViewById(R.id.tvVisitedProfile);
			img.setBackgroundResource(task_add_image.get(i));
            text.setText(task_add_action.get(i));
			type_name.setText(task_add_type.get(i));
			L_dyanmic.addView(childView, params);
			int position = L_dyanmic.indexOfChild(childView);
			
			// The tag keeps the row's index at creation time; later deletions shift rows, so the
			// handler reads it only for logging.
			childView.setTag(position);
			delete.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					// The row's current index is the index of its entry in each of the four lists.
					int index = L_dyanmic.indexOfChild(childView);
					((LinearLayout) childView.getParent()).removeView(childView);
					int position=(Integer)childView.getTag();
					 Log.i(Tag,"delete position value "+position);
					 // These are ArrayList.remove(int) calls, so they remove by position. For the
					 // Integer image list this means the entry at index is removed, not an element
					 // equal to index.
					 task_add.remove(index);
					 task_add_image.remove(index);
					 task_add_type.remove(index);
					 task_add_action.remove(index);
				}
			});
		}
		bt_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(TasksActivity.this, Mimetask.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
	
	bt_save.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no tasks there is nothing to write, so only a toast is shown and write mode
			// stays off.
			if(task_add.size()==0)
			{
				utilityclass.showToast(" Please add and save a task");
			}
			else {
				
				// Write mode is switched on before the dialog appears, so a tag that arrives while
				// the dialog is open is written.
				enableTagWriteMode();
				try {
					dialog = new Dialog(TasksActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
					dialog.setContentView(R.layout.cutom);
					dialog.setTitle("Write on NFC tag");
					TextView text = (TextView) dialog.findViewById(R.id.text);
					text.setText("Approach a NFC Tag");
					final ImageView image = (ImageView) dialog.findViewById(R.id.image);
					// Assumes the image's background is an AnimationDrawable; the animation is
					// started in onShow, once the dialog is on screen.
					final AnimationDrawable progressAnimation = (AnimationDrawable) image.getBackground();
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtoncancel);
					Button Buy_nfc = (Button) dialog.findViewById(R.id.buynfc);
					dialog.setOnShowListener(new DialogInterface.OnShowListener() {
						@Override
						public void onShow(DialogInterface dialog) {
							progressAnimation.start();
						}
					});
					dialog.show();
					dialogButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Write mode is turned off before dismissing, so tags discovered
							// afterwards are ignored by onNewIntent.
							disableTagWriteMode();
							dialog.dismiss();
						}
					});

					Buy_nfc.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("http://nfcshop.example/smart-things-NFC-tags.aspx"));
							startActivity(intent);
						}
					});
				} catch (Exception e) {
					Intent int2 = new Intent(TasksActivity.this, MainActivity.class);
					int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(int2);
				}

			}
		}
	});
	
	bt_clear.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			showCustomDialogEdit(); 
		}
	});
}
	private void enableTagWriteMode() {
		mWriteMode = true;
	}

	private void disableTagWriteMode() {
		mWriteMode = false;
	}

	/**
	 * Gates onNewIntent: tags are written only between the save tap and a successful write or a
	 * cancel.
	 */
	boolean mWriteMode = false;
	@Override
	protected void onNewIntent(Intent intent) {
		// Only ACTION_TAG_DISCOVERED is acted on, which matches the single filter passed to
		// enableForegroundDispatch in onResume.
		if (mWriteMode
				&& NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {

			Tag detectedTag = intent
					.getParcelableExtra(NfcAdapter.EXTRA_TAG);

			intent.getStringExtra("nfcMessage");
			myListnew=new ArrayList<String>();
			myListnew = (ArrayList<String>) intent.getSerializableExtra("mylist");

			try {
				// On a false result the dialog stays open and write mode stays on, so the user can
				// present another tag.
				if (writeTag(this, detectedTag, task_add)) {
					dialog.dismiss();
					disableTagWriteMode();
					
					Intent i = new Intent(TasksActivity.this, SuccessActivity_t.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		}
	}
	/**
	 * Builds one MIME record per string plus an application record, then writes the message to an
	 * NDEF tag or formats an unformatted one with it. With two tasks the array has length 3:
	 * records 0 and 1 hold the tasks and record 2 is the application record. Returns true after a
	 * write or format. It returns false for a read-only tag, a message larger than getMaxSize, a
	 * tag supporting neither technology, or any exception.
	 */
	public static boolean writeTag(Context context, Tag tag, ArrayList<String> myListnew) throws InvocationTargetException {
		NdefRecord appRecord = NdefRecord
				.createApplicationRecord("com.selmeto.mainpart");
		dataarray = new NdefRecord[myListnew.size() + 1];
		for (int i = 0; i < myListnew.size(); i++) {

			String data = myListnew.get(i);

			// Each record has the MIME type encoded as US-ASCII and no id. Its payload is the task
			// string encoded in the platform default charset.
			dataarray[i] = new NdefRecord(NdefRecord.TNF_MIME_MEDIA,
					new String("application/com.selmeto.mainpart")
							.getBytes(Charset.forName("US-ASCII")),
					null, data.getBytes());
		}
		// The Android Application Record goes last and names the package that should handle the
		// tag when it is read.
		dataarray[myListnew.size()] = appRecord;
		message = new NdefMessage(dataarray);
		// The serialized size is computed before connecting so it can be checked against the tag's
		// capacity.
		int size = message.toByteArray().length;

		try {
			Ndef ndef = Ndef.get(tag);
			if (ndef != null) {
				// The connection is opened here and closed in the finally block, on every return
				// path.
				ndef.connect();
				try {
					if (!ndef.isWritable()) {
						return false;
					}

					int maxSize = ndef.getMaxSize();
					if (maxSize < size) {
						return false;
					}

					ndef.writeNdefMessage(message);
					return true;
				} finally {
					ndef.close();
				}
			} else {
				// Without NDEF support, the tag is tried as NdefFormatable, and format writes the
				// message while formatting.
				NdefFormatable format = NdefFormatable.get(tag);
				if (format != null) {
					try {
						format.connect();
						format.format(message);
						return true;
					} catch (IOException e) {
						return false;
					} finally {
						format.close();
					}
				} else {
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}
	}


	@Override
	protected void onResume() {
		super.onResume();

		
		// getDefaultAdapter returns null on devices without NFC; then no dispatch is set up.
		if (mNfcAdapter != null) {
			String nfcMessage_arun = "bluetooth";
			IntentFilter ndef = new IntentFilter(
					NfcAdapter.ACTION_NDEF_DISCOVERED);
			IntentFilter tech = new IntentFilter(
					NfcAdapter.ACTION_TECH_DISCOVERED);
			IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
			IntentFilter[] mWriteTagFilters = new IntentFilter[] { ndef, tech, tag };

			// SINGLE_TOP makes the dispatched tag reach this existing instance through onNewIntent
			// instead of starting a new activity.
			Intent nfcIntent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			nfcIntent.putExtra("nfcMessage", nfcMessage_arun);
			nfcIntent.putExtra("mylist", task_add);
			// FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
			// "mylist" reflects task_add as of this resume.
			PendingIntent pi = PendingIntent.getActivity(this, 0, nfcIntent,
			PendingIntent.FLAG_UPDATE_CURRENT);
			IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
			// Only TAG_DISCOVERED is filtered, with null tech lists, so every tag type is
			// delivered as that action while in the foreground.
			mNfcAdapter.enableForegroundDispatch(this, pi, new IntentFilter[] { tagDetected },null);

		}
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Foreground dispatch must be disabled before the activity pauses; this pairs with the
		// enable in onResume.
		if (mNfcAdapter != null)
			mNfcAdapter.disableForegroundDispatch(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_task, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		 // Each recognised item starts a screen or a browser and returns true; any other id is
		 // passed to the superclass.
		 if (id == android.R.id.home) {
			Intent int2 = new Intent(TasksActivity.this, MainActivity.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.i(Tag, "Activity call Textactivity");
			startActivity(int2);

		}  else if (id == R.id.history) {
			Intent int2 = new Intent(this, Pro_Activity.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.i(Tag, "Activity call Textactivity");
			startActivity(int2);

		}
		else if (id == R.id.action_settings_formate) {
			Intent int2 = new Intent(this, FormateNFC.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.i(Tag, "Activity call Textactivity");
			startActivity(int2);

		} else if (id == R.id.action_settings) {
			Intent int2 = new Intent(this, ReadActivity.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.i(Tag, "Activity call Textactivity");
			startActivity(int2);

		}else if (id == R.id.smart_nfc_pro) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.selmeto_pro.mainpart&hl=en "));
			        startActivity(i);
		}
		else if (id == R.id.action_settings_buy) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("http://nfcshop.example/smart-things-NFC-tags.aspx"));
			startActivity(intent);
		} else if (id == R.id.action_settings_about) {
			Intent int2 = new Intent(this, AboutActivity.class);
			int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Log.i(Tag, "Activity call Textactivity");
			startActivity(int2);

		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Confirmation dialog for clearing tasks. OK empties all four static lists and restarts
	 * TasksActivity with CLEAR_TOP, so onCreate runs again and builds no rows. Cancel only
	 * dismisses.
	 */
	public void showCustomDialogEdit() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.deletedailog);
		TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
		TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		// The current window attributes are copied first, so only height and width change;
		// MATCH_PARENT width stretches the dialog across the screen.
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(layoutParams);
		// A transparent window background lets the inflated layout's own background be the only
		// one drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		tvOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				task_add.clear();
				task_add_image.clear();
				task_add_type.clear();
				task_add_action.clear();
				dialog.dismiss();
				Intent int2 = new Intent(TasksActivity.this, TasksActivity.class);
				int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(int2);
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
