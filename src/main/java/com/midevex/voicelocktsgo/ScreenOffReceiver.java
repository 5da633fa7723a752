/*
 * Opens MyScreen on each screen-off broadcast; NEW_TASK is required because a receiver's context
 * is not an activity.
 */
package com.midevex.voicelocktsgo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenOffReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		Intent lock = new Intent(context, MyScreen.class);
		lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(lock);
	}
}
