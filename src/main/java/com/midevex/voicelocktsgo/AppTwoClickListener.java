/*
 * Opens the second entry, index 1, of MainActivity.appList.
 */
package com.midevex.voicelocktsgo;

final class AppTwoClickListener extends AppOneClickListener {

	AppTwoClickListener(MainActivity mainActivity) {
		super(mainActivity, 1);
	}
}
