/*
 * Tests of the options menus and a few small screens. The helper pick selects one menu item and
 * takes the next started intent, so each call consumes the intent it checks. The menus of
 * MainActivity and TasksActivity must open the same four screens, and each of those screens must
 * go home to MainActivity with CLEAR_TOP. Both menus also have links to the pro store page and to
 * a shop, and each owner has its own shop host. Further checks cover the About text, the Pro
 * button, analytics hits and a loaded banner.
 */
package com.selmeto.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	/**
	 * Fails if the item is not reported as handled. It returns the next intent from the shadow's
	 * queue, or null if nothing was started.
	 */
	private static Intent pick(Activity activity, int itemId) {
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(itemId)));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachMenuItemOfMainAndTasksOpensItsScreenOrLinkAndEachScreenGoesHome() {
		Activity[] owners = {Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(TasksActivity.class).setup().get()};
		// The expected shop host for each owner, by index: 0 for MainActivity and 1 for
		// TasksActivity.
		String[] shops = {"shop.example", "nfcshop.example"};
		int[] items = {R.id.action_settings, R.id.history, R.id.action_settings_formate, R.id.action_settings_about};
		// This array runs parallel to items, so screens[i] is the screen that items[i] must open.
		Class<?>[] screens = {ReadActivity.class, Pro_Activity.class, FormateNFC.class, AboutActivity.class};
		for (int o = 0; o < owners.length; o++) {
			for (int i = 0; i < items.length; i++) {
				Intent intent = pick(owners[o], items[i]);
				assertEquals(screens[i].getName(), intent.getComponent().getClassName());
				// The screen is built with the intent the menu sent, so it starts as it would when
				// opened from that menu.
				Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
				Intent home = pick(screen, android.R.id.home);
				assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
				// Masking with the flag checks that CLEAR_TOP is set, whatever other flags are
				// present.
				assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			Intent pro = pick(owners[o], R.id.smart_nfc_pro);
			assertEquals(Intent.ACTION_VIEW, pro.getAction());
			// The pro link is identified only by its id query parameter; its host is left
			// unchecked here.
			assertEquals("com.selmeto_pro.mainpart", pro.getData().getQueryParameter("id"));
			Intent buy = pick(owners[o], R.id.action_settings_buy);
			assertEquals(Intent.ACTION_VIEW, buy.getAction());
			assertEquals(shops[o], buy.getData().getHost());
		}
	}

	@Test
	public void aboutShowsNameAndVersionAndProOpensTheStorePage() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("NFC Tag Tasks\nVersion 1.0", ((TextView) about.findViewById(R.id.about_text)).getText().toString());

		Pro_Activity pro = Robolectric.buildActivity(Pro_Activity.class).setup().get();
		pro.findViewById(R.id.get_pro).performClick();
		Intent store = shadowOf(pro).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("play.google.com", store.getData().getHost());
		assertEquals("com.selmeto_pro.mainpart", store.getData().getQueryParameter("id"));
	}

	@Test
	public void rowEventAndScreenViewReachTheTrackerAndBannerLoads() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Tracker tracker = ((GoogleAnalyticNFC) main.getApplication()).getDefaultTracker();
		ListView list = (ListView) main.findViewById(R.id.listView1);
		// Clicking row 1 of the first list must send an event hit tagged URL / Pro version.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		List<Map<String, String>> hits = tracker.getSentHits();
		// The newest hit is at the end of the list, so earlier hits from start-up do not matter.
		Map<String, String> event = hits.get(hits.size() - 1);
		assertEquals("event", event.get(HitBuilders.HIT_TYPE));
		assertEquals("URL", event.get(HitBuilders.CATEGORY));
		assertEquals("Pro version", event.get(HitBuilders.LABEL));

		// The screen that the row click started is built so that it sends its own screen-view hit.
		Robolectric.buildActivity(Pro_Activity.class, shadowOf(main).getNextStartedActivity()).setup();
		hits = tracker.getSentHits();
		Map<String, String> view = hits.get(hits.size() - 1);
		assertEquals("screenview", view.get(HitBuilders.HIT_TYPE));
		assertEquals("Pro Activity", view.get(HitBuilders.SCREEN_NAME));

		ReadActivity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
		// The banner on ReadActivity must report a finished load after setup.
		assertTrue(((AdView) read.findViewById(R.id.adView)).isLoaded());
	}
}
