/*
 * Opens one entry's link with a VIEW intent; subclasses only fix the index.
 */
package com.midevex.voicelocktsgo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link of one app of MainActivity.appList; the other three listeners pick their own.
 */
class AppOneClickListener implements View.OnClickListener {
	final MainActivity activity;
	private final int index;

	AppOneClickListener(MainActivity mainActivity) {
		this(mainActivity, 0);
	}

	AppOneClickListener(MainActivity mainActivity, int index) {
		activity = mainActivity;
		this.index = index;
	}

	public final void onClick(View v) {
		// The static list is read at click time, so it must already hold index+1 entries; a null
		// or shorter list throws here.
		String link = ((AppItem) MainActivity.appList.get(index)).getLink();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
