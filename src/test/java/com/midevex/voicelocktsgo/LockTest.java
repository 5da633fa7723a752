/*
 * Walks a full lock cycle with preferences seeded directly: screen-off under a running MyService
 * opens MyScreen, a wrong then the right voice phrase, then empty, wrong and right backup
 * passwords on ResultPad, and after the service is destroyed screen-off opens nothing.
 */
package com.midevex.voicelocktsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockTest {

	/**
	 * Delivers this phrase to MyScreen as a RESULT_OK reply to the recorded speech request.
	 */
	static void say(MyScreen screen, Intent speech, String phrase) {
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrase)));
		shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, heard);
	}

	/**
	 * Fills the pad's field and presses unlock, as a user would.
	 */
	static void type(ResultPad pad, String text) {
		((EditText) pad.findViewById(R.id.backupinput)).setText(text);
		pad.findViewById(R.id.unlock).performClick();
	}

	@Test
	public void screenOffLocksAndOnlyThePasswordsUnlock() {
		// Keys are those the app reads: voicepassword for the spoken check, password for
		// ResultPad.
		Host.prefs().edit().putString("voicepassword", "open sesame").putString("password", "1234").putInt("themnumber", 0).commit();
		ShadowApplication app = shadowOf(Host.app());
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The broadcast is delivered on the main looper, so it must be idled before reading the
		// started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent lock = app.getNextStartedActivity();
		assertEquals(MyScreen.class.getName(), lock.getComponent().getClassName());
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		MyScreen screen = Robolectric.buildActivity(MyScreen.class, lock).setup().get();
		assertTrue(screen.headerText.getText().toString().matches("\\d\\d:\\d\\d .+"));
		assertTrue(screen.subText.getText().toString().endsWith(" " + Calendar.getInstance().get(Calendar.YEAR)));
		screen.findViewById(R.id.imageView1).performClick();
		Intent speech = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
		// A near miss toasts and keeps the screen; only the exact phrase finishes it.
		say(screen, speech, "open says me");
		assertEquals("sorry,try again", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		say(screen, speech, "open sesame");
		assertTrue(screen.isFinishing());

		// A fresh screen, since the first one is already finishing.
		screen = Robolectric.buildActivity(MyScreen.class, lock).setup().get();
		screen.findViewById(R.id.imageView2).performClick();
		assertTrue(screen.isFinishing());
		Intent padIntent = shadowOf(screen).getNextStartedActivity();
		assertEquals(ResultPad.class.getName(), padIntent.getComponent().getClassName());
		ResultPad pad = Robolectric.buildActivity(ResultPad.class, padIntent).setup().get();
		type(pad, "");
		// The voice mismatch made toast 1, so the empty attempt brings the count to 2 and the
		// wrong one to 3.
		assertEquals(2, ShadowToast.shownToastCount());
		type(pad, "4321");
		assertEquals(3, ShadowToast.shownToastCount());
		pad.onBackPressed();
		assertFalse(pad.isFinishing());
		type(pad, "1234");
		assertTrue(pad.isFinishing());

		// Cleared so the last check sees only what the final broadcast starts.
		app.clearNextStartedActivities();
		service.destroy();
		Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(app.getNextStartedActivity());
	}
}
