/*
 * Lists eight social networks from four static arrays through Adpter_social. A tap opens the
 * screen class at the tapped index of screens, with CLEAR_TOP. Each resume logs a screen view, and
 * Up returns to MainActivity.
 */
package com.selmeto.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selmeto.adpter.Adpter_social;
import com.telmera.socail.Facebooksocail;
import com.telmera.socail.Githubsocail;
import com.telmera.socail.Googlesocail;
import com.telmera.socail.Instagramsocail;
import com.telmera.socail.Linkedinsocail;
import com.telmera.socail.Pinterestsocail;
import com.telmera.socail.Tumblrsocail;
import com.telmera.socail.Twittersocail;

/* list of social networks; Skype is a Pro row of MainActivity and is not listed here */
public class SocialActivity extends ActionBarActivity {
	ListView list_s;
	ActionBar actionbar;
	private Tracker mtracker;

	/**
	 * socialtask, socail_image, socialurl and screens are read by the same index and must all stay
	 * the same length and order.
	 */
	private static String[] socialtask = { "Facebook", "Twitter", "Google +", "LinkedIn", "Instagram", "Pinterest",
			"Tumblr", "GitHub" };

	private static Integer[] socail_image = { R.drawable.facebook, R.drawable.twitter, R.drawable.googleplus,
			R.drawable.linkedin, R.drawable.instagram, R.drawable.pinterest, R.drawable.tumblr, R.drawable.github };

	/**
	 * Passed only to the adapter; the click handler reads screens, not these hosts.
	 */
	private static String[] socialurl = { "facebook.com", "twitter.com", "plus.google.com", "linkedin.com",
			"instagram.com", "pinterest.com", "tumblr.com", "github.com" };

	/**
	 * Class<?> lets one array hold each network's own activity class. The click handler opens
	 * screens[position] directly, so an entry out of step with socialtask opens another network's
	 * screen.
	 */
	private static Class<?>[] screens = { Facebooksocail.class, Twittersocail.class, Googlesocail.class,
			Linkedinsocail.class, Instagramsocail.class, Pinterestsocail.class, Tumblrsocail.class,
			Githubsocail.class };

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		list_s = (ListView) findViewById(R.id.list);
		actionbar = getSupportActionBar();
		actionbar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setElevation(0);
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();
		actionbar.setTitle("Social networks");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		// The four arrays are static and shared by every instance; the adapter gets three of them
		// and the click handler the fourth.
		Adpter_social adpt = new Adpter_social(SocialActivity.this, socialtask, socialurl, socail_image);
		list_s.setAdapter(adpt);
		list_s.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position comes from the adapter, so it indexes screens the same way it indexes
				// the names: tapping row 1, Twitter, opens Twittersocail.
				Intent intent = new Intent(SocialActivity.this, screens[position]);
				// CLEAR_TOP closes the screens stacked above an existing instance of the target.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("SocialActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent inttent_cancel = new Intent(SocialActivity.this, MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
		}
		// True for every item, so no item goes to the superclass handler.
		return true;
	}
}
