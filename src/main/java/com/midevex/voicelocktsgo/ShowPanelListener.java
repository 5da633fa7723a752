/*
 * Click handler that slides MainActivity's themes panel in with the down_in_down animation and
 * makes it visible. It then attaches a PagerSelectionListener so gallery swipes update the
 * selected theme and the arrows.
 */
package com.midevex.voicelocktsgo;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ShowPanelListener implements View.OnClickListener {
	final  MainActivity activity;
	ShowPanelListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	
	public final void onClick(View v) {
		
		Animation parallelSet = AnimationUtils.loadAnimation(activity, R.anim.down_in_down);
		activity.themesLayout.startAnimation(parallelSet);
		activity.themesLayout.setVisibility(View.VISIBLE);
		
		// Set on every opening, replacing any listener left by an earlier click.
		activity.themeGallery.setOnItemSelectedListener(new PagerSelectionListener(this));
		
	}
}
