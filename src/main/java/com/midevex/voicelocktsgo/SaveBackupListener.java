/*
 * Writes to the same preferences file and key that UnlockClickListener reads, and updates
 * MainActivity's static text view so the main screen shows the new value without reloading.
 */
package com.midevex.voicelocktsgo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SaveBackupListener implements View.OnClickListener {
	final OneActivity activity;

	SaveBackupListener(OneActivity oneActivity) {
		activity = oneActivity;
	}

	/**
	 * Stores the typed text as the backup password, shows it on the main screen and closes.
	 */
	public final void onClick(View v) {
		String password = activity.passwordInput.getText().toString();
		SharedPreferences.Editor editor = activity.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE).edit();
		editor.putString("password", password);
		// commit writes synchronously, so the value is stored before the screen closes.
		editor.commit();
		MainActivity.backupTextView.setText(password);
		activity.finish();
	}
}
