/*
 * Opens the fourth entry, index 3, of MainActivity.appList.
 */
package com.midevex.voicelocktsgo;

final class AppFourClickListener extends AppOneClickListener {

	AppFourClickListener(MainActivity mainActivity) {
		super(mainActivity, 3);
	}
}
