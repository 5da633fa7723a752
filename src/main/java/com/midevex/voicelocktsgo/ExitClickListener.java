/*
 * Dismisses the dialog through the parent's onClick first, then finishes MainActivity.
 */
package com.midevex.voicelocktsgo;

import android.view.View;

/**
 * Closes the exit dialog and leaves the app.
 */
final class ExitClickListener extends CancelClickListener {

	ExitClickListener(MainActivity mainActivity) {
		super(mainActivity);
	}

	@Override
	public final void onClick(View v) {
		super.onClick(v);
		activity.finish();
	}
}
