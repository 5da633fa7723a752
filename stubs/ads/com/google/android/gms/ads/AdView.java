/*
 * Stand-in for the mobile ads library, which is not served here. No ad server is reached and no
 * ad ever loads: only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: it takes its size and unit and loads nothing. */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads nothing; the library's AdView fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
