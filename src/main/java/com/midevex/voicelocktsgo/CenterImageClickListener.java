/*
 * Adds nothing to its parent except requiring a MyScreen.
 */
package com.midevex.voicelocktsgo;

final class CenterImageClickListener extends VoicePasswordClickListener {

	CenterImageClickListener(MyScreen screen) {
		super(screen);
	}
}
