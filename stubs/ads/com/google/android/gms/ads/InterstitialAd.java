/*
 * Stand-in for the mobile ads library, which is not served here. No ad server is reached and no
 * ad ever loads: only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads, so it is never shown and its listener never called. */
public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * Always false; the library's returns true once an ad loads.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
