/*
 * Relies on fields MainActivity sets up before scheduling it: timer, counter, handler,
 * interstitialAd and progressDialog.
 */
package com.midevex.voicelocktsgo;

import java.util.TimerTask;

/**
 * Ticks once a second behind the "please wait..." dialog: shows the interstitial once it has
 * loaded, or the main screen when none has after 5 ticks.
 */
final class PromptTimerTask extends TimerTask {
	final MainActivity activity;

	PromptTimerTask(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void run() {
		// The timer thread may not touch views, so the work goes to the main thread.
		activity.handler.post(new Runnable() {
			public void run() {
				// A tick queued before stop() can still arrive; the null timer turns it into a
				// no-op, so nothing runs twice.
				if (activity.timer == null) {
					return;
				}
				activity.counter++;
				if (activity.interstitialAd.isLoaded()) {
					stop();
					activity.interstitialAd.show();
				} else if (activity.counter >= 5) {
					stop();
					activity.setContentView(R.layout.activity_main);
					activity.initviews();
				}
			}
		});
	}

	/**
	 * Shared by both exits: cancels and clears the timer, then hides the wait dialog.
	 */
	private void stop() {
		activity.timer.cancel();
		activity.timer = null;
		activity.progressDialog.dismiss();
	}
}
