/*
 * Click handler that switches the lock service on or off. On each click it reloads the active flag
 * and both passwords from preferences, so values written elsewhere are seen. When the flag is
 * active it turns the service off; otherwise it turns the service on only if both passwords are
 * non-empty.
 */
package com.midevex.voicelocktsgo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class ToggleServiceListener implements View.OnClickListener {
	final  MainActivity activity;
	
	ToggleServiceListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View v) {
		
		final SharedPreferences preferences = activity.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
		
		MainActivity.isActive = preferences.getBoolean("active", false);
		activity.password = preferences.getString("password", "");
		activity.voicePassword = preferences.getString("voicepassword", "");
		
		// Each branch swaps the icon, commits the new flag, then stops or starts MyService, so the
		// saved flag matches the service state.
		if(MainActivity.isActive) {
			
			activity.offOnImage.setImageResource(R.drawable.poff);
			activity.prefs = activity.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putBoolean("active", false);
			editor.commit();
			activity.stopService(new Intent(activity, MyService.class));
			
		} else if(!activity.password.equals("") && !activity.voicePassword.equals("")){
			
			activity.offOnImage.setImageResource(R.drawable.pon);
			activity.prefs = activity.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putBoolean("active", true);
			editor.commit();
			activity.startService(new Intent(activity, MyService.class));		
			
		} else {
			// Reached when the service is inactive and either password is still the empty default.
			Toast.makeText(activity.getApplicationContext(), "Please set voice,backup passwords", Toast.LENGTH_LONG).show();
		}
	}
}
