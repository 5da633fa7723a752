/*
 * Advances MainActivity's selected theme by one and moves the gallery there. It hides the right
 * arrow at the last theme and otherwise shows the left arrow.
 */
package com.midevex.voicelocktsgo;

import android.view.View;

final class NextPageListener implements View.OnClickListener {
	final  MainActivity activity;
	
	NextPageListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	public final void onClick(View v) {
		activity.selectedTheme++ ;	
		activity.themeGallery.setSelection(activity.selectedTheme);
		
		if(activity.selectedTheme == activity.themeImages.length - 1){
			activity.rightArrow.setVisibility(View.INVISIBLE);
		}  else {
			activity.leftArrow.setVisibility(View.VISIBLE);
		}
			
	}
}
