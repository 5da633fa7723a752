/*
 * Backup unlock screen that MyScreen opens; UnlockClickListener reads the typed text and finishes
 * it only on a match with the stored password.
 */
package com.midevex.voicelocktsgo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Lock screen that opens on the backup password instead of the voice password.
 */
public class ResultPad extends Activity {
	EditText passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultpad);
		// Kept as a field because UnlockClickListener reads it from outside on each click.
		passwordInput = (EditText) findViewById(R.id.backupinput);
		findViewById(R.id.unlock).setOnClickListener(new UnlockClickListener(this));
	}

	/**
	 * Back is ignored so the lock cannot be left this way.
	 */
	@Override
	public void onBackPressed(){

	}
}
