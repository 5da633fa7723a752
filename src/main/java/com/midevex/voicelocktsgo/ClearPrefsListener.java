/*
 * Click handler that wipes the app's private shared preferences file, then hides the backup and
 * voice status text views that MainActivity holds statically.
 */
package com.midevex.voicelocktsgo;

import android.content.Context;
import android.view.View;

final class ClearPrefsListener implements View.OnClickListener {
	final  MainActivity activity;

	ClearPrefsListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View v) {
		
		activity.prefs =  activity.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
		activity.prefs.edit().clear().commit();
		
		MainActivity.backupTextView.setVisibility(View.INVISIBLE);
		MainActivity.voiceTextView.setVisibility(View.INVISIBLE);
	}
}
