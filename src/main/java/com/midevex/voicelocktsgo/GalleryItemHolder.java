/*
 * View holder stored as a gallery item's tag, so a recycled view keeps its thumbnail layout and
 * apply button lookups.
 */
package com.midevex.voicelocktsgo;

import android.widget.ImageView;
import android.widget.RelativeLayout;

final class GalleryItemHolder {
	ImageView applyView;
	RelativeLayout thumbLayout;
	final MainActivity activity;
	
	GalleryItemHolder(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
}
