/*
 * Opens the third entry, index 2, of MainActivity.appList.
 */
package com.midevex.voicelocktsgo;

final class AppThreeClickListener extends AppOneClickListener {

	AppThreeClickListener(MainActivity mainActivity) {
		super(mainActivity, 2);
	}
}
