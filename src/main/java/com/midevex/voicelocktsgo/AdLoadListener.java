/*
 * Returns control to MainActivity after an ad closes; setContentView runs first so the main layout
 * exists when initviews runs.
 */
package com.midevex.voicelocktsgo;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the main screen once the interstitial shown at start is closed.
 */
final class AdLoadListener extends AdListener {
	final MainActivity activity;

	AdLoadListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onAdClosed() {
		activity.setContentView(R.layout.activity_main);
		activity.initviews();
	}
}
