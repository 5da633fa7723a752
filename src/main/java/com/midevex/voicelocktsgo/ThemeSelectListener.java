/*
 * Click handler for a gallery item's apply button. It hides MainActivity's themes panel with the
 * up_in_down animation and saves the item's position under the "themnumber" key in the app's
 * private preferences.
 */
package com.midevex.voicelocktsgo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class ThemeSelectListener implements View.OnClickListener {
	final ThemeGalleryAdapter adapter;
	/**
	 * Fixed at construction, so each listener saves the index of its own gallery item, for example
	 * 2 for the third theme.
	 */
	private final int position;

	ThemeSelectListener(ThemeGalleryAdapter themeGalleryAdapter, int position) {
		adapter = themeGalleryAdapter;
		this.position = position;
	}

	public final void onClick(View v) {

		Animation parallelSet = AnimationUtils.loadAnimation(adapter.activity, R.anim.up_in_down);
		adapter.activity.themesLayout.startAnimation(parallelSet);
		adapter.activity.themesLayout.setVisibility(View.GONE);
		
		adapter.activity.prefs = adapter.activity.getSharedPreferences("com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = adapter.activity.prefs.edit();
		editor.putInt("themnumber", position);
		editor.commit();
		
		Log.e("value", ""+position);
	
	}
}
