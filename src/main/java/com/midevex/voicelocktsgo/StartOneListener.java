/*
 * Click handler that starts OneActivity from MainActivity's application context without finishing
 * MainActivity.
 */
package com.midevex.voicelocktsgo;

import android.content.Intent;
import android.view.View;

final class StartOneListener implements View.OnClickListener {
	final  MainActivity activity;

	StartOneListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	
	public final void onClick(View v) {
		Intent intent= new Intent(activity.getApplicationContext(), OneActivity.class);
		activity.startActivity(intent);	
	}
}
