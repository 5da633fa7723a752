/*
 * Keeps a screen-off receiver alive for as long as the service runs, registering it in onCreate
 * and removing it in onDestroy; ACTION_SCREEN_OFF reaches only receivers registered in code, which
 * is why a running service holds it.
 */
package com.midevex.voicelocktsgo;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock is on: each time the screen turns off it opens MyScreen, so the phone
 * wakes to the lock screen.
 */
public class MyService extends Service {
	BroadcastReceiver screenOffReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		screenOffReceiver = new ScreenOffReceiver();
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenOffReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null refuses binding; callers start and stop the service instead.
		return null;
	}
}
