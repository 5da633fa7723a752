/*
 * Compares the pad's input with the backup password SaveBackupListener stored; a mismatch leaves
 * the pad open behind a toast.
 */
package com.midevex.voicelocktsgo;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class UnlockClickListener implements View.OnClickListener {
	final ResultPad pad;

	UnlockClickListener(ResultPad resultPad) {
		pad = resultPad;
	}

	/**
	 * Only the stored backup password, matched exactly, closes the pad.
	 */
	public final void onClick(View v) {
		// Read again on every click, so a password saved while the pad is open applies at once.
		String password = pad.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE).getString("password", "");
		if (password.equals(pad.passwordInput.getText().toString())) {
			pad.finish();
		} else {
			Toast.makeText(pad.getApplicationContext(), "sorry,try again", Toast.LENGTH_LONG).show();
		}
	}
}
