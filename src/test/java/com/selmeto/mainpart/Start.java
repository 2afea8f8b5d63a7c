/*
 * Launches the app's launcher activity inside Robolectric by running itself as a JUnit test class,
 * then prints the texts of the first screen. main hands the class to JUnitCore, which runs launch
 * under the Robolectric runner. launch resolves the package's launch intent, builds that activity
 * and passes its content view to print, which walks the view tree recursively.
 */
package com.selmeto.mainpart;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as Android's launcher does (the package's launch
 * intent), and prints the texts that the first screen shows. Not a test: run it with
 * `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Failure traces go to stderr, and the exit status is 0 only when every test passed, so a
	 * shell script can check the result.
	 */
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent's component names the activity class, which is then loaded by name so
		// any launcher activity works without being named here.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> screen = Class.forName(launch.getComponent().getClassName());
		System.out.println("Started " + screen.getSimpleName());
		// setup takes the activity through create, start and resume, so its layout exists before
		// the content view is looked up.
		View root = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), launch)
				.setup().get().findViewById(android.R.id.content);
		print(root, "");
	}

	/**
	 * ListView is tested before ViewGroup because it is itself a ViewGroup; its rows are taken
	 * from the adapter rather than from attached children.
	 */
	static void print(View view, String indent) {
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString().trim();
			if (!text.isEmpty()) {
				System.out.println(indent + text);
			}
		} else if (view instanceof ListView) {
			ListAdapter adapter = ((ListView) view).getAdapter();
			// A null adapter prints nothing. Each row adds "  - " to the indent, so a list nested
			// in a row prints with "  -   - ".
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				print(adapter.getView(i, null, (ListView) view), indent + "  - ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
