/*
 * Click handler that launches ResultPad from the given MyScreen, then finishes that screen so it
 * leaves the back stack.
 */
package com.midevex.voicelocktsgo;

import android.content.Intent;
import android.view.View;

final class OpenResultPadListener implements View.OnClickListener {
	final  MyScreen screen;

	OpenResultPadListener(MyScreen screen) {
		this.screen = screen;
	}


	public final void onClick(View v) {
		Intent intent= new Intent(screen.getApplicationContext(), ResultPad.class);
		screen.startActivity(intent);
		screen.finish();
	}
}
