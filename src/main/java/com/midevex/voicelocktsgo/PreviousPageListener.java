/*
 * Steps MainActivity's selected theme back by one and moves the gallery there. It hides the left
 * arrow at the first theme and otherwise shows the right arrow.
 */
package com.midevex.voicelocktsgo;

import android.view.View;

final class PreviousPageListener implements View.OnClickListener {
	final  MainActivity activity;

	PreviousPageListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View v) {
		
		activity.selectedTheme-- ;
		activity.themeGallery.setSelection(activity.selectedTheme);
		
		if(activity.selectedTheme == 0){
			activity.leftArrow.setVisibility(View.INVISIBLE);
		} else {
			activity.rightArrow.setVisibility(View.VISIBLE);
		}
		
	}
}
