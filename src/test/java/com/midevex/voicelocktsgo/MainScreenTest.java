/*
 * Runs MainActivity with the network down, where the main layout is present right after launch,
 * and checks three things: the screen mirrors stored preferences and starts or stops MyService to
 * match, the lock only toggles once both passwords exist, and the theme panel pages through themes
 * and saves the choice MyScreen then wears.
 */
package com.midevex.voicelocktsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	ShadowApplication app;

	/**
	 * Runs before every test so each launch sees ConnectionDetector report offline.
	 */
	@Before
	public void offline() {
		Host.networkDown();
		app = shadowOf(Host.app());
	}

	/**
	 * The resource id the drawable was created from, read through Robolectric's shadow; it tells
	 * the on and off icons apart.
	 */
	static int imageOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsStoredStateAndMatchesService() throws Exception {
		// An active lock with both passwords: launch should show the on icon and start the
		// service.
		Host.prefs().edit().putBoolean("active", true).putString("voicepassword", "open sesame").putString("password", "1234").commit();
		MainActivity main = Host.launch();
		assertEquals(R.drawable.pon, imageOf(main.findViewById(R.id.offon)));
		assertEquals("open sesame", text(main, R.id.voicetext));
		assertEquals("1234", text(main, R.id.backuptext));
		assertEquals(MyService.class.getName(), app.getNextStartedService().getComponent().getClassName());

		// The same launch with active false expects a stop request and no start.
		Host.prefs().edit().putBoolean("active", false).commit();
		main = Host.launch();
		assertEquals(R.drawable.poff, imageOf(main.findViewById(R.id.offon)));
		assertEquals(MyService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		// The first launch's start was consumed above, so null means the second launch started
		// nothing.
		assertNull(app.getNextStartedService());
	}

	@Test
	public void passwordsAreSetThenLockTurnsOnAndOff() throws Exception {
		MainActivity main = Host.launch();
		View toggle = main.findViewById(R.id.offon);
		toggle.performClick();
		assertEquals("Please set voice,backup passwords", ShadowToast.getTextOfLatestToast());
		assertNull(app.getNextStartedService());

		main.findViewById(R.id.voicepassword).performClick();
		Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
		assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("open sesame")));
		// Hands the phrase back as MainActivity's speech result, as the recognizer would.
		shadowOf(main).receiveResult(speech, Activity.RESULT_OK, heard);
		assertEquals("open sesame", text(main, R.id.voicetext));
		assertEquals("open sesame", Host.prefs().getString("voicepassword", null));

		main.findViewById(R.id.backuppassword).performClick();
		Intent one = shadowOf(main).getNextStartedActivity();
		assertEquals(OneActivity.class.getName(), one.getComponent().getClassName());
		// Robolectric records the start but does not run it, so OneActivity is built here from
		// that intent.
		OneActivity backup = Robolectric.buildActivity(OneActivity.class, one).setup().get();
		((EditText) backup.findViewById(R.id.backupinput)).setText("1234");
		backup.findViewById(R.id.save).performClick();
		assertTrue(backup.isFinishing());
		assertEquals("1234", Host.prefs().getString("password", null));
		// Shown without relaunch because SaveBackupListener writes to MainActivity's static
		// backupTextView.
		assertEquals("1234", text(main, R.id.backuptext));

		// Both passwords are set now, so each press flips the icon, the stored active flag and the
		// service.
		toggle.performClick();
		assertEquals(R.drawable.pon, imageOf(toggle));
		assertTrue(Host.prefs().getBoolean("active", false));
		assertEquals(MyService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		toggle.performClick();
		assertEquals(R.drawable.poff, imageOf(toggle));
		assertFalse(Host.prefs().getBoolean("active", true));
		assertEquals(MyService.class.getName(), app.getNextStoppedService().getComponent().getClassName());

		// Reset must leave the preferences file empty, not just clear the password keys.
		main.findViewById(R.id.resetlay).performClick();
		assertTrue(Host.prefs().getAll().isEmpty());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.voicetext).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.backuptext).getVisibility());
	}

	@Test
	public void themePanelStepsThroughThemesAndLockScreenWearsTheChosenOne() throws Exception {
		MainActivity main = Host.launch();
		View panel = main.findViewById(R.id.themeslayout), left = main.findViewById(R.id.leftarrow), right = main.findViewById(R.id.rightarrow);
		assertEquals(View.GONE, panel.getVisibility());
		main.findViewById(R.id.themelay).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());

		// From 0, one right press gives 1 and shows the left arrow; two more reach 3, where the
		// right arrow hides as the last theme.
		right.performClick();
		assertEquals(1, main.themeGallery.getSelectedItemPosition());
		assertEquals(View.VISIBLE, left.getVisibility());
		right.performClick();
		right.performClick();
		assertEquals(View.INVISIBLE, right.getVisibility());
		// Three left presses return to 0, where the left arrow hides.
		left.performClick();
		left.performClick();
		left.performClick();
		assertEquals(0, main.themeGallery.getSelectedItemPosition());
		assertEquals(View.INVISIBLE, left.getVisibility());

		// Builds theme 2's row straight from the adapter; its apply button stores 2 as themnumber
		// and closes the panel.
		View row = main.themeGallery.getAdapter().getView(2, null, main.themeGallery);
		row.findViewById(R.id.apply).performClick();
		assertEquals(2, Host.prefs().getInt("themnumber", -1));
		assertEquals(View.GONE, panel.getVisibility());
		main.findViewById(R.id.themelay).performClick();
		main.findViewById(R.id.close).performClick();
		assertEquals(View.GONE, panel.getVisibility());

		// Window focus is simulated before the animation is expected to be running.
		MyScreen screen = Robolectric.buildActivity(MyScreen.class).setup().windowFocusChanged(true).get();
		// Theme 2 should give MyScreen the third background and the green center image.
		assertEquals(R.drawable.third, shadowOf(screen.findViewById(R.id.baclay).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.green, imageOf(screen.findViewById(R.id.imageView1)));
		assertTrue(((AnimationDrawable) screen.findViewById(R.id.imageView3).getBackground()).isRunning());
	}
}
