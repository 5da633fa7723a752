/*
 * Click handler that plays the up_in_down animation on MainActivity's themes panel and sets it to
 * GONE, so the panel stops taking layout space.
 */
package com.midevex.voicelocktsgo;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class HidePanelListener implements View.OnClickListener {
	final  MainActivity activity;

	HidePanelListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public final void onClick(View v) {
		Animation parallelSet = AnimationUtils.loadAnimation(activity, R.anim.up_in_down);
		activity.themesLayout.startAnimation(parallelSet);
		activity.themesLayout.setVisibility(View.GONE);
		
	}
}
