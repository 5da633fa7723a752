/*
 * Test helpers over the Robolectric Application: its preferences under the app's own file name, a
 * forced offline state, and a launch through the manifest's launcher entry.
 */
package com.midevex.voicelocktsgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, from the manifest's launcher entry. */
final class Host {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return app().getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
	}

	static void networkDown() {
		// With no active network, ConnectionDetector reports offline to whatever launches next.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static MainActivity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
		// Resolving the launcher entry tests the manifest itself; the cast below fails if that
		// entry is not MainActivity.
		ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
		main.setClassName(app(), launcher.activityInfo.name);
		Class<?> activity = Class.forName(launcher.activityInfo.name);
		// setup drives create, start, postCreate, resume and visible, so the activity is fully
		// shown on return.
		return (MainActivity) Robolectric.buildActivity(activity.asSubclass(android.app.Activity.class), main).setup().get();
	}

	/** Idles the main looper until the condition holds, in wall-clock time, for at most 20 s. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
			// Sleeping gives background threads real time; idling then runs what they posted to
			// the main looper.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
