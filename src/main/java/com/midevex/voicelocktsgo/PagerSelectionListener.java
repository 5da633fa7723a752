/*
 * Keeps MainActivity's selected theme index in step with the gallery's current item, and shows or
 * hides the left and right arrows to match that position.
 */
package com.midevex.voicelocktsgo;

import android.view.View;
import android.widget.AdapterView;

final class PagerSelectionListener implements AdapterView.OnItemSelectedListener {
	final  ShowPanelListener owner;

	PagerSelectionListener(ShowPanelListener showPanelListener) {
		owner = showPanelListener;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
	
		// Storing the position here lets NextPageListener and PreviousPageListener step from the
		// item the user swiped to.
		owner.activity.selectedTheme = position;
		
		// With 4 themes, position 3 hides the right arrow, 0 hides the left, and 1–2 show both.
		if(owner.activity.selectedTheme == owner.activity.themeImages.length - 1){
			owner.activity.rightArrow.setVisibility(View.INVISIBLE);
		}  else if(owner.activity.selectedTheme == 0) {
			owner.activity.leftArrow.setVisibility(View.INVISIBLE);
		} else {
			owner.activity.leftArrow.setVisibility(View.VISIBLE);
			owner.activity.rightArrow.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * With nothing selected, the last index and arrow state are kept.
	 */
	public final void onNothingSelected(AdapterView<?> parent) {}
}
