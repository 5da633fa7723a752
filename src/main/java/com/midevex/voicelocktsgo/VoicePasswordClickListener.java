/*
 * Only launches free-form speech recognition from the activity it holds; the phrase comes back to
 * that activity's onActivityResult with request code 1, so this listener keeps no state and never
 * sees the result.
 */
package com.midevex.voicelocktsgo;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

/**
 * Asks the speech recognizer for a phrase, as request 1: MainActivity stores it as the voice
 * password, MyScreen (through CenterImageClickListener) checks it.
 */
class VoicePasswordClickListener implements View.OnClickListener {
	final Activity activity;

	VoicePasswordClickListener(Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		activity.startActivityForResult(intent, 1);
	}
}
