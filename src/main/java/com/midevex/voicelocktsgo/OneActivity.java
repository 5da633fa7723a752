/*
 * Lets the user enter the backup password; the field is kept so SaveBackupListener can read it,
 * store it and close this screen.
 */
package com.midevex.voicelocktsgo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Sets the backup password, which ResultPad asks for in place of the voice password.
 */
public class OneActivity extends Activity {
	EditText passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_one);
		passwordInput = (EditText) findViewById(R.id.backupinput);
		findViewById(R.id.save).setOnClickListener(new SaveBackupListener(this));
	}
}
