/*
 * Dismisses MainActivity.exitDialog; ExitClickListener runs this same step before finishing the
 * activity.
 */
package com.midevex.voicelocktsgo;

import android.view.View;

/**
 * Closes the exit dialog and stays on the main screen.
 */
class CancelClickListener implements View.OnClickListener {
	final MainActivity activity;

	CancelClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public void onClick(View v) {
		activity.exitDialog.dismiss();
	}
}
